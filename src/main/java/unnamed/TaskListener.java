/*
 * One method, whose result is a plain Object, so its type goes unchecked.
 */
package unnamed;

/** Builds the queue a task keeps its work in. */
public interface TaskListener {
    Object construct();
}
