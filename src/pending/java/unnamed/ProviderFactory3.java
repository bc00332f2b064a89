/*
 * Provider whose get returns a new FactoryProduct on every call, while SingletonHolder supplies
 * one shared factory instance.
 */
package unnamed;

public final class ProviderFactory3 implements uq3
{
    @Override
    public final Object get() {
        return new FactoryProduct();
    }
    
    public static final class SingletonHolder
    {
        public static final ProviderFactory3 INSTANCE = new ProviderFactory3();
    }
}
