/*
 * Groups many small composable bodies in one Function2, with the branch selected by an integer
 * kind. Each branch renders a screen, button, top bar or titled container that runs the stored
 * block when acted on. The outer kinds 6, 16, 23 and 27 create a fresh instance of a leaf kind (5,
 * 17, 22 or 26), copy the block into it, and remember it as a composable lambda under a fixed key,
 * so the leaf's control runs the same block. Screen-level kinds forward to another composable with
 * rebuilt flags and never check for skipping themselves.
 */
package app.feed2;

import java.lang.invoke.VarHandle;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.feed.ui.AppBars;
import app.feed.ui.BarDefaults;
import app.feed.ui.IconButton;

import app.ui2.AdminDataLoader;
import app.ui2.ComposeCommon;
import app.ui2.ComposeScreensKt;
import app.ui2.EventComposables;
import app.ui2.HelpContentKt;

import fonts.FontFamilyDefaults;
import graphics.ColorValues;
import icons.PaddingModifiers;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import app.editorial.AppColors;
import app.editorial.ButtonVariant;
import ca.WidgetKit;

public final class ScreenContentLambda implements Function2 {
    /**
     * Fixed at construction. Kinds above 28, and negative kinds, fall to the default
     * dismissable-screen branch.
     */
    public final int kind;
    /**
     * The action handed to the rendered control or screen. It is not final so that nested
     * instances made with the kind-only constructor can receive it afterwards.
     */
    public Function0 block;

    public ScreenContentLambda(Function0 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    // Each kind renders one composable; (changed & 3) == 2 means the call may be skipped.
    @Override
    public final Object invoke(Object o, Object o1) {
        // Empty modifier, used only by the full-width button kinds 9 and 12.
        Modifier.Companion modifier = Modifier.Companion;
        Unit result = Unit.INSTANCE;
        // Unboxed changed mask; only its low two bits are read, and only by the leaf branches.
        int changed = ((Integer) o1).intValue();
        Composer composer = (Composer) o;
        switch (this.kind) {
            case 0:
                // Screen-level branches ignore the incoming mask and pass flags rebuilt from 1
                // instead.
                ComposeCommon.dismissableScreen(this.block, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            case 1:
                ComposeCommon.dismissableScreen(this.block, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            case 2:
                AdminDataLoader.adminScreen(this.block, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            case 3:
                // Skips only when both conditions hold; on a first composition the composer is not
                // skipping, so the button is drawn.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Button whose label composable comes from ComposeScreensKt; the block runs
                    // when it is pressed.
                    IconButton.Button(this.block, null, false, null, null, null, ComposeScreensKt.getButtonLabel(), composer,
                            805306368, 510);
                }
                return result;
            case 4:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Back icon from PaddingModifiers paired with a fixed label string, with the
                    // block as its click action; kinds 7, 22 and 28 render the same.
                    WidgetKit.iconButton(PaddingModifiers.backIcon(), "Zp\u011bt", this.block, null, 0L, 0L, 0.0F,
                            0.0F, false, composer, 48, 504);
                }
                return result;
            case 5:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Text button with a fixed uppercase label that runs the block; kinds 10, 13,
                    // 14 and 26 render the same.
                    WidgetKit.textButton("ZP\u011aT", this.block, null, composer, 6);
                }
                return result;
            case 6:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nests kind 5 with the same block, so the container's slot shows that text
                    // button.
                    ScreenContentLambda inner = new ScreenContentLambda(5);
                    inner.block = this.block;
                    // Orders the block write before the instance is handed to Compose, because the
                    // field is not final.
                    VarHandle.storeStoreFence();
                    // Remembers the inner lambda under its own key. Kinds 16, 23 and 27 each use a
                    // different key, so their slots stay distinct.
                    WidgetKit.titledContainer(null, null, ComposableLambdas.remember(434582154, inner, composer), null, false,
                            composer, 199680, 23);
                }
                return result;
            case 7:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WidgetKit.iconButton(PaddingModifiers.backIcon(), "Zp\u011bt", this.block, null, 0L, 0L, 0.0F,
                            0.0F, false, composer, 48, 504);
                }
                return result;
            case 8:
                // Builds flags from 7 rather than 1, unlike the other dismissable-screen kinds.
                ComposeCommon.dismissableScreen(this.block, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return result;
            case 9:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same button as kind 3, stretched to full width and given the wide label.
                    IconButton.Button(this.block, SizeKt.fillMaxWidth(modifier, 1.0F), false, null, null, null,
                            ComposeScreensKt.getWideButtonLabel(), composer, 805306416, 508);
                }
                return result;
            case 10:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WidgetKit.textButton("ZP\u011aT", this.block, null, composer, 6);
                }
                return result;
            case 11:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconButton.Button(this.block, null, false, null, null, null, ComposeScreensKt.getAltButtonLabel(),
                            composer, 805306368, 510);
                }
                return result;
            case 12:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Full-width counterpart of kind 11 with the wide alternative label.
                    IconButton.Button(this.block, SizeKt.fillMaxWidth(modifier, 1.0F), false, null, null, null,
                            ComposeScreensKt.getWideAltButtonLabel(), composer, 805306416, 508);
                }
                return result;
            case 13:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WidgetKit.textButton("ZP\u011aT", this.block, null, composer, 6);
                }
                return result;
            case 14:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WidgetKit.textButton("ZP\u011aT", this.block, null, composer, 6);
                }
                return result;
            case 15:
                EventComposables.EventScreen(this.block, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            case 16:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function2 title = ComposeScreensKt.getTopBarTitle();
                    // Kind 17 renders the navigation icon action, so pressing it runs this block.
                    ScreenContentLambda inner = new ScreenContentLambda(17);
                    inner.block = this.block;
                    VarHandle.storeStoreFence();
                    ComposableLambda navigationIcon = ComposableLambdas.remember(-849525860, inner, composer);
                    float barHeight = BarDefaults.height;
                    // Top bar whose colors derive from AppColors.surface, with the shared title
                    // and the nested navigation icon.
                    AppBars.TopAppBar(title, null, navigationIcon, null, 0.0F, null,
                            BarDefaults.colors(AppColors.surface, composer), composer, 390);
                }
                return result;
            case 17:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Icon action for the top bar's navigation slot; the block runs on press.
                    IconButton.IconAction(this.block, null, false, null, ComposeScreensKt.getNavigationIcon(), composer,
                            196608, 30);
                }
                return result;
            case 18:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 18 and 19 differ only in their label composable, confirm versus
                    // dismiss.
                    IconButton.Button(this.block, null, false, null, null, null, ComposeScreensKt.getConfirmLabel(),
                            composer, 805306368, 510);
                }
                return result;
            case 19:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconButton.Button(this.block, null, false, null, null, null, ComposeScreensKt.getDismissLabel(),
                            composer, 805306368, 510);
                }
                return result;
            case 20:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Filled action button in the primary color with a fixed uppercase label and
                    // the default font.
                    ButtonVariant variant = ButtonVariant.FILLED;
                    long color = AppColors.primary;
                    WidgetKit.actionButton("NAPSAT PRVN\u00cd P\u0158\u00cdSP\u011aVEK", this.block, null, variant,
                            FontFamilyDefaults.defaultFont(), false, false, ColorValues.box(color), null, false, 0.0F,
                            composer, 12585990, 0, 1892);
                }
                return result;
            case 21:
                ComposeCommon.dismissableScreen(this.block, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            case 22:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WidgetKit.iconButton(PaddingModifiers.backIcon(), "Zp\u011bt", this.block, null, 0L, 0L, 0.0F,
                            0.0F, false, composer, 48, 504);
                }
                return result;
            case 23:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 22 supplies the back icon, so the titled container gets a back action
                    // bound to this block.
                    ScreenContentLambda inner = new ScreenContentLambda(22);
                    inner.block = this.block;
                    VarHandle.storeStoreFence();
                    // Unlike kinds 6 and 27, this container has a title string and passes true
                    // where they pass false.
                    WidgetKit.titledContainer(null, "Sledovan\u00ed um\u011blci",
                            ComposableLambdas.remember(-887521038, inner, composer), null, true, composer, 200064, 19);
                }
                return result;
            case 24:
                HelpContentKt.HelpScreen(this.block, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            case 25:
                ComposeCommon.dismissableScreen(this.block, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            case 26:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WidgetKit.textButton("ZP\u011aT", this.block, null, composer, 6);
                }
                return result;
            case 27:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScreenContentLambda inner = new ScreenContentLambda(26);
                    inner.block = this.block;
                    VarHandle.storeStoreFence();
                    // Same untitled container call as kind 6, but remembered under its own key
                    // with kind 26 inside.
                    WidgetKit.titledContainer(null, null, ComposableLambdas.remember(-476106907, inner, composer), null, false,
                            composer, 199680, 23);
                }
                return result;
            case 28:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WidgetKit.iconButton(PaddingModifiers.backIcon(), "Zp\u011bt", this.block, null, 0L, 0L, 0.0F,
                            0.0F, false, composer, 48, 504);
                }
                return result;
            default:
                // Any unlisted kind renders a dismissable screen with the block.
                ComposeCommon.dismissableScreen(this.block, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
        }
    }

    /**
     * Leaves block null. Callers must set it before invoking the instance, as the nesting branches
     * do.
     */
    public ScreenContentLambda(int kind) {
        this.kind = kind;
    }
}
