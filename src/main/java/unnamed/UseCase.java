/*
 * Empty generic base for use cases typed by parameter P and result R.
 */
package unnamed;

public abstract class UseCase<P, R> {
}
