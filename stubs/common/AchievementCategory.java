// Library names: kotlin's lazy(initializer) (SynchronizedLazyImpl) under the name
// common.AchievementCategory, built by the decompiled code with new AchievementCategory(initializer).
package common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AchievementCategory<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public AchievementCategory(Function0<? extends T> initializer) { lazy = LazyKt.lazy(initializer); }

    @Override public T getValue() { return lazy.getValue(); }

    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
