/*
 * Turns an event's name, category, optional label and extra parameters into one key/value map for
 * an analytics provider. Each property getter returns its stored value and also updates counters
 * in the companion object, which all instances share. build() gets its three map keys at run time
 * from decryptString. decryptString runs a char-by-char cipher whose steps are methods found by
 * reflection through PayloadLoader and kept in its methodCache. The companion's init block calls
 * initialize() first, so encodedBytes is an empty array before decodeString reads it.
 */
package com.visa.mobileEnablement.mepAnalytics

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.visa.mobileEnablement.displayCard.crypto.SymbolRecord
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.mepAnalytics.utils.Utils
import java.lang.reflect.Method
import java.util.Arrays

/**
 * Basic implementation of an AnalyticsEvent.
 */
class MepAnalyticsEvent : AnalyticsEvent
{
   // With the defaults there is no label and an empty insertion-ordered parameter map; the map
   // passed in is assigned directly and is what parameters returns.
   constructor(
      name: String,
      category: String,
      label: String? = null,
      parameters: Map<String, Any?> = LinkedHashMap()
   )
   {
      this.name = name
      this.category = category
      this.label = label
      this.parameters = parameters
   }

   // Returns the stored name; each read also writes rollingSeed from characterCounter, a side
   // effect on state shared by every instance.
   override val name: String
      get()
      {
         val counter = characterCounter
         val value = field
         val next = counter + 41
         rollingSeed = next % 128
         if (next % 2 == 0)
         {
            val unused = 19 / 0
         }
         return value
      }

   // Both branches return the same stored category; only rollingSeed is changed by the read.
   override val category: String
      get()
      {
         val next = characterCounter + 81
         rollingSeed = next % 128
         val value: String
         if (next % 2 == 0)
         {
            value = field
            val unused = 0 / 0
         }
         else
         {
            value = field
         }
         return value
      }

   override val label: String?
      get()
      {
         val counter = characterCounter
         val value = field
         rollingSeed = (counter + 121) % 128
         return value
      }

   // Unlike the other getters, this one also writes characterCounter, as rollingSeed plus 47
   // modulo 128, so reading parameters changes what later getters compute.
   override val parameters: Map<String, Any?>
      get()
      {
         rollingSeed = (characterCounter + 55) % 128
         val seed = rollingSeed
         val value = field
         val next = seed + 47
         characterCounter = next % 128
         if (next % 2 != 0)
         {
            val unused = 65 / 0
         }
         return value
      }

   override fun build(): Map<String, Any?>
   {
      val keyVals: MutableMap<String, Any?> = HashMap()
      // Each sign test maps a platform value to -1, 0 or 1 before it is folded into the key char
      // or offset passed to decryptString.
      val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
      val nameKeyChar = (26386 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
      val nameKeyOffset = ImageFormat.getBitsPerPixel(0) - 1460684639
      val nameKey = arrayOfNulls<Any>(1)
      decryptString("", nameKeyChar, "", nameKeyOffset, "\u0000\u0000\u0000\u0000", nameKey)
      // Keys are interned before use, so equal keys from repeated builds share one String
      // instance.
      Utils.putIfNotNull(keyVals, (nameKey[0] as String).intern(), name)

      val categoryKeyChar = (18644 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      val categoryKeyOffset = 1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
      val categoryKey = arrayOfNulls<Any>(1)
      decryptString("", categoryKeyChar, "", categoryKeyOffset, "\u0000\u0000\u0000\u0000", categoryKey)
      Utils.putIfNotNull(keyVals, (categoryKey[0] as String).intern(), category)

      val labelKeyChar = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
      val labelKeyOffset = 1631570040 - (android.os.Process.myTid() shr 22)
      val labelKey = arrayOfNulls<Any>(1)
      decryptString("", labelKeyChar, "", labelKeyOffset, "\u0000\u0000\u0000\u0000", labelKey)
      Utils.putIfNotNull(keyVals, (labelKey[0] as String).intern(), label)

      // The + operator builds a new map with parameters added last, so a parameter whose key
      // equals one of the three keys replaces that value; keyVals itself is left unchanged.
      val merged = keyVals + parameters
      val next = characterCounter + 119
      rollingSeed = next % 128
      if (next % 2 == 0)
      {
         throw NullPointerException()
      }
      return merged
   }

   companion object {
      /**
       * readerIndex is recomputed from readerOffset at the start and end of each decryptString
       * call.
       */
      private var readerIndex: Int = 0
      private var readerOffset: Int = 1
      @JvmField
      var stringSeed: Int = 138
      @JvmField
      var encodedBytes: ByteArray? = null

      /**
       * Companion initializers run in source order, so the fields declared below this block are
       * not yet set while it runs; initialize() touches only fields declared above it.
       */
      init {
         initialize()
         readerIndex = 0
         readerOffset = 1
      }

      // Junk counters: characterCounter always stays even, so the branches
      // that divide by zero or throw never run.
      private var characterCounter: Int = 0
      private var rollingSeed: Int = 1
      private var rollingSeedNext: Long = 5829560895177557812L
      private var mixInt: Int = 1905329972
      private var mixChar: Char = '\u7ea9'

      /**
       * Resets encodedBytes to an empty array and stringSeed to its start value; JvmStatic makes
       * it callable as a plain static method from Java.
       */
      @JvmStatic
      fun initialize() {
         encodedBytes = ByteArray(0)
         stringSeed = 138
      }

      /**
       * Decodes a key string; the steps of the cipher are methods looked up
       * by reflection through [PayloadLoader]. The result is stored in inlinePool[0].
       */
      private fun decryptString(
         seed: String?,
         cryptoKey: Char,
         keyFragment: String?,
         offset: Int,
         args: String?,
         inlinePool: Array<Any?>?
      ) {
         // All three string arguments must be non-null, because !! throws otherwise; the copies
         // leave the callers' strings untouched.
         val iv = args!!.toCharArray()
         val key = keyFragment!!.toCharArray()
         val symbols = seed!!.toCharArray()
         readerIndex = (readerOffset + 15) % 128
         val record = SymbolRecord()
         val md = Arrays.copyOf(symbols, symbols.size)
         val nonce = Arrays.copyOf(iv, iv.size)
         // Before the loop, only md[0] and nonce[2] are changed by the key char and the offset, so
         // md needs at least one char and nonce at least three.
         md[0] = (md[0].code xor cryptoKey.code).toChar()
         nonce[2] = (nonce[2].code + offset).toChar()
         val salt = key.size
         val decoded = CharArray(salt)
         record.index = 0
         // The loop runs once per char of keyFragment. Each of the four helper methods is resolved
         // once and stored in PayloadLoader.methodCache under a fixed int key, then reused on
         // later passes and later calls.
         while (record.index < salt) {
            val methodCache = PayloadLoader.methodCache
            val first = try {
               var method = methodCache[-1913742052]
               if (method == null) {
                  method = (PayloadLoader.loadClass(
                     2203 - TextUtils.lastIndexOf("", '0'),
                     (Color.green(0) + 55988).toChar(),
                     47 - KeyEvent.keyCodeFromString("")
                  ) as Class<*>).getMethod("", Any::class.java)
                  methodCache[-1913742052] = method
               }
               (method as Method).invoke(null, record) as Int
            } catch (e: Throwable) {
               // Reflection wraps a helper's exception in InvocationTargetException; rethrowing
               // the cause surfaces the helper's own exception, or the wrapper when there is no
               // cause.
               throw e.cause ?: e
            }
            val second = try {
               var method = methodCache[1527833594]
               if (method == null) {
                  val loaded = PayloadLoader.loadClass(
                     1031 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                     ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 28157).toChar(),
                     TextUtils.lastIndexOf("", '0', 0, 0) + 48
                  ) as Class<*>
                  val zero: Byte = 0
                  val one = (zero + 1).toByte()
                  val methodName = arrayOfNulls<Any>(1)
                  // The method name is built by decodeString instead of being written as a
                  // literal.
                  decodeString(zero.toInt(), one.toInt(), (-one).toByte(), methodName)
                  method = loaded.getMethod(methodName[0] as String, Any::class.java)
                  methodCache[1527833594] = method
               }
               (method as Method).invoke(null, record) as Int
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            // first indexes nonce, and second indexes both md and nonce, so both helpers must
            // return indices inside those arrays.
            val mixedIndex = md[record.index % 4].code * 32718
            val keyChar = nonce[first]
            try {
               var method = methodCache[1842918870]
               if (method == null) {
                  val base = 696 - (KeyEvent.getMaxKeyCode() shr 16)
                  val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                  val scrollFriction = ViewConfiguration.getScrollFriction()
                  val loaded = PayloadLoader.loadClass(
                     base,
                     (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                     (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 45
                  ) as Class<*>
                  val zero: Byte = 0
                  val same = zero
                  val methodName = arrayOfNulls<Any>(1)
                  decodeString(zero.toInt(), same.toInt(), (same - 1).toByte(), methodName)
                  method = loaded.getMethod(
                     methodName[0] as String,
                     Any::class.java,
                     Int::class.java,
                     Int::class.java
                  )
                  methodCache[1842918870] = method
               }
               (method as Method).invoke(null, record, mixedIndex, keyChar.code)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            val nextIndex = md[second].code * 32718
            val nextChar = nonce[first]
            val replaced = try {
               var method = methodCache[-952092488]
               if (method == null) {
                  val loaded = PayloadLoader.loadClass(
                     View.MeasureSpec.getSize(0) + 2297,
                     (7931 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                     KeyEvent.getModifierMetaStateMask().toByte() + 48
                  ) as Class<*>
                  method = loaded.getMethod("", Int::class.java, Int::class.java)
                  methodCache[-952092488] = method
               }
               (method as Method).invoke(null, nextIndex, nextChar.code) as Char
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            // Writing results back into nonce and md makes each later output char depend on the
            // earlier passes.
            nonce[second] = replaced
            val symbol = record.symbol
            md[second] = symbol
            val index = record.index
            // Each output char is the symbol xored with the matching key char and with values
            // taken from the three companion constants, each cut to Int or Char before the final
            // cut to Char.
            decoded[index] = ((symbol.code xor key[index].code).toLong() xor
               (rollingSeedNext xor 0x50e6c2bf71910734L) xor
               (mixInt.toLong() xor 0x50e6c2bf71910734L).toInt().toLong() xor
               (mixChar.code.toLong() xor 0x50e6c2bf71910734L).toInt().toChar().code.toLong()).toInt().toChar()
            // Advancing record.index here is what ends the while loop.
            record.index = index + 1
         }
         val result = String(decoded)
         readerIndex = (readerOffset + 33) % 128
         // The result is handed back through the one-slot array rather than returned; build()
         // reads slot 0 and casts it to String.
         inlinePool!![0] = result
      }

      /**
       * Builds a string from [encodedBytes] and stores it in out[0].
       */
      private fun decodeString(offset: Int, length: Int, key: Byte, out: Array<Any?>?)
      {
         // Worked case with offset 0: off and limit are 0 and buf holds one byte, so the loop
         // stores value once and breaks before it reads bytes. The array size 1 - 3 * offset
         // requires offset to be at most 0.
         var n = key + 4
         val off = offset * 3
         val bytes = encodedBytes
         var value = length + 110
         val buf = ByteArray(1 - off)
         val limit = 0 - off
         var i = -1
         if (bytes == null)
         {
            // When encodedBytes is null, the start value becomes n plus off instead of length +
            // 110.
            value = n + -limit
         }
         while (true)
         {
            i++
            buf[i] = value.toByte()
            n++
            if (i == limit)
            {
               break
            }
            value += -bytes!![n]
         }
         // ISO-8859-1 maps each byte to the one char with the same unsigned value, so the string
         // length equals buf.size.
         out!![0] = String(buf, Charsets.ISO_8859_1)
      }
   }
}
