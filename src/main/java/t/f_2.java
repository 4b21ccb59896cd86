/*
 * Static constants shared by the menu code: float sizes, an int, packed longs built by y0.c_2, and
 * references to d1.b_2.k and p2.s_2.f. The class is abstract and holds only static members.
 */
package t;

import p2.s_2;

public abstract class f_2 {
    public static final float a = 112;
    public static final float b = 280;
    public static final float c = 48;
    public static final float d = 3;
    public static final float e = 4;
    public static final d1.h_2 f = d1.b_2.k;
    public static final int g = 5;
    public static final float h = 12;
    public static final float i = 8;
    public static final long j = y0.c_2.e(14);
    public static final s_2 k = s_2.f;
    public static final long l = y0.c_2.e(20);
    public static final long m = y0.c_2.g(0.1F, 4294967296L);
}
