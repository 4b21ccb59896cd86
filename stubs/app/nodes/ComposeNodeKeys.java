// Library names: the layout-node factory and setters (ComposeUiNode.Companion) and Updater.set under
// the invented name app.nodes.ComposeNodeKeys that the first commit's files use; members from b2.NodeCalls.
package app.nodes;

public final class ComposeNodeKeys extends b2.NodeCalls {
    private ComposeNodeKeys() {}
}
