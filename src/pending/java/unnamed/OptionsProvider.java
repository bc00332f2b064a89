/*
 * Value provider that also exposes a count, an array of names and an enabled flag.
 */
package unnamed;

public interface OptionsProvider extends ValueProvider<Object> {
   int getCount();

   String[] getNames();

   boolean isEnabled();
}
