/*
 * Runtime annotation holding a names array; its empty target list allows only nested use.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface MultiName {
    String[] names();
}
