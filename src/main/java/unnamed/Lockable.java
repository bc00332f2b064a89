/*
 * Declares a two-method contract for taking and later releasing a lock.
 */
package unnamed;

public interface Lockable {
    public void lock();
    public void unlock();
}
