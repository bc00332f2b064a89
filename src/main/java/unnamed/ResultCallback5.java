/*
 * Reports completion: onError receives the failing exception, while onSuccess carries no value.
 */
package unnamed;

public interface ResultCallback5 {
    void onError(Exception exception);

    void onSuccess();
}
