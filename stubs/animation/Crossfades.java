// Library names: androidx.compose.animation.CrossfadeKt under the invented name
// animation.Crossfades, called by JVM signature so the decompiled flags pass through:
// crossfade(targetState, modifier, animationSpec, label, content, composer, changed, default) is
// Crossfade(targetState, ...); transitionCrossfade(transition, modifier, animationSpec, contentKey,
// content, composer, changed) is Transition.Crossfade(...) (its default mask, always 0, was dropped).
package animation;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Crossfades {
    private Crossfades() {}

    public static void crossfade(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    public static void transitionCrossfade(Transition transition, Modifier modifier, FiniteAnimationSpec animationSpec,
            Function1 contentKey, Function3 content, Composer composer, int changed) {
        CrossfadeKt.Crossfade(transition, modifier, animationSpec, contentKey, content, composer, changed, 0);
    }
}
