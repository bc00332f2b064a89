/*
 * Builds the log prefix that a provisioning response handler reports when card provisioning fails,
 * and picks the text by wallet code. The companion's decrypt first maps every entry of keyWords
 * through a reflectively loaded int-to-int method to form a round key. It then splits data into
 * pairs of Ints and runs each pair through sixteen rounds that combine SboxLookup.roundFunction
 * with a second reflected method. The results are unpacked to chars, and the output is cut to the
 * requested length. Reflected methods are resolved once and stored in ReflectionCache.methods
 * under fixed integer keys, and a shared SboxLookup object carries the loop position and both
 * halves between calls.
 */
package com.visa.mobileEnablement.pushProvisioning.wallet

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.visa.mobileEnablement.pushProvisioning.VPSupportedWalletCode
import com.visa.mobileEnablement.pushProvisioning.VPTestScenario
import com.visa.mobileEnablement.pushProvisioning.VisaPushProvisioningListener
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.codec.SboxLookup

import java.lang.reflect.Method

import kotlin.math.sign

/**
 * The wallet defaults to Google Pay, and both arguments are passed unchanged to
 * ProvisioningResponseHandler.
 */
class ProvisioningFailureMessage(listener: VisaPushProvisioningListener, pushProvWallet: VPSupportedWalletCode = VPSupportedWalletCode.GooglePayPushProvision) : ProvisioningResponseHandler(listener, pushProvWallet) {

    /**
     * This is computed once per instance. The Google Pay, Samsung Pay and VCEH branches append the
     * name of their VPTestScenario failure constant, and any other wallet gets only the decoded
     * text. The second argument of decrypt is the number of chars kept from the result.
     */
    private val message: String = when (pushProvWallet) {
        VPSupportedWalletCode.GooglePayPushProvision -> decrypt(intArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 14).intern()+VPTestScenario.GooglePayCardProvisioningFailed.name
        VPSupportedWalletCode.SamsungPayPushProvision -> decrypt(intArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().sign + 13).intern()+VPTestScenario.SamsungPayCardProvisioningFailed.name
        VPSupportedWalletCode.VCEHPushProvision -> decrypt(intArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 14).intern()+VPTestScenario.ClickToPayProvisioningFailed.name
        else -> decrypt(intArrayOf(), 48 - TextUtils.indexOf("", '0', 0)).intern()
    }

    override fun getLogPrefix(): String = message

    companion object {
        @JvmStatic
        private var keyWords: IntArray = intArrayOf()

        // Each Int of data packs two chars; pairs of Ints are run through a 16-round Feistel network keyed by keyWords.
        @JvmStatic
        private fun decrypt(data: IntArray, length: Int): String {
            val state = SboxLookup()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)

            var sizingKey = keyWords
            // sizingWords has the same length as keyWords, so keySize below equals keyWords.size
            // whatever the mapped values are.
            val sizingWords = IntArray(sizingKey.size)
            for (index in 0 until sizingKey.size) {
                val word = sizingKey[index]
                val decoded = try {
                    val cache = ReflectionCache.methods
                    var method = cache[-1904854649]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.resolveClass(
                            ImageFormat.getBitsPerPixel(0) + 1,
                            (11828 - uptimeMillis.sign).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 49
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache.put(-1904854649, method)
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (thrown: Throwable) {
                    // The target's own exception is rethrown instead of the reflection wrapper, so
                    // callers see the original failure.
                    throw thrown.cause ?: thrown
                }
                sizingWords[index] = decoded
            }
            sizingKey = sizingWords

            val keySize = sizingKey.size
            val roundKey = IntArray(keySize)
            // The same mapping is applied again to keyWords and the result is copied into
            // roundKey, which leaves keyWords itself unchanged.
            var sourceKey = keyWords
            val sourceWords = IntArray(sourceKey.size)
            for (index in 0 until sourceKey.size) {
                val word = sourceKey[index]
                val decoded = try {
                    val cache = ReflectionCache.methods
                    // This lookup shares cache key -1904854649 with the first loop, so a method
                    // resolved there is reused here.
                    var method = cache[-1904854649]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.resolveClass(
                            View.MeasureSpec.getMode(0),
                            (11827 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            49 - packedPositionForGroup.sign
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache.put(-1904854649, method)
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                sourceWords[index] = decoded
            }
            sourceKey = sourceWords
            // roundKey needs at least 18 entries, because the rounds read indices 0 to 15 and the
            // final step reads 16 and 17.
            System.arraycopy(sourceKey, 0, roundKey, 0, keySize)

            // The loop never increments state.index itself; it advances only if the reflected call
            // at the end of each iteration changes it.
            state.index = 0
            while (state.index < data.size) {
                val position = state.index
                val first = data[position]
                // Each Int is split into its high and low 16 bits. toChar truncates, so the sign
                // extension from shr does not matter; for example, 0x00410042 gives 'A' and 'B'.
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (data[position + 1] shr 16).toChar()
                block[3] = data[position + 1].toChar()
                // Reassembling the chars restores the original Ints, so left equals data[position]
                // and right equals data[position + 1]. Because position + 1 is read, data must
                // hold a full pair at every index visited.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKey is called here before the rounds and again after them, so it is
                // applied to roundKey twice for every block.
                SboxLookup.reverseKey(roundKey)
                for (round in 0 until 16) {
                    // Each round XORs the left half with its round key and feeds the result to
                    // roundFunction. The reflected call then turns the mixed value into the new
                    // right half, while the old right half becomes the left.
                    state.left = state.left xor roundKey[round]
                    val mixed = SboxLookup.roundFunction(state.left)
                    val next = try {
                        val cache = ReflectionCache.methods
                        var method = cache[1077627003]
                        if (method == null) {
                            val pointLength = PointF.length(0.0F, 0.0F)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.resolveClass(
                                KeyEvent.normalizeMetaState(0),
                                ((if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1) + 11827).toChar(),
                                50 - elapsedRealtimeNanos.sign
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            cache.put(1077627003, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (thrown: Throwable) {
                        throw thrown.cause ?: thrown
                    }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // After the rounds, the halves are swapped and each is XORed with one of the two
                // last key words.
                val newRight = left xor roundKey[16]
                state.right = newRight
                val newLeft = right xor roundKey[17]
                state.left = newLeft
                // ushr fills with zeros, so the high char is exactly the top 16 bits of each half.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                SboxLookup.reverseKey(roundKey)
                // Four chars are written starting at twice the block index, two per Int, which
                // matches output's size of data.size * 2.
                val outIndex = state.index
                output[outIndex * 2] = block[0]
                output[outIndex * 2 + 1] = block[1]
                output[outIndex * 2 + 2] = block[2]
                output[outIndex * 2 + 3] = block[3]
                try {
                    val cache = ReflectionCache.methods
                    // The return value of this call is discarded; the call is made only for its
                    // effect on state.
                    var method = cache[805133760]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            TextUtils.indexOf("", "", 0),
                            (TextUtils.indexOf("", '0') + 11828).toChar(),
                            49 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(805133760, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
            }
            // length must not exceed the size of output, or the String constructor throws
            // IndexOutOfBoundsException; chars past length are dropped.
            return String(output, 0, length)
        }
    }
}
