/*
 * Bundles several unrelated helpers in one class: reaction-store methods that keep nothing, a
 * component factory, a map constructor, a lazily built shared client, and static utilities. The
 * static helpers save and read location and beacon data in one private preferences file, build
 * bitmaps by API level, match key codes, rethrow from a suspending action without losing the
 * original cause, and remember a saveable value across composition. Every preference helper goes
 * through getPreferences, so all keys share one file. Both instances see the same cached client
 * because it lives in the companion.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.location.Location
import android.os.Build
import android.util.DisplayMetrics
import android.view.KeyEvent

import com.newrelic.agent.android.instrumentation.Instrumented

import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.SyncStatus

import java.util.Date
import java.util.concurrent.ConcurrentHashMap

@Instrumented
class RadarStorage : ReactionStore, InstanceConstructor, ComponentFactory {

    companion object {
        /**
         * Shared by every instance; getClient reads it first without locking, then checks it again
         * under a lock before building one.
         */
        @JvmField
        var cachedClient: SharedClient? = null

        /**
         * Kept after the first build so that a later rebuild reuses this factory rather than
         * making one from a new context.
         */
        @JvmField
        var cachedFactory: ClientFactory? = null

        @JvmField
        val INSTANCE = RadarStorage()

        @JvmField
        val SECONDARY_INSTANCE = RadarStorage()

        /**
         * A set 4 bit in defaults forces config to 0. For example, config 3 with defaults 4
         * becomes 0, and config 3 with defaults 0 stays 3. On API 26 and up a helper that also
         * takes the default color space builds the bitmap. Below that the platform call builds it
         * and alpha is switched on afterwards.
         */
        @JvmStatic
        fun createImageBitmap(width: Int, height: Int, config: Int, defaults: Int): BitmapImage {
            var configValue = config
            if ((defaults and 4) != 0) {
                configValue = 0
            }
            val colorSpace = ColorSpaceDefaults.DEFAULT
            val bitmapConfig = BitmapConfigs.toBitmapConfig(configValue)
            val bitmap: Bitmap
            if (Build.VERSION.SDK_INT >= 26) {
                bitmap = Api26Bitmaps.createBitmap(width, height, configValue, true, colorSpace)
            } else {
                bitmap = Bitmap.createBitmap(null as DisplayMetrics?, width, height, bitmapConfig)
                bitmap.setHasAlpha(true)
            }
            return BitmapImage(bitmap)
        }

        /**
         * If the action throws something other than cause, cause is attached as suppressed before
         * rethrowing, so neither is lost. Nothing is attached when the action rethrows cause
         * itself, because a throwable cannot suppress itself.
         */
        @JvmStatic
        suspend fun invokeSafely(
            scope: CollectorScope,
            action: suspend CollectorScope.(Throwable?) -> Unit,
            cause: Throwable?
        ) {
            try {
                action(scope, cause)
            } catch (e: Throwable) {
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        /**
         * Only the upper half of the packed value is compared, so the lower 32 bits never affect
         * the result.
         */
        @JvmStatic
        fun isKey(keyCode: Int, event: KeyEvent): Boolean {
            // The key code sits in the upper 32 bits of the packed key value
            return (KeyEventUtils.keyOf(event) shr 32).toInt() == keyCode
        }

        /**
         * Every save and read here uses this one private file, so key names must stay distinct
         * across all helpers.
         */
        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                "RadarSDK", Context.MODE_PRIVATE
            )
        }

        /**
         * Only a non-null location that passes LocationChecks is stored. Anything else removes all
         * five keys, so a rejected location clears the earlier entry instead of leaving it stale.
         * Latitude and longitude are narrowed to float and lose precision.
         */
        @JvmStatic
        fun saveFailedStoppedLocation(context: Context, location: Location?) {
            if (location != null && LocationChecks.isValid(location)) {
                val preferences = getPreferences(context)
                val editor = preferences.edit()
                editor.putFloat("last_failed_stopped_location_latitude", location.latitude.toFloat())
                editor.putFloat("last_failed_stopped_location_longitude", location.longitude.toFloat())
                editor.putFloat("last_failed_stopped_location_accuracy", location.accuracy)
                editor.putString("last_failed_stopped_location_provider", location.provider)
                editor.putLong("last_failed_stopped_location_time", location.time)
                // apply updates the in-memory values at once and writes to disk in the background.
                editor.apply()
            } else {
                val preferences = getPreferences(context)
                val editor = preferences.edit()
                editor.remove("last_failed_stopped_location_latitude")
                editor.remove("last_failed_stopped_location_longitude")
                editor.remove("last_failed_stopped_location_accuracy")
                editor.remove("last_failed_stopped_location_provider")
                editor.remove("last_failed_stopped_location_time")
                editor.apply()
            }
        }

        /**
         * Unlike the failed-stopped save, a null or invalid location leaves the previously stored
         * values untouched.
         */
        @JvmStatic
        fun saveLastMovedLocation(context: Context, location: Location?) {
            if (location != null && LocationChecks.isValid(location)) {
                val preferences = getPreferences(context)
                val editor = preferences.edit()
                editor.putFloat("last_moved_location_latitude", location.latitude.toFloat())
                editor.putFloat("last_moved_location_longitude", location.longitude.toFloat())
                editor.putFloat("last_moved_location_accuracy", location.accuracy)
                editor.putString("last_moved_location_provider", location.provider)
                editor.putLong("last_moved_location_time", location.time)
                editor.apply()
            }
        }

        /**
         * Returns null when the key was never written. Array order follows the stored Set, which
         * has no defined order.
         */
        @JvmStatic
        fun getLastBeacons(context: Context): Array<Beacon>? {
            val preferences = getPreferences(context)
            val set = preferences.getStringSet("last_beacons", null)

            val array = set?.toTypedArray()
            return array?.let { BeaconUtils.fromStrings(it) }
        }

        /**
         * Absent key gives null, not an empty array.
         */
        @JvmStatic
        fun getLastBeaconUids(context: Context): Array<String>? {
            val preferences = getPreferences(context)
            val set = preferences.getStringSet("last_beacon_uids", null)

            return set?.toTypedArray()
        }

        /**
         * Absent key gives null, not an empty array.
         */
        @JvmStatic
        fun getLastBeaconUuids(context: Context): Array<String>? {
            val preferences = getPreferences(context)
            val set = preferences.getStringSet("last_beacon_uuids", null)

            return set?.toTypedArray()
        }

        /**
         * A set 2 bit in defaults swaps in the automatic saver. Without that bit a null saver
         * makes the cast below throw. On the first pass the holder starts from a restored value or
         * from init. Later passes reuse the holder's value only while the inputs match element by
         * element.
         */
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: StateSaver?,
            init: () -> Any?,
            composer: UiComposer,
            defaults: Int
        ): Any? {
            composer.startGroup(441892779)
            var saverOrDefault = saver
            if ((defaults and 2) != 0) {
                saverOrDefault = DefaultSavers.AUTO
            }
            // The key that deals with recompositions of the same saveable call
            val key = composer.compositeKeyHash().toString(36)
            val currentSaver = saverOrDefault as StateSaver
            // With no registry nothing is restored, and init supplies the first value.
            val registry = composer.consume(SaveableRegistryLocals.CURRENT) as SaveableRegistry?
            composer.startGroup(-492369756)
            var remembered = composer.rememberedValue()
            if (remembered === UiComposer.EMPTY) {
                val restored = registry?.consumeRestored(key)?.let { currentSaver.restore.invoke(it) }
                remembered = SaveableHolder(currentSaver, registry, key, restored ?: init(), inputs)
                composer.updateRememberedValue(remembered)
            }
            composer.endGroup()
            val holder = remembered as SaveableHolder
            // Inputs [1] followed by [2] fail contentEquals, so init runs again. A null held value
            // also triggers init.
            val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
            // Runs only once the composition is applied, so a discarded pass never changes the
            // holder.
            composer.recordSideEffect { holder.update(currentSaver, registry, key, value, inputs) }
            composer.endGroup()
            return value
        }
    }

    /**
     * The reaction-store methods keep nothing: lookups give null or an empty list, and writes are
     * dropped.
     */
    override suspend fun findReactionById(id: Int): Reaction? = null

    override suspend fun insertReaction(reaction: Reaction) = Unit

    override fun create(config: ComponentConfig): Component = DefaultComponent(config)

    override suspend fun clear() = Unit

    /**
     * Each call returns a new, empty concurrent map.
     */
    override fun construct(): Any = ConcurrentHashMap<Any, Any>()

    override suspend fun findReactionsBySyncStatus(syncStatus: SyncStatus): List<Reaction> = emptyList()

    /**
     * The context matters only when neither a client nor a factory is cached yet. After that,
     * every call returns the same client.
     */
    fun getClient(context: Context): SharedClient {
        return cachedClient ?: synchronized(this) {
            cachedClient ?: (cachedFactory ?: ClientFactory(context).also { cachedFactory = it })
                .create().also { cachedClient = it }
        }
    }

    override suspend fun deleteReaction(reaction: Reaction) = Unit

    override suspend fun findUserReaction(reactionType: String, messageId: String, userId: String): Reaction? = null

    override suspend fun updateReactionsDeletedAt(userId: String, messageId: String, deletedAt: Date) = Unit
}
