package unnamed

import android.content.SharedPreferences

/** The store of the session and the operator; on the JVM it writes to the app's private preferences. */
class SecurePreferences(prefs: SharedPreferences) : SharedPreferences by prefs
