/*
 * Encrypts and decrypts strings for the EncryptionAdapter interface with a 256-bit symmetric key
 * whose bytes are kept in private SharedPreferences only in wrapped form, wrapped and unwrapped by
 * an asymmetric key pair that lives in the platform KeyStore under an alias. encrypt and decrypt
 * each fetch an IV through getIv and a key through loadSecretKeyOrThrow, which either unwraps the
 * stored key or, on first use, generates, wraps and stores a new one. The constructor loads the
 * KeyStore and moves a legacy app file, Base64-encoded, into the preferences before deleting it.
 * Every algorithm, alias, preference key and file name is produced at run time by the companion
 * decoders, which call helper methods loaded through PayloadLoader and cached in its method cache,
 * while the companion counters stateA to stateD are updated along the way.
 */
package com.visa.mobileEnablement.displayCard.encryption

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.IntTriple
import com.visa.mobileEnablement.displayCard.crypto.SizeHolder
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileFoundation.storage.EncryptionAdapter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Method
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal
import kotlin.text.Charsets

/**
 * The name argument selects the preference file, and that one prefs object holds the wrapped key,
 * the stored IV and any migrated file contents for this adapter.
 */
class KeyStoreEncryptionAdapter(@JvmField var context: Context, name: String) : EncryptionAdapter {
    /**
     * Assigned once in the init block by loadKeyStore, so later methods can use it; getPrivateKey
     * and rsaEncryptKeyPair call load(null) before reading entries, because a KeyStore must be
     * loaded before its entries can be read.
     */
    private lateinit var keyStore: KeyStore

    /**
     * Property initializers and init blocks run in declaration order, so prefs is ready before the
     * init block below calls migrateFile, which writes to it.
     */
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);

    init {
        // Must come first: a KeyStore failure is rethrown as an Exception here, so construction
        // fails before any file is touched.
        loadKeyStore()
        val offset = TextUtils.indexOf("", '0', 0) + 257
        val length = 26 - Color.red(0)
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val rotation = packedPosition.compareTo(0L) + 17
        val out = arrayOfNulls<Any>(1)
        // The decoders hand back their result through a one-element array rather than a return
        // value; out[0] holds the decoded text, here the file name that hasFile checks.
        decodeRotated(offset, length, "", rotation, true, out)
        // Moves a legacy file into the preferences when one is present
        if (hasFile((out[0] as String).intern())) {
            // migrateFile deletes the legacy file in its finally block whatever the outcome, so
            // the file is removed after every attempt.
            if (migrateFile()) {
                Process.getThreadPriority(0)
            } else {
                View.getDefaultSize(0, 0)
            }
        }
    }

    /**
     * Wraps key material: decodes a cipher transformation name, initializes the cipher for
     * encryption with the given public key and streams data through cipherWrite. Its only caller
     * is loadSecretKeyOrThrow, which passes the encoded bytes of a freshly generated secret key.
     */
    private fun rsaEncrypt(key: PublicKey, data: ByteArray): ByteArray {
        stateB = (stateA + 101) % 128
        val offset = -16776974 - Color.rgb(0, 0, 0)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val length = 21 - globalActionKeyTimeout.compareTo(0L)
        val rotation = TextUtils.lastIndexOf("", '0', 0, 0) + 14
        val out = arrayOfNulls<Any>(1)
        decodeRotated(offset, length, "", rotation, true, out)
        val co = Cipher.getInstance((out[0] as String).intern())
        co.init(Cipher.ENCRYPT_MODE, key)
        val encrypted = cipherWrite(co, data)
        val next = stateA + 53
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return encrypted
    }

    /**
     * Resolves the KeyStore type from a decoded name; both branches of the counter test end in
     * KeyStore.getInstance, and any failure, such as an unknown type, is rethrown as a plain
     * Exception carrying a decoded message and the original cause. getInstance does not load the
     * store; loading happens later, on each use.
     */
    private fun loadKeyStore() {
        val next = stateB + 11
        stateA = next % 128
        val branch = next % 2
        try {
            val instance: KeyStore
            if (branch != 0) {
                val length = 90 / (ViewConfiguration.getEdgeSlop() shl 16)
                val out = arrayOfNulls<Any>(1)
                decodeBlocks("", length, out)
                instance = KeyStore.getInstance((out[0] as String).intern())
            } else {
                val length = (ViewConfiguration.getEdgeSlop() shr 16) + 15
                val out = arrayOfNulls<Any>(1)
                decodeBlocks("", length, out)
                instance = KeyStore.getInstance((out[0] as String).intern())
            }
            keyStore = instance
        } catch (e: Exception) {
            val length = TextUtils.indexOf("", '0', 0, 0) + 30
            val out = arrayOfNulls<Any>(1)
            decodeBlocks("", length, out)
            val message = (out[0] as String).intern()
            throw Exception(message, e)
        }
        val after = stateB + 39
        stateA = after % 128
        if (after % 2 != 0) {
            val ignored = 66 / 0
        }
    }

    /**
     * Reloads the KeyStore with a null parameter on every call and returns the entry under alias,
     * or null when the alias has no entry; an entry of another key type makes the cast throw
     * ClassCastException.
     */
    private fun getPrivateKey(alias: String): PrivateKey? {
        stateB = (stateA + 111) % 128
        keyStore.load(null)
        return keyStore.getKey(alias, null) as PrivateKey?
    }

    /**
     * Reads the wrapped key from preferences and unwraps it. An empty stored value returns null;
     * otherwise the Base64 text is decoded, decrypted with the KeyStore private key for alias via
     * rsaDecrypt and turned into a SecretKeySpec for a decoded algorithm name. A null result tells
     * loadSecretKeyOrThrow to generate and store a new key.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    private fun loadSecretKey(alias: String): SecretKey? {
        val next = stateA + 63
        stateB = next % 128
        val branch = next % 2
        var spec: SecretKeySpec? = null
        val aesKeyBase64: String?
        if (branch == 0) {
            val length = 55 shl (ViewConfiguration.getJumpTapTimeout() / 93)
            val out = arrayOfNulls<Any>(1)
            decodeBlocks("", length, out)
            aesKeyBase64 = prefs.getString((out[0] as String).intern(), "")
            if (aesKeyBase64 == null) {
                ViewConfiguration.getEdgeSlop()
                return null
            }
        } else {
            val length = (ViewConfiguration.getJumpTapTimeout() shr 16) + 14
            val out = arrayOfNulls<Any>(1)
            decodeBlocks("", length, out)
            aesKeyBase64 = prefs.getString((out[0] as String).intern(), "")
            if (aesKeyBase64 == null) {
                ViewConfiguration.getEdgeSlop()
                return null
            }
        }
        // An empty value, which is also what the "" default gives when the entry is missing, skips
        // unwrapping and reaches the null return at the end.
        if (aesKeyBase64.length != 0) {
            try {
                // NO_WRAP matches the flag loadSecretKeyOrThrow used when storing this value;
                // malformed Base64 throws IllegalArgumentException, which the catch below absorbs.
                val aesKeyEncBytes = Base64.decode(aesKeyBase64, Base64.NO_WRAP)
                Base64.encodeToString(aesKeyEncBytes, Base64.NO_WRAP)
                ViewConfiguration.getScrollBarSize()
                ExpandableListView.getPackedPositionChild(0L)
                TextUtils.lastIndexOf("", '0', 0)
                val privateKey: PrivateKey? = getPrivateKey(alias)
                val decryptedAesKeyBytes = rsaDecrypt(privateKey, aesKeyEncBytes)
                val length = TextUtils.getOffsetAfter("", 0) + 17
                val out = arrayOfNulls<Any>(1)
                decodeBlocks("", length, out)
                val algorithm = (out[0] as String).intern()
                // rsaDecrypt returns null when unwrapping fails, and SecretKeySpec rejects a null
                // or empty key with IllegalArgumentException, so a key that cannot be unwrapped
                // also lands in the catch below and the method returns null.
                spec = SecretKeySpec(decryptedAesKeyBytes, algorithm)
            } catch (e: IllegalArgumentException) {
                // an unusable stored key is treated as missing
            }
            return spec
        }
        stateA = (stateB + 73) % 128
        ViewConfiguration.getEdgeSlop()
        return null
    }

    /**
     * Creates a random IV as long as the decoded cipher's block size and stores it as Base64 with
     * DEFAULT flags, the same flags loadIv decodes with, so later calls reuse it. apply writes to
     * disk in the background but updates the in-memory preferences at once, so the next loadIv
     * already sees the value.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    private fun createIv(): IvParameterSpec {
        val sr = SecureRandom.getInstanceStrong()
        val length = (ViewConfiguration.getScrollBarSize() shr 8) + 17
        val out = arrayOfNulls<Any>(1)
        decodeBlocks("", length, out)
        val iv = ByteArray(Cipher.getInstance((out[0] as String).intern()).blockSize)
        sr.nextBytes(iv)

        val editor = prefs.edit()
        val keyLength = 13 - (ViewConfiguration.getTouchSlop() shr 8)
        val keyOut = arrayOfNulls<Any>(1)
        decodeBlocks("", keyLength, keyOut)
        editor.putString((keyOut[0] as String).intern(), Base64.encodeToString(iv, Base64.DEFAULT)).apply()
        val spec = IvParameterSpec(iv)
        stateA = (stateB + 101) % 128
        return spec
    }

    /**
     * Removes a file from the app's private files directory; Context.deleteFile returns false when
     * there is nothing to delete, and that result is ignored, so a missing file raises no error.
     */
    private fun deleteFile(filename: String) {
        stateA = (stateB + 23) % 128
        context.deleteFile(filename)
        ExpandableListView.getPackedPositionForGroup(0)
        AudioTrack.getMinVolume()
        stateB = (stateA + 123) % 128
    }

    /**
     * Reverses encrypt: an empty string is returned as is; otherwise the text is Base64-decoded
     * (NO_WRAP), decrypted with the stored IV and the key for a decoded alias, decoded as UTF-8
     * and trimmed. Trimming removes the spaces encrypt appended, so "abc", padded to "abc" plus 13
     * spaces, comes back as "abc"; leading or trailing whitespace that was part of the original
     * text is removed as well.
     */
    override fun decrypt(text: String): String {
        var toReturn = text
        val next = stateA + 41
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val empty: Boolean
        if (text.length == 0) {
            stateB = (stateA + 89) % 128
            empty = true
        } else {
            empty = false
        }
        if (!empty) {
            val spec = getIv()
            val charset = Charsets.UTF_8
            val raw = text.toByteArray(charset)
            val length = 17 - (ViewConfiguration.getEdgeSlop() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeBlocks("", length, out)
            val cipher = Cipher.getInstance((out[0] as String).intern())
            val maxVolume = AudioTrack.getMaxVolume()
            val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 267
            val aliasLength = TextUtils.lastIndexOf("", '0', 0, 0) + 15
            val rotation = 8 - (ViewConfiguration.getTouchSlop() shr 8)
            val aliasOut = arrayOfNulls<Any>(1)
            decodeRotated(offset, aliasLength, "", rotation, false, aliasOut)
            cipher.init(
                Cipher.DECRYPT_MODE,
                loadSecretKeyOrThrow((aliasOut[0] as String).intern()),
                spec
            )
            // Malformed Base64 input throws IllegalArgumentException here, and it is not caught in
            // this method.
            val plain = cipher.doFinal(Base64.decode(raw, Base64.NO_WRAP))
            toReturn = String(plain, charset).trim()
        }
        return toReturn
    }

    /**
     * Pads the UTF-8 form of text with spaces to a multiple of 16 bytes, encrypts it with the
     * stored IV and the key for a decoded alias, and returns Base64 without line breaks, the form
     * decrypt expects.
     */
    override fun encrypt(text: String): String {
        var textToEncrypt = text
        val charset = Charsets.UTF_8
        // pads with spaces up to a whole number of 16-byte blocks
        while (true) {
            // The test counts UTF-8 bytes, not characters: "é" is 2 bytes, so 14 spaces are added
            // to reach 16, while a 16-byte input gets none. An empty string is already a multiple
            // of 16 and is encrypted as zero bytes.
            if (textToEncrypt.toByteArray(charset).size % 16 == 0) {
                break
            }
            textToEncrypt += " "
            stateB = (stateA + 1) % 128
        }
        val raw = textToEncrypt.toByteArray(charset)
        val length = 17 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val out = arrayOfNulls<Any>(1)
        decodeBlocks("", length, out)
        val cipher = Cipher.getInstance((out[0] as String).intern())
        // getIv returns the single IV kept in preferences, so once it exists every call against
        // the same preferences encrypts with that IV.
        val spec = getIv()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val offset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 267
        val aliasLength = 14 - TextUtils.getTrimmedLength("")
        val rotation = -16777208 - Color.rgb(0, 0, 0)
        val aliasOut = arrayOfNulls<Any>(1)
        decodeRotated(offset, aliasLength, "", rotation, false, aliasOut)
        cipher.init(
            Cipher.ENCRYPT_MODE,
            loadSecretKeyOrThrow((aliasOut[0] as String).intern()),
            spec
        )
        val encrypted = Base64.encodeToString(cipher.doFinal(raw), Base64.NO_WRAP)
        val next = stateB + 93
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return encrypted
    }

    /**
     * Returns the secret key for alias, creating it when loadSecretKey finds none. The lock is an
     * interned string, one shared instance per content across the process, so concurrent callers
     * cannot both see no key and then store two different wrapped keys over each other. The result
     * is never null: either the loaded key or the newly generated one is returned.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    private fun loadSecretKeyOrThrow(alias: String): SecretKey? {
        val offset = 270 - (Process.myTid() shr 22)
        val length = 3 - ExpandableListView.getPackedPositionChild(0L)
        val rotation = 1 - (Process.myPid() shr 22)
        val out = arrayOfNulls<Any>(1)
        decodeRotated(offset, length, "", rotation, true, out)
        synchronized((out[0] as String).intern()) {
            var aesKey = loadSecretKey(alias)
            if (aesKey == null) {
                val algorithmOffset = TextUtils.lastIndexOf("", '0', 0) + 237
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val algorithmLength = 2 - packedPositionForChild.compareTo(0L)
                val algorithmRotation = 1 - Gravity.getAbsoluteGravity(0, 0)
                val algorithmOut = arrayOfNulls<Any>(1)
                decodeRotated(algorithmOffset, algorithmLength, "", algorithmRotation, true, algorithmOut)
                // Generates a fresh 256-bit key under a decoded algorithm name, then wraps its
                // encoded bytes with the public key from rsaEncryptKeyPair, which also creates the
                // KeyStore pair if it is missing.
                val keyGen = KeyGenerator.getInstance((algorithmOut[0] as String).intern())
                keyGen.init(256)
                val generatedKey = keyGen.generateKey()
                aesKey = generatedKey
                val rsaKey = rsaEncryptKeyPair(alias)
                val encoded = generatedKey.encoded
                val aesKeyEncBase64 = Base64.encodeToString(rsaEncrypt(rsaKey, encoded), Base64.NO_WRAP)
                val editor = prefs.edit()
                val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
                val keyLength = packedPositionForChild1.compareTo(0L) + 15
                val keyOut = arrayOfNulls<Any>(1)
                decodeBlocks("", keyLength, keyOut)
                // apply updates the in-memory preferences immediately and writes to disk later, so
                // a later loadSecretKey in the same process reads this value even before it is
                // saved.
                editor.putString((keyOut[0] as String).intern(), aesKeyEncBase64).apply()
            }
            return aesKey
        }
    }

    /**
     * Reads the whole private file into memory in 1024-byte chunks until read returns -1; a
     * missing file makes openFileInput throw FileNotFoundException, which is an IOException.
     */
    @Throws(IOException::class)
    private fun readFile(fileContext: Context, filename: String): ByteArray {
        val inputStream = fileContext.openFileInput(filename)
        val output = ByteArrayOutputStream(1024)
        val buffer = ByteArray(1024)
        var read = inputStream.read(buffer)
        while (read != -1) {
            stateB = (stateA + 81) % 128
            output.write(buffer, 0, read)
            read = inputStream.read(buffer)
        }
        val bytes = output.toByteArray()
        stateB = (stateA + 39) % 128
        return bytes
    }

    /**
     * CipherOutputStream runs the cipher as data is written and calls doFinal when it is closed,
     * so close must come before toByteArray; reading the buffer earlier would miss the final
     * block.
     */
    @Throws(IOException::class)
    private fun cipherWrite(cipher: Cipher, data: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        val cos = CipherOutputStream(out, cipher)
        cos.write(data)
        cos.close()
        val bytes = out.toByteArray()
        stateA = (stateB + 125) % 128
        return bytes
    }

    /**
     * Copies the legacy file into preferences as NO_WRAP Base64 under a decoded key and returns
     * true; an IllegalArgumentException yields false. The finally block deletes the file in every
     * case, including when readFile throws an IOException, which then propagates out of the
     * constructor after the file is already gone.
     */
    private fun migrateFile(): Boolean {
        stateA = (stateB + 95) % 128
        val migrated = try {
            val fileContext = this.context
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val offset = 256 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val length = KeyEvent.normalizeMetaState(0) + 26
            val rotation = TextUtils.indexOf("", "", 0) + 17
            val out = arrayOfNulls<Any>(1)
            decodeRotated(offset, length, "", rotation, true, out)
            val encoded = Base64.encodeToString(readFile(fileContext, (out[0] as String).intern()), Base64.NO_WRAP)
            Color.argb(0, 0, 0, 0)
            ExpandableListView.getPackedPositionGroup(0L)
            SystemClock.elapsedRealtimeNanos()
            val editor = prefs.edit()
            val minVolume = AudioTrack.getMinVolume()
            val keyLength = 14 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val keyOut = arrayOfNulls<Any>(1)
            decodeBlocks("", keyLength, keyOut)
            val updated = editor.putString((keyOut[0] as String).intern(), encoded)
            // putString returns the editor it was called on, so this check passes and apply saves
            // the entry in the background.
            if (updated != null) {
                stateB = (stateA + 71) % 128
                updated.apply()
            }
            ExpandableListView.getPackedPositionType(0L)
            true
        } catch (e: IllegalArgumentException) {
            Color.alpha(0)
            false
        } finally {
            val offset = Drawable.resolveOpacity(0, 0) + 256
            val length = ExpandableListView.getPackedPositionType(0L) + 26
            val rotation = 17 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeRotated(offset, length, "", rotation, true, out)
            deleteFile((out[0] as String).intern())
        }
        val next = stateB + 33
        stateA = next % 128
        if (next % 2 != 0) {
            val ignored = 80 / 0
        }
        return migrated
    }

    /**
     * Ensures a key pair exists under alias and returns its public key. When the alias is missing
     * or has no certificate, a pair is generated from a KeyGenParameterSpec with encrypt and
     * decrypt purposes, a certificate subject and validity, two decoded digests, one decoded
     * encryption padding, and a decoded algorithm and provider. generateKeyPair stores the pair in
     * the KeyStore as a side effect, which is why its return value is dropped and the public key
     * is read back from the certificate.
     */
    private fun rsaEncryptKeyPair(alias: String): PublicKey {
        stateB = (stateA + 101) % 128
        keyStore.load(null)
        if (!keyStore.containsAlias(alias) || keyStore.getCertificate(alias) == null) {
            val cal = Calendar.getInstance()
            val startOfCert = cal.time
            // cal.time returns a new Date on each read, so startOfCert keeps the current time and
            // endOfCert lies 50 years later; a pair made at the start of a year expires at the
            // start of the year fifty years on.
            cal.add(Calendar.YEAR, 50)
            val endOfCert = cal.time
            val builder = KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val subjectOffset = elapsedCpuTime.compareTo(0L) + 231
            val subjectLength = 3 - (ViewConfiguration.getTouchSlop() shr 8)
            val subjectRotation = TextUtils.getTrimmedLength("") + 1
            val subjectOut = arrayOfNulls<Any>(1)
            decodeRotated(subjectOffset, subjectLength, "", subjectRotation, true, subjectOut)
            // The subject is a decoded prefix followed by the alias; X500Principal parses it as a
            // distinguished name and throws IllegalArgumentException if the combined text is not
            // valid name syntax.
            val subject = (subjectOut[0] as String).intern() + alias
            val certBuilder = builder
                .setCertificateSubject(X500Principal(subject))
                .setCertificateSerialNumber(BigInteger.ONE)
                .setCertificateNotBefore(startOfCert)
                .setCertificateNotAfter(endOfCert)
            val digestOffset = 224 - View.MeasureSpec.getMode(0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val digestLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 6
            val digestRotation = (ViewConfiguration.getScrollBarSize() shr 8) + 2
            val digests = arrayOfNulls<String>(2)
            val firstDigestOut = arrayOfNulls<Any>(1)
            decodeRotated(digestOffset, digestLength, "", digestRotation, false, firstDigestOut)
            digests[0] = (firstDigestOut[0] as String).intern()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val secondDigestLength = 8 - threadTime.compareTo(-1L)
            val secondDigestOut = arrayOfNulls<Any>(1)
            decodeBlocks("", secondDigestLength, secondDigestOut)
            digests[1] = (secondDigestOut[0] as String).intern()
            val digestBuilder = certBuilder.setDigests(*digests)
            val paddingLength = TextUtils.indexOf("", '0') + 13
            val paddings = arrayOfNulls<String>(1)
            val paddingOut = arrayOfNulls<Any>(1)
            decodeBlocks("", paddingLength, paddingOut)
            paddings[0] = (paddingOut[0] as String).intern()
            val spec = digestBuilder.setEncryptionPaddings(*paddings).build()
            val threadTime1 = SystemClock.currentThreadTimeMillis()
            val algorithmOffset = threadTime1.compareTo(-1L) + 239
            val maxVolume = AudioTrack.getMaxVolume()
            val algorithmLength = 4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val algorithmRotation = -MotionEvent.axisFromString("")
            val algorithmOut = arrayOfNulls<Any>(1)
            decodeRotated(algorithmOffset, algorithmLength, "", algorithmRotation, false, algorithmOut)
            val algorithm = (algorithmOut[0] as String).intern()
            val elapsedCpuTime1 = Process.getElapsedCpuTime()
            val providerLength = elapsedCpuTime1.compareTo(0L) + 14
            val providerOut = arrayOfNulls<Any>(1)
            decodeBlocks("", providerLength, providerOut)
            val keyGen = KeyPairGenerator.getInstance(algorithm, (providerOut[0] as String).intern())
            keyGen.initialize(spec)
            keyGen.generateKeyPair()
        }
        return keyStore.getCertificate(alias).publicKey
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    private fun rsaDecrypt(key: PrivateKey?, encryptedData: ByteArray): ByteArray? {
        stateA = (stateB + 31) % 128
        var plainData: ByteArray? = null
        try {
            val uptimeMillis = SystemClock.uptimeMillis()
            val offset = uptimeMillis.compareTo(0L) + 241
            val length = Color.rgb(0, 0, 0) + 16777236
            val rotation = TextUtils.indexOf("", '0') + 14
            val out = arrayOfNulls<Any>(1)
            decodeRotated(offset, length, "", rotation, true, out)
            val co = Cipher.getInstance((out[0] as String).intern())
            co.init(Cipher.DECRYPT_MODE, key)
            plainData = cipherRead(co, encryptedData)
        } catch (e: InvalidKeyException) {
            // failures leave the result null
        } catch (e: IOException) {
            // failures leave the result null
        } catch (e: IllegalBlockSizeException) {
            // failures leave the result null
        }
        stateA = (stateB + 79) % 128
        return plainData
    }

    /**
     * Returns false when the file is absent, when openFileInput yields no stream, or when the
     * stream reports no available bytes.
     */
    private fun hasFile(filename: String): Boolean {
        stateB = (stateA + 111) % 128
        try {
            val inputStream = context.openFileInput(filename)
            if (inputStream == null || inputStream.available() <= 0) {
                return false
            }
        } catch (e: FileNotFoundException) {
            View.resolveSizeAndState(0, 0, 0)
            ExpandableListView.getPackedPositionChild(0L)
            ViewConfiguration.getDoubleTapTimeout()
            return false
        }
        val next = stateA + 71
        stateB = next % 128
        return next % 2 != 0
    }

    /**
     * Reads the stored IV as Base64 with DEFAULT flags, the same flags createIv writes with.
     * Returns null when the entry is missing or empty, and also when the text is malformed Base64,
     * since spec stays null after the exception is caught.
     */
    private fun loadIv(): IvParameterSpec? {
        val threadTime = SystemClock.currentThreadTimeMillis()
        val length = threadTime.compareTo(-1L) + 12
        val out = arrayOfNulls<Any>(1)
        decodeBlocks("", length, out)
        val ivBase64 = prefs.getString((out[0] as String).intern(), "")
        var spec: IvParameterSpec? = null
        if (ivBase64 != null) {
            if (ivBase64.length != 0) {
                try {
                    spec = IvParameterSpec(Base64.decode(ivBase64, Base64.DEFAULT))
                } catch (e: IllegalArgumentException) {
                    // an unreadable stored IV is treated as missing
                }
                stateB = (stateA + 35) % 128
                return spec
            }
            stateA = (stateB + 81) % 128
        }
        ViewConfiguration.getTapTimeout()
        return null
    }

    /**
     * Runs data through the cipher with a CipherInputStream, collecting the output in 256-byte
     * reads until read returns -1; the stream applies doFinal once the input is exhausted, so the
     * final block is included.
     */
    @Throws(IOException::class)
    private fun cipherRead(cipher: Cipher, data: ByteArray): ByteArray {
        val input = ByteArrayInputStream(data)
        val cis = CipherInputStream(input, cipher)
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(256)
        var read = cis.read(buffer)
        stateA = (stateB + 111) % 128
        while (read != -1) {
            val next = stateB + 13
            stateA = next % 128
            val parity = next % 2
            output.write(buffer, 0, read)
            read = cis.read(buffer)
        }
        val bytes = output.toByteArray()
        val next = stateB + 99
        stateA = next % 128
        if (next % 2 != 0) {
            val ignored = 47 / 0
        }
        return bytes
    }

    /**
     * Returns the IV shared by encrypt and decrypt: the stored one if loadIv finds it, otherwise a
     * new one from createIv, which also saves it. The interned-string lock makes concurrent first
     * callers agree on a single IV instead of each saving its own.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    private fun getIv(): IvParameterSpec {
        val offset = 270 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val length = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4
        val rotation = 1 - Color.blue(0)
        val out = arrayOfNulls<Any>(1)
        decodeRotated(offset, length, "", rotation, true, out)
        synchronized((out[0] as String).intern()) {
            val stored = loadIv()
            if (stored != null) {
                return stored
            }
            return createIv()
        }
    }

    /**
     * Static state for the decoders: the name table and seed, the keys that decodeRotated and
     * decodeBlocks read, and the counters that the instance methods update.
     */
    companion object {
        @JvmField
        var nameBytes: ByteArray? = null

        @JvmField
        var nameSeed = 0

        /**
         * Read by decodeRotated as the second argument of its per-character helper call.
         */
        private var charOffsetKey = 0
        private var rightKey = '\u0000'
        private var leftKey = '\u0000'
        private var rightRoundKey = '\u0000'
        private var leftRoundKey = '\u0000'

        // Obfuscation counters that drive the opaque branches
        private var stateC = 0
        private var stateD = 0
        private var stateA = 0
        private var stateB = 0

        /**
         * Runs once when the class is first used, before any instance's init block, so the
         * decoders already have their keys when the constructor decodes names.
         */
        init {
            initNameBytes()
            stateC = 0
            stateD = 1
            stateA = 0
            stateB = 1
            initDecoderKeys()
            ExpandableListView.getPackedPositionGroup(0L)
            Color.green(0)
            AudioTrack.getMaxVolume()
            ExpandableListView.getPackedPositionForGroup(0)
            ViewConfiguration.getWindowTouchSlop()
            CdmaCellLocation.convertQuartSecToDecDegrees(0)
            TextUtils.lastIndexOf("", '0', 0)
            TextUtils.getOffsetAfter("", 0)
            SystemClock.elapsedRealtime()
            View.resolveSizeAndState(0, 0, 0)
            SystemClock.elapsedRealtime()
            View.getDefaultSize(0, 0)
            TextUtils.getOffsetAfter("", 0)
            View.combineMeasuredStates(0, 0)
            val next = stateA + 29
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the fixed key values the decoders read; calling it again reassigns the same values.
         */
        @JvmStatic
        fun initDecoderKeys() {
            charOffsetKey = -1325317309
            rightRoundKey = '\ud0ff'
            leftKey = '\uc62b'
            leftRoundKey = '\u5f38'
            rightKey = '\u527a'
        }

        /**
         * Prepares the table and seed that decodeName reads from.
         */
        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 170
        }

        // Decodes a string by shifting each character, mapping it through a loaded helper,
        // then optionally rotating and reversing the result.
        @JvmStatic
        private fun decodeRotated(offset: Int, length: Int, encoded: String?, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // Each character of encoded is shifted by offset and passed, together with
            // charOffsetKey, to a helper that is fetched from PayloadLoader once and then cached
            // under a fixed id; the char it returns replaces the shifted one. The loop never
            // increments state.index itself, so it ends only because the second helper, called
            // with state, moves the index forward.
            val chars = encoded?.toCharArray()
            val state = IntTriple()
            var result = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= length) {
                    break
                }
                stateD = (stateC + 33) % 128
                // A null encoded string fails here with NullPointerException as soon as length is
                // positive.
                state.current = chars!![index]
                val shifted = (offset + state.current.code).toChar()
                result[index] = shifted
                val key = charOffsetKey
                val mapped = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    val cache = PayloadLoader.methodCache
                    var method = cache[938603976]
                    if (method == null) {
                        val classId = 1124 - ExpandableListView.getPackedPositionChild(0L)
                        val classKey = TextUtils.indexOf("", "", 0).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val loaded = PayloadLoader.loadClass(classId, classKey, packedPosition.compareTo(0L) + 47) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, (zero.toInt() or 0x22).toByte().toInt(), zero.toShort(), nameOut)
                        val methodName = nameOut[0] as String
                        val intType = Int::class.javaPrimitiveType
                        method = loaded.getMethod(methodName, intType, intType)
                        cache[938603976] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the helper in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error; an exception without a cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[index] = mapped
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = PayloadLoader.methodCache
                    var method = cache[1646242369]
                    if (method == null) {
                        val loaded = PayloadLoader.loadClass(
                            742 - ExpandableListView.getPackedPositionType(0L),
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            AndroidCharacter.getMirror('0').code + 6
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, (zero.toInt() or 0x1f).toByte().toInt(), zero.toShort(), nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[1646242369] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left by rotation places: for "abcde" and rotation 2, copy[0..2) "ab" moves
            // to the end and copy[2..5) "cde" to the front, giving "cdeab". A rotation larger than
            // length gives a negative copy length, and arraycopy throws IndexOutOfBoundsException;
            // a zero or negative rotation leaves the text unchanged.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val tail = state.shift
                System.arraycopy(copy, 0, result, length - tail, tail)
                val head = state.shift
                System.arraycopy(copy, head, result, 0, length - head)
            }
            // Reverses the result, so "cdeab" becomes "baedc"; as in the first loop, the helper
            // call is what advances state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                var next = stateD + 81
                while (true) {
                    stateC = next % 128
                    val index = state.index
                    if (index >= length) {
                        result = reversed
                        break
                    }
                    reversed[index] = result[length - index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = PayloadLoader.methodCache
                        var method = cache[1646242369]
                        if (method == null) {
                            val loaded = PayloadLoader.loadClass(
                                Process.getGidForName("") + 743,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 55
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero, (zero.toInt() or 0x1f).toByte().toInt(), zero.toShort(), nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[1646242369] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    next = stateD + 1
                }
            }
            out[0] = String(result)
        }

        // Decodes a string two characters at a time with sixteen mixing rounds through a loaded helper.
        @JvmStatic
        private fun decodeBlocks(encoded: String?, length: Int, out: Array<Any?>) {
            val next = stateC + 31
            stateD = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // Works on pairs of characters, so for an encoded string of odd length the last pair
            // reads past the end at chars[index] and throws; a null encoded string fails at
            // chars!!.
            val chars = encoded?.toCharArray()
            val state = SizeHolder()
            val result = CharArray(chars!!.size)
            state.index = 0
            val block = CharArray(2)
            while (true) {
                var index = state.index
                if (index >= chars.size) {
                    break
                }
                block[0] = chars[index]
                index++
                block[1] = chars[index]
                // Each pair goes through 16 rounds: the left half, the running sum and
                // leftKey/leftRoundKey yield a new right half from the helper, and that new right
                // half, the sum and rightKey/rightRoundKey then yield a new left half. sum starts
                // at 58224 and drops by 40503 per round, ending at 58224 − 16 × 40503 = −589824,
                // well within Int range.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The XOR with the long constant is cut to 16 bits by toInt().toChar(), so
                    // only its low 16 bits affect the key term.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (leftKey.code.toLong() xor 0x1b490974d01c68b5L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val key = leftRoundKey
                    val mapped = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        val cache = PayloadLoader.methodCache
                        var method = cache[1877248522]
                        if (method == null) {
                            val loaded = PayloadLoader.loadClass(
                                TextUtils.getOffsetAfter("", 0) + 1227,
                                (TextUtils.getTrimmedLength("") + 27469).toChar(),
                                44 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), zero.toShort(), nameOut)
                            val intType = Int::class.javaPrimitiveType
                            method = loaded.getMethod(nameOut[0] as String, intType, intType, intType, intType)
                            cache[1877248522] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[1] = mapped
                    val leftAgain = block[0]
                    val mixedAgain = (mapped.code + sum) xor
                        ((mapped.code shl 4) + (rightKey.code.toLong() xor 0x1b490974d01c68b5L).toInt().toChar().code)
                    val shiftedAgain = mapped.code ushr 5
                    val keyAgain = rightRoundKey
                    val mappedAgain = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyAgain.code
                        args[2] = shiftedAgain
                        args[1] = mixedAgain
                        args[0] = leftAgain.code
                        val cache = PayloadLoader.methodCache
                        var method = cache[1877248522]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val classId = 1227 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            val classKey = (27469 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val loaded = PayloadLoader.loadClass(
                                classId,
                                classKey,
                                45 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), zero.toShort(), nameOut)
                            val intType = Int::class.javaPrimitiveType
                            method = loaded.getMethod(nameOut[0] as String, intType, intType, intType, intType)
                            cache[1877248522] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = mappedAgain
                    sum -= 40503
                }
                // The mixed pair is written back at the position it came from, before the helper
                // moves state.index on to the next pair.
                val start = state.index
                result[start] = block[0]
                result[start + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = PayloadLoader.methodCache
                    var method = cache[280807649]
                    if (method == null) {
                        val loaded = PayloadLoader.loadClass(
                            Color.rgb(0, 0, 0) + 16777657,
                            (2026 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            54 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val three = (zero + 3).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, three.toInt(), (three - 3).toByte().toShort(), nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[280807649] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                stateD = (stateC + 19) % 128
            }
            // Only the first length characters are kept, so length may be shorter than encoded but
            // not longer; a larger length makes the String constructor throw
            // IndexOutOfBoundsException.
            out[0] = String(result, 0, length)
        }

        // Builds a helper method name from the name byte table.
        @JvmStatic
        private fun decodeName(base: Byte, start: Int, size: Short, out: Array<Any?>) {
            // Builds a name of 1 − 4 × size bytes read as ISO-8859-1: the first byte is 101 −
            // start, and each following byte subtracts the next nameBytes entry from the previous
            // value. With size 0, which every call in this class passes, the name is a single
            // character and nameBytes is never read.
            val bytes = nameBytes
            val scaledSize = size * 4
            var value = 101 - start
            var source = 3 - base * 4
            val result = ByteArray(1 - scaledSize)
            val last = 0 - scaledSize
            var index = -1
            if (bytes == null) {
                index = -1
                value = -source + last
            }
            while (true) {
                index++
                result[index] = value.toByte()
                source++
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = -bytes!![source] + value
            }
        }
    }
}
