/*
 * Contract exposing an HttpHeader together with an enabled flag.
 */
package unnamed;

public interface ControllerHolder {
    HttpHeader header();

    boolean enabled();
}
