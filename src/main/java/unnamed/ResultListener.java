/*
 * Single-method callback that receives a Bundle together with a String.
 */
package unnamed;

import android.os.Bundle;

public interface ResultListener {
    public abstract void onResult(Bundle bundle, String str);
}
