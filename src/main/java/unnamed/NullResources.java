/*
 * Resources subclass built with a null base, for code that needs a Resources instance to pass
 * along.
 */
package unnamed;

import android.content.res.Resources;

public class NullResources extends Resources {
    protected NullResources() {
        super(null);
    }
}
