/*
 * Acts as an abstract adapter base that only forwards its binder and interaction arguments to of2.
 * It adds no behaviour of its own.
 */
package unnamed;

public abstract class SharedBaseAdapter extends of2 {

    public SharedBaseAdapter(vb1 binder, rpb interaction) {
        super(binder, interaction);
    }
}
