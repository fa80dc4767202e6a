/*
 * Reads settings from the package-named private preferences file.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context

/**
 * The app's stored settings.
 */
class DataManager(context: Context) {

    private val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * Yields -1 until a theme mode is stored.
     */
    val getSelectedThemeMode: Int
        get() = preferences.getInt("selected_theme_mode", -1)
}
