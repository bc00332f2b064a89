/*
 * Runs a wallet status check for push provisioning and routes the flow from its result. refresh
 * sets the loading flag, fetches the status from the provider on an IO coroutine and branches on
 * it. Update-available and setup-not-completed go to processStatus, which keeps loading set and
 * asks the nullable navigator to open the matching wallet screen. Ready and already-provisioned
 * hand statusCallback to the weakly held listener, and any other status runs statusCallback.onDone
 * on the main thread. resetState clears a loading flag left set and hands the same callback to the
 * listener again, while every log text is built at run time by the companion's two decoders, which
 * share its key fields, tables and ReflectionHelper's method cache.
 */
package com.visa.mobileEnablement.pushProvisioning.samsungPay

import android.app.Application
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.pushProvisioning.ReflectionHelper
import com.visa.mobileEnablement.pushProvisioning.VPProvisionStatus
import com.visa.mobileEnablement.pushProvisioning.callbacks4.Callback2
import com.visa.mobileEnablement.pushProvisioning.cipher.CipherState
import com.visa.mobileEnablement.pushProvisioning.cipher.DecodeState
import com.visa.mobileEnablement.pushProvisioning.listeners.WeakListenerHolder
import com.visa.mobileEnablement.pushProvisioning.navigation.SamsungPayNavigator
import com.visa.mobileEnablement.pushProvisioning.callbacks3.ProvisionFlow
import com.visa.mobileFoundation.dataProvider.Logger
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The provider supplies fetchWalletStatus. The navigator may be null, in which case the two
 * wallet-fix statuses only set loading and log.
 */
internal class SamsungPayViewModel(
    application: Application,
    private val samsungPayPushProvider: ProvisionFlow,
    private val samsungPayNavigator: SamsungPayNavigator?
) : BaseViewModel(application) {

	/**
	 * run clears the loading flag and then fires events, in that order, so the flag is already off
	 * when the event fires.
	 */
	private inner class ResetStateCoroutine {
		suspend fun run(scope: CoroutineScope) {
			_loadingState.value = false
			events.trigger()
		}
	}

    /**
     * The one Callback2 this view model hands out. refresh and resetState pass it to the
     * listener's onSpinnerResumeCalled, and refresh also calls it directly for unhandled statuses.
     * onDone clears loading before triggering doneEvent, so the flag is already cleared when
     * doneEvent fires.
     */
    private val statusCallback = object : Callback2 {
        override fun onDone() {
            loadingState.value = false
            doneEvent.trigger()
        }
    }

    /**
     * Only the two wallet-fix statuses navigate, and both leave loading set for resetState to
     * clear later. Any other value, including null, is only logged.
     */
    private fun processStatus(status: VPProvisionStatus?) {
        when (status) {
            VPProvisionStatus.WalletAppUpdateAvailable -> {
                setLoading(true)
                // The text comes from decryptString with a seed computed by a platform call, and
                // intern returns the pooled instance of the decoded text.
                Logger.log(decryptString("", 1 - KeyEvent.getDeadChar(0, 0)).intern())
                samsungPayNavigator?.openWalletUpdate()
            }
            VPProvisionStatus.WalletSetupNotCompleted -> {
                setLoading(true)
                Logger.log(decryptString("", ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).intern())
                samsungPayNavigator?.openWalletSetup()
            }
            else -> {
                // String concatenation with a null status appends "null", so a missing status
                // still produces a complete log line.
                Logger.log(decryptString("", -ExpandableListView.getPackedPositionChild(0L)).intern() + status)
            }
        }
    }

    /**
     * The parent reset runs first. When loading is still set, for example after processStatus sent
     * the user to a wallet screen, the flag is cleared and statusCallback goes to the listener
     * again so the flow can continue. If the weakly held listener is gone, get() yields null and
     * nothing is called.
     */
    override fun resetState() {
        super.resetState()
        Logger.log(decryptString("", -TextUtils.indexOf("", '0', 0)).intern())
        if (isLoading()) {
            setLoading(false)
            WeakListenerHolder.getListener().get()?.onSpinnerResumeCalled(statusCallback)
        }
    }

    /**
     * Starts a status check. Loading is set before the coroutine launches, so observers see it at
     * once, and it stays set until statusCallback.onDone runs or resetState clears it.
     */
    override fun refresh() {
        Logger.log(decryptString("", KeyEvent.normalizeMetaState(0) + 1).intern())
        loadingState.value = true
        // Each call builds its own scope on the IO dispatcher, so fetchWalletStatus runs off the
        // main thread and repeated calls start independent fetches.
        CoroutineScope(Dispatchers.IO).launch {
            val status = samsungPayPushProvider.fetchWalletStatus()
            when (status.status) {
                // Both statuses are logged with the status appended and then handled by
                // processStatus, still on this IO coroutine.
                VPProvisionStatus.WalletAppUpdateAvailable, VPProvisionStatus.WalletSetupNotCompleted -> {
                    Logger.log(
                        decodeMessage(
                            Gravity.getAbsoluteGravity(0, 0) - 50,
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
                            -427903499 - Process.getGidForName(""),
                            680220605 - Process.getElapsedCpuTime().compareTo(0L),
                            (-81 - TextUtils.indexOf("", '0', 0, 0)).toShort()
                        ).intern() + status
                    )
                    processStatus(status.status)
                }
                // Loading stays set here. The listener receives statusCallback, and the flag is
                // cleared only when that callback's onDone runs.
                VPProvisionStatus.ReadyToProvision -> {
                    WeakListenerHolder.getListener().get()?.onSpinnerResumeCalled(statusCallback)
                }
                VPProvisionStatus.AlreadyProvisioned -> {
                    WeakListenerHolder.getListener().get()?.onSpinnerResumeCalled(statusCallback)
                }
                else -> {
                    Logger.log(
                        decodeMessage(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) - 50,
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                            View.resolveSize(0, 0) - 427903483,
                            View.resolveSizeAndState(0, 0, 0) + 680220602,
                            (MotionEvent.axisFromString("") - 100).toShort()
                        ).intern() + status
                    )
                    // onDone updates loadingState and triggers doneEvent, so it is moved to the
                    // main thread instead of running on the IO worker.
                    withContext(Dispatchers.Main) {
                        statusCallback.onDone()
                    }
                }
            }
        }
    }

    /**
     * Key fields and tables shared by decryptString and decodeMessage. They are mutable companion
     * state, so both decoders read whatever values are current.
     */
    companion object {
        private var cipherKey = -7191510184781785860L
        private var lengthKey = 648408179
        private var offsetKey = -237943591
        private var indexKey = 1059366472
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * XORed with table entries and keys before truncation to Int, Short or Byte, so only its
         * low bits reach any result.
         */
        private val tableMask = 0xbaf967ff26a5ec42uL.toLong()

        // Decodes an obfuscated log text through reflectively loaded cipher routines
        private fun decryptString(encrypted: String?, seed: Int): String {
            // CipherState.prepare expands the input chars using the masked cipherKey and the seed.
            // The first four chars of the resulting buffer form a header that keys the rest and is
            // dropped from the output.
            val chars = encrypted?.toCharArray()
            val state = CipherState()
            val buffer = CipherState.prepare(cipherKey xor 0xc613118d20986561uL.toLong(), chars, seed)
            state.position = 4
            // The loop body never changes state.position itself. The second reflective call
            // receives state and must advance it, so the loop ends only through that call.
            while (state.position < buffer.size) {
                val position = state.position
                state.offset = position - 4
                // Each char is XORed with the header char at position mod 4 (position 6 uses
                // buffer[2], position 7 uses buffer[3]). The reflective routine then transforms it
                // together with its offset past the header and cipherKey.
                val mixed = (buffer[position].code xor buffer[position % 4].code).toLong()
                val offset = state.offset.toLong()
                // Methods are looked up once per cache key and then reused. The class is loaded
                // and getMethod runs only while the key is still absent.
                val methodCache = ReflectionHelper.methodCache
                buffer[position] = try {
                    val method = methodCache[-436256253] ?: (ReflectionHelper.loadClass(
                        ViewConfiguration.getTouchSlop() shr 8,
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11827).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 49
                    ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        .also { methodCache[-436256253] = it }
                    (method as Method).invoke(null, mixed, offset, cipherKey) as Char
                } catch (error: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error. An error without a cause is rethrown as it is.
                    throw error.cause ?: error
                }
                try {
                    val method = methodCache[-706879805] ?: (ReflectionHelper.loadClass(
                        SystemClock.uptimeMillis().compareTo(0L) - 1,
                        (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 11826).toChar(),
                        49 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        .also { methodCache[-706879805] = it }
                    (method as Method).invoke(null, state, state)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // Skips the four header chars. The buffer has to hold at least four, since a shorter
            // one makes the count negative and the String constructor throws.
            return String(buffer, 4, buffer.size - 4)
        }

        // Rebuilds an obfuscated log text from the byte or short table
        private fun decodeMessage(seed: Int, xorKey: Byte, start: Int, offset: Int, shift: Short): String {
            // state carries the read index, the current and previous char and the char count
            // between this method and the reflective routines.
            val state = DecodeState()
            val builder = StringBuilder()
            val methodCache = ReflectionHelper.methodCache
            // The output length comes from a reflective routine applied to seed and lengthKey. The
            // value -1 switches to reading the length from a table instead.
            var length = try {
                val method = methodCache[-1245754359] ?: (ReflectionHelper.loadClass(
                    ViewConfiguration.getPressedStateDuration() shr 16,
                    (((Process.getThreadPriority(0) + 20) shr 6) + 11827).toChar(),
                    TextUtils.indexOf("", "") + 49
                ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                    .also { methodCache[-1245754359] = it }
                (method as Method).invoke(null, seed, lengthKey) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // For -1, the length is stored in the byte table when it exists, otherwise in the
            // short table, at an index derived from start and indexKey.
            val tableEncoded = length == -1
            if (tableEncoded) {
                var table = byteTable
                if (table != null) {
                    val transformed = ByteArray(table.size)
                    for (k in table.indices) {
                        transformed[k] = try {
                            val method = methodCache[-1904497157] ?: (ReflectionHelper.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                                ((ViewConfiguration.getTapTimeout() shr 16) + 11827).toChar(),
                                49 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            ) as Class<*>).getMethod("", Int::class.java)
                                .also { methodCache[-1904497157] = it }
                            (method as Method).invoke(null, table[k].toInt()) as Byte
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    }
                    // Only the local reference is replaced; the byteTable field keeps its stored
                    // values.
                    table = transformed
                }
                if (table != null) {
                    val index = try {
                        val method = methodCache[-1245754359] ?: (ReflectionHelper.loadClass(
                            KeyEvent.keyCodeFromString(""),
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 11827).toChar(),
                            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 49
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            .also { methodCache[-1245754359] = it }
                        (method as Method).invoke(null, start, indexKey) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    // The masked table entry plus the masked lengthKey is truncated to a byte, so
                    // the length lies in -128..127. Zero or a negative length leaves the result
                    // empty.
                    length = ((byteTable!![index].toLong() xor tableMask).toInt().toByte() +
                            (lengthKey.toLong() xor tableMask).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![start + (indexKey.toLong() xor tableMask).toInt()].toLong() xor tableMask)
                        .toInt().toShort() + (lengthKey.toLong() xor tableMask).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Chars are read backwards from this index, one entry per char, and the
                // table-encoded case starts one entry higher.
                state.index = start + length - 2 + (indexKey.toLong() xor tableMask).toInt() + if (tableEncoded) 1 else 0
                // The first char comes from the reflective routine applied to state, offset and
                // offsetKey and is appended to the StringBuilder it returns. Every later char is
                // derived from it.
                val result = try {
                    val method = methodCache[-1204932948] ?: (ReflectionHelper.loadClass(
                        Process.myPid() shr 22,
                        (11827 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 49
                    ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        .also { methodCache[-1204932948] = it }
                    (method as Method).invoke(null, state, offset, offsetKey, builder)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var decoded = byteTable
                if (decoded != null) {
                    val bytes = ByteArray(decoded.size)
                    for (k in decoded.indices) {
                        bytes[k] = (decoded[k].toLong() xor tableMask).toInt().toByte()
                    }
                    decoded = bytes
                }
                // The masked copy only decides which table is read: a present byteTable means
                // bytes, otherwise the short table.
                val useBytes = decoded != null
                // Counting starts at 1 because the first char is already appended.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.index--].toLong() xor tableMask).toInt().toByte()
                        // The masked entry plus shift is truncated, XORed with xorKey and added to
                        // the previous char. With previous 'a' (97), entry 3, shift 0 and xorKey
                        // 0, the next char is 'd' (100).
                        state.current = state.previous + ((value + shift).toByte().toInt() xor xorKey.toInt())
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor tableMask).toInt().toShort()
                        state.current = state.previous + ((value + shift).toShort().toInt() xor xorKey.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Returns an empty string when the length is not positive.
            return builder.toString()
        }
    }
}
