/*
 * Fetches a typed Outcome for a UserAction, with the result delivered through a continuation.
 */
package unnamed;

public interface DataSource2 {
    <T> Object fetch(UserAction action, Continuation<? super Outcome<? extends T>> continuation);
}
