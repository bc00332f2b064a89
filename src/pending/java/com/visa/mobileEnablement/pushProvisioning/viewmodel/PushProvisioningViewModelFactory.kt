/*
 * Builds the push-provisioning view model with its injected dependencies, and rejects any other
 * requested class. The rejection message is produced at runtime by the companion's decode routine.
 * Decode reads characters from encodedChars and transforms each one through static methods it
 * finds by reflection. It caches those methods in ReflectionCache.methodCache under fixed integer
 * keys. It then writes the resulting string into a one-slot output array.
 */
package com.visa.mobileEnablement.pushProvisioning.viewmodel

import android.app.Application
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.api.PushProvisioningClient
import com.visa.mobileEnablement.pushProvisioning.api.ServiceFactory
import com.visa.mobileEnablement.pushProvisioning.api.ServiceType
import com.visa.mobileEnablement.pushProvisioning.callbacks.TokenProvisioner
import com.visa.mobileEnablement.pushProvisioning.codec.IntBox
import com.visa.mobileEnablement.pushProvisioning.samsungPay.PushProvisioningViewModel
import com.visa.mobileEnablement.pushProvisioning.store.TokenStore
import com.visa.mobileEnablement.pushProvisioning.wallet2.WalletApi
import com.visa.mobileEnablement.pushProvisioningService.model.PaymentModel
import java.lang.reflect.Method
import unnamed.CoroutineDispatchers

class PushProvisioningViewModelFactory(
    private val application: Application,
    private val settings: TokenProvisioner,
    private val dataSource: WalletApi,
    private val requestConfig: PaymentModel.ProvisionRequest,
    private val tokenStore: TokenStore?,
    private val token: String
) :
    ViewModelProvider.AndroidViewModelFactory(application){
    /**
     * Matches when the requested class is PushProvisioningViewModel or a supertype of it; the
     * trailing cast to T is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(PushProvisioningViewModel::class.java)) {
            // Each call creates a new service through ServiceFactory, and the cast fails with
            // ClassCastException if that service is not a PushProvisioningClient.
            PushProvisioningViewModel(
                application,
                requestConfig,
                settings,
                ServiceFactory.createService(ServiceType.GOOGLE_ENCRYPT_PAYLOAD) as PushProvisioningClient,
                CoroutineDispatchers.dispatcher,
                dataSource,
                tokenStore,
                token
            )
        } else {
            // One-slot array that decode fills with the message text.
            val out = arrayOfNulls<Any>(1)
            // The offset, key and length arguments come from platform calls rather than literals.
            decode(
                View.resolveSizeAndState(0, 0, 0),
                (MotionEvent.axisFromString("") + 1).toChar(),
                ExpandableListView.getPackedPositionGroup(0L) + 23,
                out
            )
            // The decoded text becomes the exception message, interned before use.
            throw IllegalArgumentException((out[0] as String).intern())
        } as T

    companion object {

        /**
         * Source characters that decode indexes by offset; they must span at least offset plus
         * length entries.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Fed into every character's mixing step, so changing it changes every decoded string.
         */
        private var decodeKey: Long = -5040521642376122048L

        // Decodes length chars of encodedChars starting at offset into out[0].
        private fun decode(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // The cursor moves only through the reflective call at the end of each pass, which
            // receives the cursor as both arguments.
            val cursor = IntBox()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[offset + position]
                val cache = ReflectionCache.methodCache
                val charValue: Long
                try {
                    // Resolved on first use and stored in the shared cache, so later calls skip
                    // class loading and method lookup.
                    var method: Any? = cache[-1904944022]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - Process.getGidForName(""),
                            (11827 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            49 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod("", Integer.TYPE)
                        cache[-1904944022] = method
                    }
                    // Static invocation with a null receiver, taking the character code as an Int
                    // and returning a Long.
                    charValue = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the underlying exception, or
                    // the original one when it has no cause.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val mixed: Long
                try {
                    var method: Any? = cache[1526592957]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            ViewConfiguration.getLongPressTimeout() shr 16,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 11827).toChar(),
                            49 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        method = cls.getMethod(
                            "",
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            Integer.TYPE
                        )
                        cache[1526592957] = method
                    }
                    // Mixes the per-character value with its position, the companion's decodeKey
                    // and the caller's key.
                    mixed = (method as Method).invoke(null, charValue, index, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                // The loop ends only if this call raises cursor.index; otherwise it repeats the
                // same position.
                try {
                    var method: Any? = cache[-1977819971]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            (11827 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            49 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-1977819971] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each mixed Long to a character.
            val chars = CharArray(length)
            // Reset so the second pass starts again at position zero.
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Keeps the low 16 bits, so for example 0x10041 becomes 'A'.
                chars[position] = values[position].toInt().toChar()
                try {
                    val cache = ReflectionCache.methodCache
                    // Same cache key as the first loop's advance step, so the method is normally
                    // already resolved here.
                    var method: Any? = cache[-1977819971]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getTouchSlop() shr 8,
                            (View.MeasureSpec.getSize(0) + 11827).toChar(),
                            TextUtils.lastIndexOf("", '0') + 50
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-1977819971] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // out[0] is written only after both passes finish; any exception leaves it untouched.
            out[0] = String(chars)
        }
    }
}
