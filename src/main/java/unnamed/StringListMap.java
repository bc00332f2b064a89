/*
 * A String-to-String Mapper that also hands out its values as an ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface StringListMap extends Mapper<String, String> {
    ArrayList getValues();
}
