/*
 * Mutable holder for one Function1 reference.
 */
package androidx.activity;

import kotlin.jvm.functions.Function1;

public final class g0_2 {
    public Function1 a;
}
