/*
 * An observable that emits no items and delivers one error to each subscriber.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ErrorObservable<T> extends BaseObservable<T> {

	public final Callable<? extends Throwable> errorSupplier;

	public ErrorObservable(Callable<? extends Throwable> errorSupplier) {
		this.errorSupplier = errorSupplier;
	}

	@Override
	public final void subscribeActual(Observer2<? super T> observer) {
		Throwable e;
		try {
			// The supplier runs again on every subscription, so each observer can get a new
			// Throwable.
			Object o = errorSupplier.call();
			EqualsPredicate.requireNonNull(o, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
			e = (Throwable) o;
		} catch (Throwable caught) {
			// Anything thrown here, including by the null check, becomes the error that is
			// delivered.
			e = caught;
			LocalBroadcastHelper.throwIfFatal(e);
		}
		EmptyDisposable.error(e, observer);
	}
}
