/*
 * Two composable functions share one skeleton: they compute change bits, call composer.R() instead
 * of the body when the bits match a fixed pattern and composer.E() is true, otherwise run the
 * body, then give any returned ScopeUpdateScope a restart block built from the same arguments.
 * DecoratedContent wraps content in a semantics modifier around an offset provider, and
 * PaddedSpacer places a drawn spacer sized from radius and size.
 */
package app.ui;

import app.callbacks.MultiActionLambda;
import app.composable.ComposableLambdaFactory;
import app.content.CursorHandleContent;
import androidx.compose.runtime.ScopeUpdateScope;
import app.handle.HandleOffsetProvider;
import app.modifier.EmojiFlag;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.semantics.SemanticsModifiers;
import app.spacer.SpacerLayout;
import app.util.ListUtils;

import kotlin.jvm.functions.Function1;

public abstract class LayoutDecorationsKt {
    public static final float radius;
    public static final float size = 25;

    static {
        // 25 * 2 / 2.4142137 gives a radius of about 20.71.
        radius = size * 2 / 2.4142137f;
    }

    public static final void DecoratedContent(final HandleOffsetProvider offsetProvider, final d1.q_2 modifier, long color, final r0.p_2 composer, final int changed) {
        composer.Z(1776202187);
        final int dirty = (composer.g(offsetProvider) ? 4 : 2) | changed | (composer.g(modifier) ? 32 : 16) | 0x80;
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 needs 1, 4 and 7 set with 0 clear; with changed =
        // 0 that is 2 | 16 | 0x80 = 146, so only both composer.g calls returning false allow the
        // skip.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.R();
        }
        else {
            composer.T();
            int flags;
            if ((changed & 1) != 0 && !composer.C()) {
                composer.R();
                flags = dirty & ~0x380;
            }
            else {
                // The incoming color is overwritten here, and the replaced value is also what the
                // restart block captures.
                flags = dirty & ~0x380;
                // default value when the caller supplied none
                color = 9205357640488583168L;
            }
            composer.s();
            final int providerBits = flags & 0xE;
            // providerBits is exactly 4 when composer.g(offsetProvider) returned true and changed
            // adds nothing in bits 1 to 3; the lambda is then rebuilt even when one is stored.
            final int invalid = providerBits != 4 ? 0 : 1;
            Object cached = composer.N();
            if (invalid != 0 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new MultiActionLambda(offsetProvider, 11);
                composer.g0(cached);
            }
            final d1.q_2 semanticsModifier = SemanticsModifiers.apply(modifier, false, (Function1) cached);
            final z0.a_2 content = ComposableLambdaFactory.create(-1653527038, new CursorHandleContent(semanticsModifier, 2, color), composer);
            ListUtils.wrap(offsetProvider, EmojiFlag.DEFAULT, content, composer, providerBits | 0x1B0);
        }
        final ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.updateBlock = new DecoratedContentRestart(offsetProvider, modifier, color, changed);
        }
    }

    public static final void PaddedSpacer(final int changed, final int defaults, d1.q_2 modifier, final r0.p_2 composer) {
        composer.Z(694251107);
        final int useDefault = defaults & 0x1;
        // With useDefault, bits 0x6 are forced on, so the skip depends only on bit 0 of changed;
        // otherwise the modifier check adds 2 or 4 only when changed has neither bit.
        if (((useDefault != 0 ? changed | 0x6 : (changed & 0x6) == 0 ? (composer.g(modifier) ? 4 : 2) | changed : changed) & 0x3) == 0x2 && composer.E()) {
            composer.R();
        }
        else {
            if (useDefault != 0) {
                modifier = ModifierCompanion.EMPTY;
            }
            SpacerLayout.place(ModifierFactory.draw(androidx.compose.foundation.layout.c_2.p(modifier, LayoutDecorationsKt.radius, LayoutDecorationsKt.size), HandleShapes.DEFAULT), composer);
        }
        final ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            // The restart block receives the modifier after any replacement with
            // ModifierCompanion.EMPTY.
            scope.updateBlock = new PaddedSpacerRestart(modifier, changed, defaults);
        }
    }
}
