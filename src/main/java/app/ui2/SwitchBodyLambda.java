/*
 * Builds a dropdown picker in Compose. Variants 0 and 1 render a card with a rounded shape and an
 * accent background at 0.1 alpha, built on the scope's menu anchor, and attach a menu whose
 * visibility comes from expanded and whose label reads selected. Variants 2 and 3 render the
 * menu's entries, one per index from 0 to 23. Variant 0 creates variant 2 as its item list,
 * variant 1 creates variant 3, and both pass the two shared states down. The card's callback
 * writes true into expanded, the menu's dismiss callback writes false, and each entry's callback
 * is an IndexSelectLambda holding its index and both states.
 */
package app.ui2;

import java.lang.invoke.VarHandle;

import androidx.compose.runtime.internal.ComposableLambda;
import app.concert.ui.ComposableLambdaFactory;
import app.editorial.AppColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.feed.ui.AppCard;
import app.feed.ui.FeedCardScope;
import app.feed.ui.FeedSection;
import graphics.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import androidx.compose.ui.graphics.Shape;
import shapes.ShapeFactory;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class SwitchBodyLambda implements Function3 {
    /**
     * This state is shared by the card, the menu and every entry callback, and true shows the
     * menu. Callers must assign it before invoke, because each nested lambda copies this same
     * state object.
     */
    public MutableState expanded;
    /**
     * The label lambdas read this state, and it is also handed to each entry's IndexSelectLambda.
     */
    public MutableIntState selected;
    public final int variant;

    public SwitchBodyLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flagsObj) {
        int variant = this.variant;
        // The companion modifier, the Unit result and the Composer's empty sentinel are fetched
        // once for whichever branch runs. empty is what rememberedValue returns when nothing has
        // been stored yet in the current slot.
        androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (variant) {
            case 0:
                {
                    MutableState expanded = this.expanded;
                    MutableIntState selected = this.selected;
                    FeedCardScope scope = (FeedCardScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // When the low two bits carry no change information for the scope, they are
                    // filled in here. Bit 8 picks changedInstance instead of changed, and the
                    // result sets 4 if the scope changed or 2 if it did not.
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    // Skips only when no parameter changed and the composer allows skipping. With
                    // flags 16 and an unchanged scope, flags become 18 and the body is skipped. A
                    // changed scope gives 20, which masks to 16 and forces a full run.
                    if ((flags & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier anchor = scope.menuAnchor(modifierCompanion);
                        // Remembered values are matched by position, so this rememberedValue and
                        // the one for onDismiss below must keep the same order on every
                        // composition.
                        Object onOpen = composer.rememberedValue();
                        if (onOpen == empty) {
                            // This runs only while the slot is empty, so the same action-16
                            // callback, which writes true into expanded, is reused on every later
                            // composition.
                            StateResetLambda open = new StateResetLambda(16);
                            onOpen = open;
                            open.state = expanded;
                            // The fence keeps the state field write ordered before the lambda is
                            // stored in the composer and shared.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onOpen);
                        }
                        // Wraps the anchor modifier with the onOpen callback, and the card is
                        // drawn with the modifier that results.
                        Modifier clickable = androidx.compose.foundation.d_2.c(anchor, false, null, (Function0) onOpen, 7);
                        Shape shape = ShapeFactory.rounded(8);
                        // The card's background is the accent colour at 10 percent alpha.
                        long background = ColorUtils.withAlpha(0.1F, AppColors.accent);
                        SelectionLabelLambda label = new SelectionLabelLambda(0);
                        label.state = selected;
                        VarHandle.storeStoreFence();
                        // A new label lambda is built each time this branch runs, and it is handed
                        // to the factory together with a fixed key and the composer.
                        AppCard.render(clickable, shape, background, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.remember(-255113142, label, composer), composer, 12583296, 120);
                        // Because expanded is read during composition, a later change to it runs
                        // this branch again with the new value.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            // Action 17 writes false, so dismissing the menu closes it. Like
                            // onOpen, this callback is created only when its slot is empty.
                            StateResetLambda dismiss = new StateResetLambda(17);
                            onDismiss = dismiss;
                            dismiss.state = expanded;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onDismiss);
                        }
                        Function0 dismissAction = (Function0) onDismiss;
                        // Variant 2 supplies the menu's entries and receives the same two state
                        // objects that the card and its label use.
                        SwitchBodyLambda items = new SwitchBodyLambda(2);
                        items.selected = selected;
                        items.expanded = expanded;
                        VarHandle.storeStoreFence();
                        // The final flags value is 6 combined with this call's flags shifted up
                        // three bits and masked to 0x70. For example, with flags 20, 20 shifted
                        // left by 3 is 160, 160 and 0x70 is 32, and 6 or 32 gives 38.
                        scope.dropdownMenu(isExpanded, dismissAction, null, null, false, null, 0L, 0.0F, 0.0F,
                                ComposableLambdaFactory.remember(-1003250643, items, composer), composer, 48, 6 | flags << 3 & 0x70);
                    }
                    return unit;
                }
            // Works like variant 0 but uses actions 18 and 19 (also true and false), label variant
            // 1, item variant 3 and different factory keys.
            case 1:
                {
                    MutableState expanded = this.expanded;
                    MutableIntState selected = this.selected;
                    FeedCardScope scope = (FeedCardScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier anchor = scope.menuAnchor(modifierCompanion);
                        Object onOpen = composer.rememberedValue();
                        if (onOpen == empty) {
                            StateResetLambda open = new StateResetLambda(18);
                            onOpen = open;
                            open.state = expanded;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onOpen);
                        }
                        Modifier clickable = androidx.compose.foundation.d_2.c(anchor, false, null, (Function0) onOpen, 7);
                        Shape shape = ShapeFactory.rounded(8);
                        long background = ColorUtils.withAlpha(0.1F, AppColors.accent);
                        SelectionLabelLambda label = new SelectionLabelLambda(1);
                        label.state = selected;
                        VarHandle.storeStoreFence();
                        AppCard.render(clickable, shape, background, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.remember(-555884863, label, composer), composer, 12583296, 120);
                        boolean isExpanded = (Boolean) expanded.getValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            StateResetLambda dismiss = new StateResetLambda(19);
                            onDismiss = dismiss;
                            dismiss.state = expanded;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onDismiss);
                        }
                        Function0 dismissAction = (Function0) onDismiss;
                        SwitchBodyLambda items = new SwitchBodyLambda(3);
                        items.selected = selected;
                        items.expanded = expanded;
                        VarHandle.storeStoreFence();
                        scope.dropdownMenu(isExpanded, dismissAction, null, null, false, null, 0L, 0.0F, 0.0F,
                                ComposableLambdaFactory.remember(2038482404, items, composer), composer, 48, 6 | flags << 3 & 0x70);
                    }
                    return unit;
                }
            case 2:
                {
                    MutableIntState selected = this.selected;
                    MutableState expanded = this.expanded;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // This branch has no receiver, so only bits 0 and 4 are checked. Flags of 16
                    // or 48 skip the whole list when the composer allows it, while flags of 17 run
                    // it.
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // One menu entry per value 0..23
                        kotlin.collections.IntIterator iterator = new IntRange(0, 23).iterator();
                        while (iterator.hasNext()) {
                            int index = iterator.nextInt();
                            // A new HourLabelLambda carrying this index renders the entry's text.
                            HourLabelLambda label = new HourLabelLambda(0);
                            label.hour = index;
                            VarHandle.storeStoreFence();
                            ComposableLambda text = ComposableLambdaFactory.remember(1539481365, label, composer);
                            // changed(index) compares the index with the one stored in the current
                            // slot and records it. It must come before rememberedValue so the slot
                            // order stays fixed. Either a different index or an empty slot
                            // rebuilds the click callback.
                            boolean indexChanged = composer.changed(index);
                            Object onClick = composer.rememberedValue();
                            if (indexChanged || onClick == empty) {
                                IndexSelectLambda select = new IndexSelectLambda(0);
                                onClick = select;
                                select.index = index;
                                select.selected = selected;
                                select.expanded = expanded;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onClick);
                            }
                            // Each pass adds one entry, so the menu ends up with 24 entries, one
                            // for each index from 0 through 23.
                            FeedSection.menuItem(text, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                        }
                    }
                    return unit;
                }
            // Any variant other than 0, 1 or 2 lands here. It is the list paired with variant 1
            // and builds HourLabelLambda and IndexSelectLambda in their variant 1 forms.
            default:
                {
                    MutableIntState selected = this.selected;
                    MutableState expanded = this.expanded;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        kotlin.collections.IntIterator iterator = new IntRange(0, 23).iterator();
                        while (iterator.hasNext()) {
                            int index = iterator.nextInt();
                            HourLabelLambda label = new HourLabelLambda(1);
                            label.hour = index;
                            VarHandle.storeStoreFence();
                            ComposableLambda text = ComposableLambdaFactory.remember(1767550668, label, composer);
                            boolean indexChanged = composer.changed(index);
                            Object onClick = composer.rememberedValue();
                            if (indexChanged || onClick == empty) {
                                IndexSelectLambda select = new IndexSelectLambda(1);
                                onClick = select;
                                select.index = index;
                                select.selected = selected;
                                select.expanded = expanded;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onClick);
                            }
                            FeedSection.menuItem(text, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                        }
                    }
                    return unit;
                }
        }
    }
}
