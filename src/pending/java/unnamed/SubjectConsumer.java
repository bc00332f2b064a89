/*
 * Consumer that forwards every accepted item to a StreamObserver's onNext, passing through any
 * exception it throws.
 */
package unnamed;

public final class SubjectConsumer<T> implements ThrowingConsumer<T> {
    public final StreamObserver<T> subject;

    public SubjectConsumer(StreamObserver<T> subject) {
        this.subject = subject;
    }

    @Override
    public final void accept(T t) throws Exception {
        this.subject.onNext(t);
    }
}
