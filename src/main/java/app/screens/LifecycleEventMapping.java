/*
 * Maps Lifecycle.Event ordinals to switch labels: ON_RESUME gives 1, ON_PAUSE gives 2, and every
 * other event keeps 0.
 */
package app.screens;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        // If a constant is missing at runtime, its entry stays 0 instead of failing class
        // initialization.
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
