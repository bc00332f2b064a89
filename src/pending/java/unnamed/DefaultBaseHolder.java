package unnamed;

public class DefaultBaseHolder extends BaseStateHolder {

    public DefaultBaseHolder() {
        super(0);
    }

    // The argument is ignored; the base is always built with 0.
    public DefaultBaseHolder(int i) {
        super(0);
    }
}
