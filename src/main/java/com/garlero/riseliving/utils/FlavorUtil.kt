/*
 * Chooses strings, colors and theme checks according to the build flavor in BuildConfig.FLAVOR.
 * Each method compares the flavor with fixed names and returns one of two resources. The string
 * helpers return an empty string when the context or its resources are null. Both
 * notification-color methods choose between the same two colors: one resolves the color to an int
 * through ContextCompat, and the other returns the resource id.
 */
package com.garlero.riseliving.utils

import android.content.Context

import androidx.core.content.ContextCompat

import com.garlero.riseliving.BuildConfig
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager

object FlavorUtil {

    /**
     * Both conditions must hold, and here the flavor must equal "node" exactly, case included.
     */
    fun isLightThemeFlavorForConciergeCustomBg(dataManager: DataManager): Boolean {
        // 1 is the light theme mode
        return dataManager.getSelectedThemeMode == 1 && BuildConfig.FLAVOR == "node"
    }

    fun getPropertyContacts(context: Context?): String {
        var propertyContacts = ""
        if (context != null) {
            val resources = context.resources
            if (resources != null) {
                propertyContacts =
                    if (BuildConfig.FLAVOR.equals("cwservices", ignoreCase = true)) {
                        resources.getString(R.string.common_cws_contacts)
                    } else {
                        resources.getString(R.string.common_property_contacts)
                    }
            }
        }
        return propertyContacts
    }

    fun getAgreeTermAndPolicy(context: Context?) : String {
        var agreeTermAndPolicy = ""
        if (context != null) {
            val resources = context.resources
            if (resources != null) {
                agreeTermAndPolicy =
                    if (BuildConfig.FLAVOR.equals("worxwell", ignoreCase = true)) {
                        resources.getString(R.string.user_worxwell_privacypolicy)
                    } else {
                        resources.getString(R.string.user_privacy_policy_message)
                    }
            }
        }
        return agreeTermAndPolicy
    }

    fun getNotificationIconColor(context: Context): Int {
        return ContextCompat.getColor(context,
            if (BuildConfig.FLAVOR != "living" && BuildConfig.FLAVOR != "office") {
                R.color.push_notification_icon_color
            } else {
                R.color.red
            }
        )
    }

    fun getNotificationIconColorRes(): Int {
        return if (BuildConfig.FLAVOR != "living" && BuildConfig.FLAVOR != "office") {
            R.color.push_notification_icon_color
        } else {
            R.color.red
        }
    }

}
