/*
 * Wraps one binder state and renders it as WaiterEB( followed by the state's string and a closing
 * parenthesis.
 */
package unnamed;

public final class WaiterHolder{

    public final ItemBinder state;

    public WaiterHolder (ItemBinder state) {
        super();
        this.state = state;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.state + ')';
    }

}
