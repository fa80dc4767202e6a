/*
 * Checks FlavorUtil's texts, notification colour and concierge background flag under Robolectric
 * by recomputing each expected value from the flavor name. A null context must yield empty
 * strings.
 */
package com.garlero.riseliving.utils

import android.content.Context

import com.garlero.riseliving.BuildConfig
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Expectations follow BuildConfig.FLAVOR, so the tests hold in every flavor. */
@RunWith(RobolectricTestRunner::class)
class FlavorUtilTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val flavor = BuildConfig.FLAVOR

    @Test
    fun propertyContactsFollowFlavor() {
        // This flavor match ignores case, unlike the exact comparisons in the colour and theme
        // tests.
        assertEquals(context.getString(if (flavor.equals("cwservices", true)) R.string.common_cws_contacts else R.string.common_property_contacts),
            FlavorUtil.getPropertyContacts(context))
    }

    @Test
    fun agreeTermAndPolicyFollowsFlavor() {
        assertEquals(context.getString(if (flavor.equals("worxwell", true)) R.string.user_worxwell_privacypolicy else R.string.user_privacy_policy_message),
            FlavorUtil.getAgreeTermAndPolicy(context))
    }

    @Test
    fun textsAreEmptyWithoutContext() {
        assertEquals("", FlavorUtil.getPropertyContacts(null))
        assertEquals("", FlavorUtil.getAgreeTermAndPolicy(null))
    }

    @Test
    fun notificationIconIsRedForLivingAndOffice() {
        val res = if (flavor == "living" || flavor == "office") R.color.red else R.color.push_notification_icon_color
        assertEquals(res, FlavorUtil.getNotificationIconColorRes())
        // Checks both the resource id and the colour the context resolves from it.
        assertEquals(context.getColor(res), FlavorUtil.getNotificationIconColor(context))
    }

    @Test
    fun lightThemeCustomBgOnlyForNodeWithLightMode() {
        val settings = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // Writes to the same package-named file DataManager reads, and commit is synchronous, so
        // the DataManager built next sees mode 1.
        settings.edit().putInt("selected_theme_mode", 1).commit()
        assertEquals(flavor == "node", FlavorUtil.isLightThemeFlavorForConciergeCustomBg(DataManager(context)))
        settings.edit().putInt("selected_theme_mode", 2).commit()
        // Mode 2 must give false in every flavor, node included.
        assertFalse(FlavorUtil.isLightThemeFlavorForConciergeCustomBg(DataManager(context)))
    }
}
