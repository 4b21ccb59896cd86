/*
 * Chooses, by the fixed kind number, one of six composable bodies that Compose calls with a scope,
 * a composer and changed flags. Every body first checks that the scope is non-null, then either
 * skips or emits its content. Kinds 0 and 1 draw the same "Rozumím" label. Kind 2 draws "Smazat"
 * in the error colour and kind 3 draws "Zrušit" in the muted colour. Kind 4 runs inside a lazy
 * list item and delegates to emptyFilterMessage. Any other kind draws "Otevřít koncert" at 15 sp.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.feed.ui.TextComposable;
import app.editorial.AppColors;
import app.passport.StampListKt;
import font.FontWeight;
import graphics.ColorUtils;
import androidx.compose.foundation.layout.RowScope;
import modifier.ModifierCompanion;
import unit.TextUnits;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ActionButtonContent implements Function3 {
    /**
     * Set once in the constructor; values 0 to 4 pick their own case and every other value,
     * negative ones included, falls through to the default body.
     */
    public final int kind;

    public ActionButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if the caller passes a scope of another type;
                // only case 4 accepts a LazyItemScope instead of a RowScope.
                RowScope scope = (RowScope) scopeObj;
                Composer composer = (Composer) composerObj;
                // Unboxing throws NullPointerException if the flags argument is null.
                int changed = (Integer) changedObj;
                // Calling getClass throws NullPointerException on a null scope, so a null scope
                // fails here before anything is drawn.
                scope.getClass();
                // Drawing is skipped only when bit 0 is clear, bit 4 is set and the composer
                // allows skipping: flags of 16 give 16 and may skip, while 17 gives 17 and always
                // draws.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    // Skipping leaves the content from the previous composition in place instead
                    // of emitting it again.
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.text.font.FontWeight weight = FontWeight.labelWeight;
                    // Only the label, the modifier and the weight are given; colour and size are
                    // left at the values passed as 0L.
                    TextComposable.Text(
                        "Rozumím"
                        , androidx.compose.foundation.layout.a_2.m(ModifierCompanion.instance, 0f, 4, 1)
                        , 0L
                        , 0L
                        , null
                        , weight
                        , null
                        , 0L
                        , null
                        , null
                        , 0L
                        , 0
                        , false
                        , 0
                        , 0
                        , null
                        , composer
                        , 196656
                        , 0
                        , 131036);
                }
                // Function3 must return an object, so each body returns Unit once it has drawn or
                // skipped.
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.text.font.FontWeight weight = FontWeight.labelWeight;
                    TextComposable.Text(
                        "Rozumím"
                        , androidx.compose.foundation.layout.a_2.m(ModifierCompanion.instance, 0f, 4, 1)
                        , 0L
                        , 0L
                        , null
                        , weight
                        , null
                        , 0L
                        , null
                        , null
                        , 0L
                        , 0
                        , false
                        , 0
                        , 0
                        , null
                        , composer
                        , 196656
                        , 0
                        , 131036);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope scope = (RowScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike kinds 0 and 1, this label gets no modifier but does get an explicit
                    // error colour and its own delete weight.
                    TextComposable.Text(
                        "Smazat"
                        , null
                        , AppColors.error
                        , 0L
                        , null
                        , FontWeight.deleteWeight
                        , null
                        , 0L
                        , null
                        , null
                        , 0L
                        , 0
                        , false
                        , 0
                        , 0
                        , null
                        , composer
                        , 196998
                        , 0
                        , 131034);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope scope = (RowScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only text and colour are given here; the weight argument is null, unlike
                    // every other Text call in this class.
                    TextComposable.Text(
                        "Zrušit"
                        , null
                        , AppColors.muted
                        , 0L
                        , null
                        , null
                        , null
                        , 0L
                        , null
                        , null
                        , 0L
                        , 0
                        , false
                        , 0
                        , 0
                        , null
                        , composer
                        , 390
                        , 0
                        , 131066);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 is built for a lazy list item, so the caller must pass a LazyItemScope or
                // the cast fails.
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The whole item body comes from emptyFilterMessage, called with flags 0
                    // whatever flags arrived here.
                    StampListKt.emptyFilterMessage(0, composer);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope scope = (RowScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The default body sets colour, weight and size explicitly, the only case that
                    // sets a text size.
                    long textColor = ColorUtils.labelColor;
                    androidx.compose.ui.text.font.FontWeight weight = FontWeight.labelWeight;
                    // The size is a fixed 15 sp and does not follow any caller setting.
                    long textSize = TextUnits.sp(15);
                    TextComposable.Text(
                        "Otevřít koncert"
                        , androidx.compose.foundation.layout.a_2.m(ModifierCompanion.instance, 0f, 6, 1)
                        , textColor
                        , textSize
                        , null
                        , weight
                        , null
                        , 0L
                        , null
                        , null
                        , 0L
                        , 0
                        , false
                        , 0
                        , 0
                        , null
                        , composer
                        , 200118
                        , 0
                        , 131024);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
