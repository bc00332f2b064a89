/*
 * Builds a ProvisioningViewModel for a ViewModelProvider whenever the requested class accepts that
 * type. The view model gets a provisioning-request service and a status fetcher from
 * ServiceFactory.INSTANCE, plus the card, client, session and locale values held by the factory.
 * Any other requested class ends in an IllegalArgumentException whose message is built at run time
 * by the companion's decode routine. decode fills a char array by shifting each input character
 * and passing it through a method that is loaded reflectively and kept in
 * ReflectionCache.methodCache, then may rotate and reverse the array. The seed counters live in
 * the companion, so every factory instance shares them.
 */
package com.visa.mobileEnablement.pushProvisioning.viewmodel

import android.app.Application
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.api.ProductFetcher
import com.visa.mobileEnablement.pushProvisioning.api.SecureRequest
import com.visa.mobileEnablement.pushProvisioning.api.ServiceFactory
import com.visa.mobileEnablement.pushProvisioning.api.ServiceType
import com.visa.mobileEnablement.pushProvisioning.codec.IndexTriple
import com.visa.mobileEnablement.pushProvisioning.samsungPay.ProvisioningViewModel
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers

/**
 * Keeps its constructor values until create runs. Every ProvisioningViewModel it returns gets the
 * same card, client, token and locale values and Dispatchers.Main.
 */
class ProvisionViewModelFactory(
    private val application: Application,
    private val cardId: String,
    private val clientId: String,
    private val sessionToken: String?,
    private val locale: String
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * isAssignableFrom asks whether a ProvisioningViewModel can be used as T. Requesting ViewModel
     * itself or ProvisioningViewModel therefore succeeds, while an unrelated subclass does not.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The parity of the sum picks the branch. createSeed is never assigned in this file and
        // starts at 1, so seed is 106, which is even, and createSeedNext becomes 106 % 128 = 106.
        val seed = createSeed + 105
        createSeedNext = seed % 128
        val matches: Boolean
        if (seed % 2 != 0) {
            val assignable = modelClass.isAssignableFrom(ProvisioningViewModel::class.java)
            val unreachable = 3 / 0
            matches = assignable
        } else {
            matches = modelClass.isAssignableFrom(ProvisioningViewModel::class.java)
        }
        if (matches) {
            val app = application
            val serviceFactory = ServiceFactory.INSTANCE
            // Both services are force-unwrapped and cast. A null from createService throws
            // NullPointerException, and a service of another type throws ClassCastException,
            // before any view model exists.
            val sendRequest = serviceFactory.createService(ServiceType.SEND_PROVISION_REQUEST)!! as SecureRequest
            val statusFetcher = serviceFactory.createService(ServiceType.GET_PROVISION_STATUS)!! as ProductFetcher
            val viewModel = ProvisioningViewModel(
                app,
                sendRequest,
                statusFetcher,
                Dispatchers.Main,
                cardId,
                clientId,
                sessionToken,
                locale
            )
            // With createSeed still at 1, this sets createSeedNext to 126.
            createSeedNext = (createSeed + 125) % 128
            // The unchecked cast is backed by the assignability test above, so T is a supertype of
            // ProvisioningViewModel here.
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }

        val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 101
        val rotation = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4
        val length = 23 - ExpandableListView.getPackedPositionType(0L)
        // decode returns its text through this one-element array, so result[0] holds the built
        // String once the call finishes.
        val result = arrayOfNulls<Any>(1)
        decode(
            offset,
            rotation,
            "",
            false,
            length,
            result
        )
        // The decoded text is interned and becomes the exception message, so create never returns
        // normally for an unsupported class.
        val message: String = (result[0] as String).intern()
        throw IllegalArgumentException(message)
    }

    companion object {
        /**
         * Shared by all instances through the companion. decode reads and rewrites these two
         * counters on every call and on each loop pass.
         */
        private var decodeSeed = 0
        private var decodeSeedNext = 1
        private var createSeed = 1
        private var createSeedNext = 0
        /**
         * Passed as the second argument to the reflective per-character method in decode.
         */
        private var charKey = 1804813875

        // Rebuilds an obfuscated message: shifts each character, maps it through a
        // reflectively loaded helper, then optionally rotates and reverses the result.
        private fun decode(
            offset: Int,
            rotation: Int,
            text: String?,
            reverse: Boolean,
            length: Int,
            out: Array<Any?>
        ) {
            // decodeSeed starts at 0, so the first call computes 3, which is odd, and decoding
            // proceeds.
            val seed = decodeSeed + 3
            decodeSeedNext = seed % 128
            if (seed % 2 == 0) {
                throw NullPointerException()
            }
            // A null text gives a null array, and the !! in the loop then throws
            // NullPointerException on the first character.
            val source = text?.toCharArray()
            // state.tempIteratorIndexPreserved is the loop index. The loop body never increments
            // it, so the loop moves on only if the second reflective call, which receives state,
            // changes that field.
            val state = IndexTriple()
            var chars = CharArray(length)
            state.tempIteratorIndexPreserved = 0
            while (state.tempIteratorIndexPreserved < length) {
                val index = state.tempIteratorIndexPreserved
                decodeSeed = (decodeSeedNext + 93) % 128
                state.tempCounterPreserved1x = source!![index].code
                // Each character is first shifted by offset; the reflective call below then
                // replaces the shifted value in the same slot.
                val shifted = (offset + state.tempCounterPreserved1x).toChar()
                chars[index] = shifted
                val cache = ReflectionCache.methodCache
                val decoded = try {
                    // The Method is looked up once under a fixed key and then reused from the
                    // shared cache, so later calls skip class loading and getMethod.
                    var method = cache[-1990706931]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0),
                            (11827 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            49 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[-1990706931] = method
                    }
                    (method as Method).invoke(null, shifted.code, charKey) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException; rethrowing
                    // the cause gives callers the exception the invoked method raised.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method = cache[498487190]
                    if (method == null) {
                        val slop = ViewConfiguration.getWindowTouchSlop() shr 8
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val friction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            slop,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 11827).toChar(),
                            50 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[498487190] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The array is rotated left by rotation places, so chars[i] becomes copy[(i +
            // rotation) mod length]. For example, "abcde" with rotation 2 gives "cdeab". A
            // rotation larger than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                decodeSeedNext = (decodeSeed + 121) % 128
                state.tempIteratorIndexPreserved1x = rotation
                val copy = CharArray(length)
                // The copy is needed because both arraycopy calls write into chars while reading
                // the original order.
                System.arraycopy(chars, 0, copy, 0, length)
                val shift = state.tempIteratorIndexPreserved1x
                System.arraycopy(copy, 0, chars, length - shift, shift)
                val rest = state.tempIteratorIndexPreserved1x
                System.arraycopy(copy, rest, chars, 0, length - rest)
                decodeSeed = (decodeSeedNext + 121) % 128
            }

            // The reversal writes into a fresh array, and chars is replaced only after every slot
            // is filled.
            if (reverse) {
                val reversed = CharArray(length)
                state.tempIteratorIndexPreserved = 0
                while (state.tempIteratorIndexPreserved < length) {
                    val index = state.tempIteratorIndexPreserved
                    val step = decodeSeedNext + 97
                    decodeSeed = step % 128
                    if (step % 2 != 0) {
                        reversed[index] = chars[length / index / 0]
                        try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[498487190]
                            if (method == null) {
                                val start = -1 - ExpandableListView.getPackedPositionChild(0L)
                                val uptime = SystemClock.uptimeMillis()
                                method = (ReflectionCache.loadClass(
                                    start,
                                    ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 11826).toChar(),
                                    View.getDefaultSize(0, 0) + 49
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                cache[498487190] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    // reversed[i] takes chars[length - i - 1], so "abc" becomes "cba". As in the
                    // first loop, the index moves on only through the reflective call that
                    // receives state.
                    reversed[index] = chars[length - index - 1]
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[498487190]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0),
                                (11827 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 49
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[498487190] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The final text is written to out[0] and is not returned.
            out[0] = String(chars)
        }
    }

}
