/*
 * Runs one card push-provisioning attempt from a view model. startProvisioning sets loading,
 * stamps the start time and picks a sync or async wallet flow from the activation code. The sync
 * flow asks for a wallet URL and opens it through an implicit intent. The async flow gets a
 * provision id, then polls its status every five seconds until it completes, fails, or the
 * one-minute window from the start stamp runs out. Results go to the listener that
 * WeakListenerHolder holds weakly, and most outcomes also trigger events. Status and log strings
 * are rebuilt at runtime by two companion helpers that call cached reflective methods.
 */
package com.visa.mobileEnablement.pushProvisioning.samsungPay

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.VPErrorType
import com.visa.mobileEnablement.pushProvisioning.api.ProductFetcher
import com.visa.mobileEnablement.pushProvisioning.api.ProvisioningRequester
import com.visa.mobileEnablement.pushProvisioning.api.SecureRequest
import com.visa.mobileEnablement.pushProvisioning.analytics.MepAnalyticsReporter
import com.visa.mobileEnablement.pushProvisioning.analytics.WalletFlowResolver
import com.visa.mobileEnablement.pushProvisioning.listeners.WeakListenerHolder
import com.visa.mobileEnablement.pushProvisioning.codec.IndexHolder
import com.visa.mobileEnablement.pushProvisioning.codec.CharState
import com.visa.mobileEnablement.pushProvisioningService.model.PaymentModel
import com.visa.mobileFoundation.dataProvider.Logger
import com.visa.mobileFoundation.dataProvider.NetworkError
import com.visa.mobileFoundation.dataProvider.NetworkResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Method

class ProvisioningViewModel(
    application: Application,
    private val provisionRepository: SecureRequest,
    private val walletRepository: ProductFetcher,
    private val dispatcher: CoroutineDispatcher,
    private val cardId: String,
    private val tokenReferenceId: String,
    private val activationCode: String?,
    private val applicationId: String
) : BaseViewModel(application) {

    /**
     * Start stamp of the current attempt, set only by startProvisioning. While it is still zero,
     * the elapsed time counts from the epoch, so isRecentlyProvisioned returns false.
     */
    private var lastProvisionTime: Long = 0
    private val logTag = ""
    /**
     * inProgressStatus and completedStatus are matched against the polled status in
     * checkProvisionStatus. Kotlin == compares string content, so the intern call does not affect
     * that match.
     */
    private val inProgressStatus = decodeCharTable(null, "", null, 127).intern()
    private val completedStatus = decodeCharTable(null, "", null, 127).intern()
    private val additionalStatus = decodeByteTable(-1, 0, -749762896, 1726727758, 75).intern()

    /**
     * This is a wait before each status fetch, not a timeout on the request itself.
     */
    private val timeoutMillis = 5000L
    /**
     * The requester is built on the first wallet URL request, so the async flow never creates it.
     */
    private val provisionState: Lazy<ProvisioningRequester> = lazy { ProvisioningRequester() }

    private fun getProvisionState(): ProvisioningRequester = provisionState.value

    /**
     * Any flow other than the two wallet categories reports ProvisioningNotAllowed. That branch
     * leaves loading set and triggers no event.
     */
    private fun dispatchFlow(flow: PaymentModel.WalletFlow) {
        when (flow) {
            PaymentModel.WalletFlow.WALLET_CATEGORY_SYNC_FLOW -> startSyncFlow()
            PaymentModel.WalletFlow.WALLET_CATEGORY_ASYNC_FLOW -> startAsyncFlow()
            else -> WeakListenerHolder.listenerReference().get()?.onVCEHCardProvisionFailure(
                VPErrorType.ProvisioningNotAllowed, null
            )
        }
    }

    /**
     * Ends the async flow after a completed status: clears loading, calls the no-argument success
     * callback, then fires events.
     */
    private fun finishProvisioning() {
        Logger.log(logTag + decodeByteTable(31, 0, -749762679, 1726727720, 1).intern())
        loading.value = false
        WeakListenerHolder.listenerReference().get()?.onVCEHCardProvisionSuccess()
        events.trigger()
    }

    /**
     * Uses a new Main scope, not viewModelScope, so clearing the view model does not cancel this
     * request. requestWalletUrl moves only the network call to IO and returns to Main before
     * touching loading or starting the activity.
     */
    private fun startSyncFlow() {
        CoroutineScope(Dispatchers.Main).launch {
            requestWalletUrl(cardId)
        }
    }

    /**
     * Runs on the injected dispatcher inside viewModelScope, so clearing the view model cancels
     * the whole poll chain.
     */
    private fun startAsyncFlow() {
        viewModelScope.launch(dispatcher) {
            requestProvisionId()
        }
    }

    private suspend fun requestProvisionId() {
        val requestModel = PaymentModel.StatusRequestModel(cardId, tokenReferenceId)
        val response = withContext(Dispatchers.IO) {
            provisionRepository.requestStatus(requestModel)
        }

        when (response) {
            is NetworkResult.Success -> {
                // Assumes a Success result is a ProvisionRequest2. Any other type throws
                // ClassCastException inside the coroutine.
                val data = response.result as PaymentModel.ProvisionRequest2
                checkProvisionStatus(data.provisionId)
            }
            is NetworkResult.Failure -> {
                Logger.log(logTag + decodeCharTable(null, "", null, 127).intern())
                reportProvisionError(response.error)
            }
            else -> {
                Logger.log(decodeByteTable(44, 0, -749762818, 1726727763, 62).intern())
                reportProvisionError()
            }
        }
    }

    private suspend fun checkProvisionStatus(provisionId: String) {
        val response = withContext(Dispatchers.IO) {
            // The delay runs before every fetch, including the first, so each poll costs at least
            // five seconds.
            delay(timeoutMillis)
            walletRepository.fetchProduct(provisionId)
        }

        when (response) {
            is NetworkResult.Success -> {
                val status = (response.result as PaymentModel.ProvisionRequest2).status
                // With a start at t=0, polls land near 5, 10 … 55 s and recurse while the status
                // is in progress. An in-progress answer at about 60 s fails the window check and
                // drops to reportProvisionError, which then reports Inconclusive.
                if (status == inProgressStatus && isRecentlyProvisioned()) {
                    checkProvisionStatus(provisionId)
                } else if (status == completedStatus) {
                    finishProvisioning()
                } else {
                    reportProvisionError()
                }
            }
            is NetworkResult.Failure -> {
                Logger.log(logTag + decodeByteTable(30, 0, -749762768, 1726727720, 0).intern())
                reportProvisionError(response.error)
            }
            is NetworkResult.SuccessEmpty -> {
                Logger.log(logTag + decodeByteTable(47, 0, -749762732, 1726727720, -67).intern())
                reportProvisionError()
            }
        }
    }

    /**
     * Integer division truncates: 59 999 ms elapsed gives 59, which is under 60, while 60 000 ms
     * gives 60, which closes the window.
     */
    private fun isRecentlyProvisioned(): Boolean {
        return (System.currentTimeMillis() - lastProvisionTime) / 1000 < 60
    }

    /**
     * The error type depends on the same window. Within 60 s of the start it reports
     * WalletProvisioningError; after that it reports WalletProvisioningInconclusive, because the
     * result is no longer known.
     */
    private fun reportProvisionError(networkError: NetworkError? = null) {
        loading.value = false
        if (isRecentlyProvisioned()) {
            WeakListenerHolder.listenerReference().get()?.onVCEHCardProvisionFailure(
                VPErrorType.WalletProvisioningError, networkError
            )
        } else {
            WeakListenerHolder.listenerReference().get()?.onVCEHCardProvisionFailure(
                VPErrorType.WalletProvisioningInconclusive, networkError
            )
        }
        events.trigger()
    }

    private suspend fun requestWalletUrl(cardReference: String) {
        // The fourth field is a fixed string rebuilt at runtime. The other fields come from the
        // constructor and the card reference passed in.
        val requestModel = PaymentModel.WalletUrlRequest(
            cardReference,
            tokenReferenceId,
            applicationId,
            decodeByteTable(0, 0, -749762872, 1726727753, 54).intern()
        )
        val response = withContext(Dispatchers.IO) {
            getProvisionState().fetchWalletUrl(requestModel)
        }

        when (response) {
            is NetworkResult.Success -> {
                loading.value = false
                val result = response.result as PaymentModel.WalletUrlResponse

                // URLUtil.isNetworkUrl accepts only http and https URLs. Any other non-empty value
                // takes the WalletProvisioningError branch.
                if (result.url.isNotEmpty() && URLUtil.isNetworkUrl(result.url)) {
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity starts from the
                    // Application context, not from an Activity.
                    val intent = Intent(decodeCharTable(null, "", null, 127).intern()).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    try {
                        intent.data = Uri.parse(result.url)
                        getApplication<Application>().startActivity(intent)
                        // The analytics event and the success callback run only if startActivity
                        // returned without throwing.
                        MepAnalyticsReporter.instance.logEvent(
                            decodeCharTable(null, "", null, 127).intern(),
                            decodeByteTable(12, 0, -749762866, 1726727735, -119).intern()
                        )
                        // Passing true separates this browser-handoff success from the no-argument
                        // success in finishProvisioning.
                        WeakListenerHolder.listenerReference().get()?.onVCEHCardProvisionSuccess(true)
                        events.trigger()
                    } catch (exception: ActivityNotFoundException) {
                        System.out.print(exception.stackTrace)
                        WeakListenerHolder.listenerReference().get()?.onVCEHCardProvisionFailure(
                            VPErrorType.NoBrowserFound, null
                        )
                        events.trigger()
                    }
                } else {
                    WeakListenerHolder.listenerReference().get()?.onVCEHCardProvisionFailure(
                        VPErrorType.WalletProvisioningError, null
                    )
                    events.trigger()
                }
            }
            is NetworkResult.Failure -> {
                // Unlike the other two branches, this one clears loading after notifying the
                // listener, and it reports ApiError with the network error.
                Logger.log(logTag + decodeByteTable(24, 0, -749762848, 1726727720, 78).intern())
                WeakListenerHolder.listenerReference().get()?.onVCEHCardProvisionFailure(
                    VPErrorType.ApiError, response.error
                )
                loading.value = false
                events.trigger()
            }
            is NetworkResult.SuccessEmpty -> {
                loading.value = false
                WeakListenerHolder.listenerReference().get()?.onVCEHCardProvisionFailure(
                    VPErrorType.WalletProvisioningError, null
                )
                events.trigger()
            }
        }
    }

    /**
     * The time stamp must be set before dispatchFlow, since every later window check measures from
     * it. Calling this again restarts the window.
     */
    override fun startProvisioning() {
        Logger.log(decodeByteTable(13, 0, -749762891, 1726727774, -120).intern())
        loading.value = true
        lastProvisionTime = System.currentTimeMillis()
        dispatchFlow(WalletFlowResolver.resolveFlow(activationCode))
    }

    private companion object {
        /**
         * XOR_KEY is mixed into every table read and salt in decodeByteTable, and only its low
         * bits survive each narrowing.
         */
        private const val XOR_KEY = -0x45069800D95A13BEL
        private val keySalt = 1580234590
        private val readBytes = true
        private val readChars = true
        private val charTable = charArrayOf()
        private val shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf()
        private val lengthSalt = 648408133
        private val positionSalt = 169186578
        private val charSalt = -1078864454

        // Looks up a cached helper method by key and calls it, rethrowing the underlying cause.
        private fun invokeCached(key: Int, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = (ReflectionCache.loadClass(0, 11827.toChar(), 49) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a string by reading the char table at the given indices in reverse order.
        private fun decodeCharTable(codes: IntArray?, encodedBytes: String?, encodedChars: String?, offset: Int): String {
            // encodedChars and codes are used only by the later branches. With readBytes true, the
            // bytes branch runs and returns first.
            val chars = encodedChars?.toCharArray()
            val bytes = encodedBytes?.toByteArray(charset(""))
            val holder = IndexHolder()
            // Builds a working copy of charTable by mapping each entry's code through a cached
            // method. The key is derived from keySalt in the same way.
            val table = CharArray(charTable.size) { i ->
                invokeCached(-1904377993, arrayOf(Int::class.java), charTable[i].code) as Char
            }
            val key = invokeCached(-1905986707, arrayOf(Int::class.java), keySalt) as Int
            if (readBytes) {
                holder.length = bytes!!.size
                val result = CharArray(holder.length)
                holder.index = 0
                while (holder.index < holder.length) {
                    val index = holder.index
                    // Output position i reads the source at length-1-i, so for length 3, result[0]
                    // comes from bytes[2] and result[2] from bytes[0]. The table index is that
                    // value plus offset, and the key is subtracted from the char code found there.
                    result[index] = (table[bytes[holder.length - 1 - index] + offset].code - key).toChar()
                    // advances holder.index
                    invokeCached(-1437173097, arrayOf(Any::class.java, Any::class.java), holder, holder)
                }
                return String(result)
            }
            if (readChars) {
                holder.length = chars!!.size
                val result = CharArray(holder.length)
                holder.index = 0
                while (holder.index < holder.length) {
                    val index = holder.index
                    result[index] = (table[chars[holder.length - 1 - index].code - offset].code - key).toChar()
                    invokeCached(-1437173097, arrayOf(Any::class.java, Any::class.java), holder, holder)
                }
                return String(result)
            }
            holder.length = codes!!.size
            val result = CharArray(holder.length)
            holder.index = 0
            while (holder.index < holder.length) {
                val index = holder.index
                result[index] = (table[codes[holder.length - 1 - index] - offset].code - key).toChar()
                // This loop advances the index directly instead of through the cached call the
                // other loops use.
                holder.index = index + 1
            }
            return String(result)
        }

        // Rebuilds a string by walking the byte (or short) table backwards, each char relative to the previous one.
        private fun decodeByteTable(lengthSeed: Int, mask: Byte, start: Int, seed: Int, shift: Short): String {
            val state = CharState()
            val builder = StringBuilder()
            // A result of -1 means the length is stored in the table itself, at an index derived
            // from start and positionSalt.
            var length = invokeCached(
                -1245754359, arrayOf(Int::class.java, Int::class.java), lengthSeed, lengthSalt
            ) as Int
            val fromByteTable = length == -1
            if (fromByteTable) {
                val restoredTable = byteTable?.let { table ->
                    ByteArray(table.size) { i ->
                        invokeCached(-1904497157, arrayOf(Int::class.java), table[i].toInt()) as Byte
                    }
                }
                // Only whether restoredTable is null picks the branch. The length byte or short is
                // read from the stored table.
                length = if (restoredTable != null) {
                    val index = invokeCached(
                        -1245754359, arrayOf(Int::class.java, Int::class.java), start, positionSalt
                    ) as Int
                    ((byteTable!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthSalt.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![start + (positionSalt.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthSalt.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // Reading begins at the last position of the run and moves backwards. It is
                // shifted by one more slot when the length came from the table.
                state.position = start + length - 2 + (positionSalt.toLong() xor XOR_KEY).toInt() +
                    (if (fromByteTable) 1 else 0)
                // The cached call sets state.current from seed and charSalt. That first char is
                // appended before the loop, so the loop starts counting at 1.
                val output = invokeCached(
                    -1204932948,
                    arrayOf(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                    state, seed, charSalt, builder
                ) as StringBuilder
                output.append(state.current)
                state.previous = state.current
                val readFromBytes = byteTable != null
                state.count = 1
                while (state.count < length) {
                    if (readFromBytes) {
                        // The post-decrement reads a slot and then steps back. XOR_KEY is removed
                        // and the result is narrowed to a byte. Adding shift wraps at byte range
                        // before the mask is applied.
                        val value = (byteTable!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each char is a delta from the one before it: if previous is 97 and the
                        // masked value is 2, current becomes 99.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        // The short branch mirrors the byte branch but wraps at short range.
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }
    }
}
