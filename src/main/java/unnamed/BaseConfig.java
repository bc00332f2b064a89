/*
 * A base class with two empty constructors, one of which accepts an int argument.
 */
package unnamed;

public class BaseConfig {
    public BaseConfig() {
    }

    public BaseConfig(int i) {
    }
}
