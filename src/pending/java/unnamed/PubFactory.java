/*
 * Returns a new FactoryProduct on each get call. InstanceHolder keeps one shared factory.
 */
package unnamed;

public final class PubFactory implements TypedHolder {

	public static final class InstanceHolder {
		public static final PubFactory INSTANCE = new PubFactory();
	}

	@Override
	public final Object get() {
		return new FactoryProduct();
	}
}
