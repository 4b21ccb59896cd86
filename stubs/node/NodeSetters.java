// Library names: the layout-node factory and setters (ComposeUiNode.Companion) and Updater.set under
// the invented name node.NodeSetters that the first commit's files use; members from b2.NodeCalls.
package node;

public final class NodeSetters extends b2.NodeCalls {
    private NodeSetters() {}
}
