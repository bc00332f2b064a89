/*
 * Adds one method that builds a NodeSpec.Node from a NodeContext.
 */
package unnamed;

public interface ModifierNodeFactory extends androidx.compose.ui.e.b {
    public abstract NodeSpec.Node createNode(NodeContext context);
}
