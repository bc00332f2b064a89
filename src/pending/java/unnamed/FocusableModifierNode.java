/*
 * Compose modifier node that keeps a focus flag. When it fills a semantics configuration, it
 * writes that flag as the focused property and attaches an action wrapping a FocusOnClickAction
 * bound to this node.
 */
package unnamed;

public final class FocusableModifierNode extends androidx.compose.ui.e.c implements ItemActionListener, FocusStateModifier {
    public boolean isFocused;

    public FocusableModifierNode() {
        new SemanticsConfiguration();
    }

    @Override // unnamed.ItemActionListener
    public final void setOnSelectionListener(SemanticsConfiguration semanticsConfiguration) {
        Intrinsics.f(semanticsConfiguration, "<this>");
        boolean focused = this.isFocused;
        KProperty<Object>[] properties = SemanticsPropertyDelegates.properties;
        SemanticsProperties.k.a(semanticsConfiguration, SemanticsPropertyDelegates.properties[4], focused);
        FocusOnClickAction action = new FocusOnClickAction(this);
        semanticsConfiguration.b(SemanticsActions.q, new MergeState<>(null, action));
    }
}
