/*
 * Single-method callback whose visit method receives another Visitor as its argument.
 */
package unnamed;

public interface Visitor {
    void visit(Visitor visitor);
}
