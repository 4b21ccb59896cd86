// Library names: the layout-node setters of androidx.compose.ui.node.ComposeUiNode.Companion under the
// invented names that the first commit's decompiled node code (inlined Layout/Row/Column/Box) uses,
// plus r0.Calls's Updater.set and updateChangedFlags. The holder names (node.NodeSetters, NodeOps,
// ComposeNodeKeys, NodeUpdater ...) extend this class.
package b2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class NodeCalls extends r0.Calls {
    protected NodeCalls() {}

    public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> CONSTRUCTOR = Constructor;
    public static final Function0<ComposeUiNode> constructor = Constructor;
    public static final Function0<ComposeUiNode> constructNode = Constructor;
    public static final Function0<ComposeUiNode> nodeConstructor = Constructor;
    public static final Function0<ComposeUiNode> nodeFactory = Constructor;
    public static final Function0<ComposeUiNode> factory = Constructor;
    public static final Function0<ComposeUiNode> create = Constructor;

    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = SetModifier;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = SetModifier;
    public static final Function2<ComposeUiNode, Modifier, Unit> modifierSetter = SetModifier;

    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = SetMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = SetMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = SetMeasurePolicy;

    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = SetCompositionLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = SetCompositionLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = SetCompositionLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = SetCompositionLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMapSetter = SetCompositionLocalMap;

    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = SetCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = SetCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = SetCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> keyHashSetter = SetCompositeKeyHash;
}
