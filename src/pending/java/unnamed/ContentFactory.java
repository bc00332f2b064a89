/*
 * Turns two boolean flags and a UI composer into a FactoryResult.
 */
package unnamed;

public interface ContentFactory {
    FactoryResult create(boolean value, boolean es, UiComposer view) ;
}
