/*
 * Gives VICError a readable text form that joins its error type, correlation ID and network error
 * with three text fragments built at runtime. toString calls decode once per fragment, and decode
 * gets its length and first character from static methods looked up by reflection. Those Method
 * objects are resolved lazily through PayloadLoader and kept in PayloadLoader.methodCache under
 * fixed integer keys, so each lookup runs once per cache. The remaining characters come from the
 * companion's tables, each one offset from the character before it.
 */
package com.visa.mobileEnablement.inAppCore

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.CharRange
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileFoundation.dataProvider.NetworkError
import java.lang.reflect.Method

/**
 * This data class is for VIC error handling. It contains error happened, correlation ID
 * and error type
 */
data class VICError(val errorType: VICErrorType, val correlationId: String, val networkError: NetworkError?)
{
	/**
	 * The string is assembled as fragment, errorType, fragment, correlationId, fragment,
	 * networkError and a closing parenthesis, in that fixed order.
	 */
	override fun toString(): String {
		// The arguments combine constants with framework calls on empty strings or zero inputs, so
		// decode gets a set of numbers for each call site.
		val str = decode(
			TextUtils.lastIndexOf("", '0') - 77,
			(Process.myTid() shr 22).toShort(),
			-415974659 - TextUtils.indexOf("", '0', 0),
			Color.blue(0).toByte(),
			TextUtils.indexOf("", "", 0) + 113012555
		).intern()
		val cTFESstr = errorType.toString()
		val cTFESstr1 = decode(
			View.MeasureSpec.makeMeasureSpec(0, 0) - 81,
			TextUtils.getOffsetAfter("", 0).toShort(),
			-415974640 - TextUtils.getCapsMode("", 0, 0),
			(ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(),
			(ViewConfiguration.getTapTimeout() shr 16) + 113012513
		).intern()
		val cTFESstr2 = correlationId
		val cTFESstr3 = decode(
			-82 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
			ExpandableListView.getPackedPositionGroup(0L).toShort(),
			-415974625 - (Process.myTid() shr 22),
			View.resolveSizeAndState(0, 0, 0).toByte(),
			TextUtils.lastIndexOf("", '0', 0, 0) + 113012514
		).intern()
		// When networkError is null, Kotlin's nullable toString yields "null" rather than
		// throwing.
		val cTFESstr4 = networkError.toString()
		val mm = ")"
        // The pieces are joined with plain concatenation, so the three decoded fragments appear
        // between the fields exactly as decode returns them.
        val temp = str + cTFESstr + cTFESstr1 + cTFESstr2 + cTFESstr3 + cTFESstr4 + mm;
		return temp;
    }

	companion object {
		// 0xb0ad3b55b29543fc
		private const val XOR_KEY = -0x4f52c4aa4d6abc04L
		/**
		 * In appendMethod, 81 and 7 gives 1, so the base is 1 and the offset is 0.
		 */
		private const val METHOD_NAME_SEED = 81

		private val methodNameTable = byteArrayOf()
		private val charTable: ShortArray? = null
		private val byteTable: ByteArray? = byteArrayOf()
		/**
		 * Passed to the reflective length lookup and also xored and added when the length is read
		 * from a table.
		 */
		private val lengthKey = -1298840675
		private val offsetKey = -1436678402
		private val appendKey = 1272369911

		/** Runs a reflective call and rethrows the underlying cause of a failure. */
		private inline fun <T> unwrapCause(block: () -> T): T =
			try {
				// Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
				// surfaces the real error, or the original throwable when there is no cause.
				block()
			} catch (e: Throwable) {
				throw e.cause ?: e
			}

		/** Builds the name of a reflectively looked up method. */
		private fun methodName(base: Byte, start: Short, extra: Int): String {
			val table = methodNameTable
			// The start index is 4 - 2 * start. Each later byte is the previous value minus the
			// next table entry, and bytes map to chars through and 0xff.
			var index = 4 - start * 2
			var value = base + 65
			val doubled = extra * 2
			// The output holds 1 - 2 * extra bytes, so extra must be zero or negative. With extra
			// 0 the size is 1 and last is 0, so one byte is written and the table is never read.
			val out = ByteArray(1 - doubled)
			val last = 0 - doubled
			var pos = 0
			while (true) {
				out[pos] = value.toByte()
				if (pos == last) {
					return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
				}
				pos++
				val step = table[index]
				index++
				value += -step
			}
		}

		/**
		 * Resolves a static method taking two ints and caches it under a fixed key; decode uses it
		 * to get the length and the start offset.
		 */
		private fun indexMethod(): Method {
			val cache = PayloadLoader.methodCache
			var method = cache[-436525179]
			if (method == null) {
				val owner = PayloadLoader.loadClass(
					(ViewConfiguration.getKeyRepeatTimeout() shr 16) + 548,
					(SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
					ImageFormat.getBitsPerPixel(0) + 55
				) as Class<*>
				method = owner.getMethod(methodName(3, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
				cache[-436525179] = method
			}
			return method as Method
		}

		/**
		 * Resolves a static method taking one int and returning a byte; decode applies it to each
		 * entry of byteTable.
		 */
		private fun byteMethod(): Method {
			val cache = PayloadLoader.methodCache
			var method = cache[-447902096]
			if (method == null) {
				val owner = PayloadLoader.loadClass(
					1593 - ImageFormat.getBitsPerPixel(0),
					(Drawable.resolveOpacity(0, 0) + 7039).toChar(),
					TextUtils.indexOf("", "", 0, 0) + 47
				) as Class<*>
				method = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
				cache[-447902096] = method
			}
			return method as Method
		}

		/**
		 * Resolves a static method taking a CharRange-like object, two ints and the builder;
		 * decode calls it for the first character.
		 */
		private fun appendMethod(): Method {
			val cache = PayloadLoader.methodCache
			var method = cache[-1999458868]
			if (method == null) {
				val owner = PayloadLoader.loadClass(
					2111 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
					KeyEvent.getDeadChar(0, 0).toChar(),
					47 - Gravity.getAbsoluteGravity(0, 0)
				) as Class<*>
				val base = (METHOD_NAME_SEED and 7).toByte()
				val offset = (base - 1).toByte()
				method = owner.getMethod(
					methodName(base, offset.toShort(), offset.toInt()),
					Any::class.java,
					Int::class.javaPrimitiveType,
					Int::class.javaPrimitiveType,
					Any::class.java
				)
				cache[-1999458868] = method
			}
			return method as Method
		}

		/** Decodes one of the obfuscated text fragments used by [toString]. */
		private fun decode(seed: Int, shift: Short, offset: Int, mask: Byte, key: Int): String {
			val state = CharRange()
			val builder = StringBuilder()
			// A result of -1 tells decode to read the length from the table instead.
			var length = unwrapCause { indexMethod().invoke(null, seed, lengthKey) as Int }
			val fromTable = length == -1
			if (fromTable) {
				var table = byteTable
				if (table != null) {
					val decoded = ByteArray(table.size)
					for (i in table.indices) {
						val value = table[i]
						decoded[i] = unwrapCause { byteMethod().invoke(null, value.toInt()) as Byte }
					}
					table = decoded
				}
				if (table != null) {
					val rawTable = byteTable!!
					val position = unwrapCause { indexMethod().invoke(null, offset, offsetKey) as Int }
					length = ((rawTable[position].toLong() xor XOR_KEY).toInt().toByte() +
							(lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
				} else {
					length = ((charTable!![offset + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
							(lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
				}
			}
			// A length of zero or less skips decoding and returns an empty string.
			if (length > 0) {
				state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
				val target = unwrapCause { appendMethod().invoke(null, state, key, appendKey, builder) as StringBuilder }
				// The first character written into state.currentChar seeds previousChar for the
				// running offsets below.
				target.append(state.currentChar)
				state.previousChar = state.currentChar
				var table = byteTable
				if (table != null) {
					val decoded = ByteArray(table.size)
					for (i in table.indices) {
						decoded[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
					}
					table = decoded
				}
				// A non-null byteTable selects the byte path; charTable is read only when
				// byteTable is null.
				val useBytes = table != null
				state.position = 1
				while (state.position < length) {
					if (!useBytes) {
						// The index moves backwards. For example, if previousChar is 100 and the
						// narrowed value plus shift xor mask is 5, the next char code is 105.
						val value = (charTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
						state.currentChar = (state.previousChar.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
					} else {
						val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
						state.currentChar = (state.previousChar.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
					}
					builder.append(state.currentChar)
					state.previousChar = state.currentChar
					state.position++
				}
			}
			return builder.toString()
		}
	}

}
