/*
 * Builds the TLS settings for OkHttp: three connection specs, each pinned to one TLS version (1.2,
 * 1.0 or 1.1) with a shared cipher list, plus a client builder whose SSL context uses a trust
 * manager that forwards to the platform default. The object's initializer creates the specs once,
 * and the getters hand back those cached instances. createClientBuilder gets the SSLContext
 * protocol name from decode, which builds strings from the xoLeft table and a key produced by
 * reflectively loaded methods. decode in turn uses methodName for the names of those methods, and
 * caches the Method objects in PayloadLoader.methodCache under fixed integer keys.
 */
package com.visa.mobileEnablement.displayCard.network3

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.IndexCursor
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import unnamed.TlsHostnameVerifier

/**
 * TLS connection specs for TLS 1.0, 1.1 and 1.2, and an OkHttp client builder with
 * an SSL context, trust manager and hostname verifier configured.
 */
object TlsConfig {

    // --- Method name decoding table ---
    @JvmField
    var xoRight: ByteArray? = byteArrayOf()

    @JvmField
    val dataOffset = 212

    // --- String decoding keys ---
    private var keySeed = -818025414
    /**
     * Chooses decode's path: while true, the byte-string input is read and the other two inputs
     * are not touched.
     */
    private var reverseDecode = true
    /**
     * Read by decode only when reverseDecode is false; it then selects the char-string path over
     * the int-array path.
     */
    private var forwardDecode = true
    /**
     * Lookup table for decode; each entry is passed through a reflective call before use, so the
     * stored values are never indexed directly.
     */
    private var xoLeft: CharArray? = charArrayOf('\ued97', '\ued8e')

    // --- Cached specs ---
    private val modernSpec: ConnectionSpec
    private val legacySpec: ConnectionSpec
    private val tls11Spec: ConnectionSpec

    // --- TLS cipher suites ---
    private val tlsCiphers: Array<CipherSuite>        get() = arrayOf(
        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256,
        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384,
        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
        CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
        CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA256,
        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
        CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
    )

    /**
     * Static entry point for Java callers; the result is the platform default HTTPS hostname
     * verifier's answer for this host and session.
     */
    @JvmStatic
    fun verify(hostname: String, session: SSLSession): Boolean = verifyHostname(hostname, session)

    // Platform default trust manager that performs the actual certificate validation.
    private val platformTrustManager: X509TrustManager by lazy {
        // The factory is initialised with a null KeyStore, so it uses the platform's default trust
        // store, and it is created lazily on first certificate check. If the factory returns no
        // X509TrustManager, first throws NoSuchElementException.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    /**
     * A mutable field: createClientBuilder reads it each time it is called, so assigning a new
     * array changes only clients built afterwards. Element 0 must exist, because it is also handed
     * to OkHttp as the trust manager.
     */
    @JvmField
    var trustManagers: Array<X509TrustManager> = arrayOf(
        object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
                platformTrustManager.checkClientTrusted(chain, authType)
            }
            // Server chains are accepted or rejected exactly as the platform trust manager
            // decides; any CertificateException it throws passes to the TLS handshake.
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                platformTrustManager.checkServerTrusted(chain, authType)
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> = platformTrustManager.acceptedIssuers
    }
    )

    /**
     * Kotlin runs object initializers in textual order, so trustManagers already exists here;
     * tlsCiphers is a getter, so each spec receives a fresh copy of the same list.
     */
    init {
        val modernSpec = ConnectionSpec.MODERN_TLS.let { spec ->
            ConnectionSpec.Builder(spec)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(*tlsCiphers)
                .build()
        }
        this.modernSpec = modernSpec

        val legacySpec = ConnectionSpec.MODERN_TLS.let { spec ->
            ConnectionSpec.Builder(spec)
                .tlsVersions(TlsVersion.TLS_1_0)
                .cipherSuites(*tlsCiphers)
                .build()
        }
        this.legacySpec = legacySpec

        val tls11Spec = ConnectionSpec.MODERN_TLS.let { spec ->
            ConnectionSpec.Builder(spec)
                .tlsVersions(TlsVersion.TLS_1_1)
                .cipherSuites(*tlsCiphers)
                .build()
        }
        this.tls11Spec = tls11Spec
    }

    /**
     * Uses the JVM-wide default verifier at call time, so a verifier installed later through
     * HttpsURLConnection.setDefaultHostnameVerifier is the one used.
     */
    private fun verifyHostname(hostname: String, session: SSLSession): Boolean {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }

    /**
     * Same instance that the init block built for TLS 1.0.
     */
    val legacyTls10Spec: ConnectionSpec get() = legacySpec

    /** OkHttpClient builder with SSLContext, trust manager, and hostname verifier pre-configured. */
    fun createClientBuilder(): OkHttpClient.Builder {
        val builder: OkHttpClient.Builder
        try {
            // The sign of complexToFloat(0) moves the base 127 by -1, 0 or +1, and decode adds
            // that result to every table index.
            val complexToFloat = TypedValue.complexToFloat(0)
            val offset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 127
            val protocol = arrayOfNulls<Any>(1)
            // decode writes its result into protocol[0]; it returns nothing and signals failure
            // only by throwing.
            decode(offset, null, null, "", protocol)
            // The context is initialised with no key managers, so no client certificate is
            // offered, and it uses the trustManagers array as it is at this moment.
            val sslContext = SSLContext.getInstance((protocol[0] as String).intern()).apply {
                init(null, trustManagers, SecureRandom())
            }
            val factory = sslContext.socketFactory
            builder = OkHttpClient.Builder().apply {
                // OkHttp needs the same trust manager that backs the factory; this one is element
                // 0 of the array the context was initialised with.
                sslSocketFactory(factory, trustManagers[0])
                hostnameVerifier(TlsHostnameVerifier())
            }
        } catch (e: Exception) {
            // Checked and unchecked failures alike, including a bad protocol name or a failed
            // reflective lookup, reach callers as RuntimeException.
            throw RuntimeException(e)
        }
        return builder
    }

    /** TLS 1.2 connection spec. */
    fun getModernSpec(): ConnectionSpec {
        // Returns the cached TLS 1.2 spec; no new spec is built per call.
        val spec = modernSpec
        return spec
    }
    fun getTls11Spec(): ConnectionSpec = tls11Spec

    private fun decode(offset: Int, encodedChars: String?, encodedCodes: IntArray?, encodedBytes: String?, out: Array<Any?>) {
        // Each ISO-8859-1 char becomes one byte; Kotlin Byte is signed, so values above 127 turn
        // negative when added to offset.
        val bytes = encodedBytes?.toByteArray(Charsets.ISO_8859_1)
        val chars = encodedChars?.toCharArray()
        val cursor = IndexCursor()
        // table is replaced by a mapped copy, so xoLeft itself stays unchanged between calls.
        var table = this.xoLeft
        if (table != null) {
            val mapped = CharArray(table.size)
            for (index in table.indices) {
                val mappedChar: Char
                try {
                    val args = arrayOf<Any?>(table[index].code)
                    // Looked up once and then reused from the shared cache; later calls skip
                    // loadClass and methodName entirely.
                    var method = PayloadLoader.methodCache[1206387600]
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = PayloadLoader.loadClass(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1272,
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            TextUtils.indexOf("", '0') + 48
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // methodName with length 0 returns a one-character name whose code is 109
                        // minus the third argument.
                        methodName(0, 0, xoRight!!.size.toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        PayloadLoader.methodCache[1206387600] = method
                    }
                    mappedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause surfaces the invoked method's own exception.
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            table = mapped
        }

        val keyValue: Int
        try {
            // keyValue is computed once per call and then subtracted from every output character.
            val args = arrayOf<Any?>(keySeed)
            var method = PayloadLoader.methodCache[1313072508]
            if (method == null) {
                val owner = PayloadLoader.loadClass(
                    KeyEvent.getDeadChar(0, 0) + 441,
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 2027).toChar(),
                    54 - ((Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                methodName(0, 0, 3, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                PayloadLoader.methodCache[1313072508] = method
            }
            keyValue = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (reverseDecode) {
            // bytes must be non-null here; a null encodedBytes throws NullPointerException.
            cursor.lengthValue = bytes!!.size
            val result = CharArray(cursor.lengthValue)
            cursor.positionValue = 0
            while (cursor.positionValue < cursor.lengthValue) {
                val position = cursor.positionValue
                // Output is built in reverse: position 0 takes the last input byte plus offset as
                // a table index, and the looked-up char's code minus keyValue becomes the output
                // char.
                result[position] = (table!![bytes[(cursor.lengthValue - 1) - position] + offset].code - keyValue).toChar()
                try {
                    // The loop has no increment of its own; this reflective call on the cursor is
                    // what must advance positionValue, or the loop would never end.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = PayloadLoader.methodCache[1390514453]
                    if (method == null) {
                        val owner = PayloadLoader.loadClass(
                            1548 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 1898).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 46
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        PayloadLoader.methodCache[1390514453] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }

        // Reached only when reverseDecode is false. The char input is then used, so encodedChars
        // must be non-null.
        if (forwardDecode) {
            cursor.lengthValue = chars!!.size
            val result = CharArray(cursor.lengthValue)
            cursor.positionValue = 0
            while (cursor.positionValue < cursor.lengthValue) {
                val position = cursor.positionValue
                // Unlike the byte path, offset is subtracted from the input char code before the
                // table lookup.
                result[position] = (table!![chars[(cursor.lengthValue - 1) - position].code - offset].code - keyValue).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = PayloadLoader.methodCache[1390514453]
                    if (method == null) {
                        // The class-loading arguments are computed differently from the byte path,
                        // but the result goes into the same cache key 1390514453.
                        val classIndex = ((Process.getThreadPriority(0) + 20) shr 6) + 1548
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val owner = PayloadLoader.loadClass(
                            classIndex,
                            (1899 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            46 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        PayloadLoader.methodCache[1390514453] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }

        // The int-array path runs only when both flags are false; encodedCodes must then be
        // non-null.
        cursor.lengthValue = encodedCodes!!.size
        val result = CharArray(cursor.lengthValue)
        var position = 0
        while (true) {
            cursor.positionValue = position
            position = cursor.positionValue
            if (position >= cursor.lengthValue) {
                break
            }
            // Uses the same reversed, offset-subtracted lookup as the char path, but the index
            // moves with a plain increment instead of the reflective cursor call.
            result[position] = (table!![encodedCodes[(cursor.lengthValue - 1) - position] - offset].code - keyValue).toChar()
            position++
        }
        out[0] = String(result)
    }

    // Builds a reflective method name from the decoding table; each byte becomes one char.
    private fun methodName(length: Int, offsetSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
        // index starts at 3 minus four times offsetSeed and moves up by one before each byte, so
        // the first table read would be at index+1.
        var index = 3 - offsetSeed * 4
        var value = 109 - valueSeed
        val source = xoRight
        // The output has length*2+1 bytes; with length 0 only the first byte is produced.
        val last = length * 2
        val nameBytes = ByteArray(last + 1)
        var position = -1
        // With no table, the starting value is lowered by last; when last is 0 this changes
        // nothing.
        if (source == null) {
            value += -last
        }
        while (true) {
            position++
            index++
            nameBytes[position] = value.toByte()
            // The check comes before any table read, so for length 0 xoRight is never indexed,
            // even though it is empty.
            if (position == last) {
                out[0] = String(CharArray(nameBytes.size) { (nameBytes[it].toInt() and 0xff).toChar() })
                return
            }
            // Each later byte is the previous value minus the next table byte, so the name depends
            // on every earlier entry read.
            value += -source!![index]
        }
    }
}
