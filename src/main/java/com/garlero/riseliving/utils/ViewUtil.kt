/*
 * Maps a Boolean to the English labels Yes or No for display.
 */
package com.garlero.riseliving.utils

object ViewUtil {

    fun booleanToStringYesNo(value: Boolean): String = if (value) "Yes" else "No"
}
