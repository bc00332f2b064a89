package unnamed;

public class DefaultOption extends BaseOption {
    public DefaultOption() {
        // Base always receives 0.
        super(0);
    }

    // The argument is not used; the base always receives 0.
    public DefaultOption(int value) {
        super(0);
    }
}
