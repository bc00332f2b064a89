/*
 * Declares one visit callback over a factory, two node states, options and composer.
 */
package unnamed;

public interface LeafVisitor extends TraitBase {
   void visit(ComposedModifierFactory before, NodeState current, NodeState after, VisitOptions options, ComposerScope composer, int changed);
}
