/*
 * Builds the log prefix that a provisioning response handler reports when a card is not supported,
 * and picks the text by wallet code. The prefix is decoded once per instance in the message
 * initializer by the companion's decrypt, and getLogPrefix returns that stored value. decrypt
 * makes two passes over a shared Dimensions object. The first pass turns each input char into a
 * Long through a reflectively loaded static method and a key XOR, and the second narrows each Long
 * back to a char. Both passes look methods up in ReflectionCache.methods by fixed integer keys,
 * and resolve and store each one on first use.
 */
package com.visa.mobileEnablement.pushProvisioning.wallet

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.visa.mobileEnablement.pushProvisioning.VPSupportedWalletCode
import com.visa.mobileEnablement.pushProvisioning.VPTestScenario
import com.visa.mobileEnablement.pushProvisioning.VisaPushProvisioningListener
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.codec.Dimensions

import java.lang.reflect.Method

import kotlin.math.sign

/**
 * The class is open, so it can be subclassed; the wallet defaults to Google Pay, and both
 * arguments go straight to ProvisioningResponseHandler.
 */
open class CardNotSupportedMessage(listener: VisaPushProvisioningListener, pushProvWallet: VPSupportedWalletCode = VPSupportedWalletCode.GooglePayPushProvision) : ProvisioningResponseHandler(listener, pushProvWallet) {

    /**
     * This is evaluated once at construction. The Google Pay and Samsung Pay branches append the
     * name of the matching VPTestScenario constant to the decoded text, while any other wallet
     * gets the decoded text alone.
     */
    private val message: String = when (pushProvWallet) {
        VPSupportedWalletCode.GooglePayPushProvision -> decrypt("", 41333 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()+VPTestScenario.GooglePayCardNotSupported.name
        VPSupportedWalletCode.SamsungPayPushProvision -> decrypt("", (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 41333).intern()+VPTestScenario.SamsungPayCardNotSupported.name
        else -> decrypt("", SystemClock.elapsedRealtimeNanos().sign + 32358).intern()
    }

    override fun getLogPrefix(): String = message

    companion object {
        @JvmStatic
        private var xorKey: Long = -4648842707055321839L

        // Each char is mixed with the seed key by a loaded helper, then XORed with the static key.
        @JvmStatic
        private fun decrypt(encoded: String, seedKey: Int): String {
            val chars = encoded.toCharArray()
            // state.height carries the seed and state.width serves as the loop position; the same
            // object is passed to every reflected call, which may read or change both.
            val state = Dimensions()
            state.height = seedKey
            val length = chars.size
            val values = LongArray(length)
            state.width = 0
            // The loop never increments state.width itself, so it ends only if the later call that
            // receives state advances it.
            while (state.width < chars.size) {
                val position = state.width
                val current = chars[position]
                val cache = ReflectionCache.methods
                val mixed = try {
                    // The method is resolved once and kept in the shared cache under this key, so
                    // later chars and later calls reuse it.
                    var method = cache[1113046829]
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        method = (ReflectionCache.resolveClass(
                            if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1,
                            (Gravity.getAbsoluteGravity(0, 0) + 11827).toChar(),
                            (Process.myPid() shr 22) + 49
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        cache.put(1113046829, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (thrown: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the original error; a throwable with no cause is rethrown as it
                    // is.
                    throw thrown.cause ?: thrown
                }
                // The static key is XORed with a fixed constant before it is applied, so the
                // effective key is their combination and not xorKey alone.
                values[position] = mixed xor (xorKey xor 0x55001e2cade9d65cL)
                try {
                    var method = cache[622560437]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.resolveClass(
                            if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1,
                            (11827 - Color.red(0)).toChar(),
                            49 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(622560437, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
            }
            // In the second pass, toInt().toChar() keeps only the low 16 bits of each Long; for
            // example, 0x1_0041L gives 'A'.
            val output = CharArray(length)
            state.width = 0
            while (state.width < chars.size) {
                val position = state.width
                output[position] = values[position].toInt().toChar()
                try {
                    val cache = ReflectionCache.methods
                    // This lookup shares cache key 622560437 with the first pass, so whichever
                    // pass resolves it first fills the slot for the other.
                    var method = cache[622560437]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            ExpandableListView.getPackedPositionChild(0L) + 1,
                            (11826 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            MotionEvent.axisFromString("") + 50
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(622560437, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
            }
            return String(output)
        }
    }
}
