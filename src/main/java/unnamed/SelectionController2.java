/*
 * Declares three yes/no checks deciding whether an item may be deselected, moved or selected.
 */
package unnamed;

public interface SelectionController2 {
    boolean canDeselect(Disposable2 selectableInfo);

    boolean canMove(Disposable2 selectableInfo);

    boolean canSelect(Disposable2 selectableInfo);
}
