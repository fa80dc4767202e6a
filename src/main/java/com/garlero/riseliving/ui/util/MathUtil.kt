package com.garlero.riseliving.ui.util

import java.math.BigDecimal
import java.math.RoundingMode

object MathUtil {

    /**
     * Rounds half up and shows exactly that many decimals, with '.' in any locale.
     */
    fun roundAndShowDouble(value: Double, places: Int): String {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toPlainString()
    }
}
