package com.garlero.riseliving.utils

import java.util.Locale

object LocaleHelper {

    /** The app's locale: the device's default until the app sets another. */
    var appLocale: Locale = Locale.getDefault()
}
