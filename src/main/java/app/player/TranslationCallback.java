/*
 * Handles the platform's view translation callbacks for a compose view by walking every node held
 * by its content capture manager and switching each node's substitution through the actions in its
 * properties. Clearing runs the clear-substitution action of any node that has a
 * showing-substitution value. Hiding calls the show-substitution action with false on nodes
 * showing it, and showing calls it with true on nodes not showing it. Each callback first stores a
 * translation status, 1 for clear and hide and 2 for show, and returns true whatever the nodes do.
 */
package app.player;

import android.view.View;
import android.view.translation.ViewTranslationCallback;
import app.capture.CaptureManager;
import app.collections.ScatterMap;
import app.translation.ActionKeys;
import app.translation.NodeAction;
import app.translation.PropertyKeys;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationCallback implements ViewTranslationCallback {
    /**
     * The class keeps no state, so one shared instance serves every view.
     */
    public static final TranslationCallback INSTANCE = new TranslationCallback();

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onClearTranslation(View view) {
        // The view must be an AndroidComposeView; any other view fails the cast.
        CaptureManager captureManager = ((AndroidComposeView) view).getContentCaptureManager$ui_release();
        captureManager.translationStatus = 1;
        ScatterMap nodes = captureManager.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // Each metadata long packs eight one-byte slot controls. Groups 0 through length - 2 are
        // visited, so metadata of length 1 or 0 gives lastGroup below 0 and nothing is walked.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Only visit groups that hold at least one occupied slot.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group but the last has 8 slots. For the last group, group - lastGroup
                    // is 0, ~0 is -1, -1 >>> 31 is 1, and 8 - 1 gives 7. For an earlier group, the
                    // difference is negative, its complement is non-negative, and the shift gives
                    // 0.
                    int groupSize = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        // A control byte below 128, with its high bit clear, marks a full slot.
                        // Its value sits at index group * 8 + slot, so group 2, slot 3 is index
                        // 19.
                        if ((0xffL & slots) < 128L) {
                            LinkedHashMap props = ((NodeWithBounds) values[(group << 3) + slot]).node.config.props;
                            Object showing = props.get(PropertyKeys.SHOWING_SUBSTITUTION);
                            Object entry = null;
                            if (showing == null) {
                                showing = null;
                            }
                            // Any non-null showing value qualifies, true or false, so clearing
                            // reaches nodes in either state.
                            if (showing != null) {
                                Object found = props.get(ActionKeys.CLEAR_SUBSTITUTION);
                                if (found != null) {
                                    entry = found;
                                }
                                NodeAction nodeAction = (NodeAction) entry;
                                if (nodeAction != null) {
                                    // The clear action takes no arguments, unlike the Function1
                                    // show action used by hide and show.
                                    Function0 action = (Function0) nodeAction.action;
                                    if (action != null) {
                                        Boolean handled = (Boolean) action.invoke();
                                    }
                                }
                            }
                        }
                        // Shifting brings the next slot's control byte into the low eight bits.
                        slots >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so finishing it ends the walk.
                    if (groupSize != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onHideTranslation(View view) {
        CaptureManager captureManager = ((AndroidComposeView) view).getContentCaptureManager$ui_release();
        captureManager.translationStatus = 1;
        ScatterMap nodes = captureManager.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Only visit groups that hold at least one occupied slot.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        if ((0xffL & slots) < 128L) {
                            LinkedHashMap props = ((NodeWithBounds) values[(group << 3) + slot]).node.config.props;
                            Object showing = props.get(PropertyKeys.SHOWING_SUBSTITUTION);
                            Object entry = null;
                            if (showing == null) {
                                showing = null;
                            }
                            // Only nodes whose value is exactly Boolean.TRUE are switched off; a
                            // missing value or false leaves the node alone.
                            if (Intrinsics.areEqual(showing, Boolean.TRUE)) {
                                Object found = props.get(ActionKeys.SHOW_SUBSTITUTION);
                                if (found != null) {
                                    entry = found;
                                }
                                NodeAction nodeAction = (NodeAction) entry;
                                if (nodeAction != null) {
                                    Function1 action = (Function1) nodeAction.action;
                                    if (action != null) {
                                        Boolean handled = (Boolean) action.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (groupSize != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onShowTranslation(View view) {
        CaptureManager captureManager = ((AndroidComposeView) view).getContentCaptureManager$ui_release();
        captureManager.translationStatus = 2;
        ScatterMap nodes = captureManager.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Only visit groups that hold at least one occupied slot.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        if ((0xffL & slots) < 128L) {
                            LinkedHashMap props = ((NodeWithBounds) values[(group << 3) + slot]).node.config.props;
                            Object showing = props.get(PropertyKeys.SHOWING_SUBSTITUTION);
                            Object entry = null;
                            if (showing == null) {
                                showing = null;
                            }
                            // Only nodes whose value is exactly Boolean.FALSE are switched on, so
                            // nodes without the property are never touched.
                            if (Intrinsics.areEqual(showing, Boolean.FALSE)) {
                                Object found = props.get(ActionKeys.SHOW_SUBSTITUTION);
                                if (found != null) {
                                    entry = found;
                                }
                                NodeAction nodeAction = (NodeAction) entry;
                                if (nodeAction != null) {
                                    Function1 action = (Function1) nodeAction.action;
                                    if (action != null) {
                                        Boolean handled = (Boolean) action.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (groupSize != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }
}
