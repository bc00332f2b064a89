/*
 * Left-pads a byte array with a filler byte up to a requested length; for example, [1, 2] padded
 * to length 4 with 0 gives [0, 0, 1, 2].
 */
package com.visa.mobileEnablement.displayCard.jose

object BytePadder {
    fun leftPad(input: ByteArray, outLength: Int, filler: Byte): ByteArray {
        // An input already at least outLength long comes back as the same array, neither copied
        // nor truncated.
        if (outLength <= input.size) {
            return input
        }

        val prepend = outLength - input.size
        val result = ByteArray(outLength)

        for (i in 0 until prepend) {
            result[i] = filler
        }

        for (i in input.indices) {
            result[prepend + i] = input[i]
        }

        return result
    }
}
