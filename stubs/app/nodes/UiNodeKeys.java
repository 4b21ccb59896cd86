// Library names: the layout-node factory and setters (ComposeUiNode.Companion) and Updater.set under
// the invented name app.nodes.UiNodeKeys that the first commit's files use; members from b2.NodeCalls.
package app.nodes;

public final class UiNodeKeys extends b2.NodeCalls {
    private UiNodeKeys() {}
}
