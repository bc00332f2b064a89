package unnamed;

/**
 * Extends androidx.compose.ui.e.b with one callback, onNodeChanged, which receives a node.
 */
public interface NodeChangeListener extends androidx.compose.ui.e.b
{
    void onNodeChanged(final androidx.compose.ui.node.o node);
}
