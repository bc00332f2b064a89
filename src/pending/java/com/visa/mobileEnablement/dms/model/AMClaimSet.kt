/*
 * Holds a fixed set of token-style claims: issuer, subject, audience, issue and expiry times,
 * request host, method and path, parameter groups, authorization and body hash. A mutable Builder
 * collects the values, and build passes it to the constructor, which copies every field once, so a
 * built instance does not follow later builder changes. toString renders the instance through
 * JsonUtil. On first use the companion object sets a seed and key table, then derives two private
 * constants with decryptString. decryptString runs each character through methods that are loaded
 * reflectively via PayloadLoader and cached in its methodCache under integer ids.
 */
package com.visa.mobileEnablement.dms.model

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import unnamed.SerializedName
import com.visa.mobileEnablement.displayCard.crypto.Offset
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.service.JsonUtil
import java.lang.reflect.Method
import kotlin.math.sign

class AMClaimSet(builder: Builder) {

    private val iss: String?
    @SerializedName("iss_knd")
    private val issKnd: String?
    private val sub: String?
    private val aud: Array<String>?
    private val azp: String?
    private val iat: Long
    /**
     * iat and exp are plain Long values, never null; they are 0 when the builder's setter was not
     * called.
     */
    private val exp: Long
    private val nbf: String?
    private val jti: String?
    @SerializedName("cnf")
    private val confirmationClaim: ConfirmationClaim?
    private val host: String?
    private val method: String?
    private val path: String?
    @SerializedName("query")
    private val queryParams: Params?
    @SerializedName("headers")
    private val headerParams: Params?
    @SerializedName("body")
    private val bodyParams: Params?
    @SerializedName("auth")
    private val authorization: Auth?
    @SerializedName("body_hash")
    private val bodyHash: String?

    @Throws(Exception::class)
    override fun toString(): String {
        // Whatever JsonUtil raises propagates out of toString, which the @Throws annotation
        // declares.
        return JsonUtil.convertObjectToJson(this)
    }

    /**
     * Copies field by field, so the only link kept to the builder is aud, which refers to the same
     * array the builder was given; changes made to that array later show through here.
     */
    init {
        this.iss = builder.iss
        this.issKnd = builder.issKnd
        this.sub = builder.sub
        this.aud = builder.aud
        this.azp = builder.azp
        this.iat = builder.iat
        this.exp = builder.exp
        this.nbf = builder.nbf
        this.jti = builder.jti
        this.confirmationClaim = builder.confirmationClaim
        this.host = builder.host
        this.method = builder.method
        this.path = builder.path
        this.queryParams = builder.queryParams
        this.headerParams = builder.headerParams
        this.bodyParams = builder.bodyParams
        this.authorization = builder.authorization
        this.bodyHash = builder.bodyHash
    }

    /**
     * Each setter stores its argument and returns the same Builder so calls chain; build can be
     * called repeatedly to make separate instances from whatever values are set at that moment.
     */
    class Builder {
        internal var iss: String? = null
        internal var issKnd: String? = null
        internal var sub: String? = null
        internal var aud: Array<String>? = null
        internal val azp: String? = null
        internal var iat: Long = 0
        internal var exp: Long = 0
        internal var nbf: String? = null
        internal var jti: String? = null
        internal var confirmationClaim: ConfirmationClaim? = null
        internal var host: String? = null
        internal var method: String? = null
        internal var path: String? = null
        internal var queryParams: Params? = null
        internal var headerParams: Params? = null
        internal var bodyParams: Params? = null
        internal var body: String? = null
        internal var authorization: Auth? = null
        internal var bodyHash: String? = null

        fun setIss(iss: String): Builder {
            this.iss = iss
            return this
        }

        fun setSub(sub: String): Builder {
            this.sub = sub
            return this
        }

        fun setAud(aud: Array<String>): Builder {
            this.aud = aud
            return this
        }

        fun setIssuedAt(iat: Long): Builder {
            this.iat = iat
            return this
        }

        fun setExpiry(expiry: Long): Builder {
            this.exp = expiry
            return this
        }

        fun setJti(jti: String): Builder {
            this.jti = jti
            return this
        }

        fun setConfirmationClaim(confirmationClaim: ConfirmationClaim): Builder {
            this.confirmationClaim = confirmationClaim
            return this
        }

        fun addHost(host: String): Builder {
            this.host = host
            return this
        }

        fun addMethod(method: String): Builder {
            this.method = method
            return this
        }

        fun addPath(path: String): Builder {
            this.path = path
            return this
        }

        fun setQueryParamList(queryParams: Params): Builder {
            this.queryParams = queryParams
            return this
        }

        fun setHeaderParamList(headerParams: Params): Builder {
            this.headerParams = headerParams
            return this
        }

        fun setBodyParamList(bodyParams: Params): Builder {
            this.bodyParams = bodyParams
            return this
        }

        fun setBody(body: String): Builder {
            this.body = body
            return this
        }

        fun setAuthorization(authorization: Auth): Builder {
            this.authorization = authorization
            return this
        }

        fun setBodyHash(bodyHash: String): Builder {
            this.bodyHash = bodyHash
            return this
        }

        fun setNbf(nbf: String): Builder {
            this.nbf = nbf
            return this
        }

        fun setIssKnd(issKnd: String): Builder {
            this.issKnd = issKnd
            return this
        }

        /**
         * The constructor reads the builder's fields directly, so the result reflects the
         * builder's state at this call.
         */
        fun build(): AMClaimSet {
            return AMClaimSet(this)
        }
    }

    /**
     * Kotlin runs the companion's initializers in textual order: the plain defaults for seed,
     * keyBase and keyTable first, then the init block, then the two constants.
     */
    companion object {

        private var seed: Long = 0

        private var keyBase: Int = 0
        private var keyTable: ByteArray? = null

        /**
         * Must stay above DEFAULT_MEDIA_TYPE and DEFAULT_ALGORITHM, because decryptString reads
         * seed and decodeBytes reads keyTable; placed below them, both would still hold their zero
         * or null defaults.
         */
        init {
            initKeys()
            initSeed()
        }

        private val DEFAULT_MEDIA_TYPE = run {
            // elapsedRealtimeNanos is positive once the clock has advanced, so its sign is 1 and
            // the key comes to 12277.
            decryptString("", SystemClock.elapsedRealtimeNanos().sign + 12276).intern()
        }
        private val DEFAULT_ALGORITHM = run {
            // For any pressed-state duration below 65536 the 16-bit shift yields 0, leaving the
            // key at 59053.
            decryptString("", 59053 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern()
        }

        private fun initSeed() {
            seed = 3693718373647946060L
        }

        private fun initKeys() {
            keyTable = byteArrayOf()
            keyBase = 199
        }

        // Builds a method name byte by byte, stepping backwards through the key table.
        private fun decodeBytes(base: Byte, countSeed: Int, startSeed: Int): String {
            // The result length is 1 - 2 * countSeed, so countSeed must be 0 or negative or the
            // ByteArray allocation throws; countSeed 0 gives a single byte and the loop returns
            // before the table is read.
            val length = 1 - countSeed * 2
            var current = 103 - startSeed * 4
            var idx = base + 4
            val table = keyTable
            val buf = ByteArray(length)
            var i = 0
            // A null table only works for one-byte results, since from the second byte on the loop
            // reads it through !!.
            if (table == null) {
                current = idx + -current
            }
            while (true) {
                val next = i + 1
                buf[i] = current.toByte()
                if (next == length) {
                    return String(buf, Charsets.ISO_8859_1)
                }
                // Indexing starts at base + 5, and each later byte is the previous value minus the
                // table entry at the next index.
                idx++
                val step = table!![idx]
                i = next
                current += -step
            }
        }

        // Decodes an obfuscated constant by passing each char through transform methods
        // that are resolved reflectively and cached by id.
        private fun decryptString(encrypted: String, key: Int): String {
            val chars = encrypted.toCharArray()
            // state is shared with the reflected methods: offsetX carries the key and offsetY is
            // the current character index.
            val state = Offset()
            state.offsetX = key
            val length = chars.size
            val decoded = LongArray(length)
            state.offsetY = 0

            // This loop never advances offsetY itself; it ends only when the reflected step method
            // changes state.offsetY.
            while (state.offsetY < chars.size) {
                val index = state.offsetY
                val ch = chars[index]
                val value = try {
                    val cache = PayloadLoader.methodCache
                    // The method is resolved once per id and reused from the cache on later
                    // characters and later calls.
                    var transform = cache[1117257377]
                    if (transform == null) {
                        // Each argument folds a runtime value to a fixed number: pids below
                        // 4194304 shift to 0 giving 796, a positive zoom timeout gives char 0, and
                        // an edge slop below 65536 gives 47.
                        val engineClass = PayloadLoader.loadClass(
                            796 - (android.os.Process.myPid() shr 22),
                            (1 - ViewConfiguration.getZoomControlsTimeout().sign).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 47
                        ) as Class<*>
                        // Both seeds passed to decodeBytes are 0, so the name it builds is one
                        // byte long.
                        val nameSeed: Byte = -1
                        val zero = (nameSeed + 1).toByte()
                        transform = engineClass.getMethod(
                            decodeBytes(nameSeed, zero.toInt(), zero.toInt()),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache.put(1117257377, transform)
                    }
                    (transform as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when present, otherwise the caught error itself.
                    throw e.cause ?: e
                }
                // The transformed value is masked with seed xor a fixed constant; since seed is
                // set once in initSeed, the mask is the same for every character.
                decoded[index] = value xor (seed xor 0x7e6e585d636d5fdL)

                try {
                    val cache = PayloadLoader.methodCache
                    // Uses the same cache id as the second loop, so whichever loop resolves it
                    // first fills the entry for the other.
                    var step = cache[-760800439]
                    if (step == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        step = (PayloadLoader.loadClass(
                            TextUtils.indexOf("", "", 0) + 2484,
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 47
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(-760800439, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass turns the masked Long values into characters, again relying on the
            // step method to advance offsetY.
            val result = CharArray(length)
            state.offsetY = 0
            while (state.offsetY < chars.size) {
                val index = state.offsetY
                // Narrowing to Int and then to Char keeps only the low 16 bits of each decoded
                // value.
                result[index] = decoded[index].toInt().toChar()
                try {
                    val cache = PayloadLoader.methodCache
                    var step = cache[-760800439]
                    if (step == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        // complexToFloat(0) is 0.0, giving 2484; getCapsMode with no requested
                        // modes gives char 0; a positive elapsed CPU time gives 47, matching the
                        // arguments used in the first loop.
                        step = (PayloadLoader.loadClass(
                            2484 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            android.os.Process.getElapsedCpuTime().sign + 46
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(-760800439, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result has one character per input character, in the same order.
            return String(result)
        }
    }
}
