// Library names: ComposeUiNode's factory and setters under the invented holder name uinode.NodeSetters;
// its members are b2.NodeCalls's.
package uinode;

public final class NodeSetters extends b2.NodeCalls {
    private NodeSetters() {}
}
