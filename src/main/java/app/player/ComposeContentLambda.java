/*
 * Composable content wrapper with two modes picked by kind, and both skip their body when the
 * changed flags and the composer allow it. Kind 0 wraps the content with the Android composition
 * locals of the host's owner view. Any other kind looks for a mutable set of slot tables tagged on
 * the owner view or its direct parent. If it finds one, it registers this composition's table
 * there and turns on source data. It then launches two remembered effects and renders the content
 * through a kind 0 instance, with that set, or null, provided as LOCAL_TABLES.
 */
package app.player;

import android.view.View;
import android.view.ViewParent;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.composables.ComposableLambdaFactory;
import app.defaults.InspectionLocals;
import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import app.eventdetail.EmptyMarker;
import app.eventdetail.SlotData;
import app.eventdetail.TableWriter;
import com.lanroria.promusica.R;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

public final class ComposeContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final Function2 content;
    public final ComposeHost host;

    public ComposeContentLambda(ComposeHost composeHost, Function2 function2, int i) {
        super(2);
        this.kind = i;
        this.content = function2;
        this.host = composeHost;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposeHost composeHost = this.host;
        Function2 function2 = this.content;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The body is skipped only when the low two bits of the changed flags equal 2
                    // and the composer is skipping. For example, flags 6 (binary 110) can skip,
                    // while flags 7 (binary 111) always run the content.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(composeHost.owner, function2, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                        composer2.skipGroup();
                    } else {
                        View ownerView = composeHost.owner;
                        Object tag = ownerView.getTag(R.id.inspection_slot_table_set);
                        Set set;
                        // A tag is used only if it is a Set that is either not Kotlin-marked or is
                        // marked mutable, because the code adds to it below.
                        if (tag instanceof Set && (!(tag instanceof KMappedMarker) || tag instanceof KMutableSet)) {
                            set = (Set) tag;
                        } else {
                            set = null;
                        }
                        // The parent's tag is consulted only when the owner view has no usable
                        // one; a parent that is not a View gives null.
                        if (set == null) {
                            ViewParent parent = ownerView.getParent();
                            View view = parent instanceof View ? (View) parent : null;
                            Object parentTag = view != null ? view.getTag(R.id.inspection_slot_table_set) : null;
                            if (parentTag instanceof Set && (!(parentTag instanceof KMappedMarker) || parentTag instanceof KMutableSet)) {
                                set = (Set) parentTag;
                            } else {
                                set = null;
                            }
                        }
                        if (set != null) {
                            // Register the slot table for inspection and start collecting source information.
                            set.add(composer2.slotTable);
                            composer2.forceRecompose = true;
                            composer2.sourceMarkers = true;
                            composer2.slotTable.collectSourceInfo();
                            composer2.insertTable.collectSourceInfo();
                            TableWriter writer = composer2.writer;
                            SlotData table = writer.table;
                            writer.maxGroups = table.groupsSize;
                            writer.maxSlots = table.slotsSize;
                        }
                        // Each effect block is remembered. A new SuspendInvokeLambda is stored
                        // only when the host differs from the previous composition or the slot is
                        // still empty, so recomposing with the same host reuses the cached block.
                        boolean changed = composer2.hasChanged(composeHost);
                        Object effect = composer2.cachedValue();
                        EmptyMarker empty = Composer.Companion.getEmpty();
                        if (changed || effect == empty) {
                            effect = new SuspendInvokeLambda(composeHost, null, 0);
                            composer2.updateCachedValue(effect);
                        }
                        // The first effect is a kind 0 SuspendInvokeLambda, which runs the
                        // accessibility bounds loop; the second, kind 1, runs the content-capture
                        // loop.
                        CompositionContext.launchedEffect(ownerView, (Function2) effect, composer2);
                        // Each hasChanged and cachedValue pair reads the next remembered slot, so
                        // these two pairs must keep their order.
                        boolean changed2 = composer2.hasChanged(composeHost);
                        Object effect2 = composer2.cachedValue();
                        if (changed2 || effect2 == empty) {
                            effect2 = new SuspendInvokeLambda(composeHost, null, 1);
                            composer2.updateCachedValue(effect2);
                        }
                        CompositionContext.launchedEffect(ownerView, (Function2) effect2, composer2);
                        // The content goes through a kind 0 instance, so the Android composition
                        // locals are provided inside the LOCAL_TABLES scope.
                        ComposeUtils.provide(InspectionLocals.LOCAL_TABLES.provides(set),
                                ComposableLambdaFactory.rememberLambda(-1193460702,
                                        new ComposeContentLambda(composeHost, function2, 0), composer2),
                                composer2, 56);
                    }
                    return unit;
                }
        }
    }
}
