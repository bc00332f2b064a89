/*
 * Moshi adapter that converts a Date to and from a US-locale default date-time string. A fresh
 * DateFormat is made on every access because DateFormat is not thread-safe. An unparsable string
 * throws ParseException.
 */
package com.quavora.veryable.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** Reads and writes dates in the older stored format ("Jan 5, 2023, 3:04:05 PM"). */
class StaleDateFormatAdapter {
    private val format: DateFormat get() = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US)

    @FromJson
    fun fromJson(value: String): Date = format.parse(value)!!

    @ToJson
    fun toJson(date: Date): String = format.format(date)
}
