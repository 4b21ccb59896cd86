/*
 * Draws an action button whose click handler is a ConcertEventSaveLambda, or a card that holds
 * that button, depending on flags. Mode 0 builds the handler from the fields and stores it in the
 * composition. It reuses that handler until a key input changes, then passes it to the button. Any
 * other mode creates a fresh mode-0 instance of this class, copies its own fields into it and uses
 * it as the card's content. Fields therefore flow from the card to the button to the save lambda,
 * and all of them must be set before the first invoke.
 */
package app.ui2;

import app.actions.ContentBlocks;
import app.color.ColorUtils;
import app.composable.ComposableLambdaFactory;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.feed.ui.AppCard;
import androidx.compose.material3.ButtonColors;
import app.feed.ui.IconButton;
import app.editorial.AppColors;
import app.editorial.AppDimens;
import app.firebase.CoCreatorService;
import app.firebase.GeocodingService;
import app.firebase.ImageUploader;
import app.layout.SpacerLayout;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.shape.PaddingValues;
import androidx.compose.ui.graphics.Shape;
import com.lanroria.promusica.models.ConcertEvent;
import viewmodel.EventViewModel;
import viewmodel.UserViewModel;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConcertEventContentLambda implements Function2 {

    public ConcertEventContentLambda(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1 carries the caller's change bits as a boxed Integer, and a null value throws on
        // unboxing.
        Composer $this$Button = (Composer) p0;
        int $changed = (Integer) p1;
        switch (flags) {
            case 0:
                // This is the standard skip test. When the low two bits of $changed equal 2 and
                // the composer allows skipping, nothing is redrawn and skipToGroupEnd keeps the
                // earlier output. A $changed of 0 or 1 always draws.
                if (($changed & 3) != 2 || !$this$Button.getSkipping()) {
                    Modifier m2 = androidx.compose.foundation.layout.a_2.k(SpacerLayout.h(androidx.compose.foundation.layout.c_2.f(ModifierCompanion.a, 1)), AppDimens.contentPadding);
                    // The button is enabled only for an owner while both titleState and
                    // loadingState read false. Each must hold a non-null Boolean, because a null
                    // throws NullPointerException on unboxing.
                    boolean enabled = this.isOwner && !(Boolean) this.titleState.getValue() && !(Boolean) this.loadingState.getValue();
                    long containerColor = AppColors.accent;
                    // The disabled color is derived from the accent with factor 0.5f, while the
                    // enabled container uses the accent itself.
                    long disabledContainerColor = ColorUtils.c(0.5f, containerColor);
                    ButtonColors colors = app.feed.ui.AppButtonDefaults.a(containerColor, 0L, disabledContainerColor, $this$Button, 0xa);

                    Shape shape = PaddingValues.b(14);

                    // The ten keys are joined with the non-short-circuiting |, so the composer
                    // records every one on each pass. With ||, the calls after the first true
                    // would be skipped and the stored slots would shift. The booleans and
                    // onDismiss are compared by value and the rest by identity. The MutableState
                    // fields are not keys, so replacing one of them keeps the old handler.
                    boolean changed = $this$Button.changed(this.isOwner) | $this$Button.changedInstance(this.coroutineScope) | $this$Button.changed(this.isLive)
                            | $this$Button.changedInstance(this.ticketState) | $this$Button.changedInstance(this.concertEvent) | $this$Button.changedInstance(this.viewModel)
                            | $this$Button.changedInstance(this.navigator) | $this$Button.changedInstance(this.listener) | $this$Button.changedInstance(this.callback)
                            | $this$Button.changed(this.onDismiss);
                    // Reads the remembered click handler; Composer.Companion.getEmpty() marks an empty slot
                    // on the first composition.
                    Object $this$buildSpan$iv$iv = $this$Button.rememberedValue();
                    // A new handler is built on the first composition or when any key differs from
                    // the last pass. Otherwise the stored one is reused, so clicks reach the same
                    // object across recompositions.
                    if (changed || $this$buildSpan$iv$iv == Composer.Companion.getEmpty()) {
                        // Fields are copied into differently named targets, matched by order
                        // rather than by name. For example, this.titleState becomes savingState,
                        // this.loadingState becomes titleState, this.ticketState becomes viewModel
                        // and onDismiss becomes onSaved.
                        $this$buildSpan$iv$iv = new ConcertEventSaveLambda();
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).shouldTrigger = this.isOwner;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).scope = this.coroutineScope;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).savingState = this.titleState;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).isOnline = this.isLive;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).viewModel = this.ticketState;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).event = this.concertEvent;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).dataSource = this.viewModel;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).sessionSource = this.navigator;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).photoSource = this.listener;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).videoSource = this.callback;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).titleState = this.loadingState;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).descriptionState = this.errorState;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).dateState = this.contentState;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).venueState = this.selectionState;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).genreState = this.expandState;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).ticketState = this.showDeleteDialog;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).priceState = this.showShareSheet;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).urlState = this.isEditing;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).imageState = this.isSaving;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).statusState = this.showError;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).tagsState = this.isFavorite;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).ageState = this.isExpanded;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).langState = this.showPicker;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).capacityState = this.isRefreshing;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).dialogState = this.showConfirm;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).errorState = this.isMuted;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).progressState = this.showMenu;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).resultState = this.isSelected;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).successState = this.isVisible;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).cancelState = this.hasFocus;
                        ((ConcertEventSaveLambda) $this$buildSpan$iv$iv).onSaved = this.onDismiss;
                        // The fence orders all the field writes before the store that publishes
                        // the handler to the composer.
                        VarHandle.storeStoreFence();
                        $this$Button.updateRememberedValue($this$buildSpan$iv$iv);
                    }
                    Function0 function0 = (Function0) $this$buildSpan$iv$iv;

                    // The button label is a ContentBlocks built with 12 that reads titleState. It
                    // is wrapped under a fixed integer key that must stay the same across passes
                    // so the composer can match it.
                    ContentBlocks composableLambda = new ContentBlocks(12);
                    composableLambda.state = this.titleState;
                    VarHandle.storeStoreFence();
                    // The remembered handler, modifier, enabled flag, shape and colors are passed
                    // in that order. Null fills the three slots after colors, and the label lambda
                    // comes last.
                    IconButton.b(function0, m2, enabled, shape, colors, null, null, null, ComposableLambdaFactory.c(426894109, composableLambda, $this$Button), $this$Button, 805306368, 0x1e0);
                } else {
                    $this$Button.skipToGroupEnd();
                }
                break;
            default:
                // This applies the same skip test as the button case.
                if (($changed & 3) != 2 || !$this$Button.getSkipping()) {
                    long cardColor = ColorUtils.c(0.98f, AppColors.surface);
                    float elevation = 8;
                    // The card's content is the same lambda in its button mode (flags 0).
                    ConcertEventContentLambda buttonContent = new ConcertEventContentLambda(0);
                    // Every field is copied, including onDismiss, because the button keys its
                    // handler on them and hands them on to the save lambda. A field left out here
                    // would reach the save lambda with its default value.
                    buttonContent.isOwner = this.isOwner;
                    buttonContent.coroutineScope = this.coroutineScope;
                    buttonContent.isLive = this.isLive;
                    buttonContent.ticketState = this.ticketState;
                    buttonContent.concertEvent = this.concertEvent;
                    buttonContent.viewModel = this.viewModel;
                    buttonContent.navigator = this.navigator;
                    buttonContent.listener = this.listener;
                    buttonContent.callback = this.callback;
                    buttonContent.onDismiss = this.onDismiss;
                    buttonContent.titleState = this.titleState;
                    buttonContent.loadingState = this.loadingState;
                    buttonContent.errorState = this.errorState;
                    buttonContent.contentState = this.contentState;
                    buttonContent.selectionState = this.selectionState;
                    buttonContent.expandState = this.expandState;
                    buttonContent.showDeleteDialog = this.showDeleteDialog;
                    buttonContent.showShareSheet = this.showShareSheet;
                    buttonContent.isEditing = this.isEditing;
                    buttonContent.isSaving = this.isSaving;
                    buttonContent.showError = this.showError;
                    buttonContent.isFavorite = this.isFavorite;
                    buttonContent.isExpanded = this.isExpanded;
                    buttonContent.showPicker = this.showPicker;
                    buttonContent.isRefreshing = this.isRefreshing;
                    buttonContent.showConfirm = this.showConfirm;
                    buttonContent.isMuted = this.isMuted;
                    buttonContent.showMenu = this.showMenu;
                    buttonContent.isSelected = this.isSelected;
                    buttonContent.isVisible = this.isVisible;
                    buttonContent.hasFocus = this.hasFocus;
                    // Publishes the copied fields before the instance is handed to the lambda
                    // factory.
                    VarHandle.storeStoreFence();
                    // The card gets null for its first two slots and the wrapped button as its
                    // content. 12607872 and 107 are passed through as the call's trailing int
                    // arguments.
                    AppCard.a(null, null, cardColor, 0L, elevation, 0.0f, null, ComposableLambdaFactory.c(1452968205, buttonContent, $this$Button), $this$Button, 12607872, 107);
                } else {
                    $this$Button.skipToGroupEnd();
                }
                break;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Gates the button's enabled state, acts as a key, and becomes the save lambda's
     * shouldTrigger.
     */
    public boolean isOwner;
    public CoroutineScope coroutineScope;
    public boolean isLive;
    public UserViewModel ticketState;
    public ConcertEvent concertEvent;
    public EventViewModel viewModel;
    public CoCreatorService navigator;
    public ImageUploader listener;
    public GeocodingService callback;
    /**
     * Compared by value as a key and handed to the save lambda as onSaved.
     */
    public Function0 onDismiss;
    /**
     * Read for the enabled test, given to the label content, and handed to the save lambda as
     * savingState.
     */
    public MutableState titleState;
    /**
     * Read for the enabled test and handed to the save lambda as titleState.
     */
    public MutableState loadingState;
    public MutableState errorState;
    public MutableState contentState;
    public MutableState selectionState;
    public MutableState expandState;
    public MutableState showDeleteDialog;
    public MutableState showShareSheet;
    public MutableState isEditing;
    public MutableState isSaving;
    public MutableState showError;
    public MutableState isFavorite;
    public MutableState isExpanded;
    public MutableState showPicker;
    public MutableState isRefreshing;
    public MutableState showConfirm;
    public MutableState isMuted;
    public MutableState showMenu;
    public MutableState isSelected;
    public MutableState isVisible;
    public MutableState hasFocus;
    // 0: the save button, otherwise: the card that hosts it
    public final int flags;
}
