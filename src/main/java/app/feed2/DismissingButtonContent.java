/*
 * Renders one of five buttons whose click hides visibleState and then runs onClick, with the
 * variant id picking the button kind, colors and label. Each branch remembers a
 * ResetAndInvokeAction in the composition and builds a new one only when onClick differs from the
 * previous composition or nothing has been remembered yet, so recompositions reuse the same click
 * object. The ResetAndInvokeAction ids used here (0, 1, 6, 10, 13) decide whether a null onClick
 * is tolerated: only id 0 checks for null.
 */
package app.feed2;

import java.lang.invoke.VarHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.editorial.AppColors;
import app.feed.ui.AppButtonDefaults;
import androidx.compose.material3.ButtonColors;
import app.feed.ui.IconButton;
import app.ui2.ComposeScreensKt;


import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

import shape.PaddingValues;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Button content whose click hides the captured state and runs onClick.
 * The click action is remembered and rebuilt only when onClick changes.
 */
public final class DismissingButtonContent implements Function2 {
    public final int classId;
    public Function0 onClick;
    public MutableState visibleState;

    public DismissingButtonContent(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Function0 function0 = this.onClick;
                MutableState mutableState = this.visibleState;
                Composer composer = (Composer) obj;
                // When the low two bits of the changed mask equal 2 and the composer allows
                // skipping, the group is skipped and the earlier button stays. For example a mask
                // of 6 gives 6 & 3 = 2 and may skip, while 1 gives 1 and always runs the body.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // changed compares onClick with the value stored at the previous composition;
                    // together with rememberedValue it reads slots in a fixed order, so these
                    // calls must happen in the same order every time.
                    boolean g = composer.changed(function0);
                    Object obj3 = composer.rememberedValue();
                    // The Empty sentinel means nothing is remembered at this position yet, so the
                    // action is created even when onClick is unchanged.
                    if (g || obj3 == Composer.Companion.getEmpty()) {
                        // Id 0 tolerates a null onClick: clicking then only hides the state.
                        ResetAndInvokeAction resetAndInvokeAction = new ResetAndInvokeAction(0);
                        resetAndInvokeAction.onDismiss = function0;
                        resetAndInvokeAction.visibleState = mutableState;
                        // The fence keeps the two field stores ordered before the action is
                        // published through updateRememberedValue, so a reader that sees it also
                        // sees its fields.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(resetAndInvokeAction);
                        obj3 = resetAndInvokeAction;
                    }
                    androidx.compose.foundation.layout.PaddingValues arrangementSpacing = AppButtonDefaults.spacing;
                    // The remembered action, not onClick itself, is the click handler, so
                    // visibleState is reset before onClick runs; content uses tintColor and the
                    // tinted label.
                    IconButton.textButton((Function0) obj3, null, false, null, AppButtonDefaults.textButtonColors(0L, AppColors.tintColor, composer, 13), null, FeedComposables.tintedButtonLabel, composer, 805306368, 494);
                }
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = this.onClick;
                MutableState mutableState2 = this.visibleState;
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    boolean g2 = composer2.changed(function02);
                    Object obj4 = composer2.rememberedValue();
                    if (g2 || obj4 == Composer.Companion.getEmpty()) {
                        // Id 1 calls onClick without a null check, so this variant needs a
                        // non-null onClick; it uses default colors and the confirm label.
                        ResetAndInvokeAction resetAndInvokeAction2 = new ResetAndInvokeAction(1);
                        resetAndInvokeAction2.onDismiss = function02;
                        resetAndInvokeAction2.visibleState = mutableState2;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(resetAndInvokeAction2);
                        obj4 = resetAndInvokeAction2;
                    }
                    IconButton.textButton((Function0) obj4, null, false, null, null, null, ComposeScreensKt.getConfirmButtonLabel(), composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 2:
                Function0 function03 = this.onClick;
                MutableState mutableState3 = this.visibleState;
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    boolean g3 = composer3.changed(function03);
                    Object obj5 = composer3.rememberedValue();
                    if (g3 || obj5 == Composer.Companion.getEmpty()) {
                        // Id 6 also needs a non-null onClick; the label is the proceed label.
                        ResetAndInvokeAction resetAndInvokeAction3 = new ResetAndInvokeAction(6);
                        resetAndInvokeAction3.onDismiss = function03;
                        resetAndInvokeAction3.visibleState = mutableState3;
                        VarHandle.storeStoreFence();
                        composer3.updateRememberedValue(resetAndInvokeAction3);
                        obj5 = resetAndInvokeAction3;
                    }
                    IconButton.textButton((Function0) obj5, null, false, null, null, null, ComposeScreensKt.getProceedButtonLabel(), composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 3:
                Function0 function04 = this.onClick;
                MutableState mutableState4 = this.visibleState;
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    androidx.compose.foundation.layout.PaddingValues arrangementSpacing2 = AppButtonDefaults.spacing;
                    // Colors, the rounded(12) shape and the modifier are rebuilt on every
                    // composition, before the remembered action is looked up.
                    ButtonColors buttonColors = AppButtonDefaults.buttonColors(AppColors.buttonColor, 0L, 0L, composer4, 14);
                    Shape shape = PaddingValues.rounded(12);
                    Modifier modifier = androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 1.0f);
                    boolean g4 = composer4.changed(function04);
                    Object obj6 = composer4.rememberedValue();
                    if (g4 || obj6 == Composer.Companion.getEmpty()) {
                        // Id 10 needs a non-null onClick; this is the only variant that uses a
                        // filled button with explicit colors, shape and modifier.
                        ResetAndInvokeAction resetAndInvokeAction4 = new ResetAndInvokeAction(10);
                        resetAndInvokeAction4.onDismiss = function04;
                        resetAndInvokeAction4.visibleState = mutableState4;
                        VarHandle.storeStoreFence();
                        composer4.updateRememberedValue(resetAndInvokeAction4);
                        obj6 = resetAndInvokeAction4;
                    }
                    IconButton.button((Function0) obj6, modifier, false, shape, buttonColors, null, null, null, ComposeScreensKt.getWideButtonLabel(), composer4, 805306416, 484);
                }
                return Unit.INSTANCE;
            default:
                Function0 function05 = this.onClick;
                MutableState mutableState5 = this.visibleState;
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    boolean g5 = composer5.changed(function05);
                    Object obj7 = composer5.rememberedValue();
                    if (g5 || obj7 == Composer.Companion.getEmpty()) {
                        // Any other variant id lands here, using id 13, which needs a non-null
                        // onClick, and the accept label.
                        ResetAndInvokeAction resetAndInvokeAction5 = new ResetAndInvokeAction(13);
                        resetAndInvokeAction5.onDismiss = function05;
                        resetAndInvokeAction5.visibleState = mutableState5;
                        VarHandle.storeStoreFence();
                        composer5.updateRememberedValue(resetAndInvokeAction5);
                        obj7 = resetAndInvokeAction5;
                    }
                    IconButton.textButton((Function0) obj7, null, false, null, null, null, ComposeScreensKt.getAcceptButtonLabel(), composer5, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
