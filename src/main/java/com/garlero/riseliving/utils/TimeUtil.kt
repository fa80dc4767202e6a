package com.garlero.riseliving.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

object TimeUtil {

    /**
     * Reads value as UTC and writes it in the device's time zone; "" if it does not parse.
     */
    fun convertFormatToFormatWithTimezone(fromPattern: String, toPattern: String, value: String): String {
        val from = SimpleDateFormat(fromPattern)
        from.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            SimpleDateFormat(toPattern).format(from.parse(value))
        } catch (e: ParseException) {
            ""
        }
    }
}
