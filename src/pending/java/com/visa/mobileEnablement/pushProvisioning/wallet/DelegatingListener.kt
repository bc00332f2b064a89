/*
 * Wraps a VisaPushProvisioningListener so that each of its six callbacks passes the provisioning
 * instance and payload straight to the wrapped listener, and chooses which listener to hand back
 * for a test scenario. With no scenario, createListener returns a plain forwarding wrapper. With a
 * scenario, it first logs a line made of two strings built by decode around the scenario's name,
 * then maps the scenario to a wrapper tied to a wallet code. decode resolves its helper methods by
 * reflection once, keeps them in ReflectionCache.methodCache under fixed integer keys, and later
 * calls reuse them.
 */
package com.visa.mobileEnablement.pushProvisioning.wallet

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.VPCardProvisioningResponse
import com.visa.mobileEnablement.pushProvisioning.VPError
import com.visa.mobileEnablement.pushProvisioning.VPInitResponse
import com.visa.mobileEnablement.pushProvisioning.VPSupportedWalletCode
import com.visa.mobileEnablement.pushProvisioning.VPSupportedWalletResponse
import com.visa.mobileEnablement.pushProvisioning.VPTestScenario
import com.visa.mobileEnablement.pushProvisioning.VisaPushProvisioningInterface
import com.visa.mobileEnablement.pushProvisioning.VisaPushProvisioningListener
import com.visa.mobileEnablement.pushProvisioning.codec.IntBox
import com.visa.mobileEnablement.pushProvisioning.logging.ConsoleLogger
import java.lang.reflect.Method

/**
 * Holds the caller's listener and a wallet code that defaults to GooglePayPushProvision. The
 * fallback paths in createListener pass no code, so a plain wrapper always carries that default.
 */
open class DelegatingListener(
    val listener: VisaPushProvisioningListener,
    val walletCode: VPSupportedWalletCode = VPSupportedWalletCode.GooglePayPushProvision
) : VisaPushProvisioningListener {

    override fun supportedWalletSuccess(
        provisioning: VisaPushProvisioningInterface,
        response: VPSupportedWalletResponse
    ) {
        // Forwards with no change, as every callback below does, so a subclass can alter one event
        // by overriding only that method.
        listener.supportedWalletSuccess(provisioning, response)
    }

    override fun supportedWalletFailure(
        provisioning: VisaPushProvisioningInterface,
        vpError: VPError
    ) {
        listener.supportedWalletFailure(provisioning, vpError)
    }

    override fun initializationSuccess(
        provisioning: VisaPushProvisioningInterface,
        response: VPInitResponse
    ) {
        listener.initializationSuccess(provisioning, response)
    }

    override fun initializationFailure(
        provisioning: VisaPushProvisioningInterface,
        vpError: VPError
    ) {
        listener.initializationFailure(provisioning, vpError)
    }

    override fun cardProvisioningSuccess(
        provisioning: VisaPushProvisioningInterface,
        response: VPCardProvisioningResponse
    ) {
        listener.cardProvisioningSuccess(provisioning, response)
    }

    override fun cardProvisioningFailure(
        provisioning: VisaPushProvisioningInterface,
        vpError: VPError
    ) {
        listener.cardProvisioningFailure(provisioning, vpError)
    }

    /**
     * The companion is named, so createListener can be called as DelegatingListener.createListener
     * or as DelegatingListener.Factory.createListener.
     */
    companion object Factory {
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the second helper for every position, so each output character
         * depends on it.
         */
        private val decodeKey: Long = -8734333774803769118L

        // Decodes an obfuscated string from encodedChars using reflectively resolved helper methods.
        private fun decode(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // The counter sits in an IntBox so a reflective helper can receive it as an object.
            // Nothing else in either loop changes index.value, so each loop ends only if the third
            // reflective call moves it forward.
            val index = IntBox()
            val mixed = LongArray(length)
            index.value = 0
            while (index.value < length) {
                val position = index.value
                val encodedChar = encodedChars[offset + position]
                // Each helper is looked up by its integer key. On a miss, the class is loaded
                // through ReflectionCache.loadClass and the method is stored, so each key is
                // resolved once and then served from the cache.
                val cache = ReflectionCache.methodCache
                val charValue = try {
                    var method = cache[-1904944022]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0),
                            (11827 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 49
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache[-1904944022] = method
                    }
                    (method as Method).invoke(null, encodedChar.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, and e itself is
                    // rethrown when it has no cause.
                    throw e.cause ?: e
                }
                val mixedValue = try {
                    var method = cache[1526592957]
                    if (method == null) {
                        val longType = Long::class.javaPrimitiveType
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0),
                            (11827 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            Drawable.resolveOpacity(0, 0) + 49
                        ) as Class<*>).getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                        cache[1526592957] = method
                    }
                    (method as Method).invoke(null, charValue, index.value.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses the position captured before the third call, because that call may change
                // index.value.
                mixed[position] = mixedValue
                try {
                    var method = cache[-1977819971]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0),
                            (11827 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            AndroidCharacter.getMirror('0').code + 1
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-1977819971] = method
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            index.value = 0
            while (index.value < length) {
                val position = index.value
                // Keeps only the low 16 bits of each mixed value. For example, 0x10041L becomes
                // the Int 65601, and 65601 & 0xFFFF = 65 gives 'A'.
                chars[position] = mixed[position].toInt().toChar()
                try {
                    val cache = ReflectionCache.methodCache
                    // Uses the same key as the first loop, so this is normally a cache hit on the
                    // method resolved there.
                    var method = cache[-1977819971]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            (Gravity.getAbsoluteGravity(0, 0) + 11827).toChar(),
                            View.resolveSize(0, 0) + 49
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-1977819971] = method
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string comes back through out[0] rather than as a return value, so callers pass
            // a one-slot array and cast its element to String.
            out[0] = String(chars)
        }

        fun createListener(
            testingScenario: VPTestScenario?,
            listener: VisaPushProvisioningListener
        ): VisaPushProvisioningListener {
            // A null scenario skips both decoding and logging and goes straight to the plain
            // wrapper at the end.
            if (testingScenario != null) {
                // The offset, key and length for the prefix come from platform calls rather than
                // literals. They are evaluated each time createListener runs.
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val prefixOffset = -1 - packedPosition.compareTo(0L)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val prefixKey = (12390 - threadTime.compareTo(-1L)).toChar()
                val prefixLength = 15 - View.MeasureSpec.getSize(0)
                val prefixOut = arrayOfNulls<Any>(1)
                decode(prefixOffset, prefixKey, prefixLength, prefixOut)
                // Interning makes repeated calls share one String instance for the same decoded
                // text.
                val prefix = (prefixOut[0] as String).intern()
                val scenarioName = testingScenario.toString()
                val suffixOffset = 15 - (ViewConfiguration.getTapTimeout() shr 16)
                val suffixKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                val suffixLength = View.MeasureSpec.getMode(0) + 16
                val suffixOut = arrayOfNulls<Any>(1)
                decode(suffixOffset, suffixKey, suffixLength, suffixOut)
                // The logged line is the prefix, then the enum constant's toString, then the
                // suffix, joined in that order.
                ConsoleLogger.log(prefix + scenarioName + (suffixOut[0] as String).intern())
                // Each branch wraps the caller's listener. The Google Pay entries either pass no
                // wallet code or pass GooglePayPushProvision, the Samsung Pay entries pass
                // SamsungPayPushProvision, and the Click to Pay entries pass VCEHPushProvision.
                return when (testingScenario) {
                    VPTestScenario.GooglePayNotSetupForBin -> NotSetupForBinListener(listener)
                    VPTestScenario.GooglePayCardNotSupported -> CardNotSupportedMessage(listener)
                    VPTestScenario.GooglePayNotSetupOnDevice -> NotSetupOnDeviceListener(listener)
                    // Unlike the other Google Pay branches, this one passes GooglePayPushProvision
                    // explicitly.
                    VPTestScenario.GooglePayCardAlreadyProvisioned ->
                        SupportedWalletCallback(listener, VPSupportedWalletCode.GooglePayPushProvision)
                    VPTestScenario.GooglePayCardProvisioningFailed -> ProvisioningFailureMessage(listener)
                    VPTestScenario.GooglePayCardProvisioningSuccess -> ProvisioningSuccessListener(listener)
                    VPTestScenario.SamsungPayNotSetupForBin ->
                        NotSetupForBinListener(listener, VPSupportedWalletCode.SamsungPayPushProvision)
                    VPTestScenario.SamsungPayNotSetupOnDevice ->
                        NotSetupOnDeviceListener(listener, VPSupportedWalletCode.SamsungPayPushProvision)
                    VPTestScenario.SamsungPayCardNotSupported ->
                        CardNotSupportedMessage(listener, VPSupportedWalletCode.SamsungPayPushProvision)
                    VPTestScenario.SamsungPayCardAlreadyProvisioned ->
                        SupportedWalletCallback(listener, VPSupportedWalletCode.SamsungPayPushProvision)
                    VPTestScenario.SamsungPayCardProvisioningFailed ->
                        ProvisioningFailureMessage(listener, VPSupportedWalletCode.SamsungPayPushProvision)
                    VPTestScenario.SamsungPayCardProvisioningSuccess ->
                        ProvisioningSuccessListener(listener, VPSupportedWalletCode.SamsungPayPushProvision)
                    VPTestScenario.ClickToPayAlreadyProvisioned ->
                        SupportedWalletCallback(listener, VPSupportedWalletCode.VCEHPushProvision)
                    VPTestScenario.ClickToPayProvisioningSuccess ->
                        ProvisioningSuccessListener(listener, VPSupportedWalletCode.VCEHPushProvision)
                    VPTestScenario.ClickToPayProvisioningFailed ->
                        ProvisioningFailureMessage(listener, VPSupportedWalletCode.VCEHPushProvision)
                    VPTestScenario.ClickToPayProvisioningInconclusiveError ->
                        WalletProvisioningHandler(listener, VPSupportedWalletCode.VCEHPushProvision)
                    // EmptyAppId, IncorrectAppId, GetWalletsSuccess and the session-timeout
                    // scenario get single-argument wrappers with no wallet code passed.
                    VPTestScenario.EmptyAppId -> PushProvisioningLogger(listener)
                    VPTestScenario.IncorrectAppId -> IncorrectAppIdListener(listener)
                    VPTestScenario.GetWalletsSuccess -> SupportedWalletHandler(listener)
                    VPTestScenario.ClickToPayCardProvisionFailedSessionTimeout -> SessionTimeoutListener(listener)
                    else -> DelegatingListener(listener)
                }
            }
            // Reached only for a null scenario, because the non-null branch always returns from
            // the when, including its else case.
            return DelegatingListener(listener)
        }
    }
}
