/*
 * Plain holder pairing an object with an x0_2.
 */
package androidx.activity;

import androidx.lifecycle.x0_2;

public final class l {
    public Object a;
    public x0_2 b;
}
