/*
 * Contract for registering and unregistering callbacks that receive Configuration values.
 */
package unnamed;

import android.content.res.Configuration;

public interface ConfigurationChangedProvider {
    void addOnConfigurationChangedListener(ResultCallback<Configuration> resultCallback);

    void removeOnConfigurationChangedListener(ResultCallback<Configuration> resultCallback);
}
