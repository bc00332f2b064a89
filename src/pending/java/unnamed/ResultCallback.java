/*
 * Result callback: onFail receives a code and a Bundle, onSuccess a list of ResultEntry.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public interface ResultCallback {
    void onFail(int code, Bundle bundle);

    void onSuccess(List<ResultEntry> resultMapList);
}
