/*
 * Chooses an SdkAdapter by the platform API level, read reflectively from Build.VERSION.SDK_INT.
 * The getter builds a new adapter on each access.
 */
package unnamed

public class SdkAdapterSelector : PlatformCompat {
    public constructor() : super(0)

    /**
     * The argument is ignored; both constructors pass 0.
     */
    public constructor(unused: Int) : super(0)

    public val compatImpl: SdkAdapter
        get() {
            val apiLevel = SdkIntHolder.SDK_INT
            // For example, level 33 gives LegacySdkAdapter, while 34 or an unreadable level gives
            // ModernSdkAdapter.
            return if (apiLevel != null && apiLevel < 34) LegacySdkAdapter()
            else ModernSdkAdapter(0)
        }

    // SDK level read reflectively; null when it cannot be read or is not positive.
    private object SdkIntHolder {
        val SDK_INT: Int? = (try {
            @Suppress("UNCHECKED_CAST")
            val clazz = Class.forName(
                    "android.os.Build\$VERSION"
            ) as Class<Any>
            // A static field is read by passing null as the receiver, and a non-Int value becomes
            // null.
            clazz.getField("SDK_INT")[null] as? Int
        } catch (t: Throwable) {
            null
        })?.takeIf { it > 0 }
    }
}
