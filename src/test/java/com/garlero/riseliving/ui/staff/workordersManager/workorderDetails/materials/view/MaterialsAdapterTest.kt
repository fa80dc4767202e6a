/*
 * Robolectric tests that bind two materials through MaterialsAdapter into a real RecyclerView and
 * check each row's texts and how long presses reach the listener. The show helper fixes the
 * default time zone to UTC, sets the system 12/24-hour clock setting, then lays the list out, and
 * it must run before any row is read.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.AddedBy
import com.garlero.riseliving.models.common.workorders.CatalogMaterial
import com.garlero.riseliving.models.common.workorders.Material
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class MaterialsAdapterTest {

    private val pipe = Material(AddedBy("Ann Lee"), "2024-03-05T15:07:09.123Z", true, 12.5, 3, CatalogMaterial("Pipe", 4.1666))
    private val valve = Material(null, null, null, 2.0, 1, CatalogMaterial("Valve", null))

    private fun show(clock: String, listener: (View, Int) -> Boolean = { _, _ -> false }): RecyclerView {
        // With UTC as the default zone, the 15:07Z created time is expected to appear as 15:07.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Settings.System.putString(activity.contentResolver, Settings.System.TIME_12_24, clock)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = MaterialsAdapter(activity, RealmList(pipe, valve), listener)
        activity.setContentView(list)
        // Measuring and laying out makes the RecyclerView create and bind its rows; without it
        // childCount stays 0.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        return list
    }

    private fun texts(row: View, vararg ids: Int) = ids.map { row.findViewById<TextView>(it)!!.text.toString() }

    @Test
    fun showsOneRowPerMaterial() {
        val list = show("24")
        assertEquals(2, list.childCount)
        // Unit cost 4.1666 is expected as $4.17 and total 12.5 as $12.50, both at two decimals.
        assertEquals(listOf("Pipe", "3", "$4.17", "$12.50", "Yes", "Ann Lee"), texts(list.getChildAt(0),
            R.id.tvMaterial, R.id.tvQuantity, R.id.tvUnitCost, R.id.tvTotalCost, R.id.tvBillable, R.id.tvAddedBy))
        // Valve's adder, date, billable flag and unit cost are null, and each is expected as empty
        // text.
        assertEquals(listOf("Valve", "", "", "", ""), texts(list.getChildAt(1),
            R.id.tvMaterial, R.id.tvUnitCost, R.id.tvAddedBy, R.id.tvAddedOn, R.id.tvBillable))
    }

    @Test
    fun longPressHandsOnRowAndPosition() {
        var pressed: Pair<View, Int>? = null
        // The listener records its arguments and returns true, which performLongClick then reports
        // as handled.
        val list = show("24") { view, position -> pressed = Pair(view, position); true }
        val row = list.getChildAt(1)
        assertTrue(row.performLongClick())
        assertSame(row, pressed!!.first)
        assertEquals(1, pressed!!.second)
    }

    @Test
    fun addedOnFollowsTwelveOrTwentyFourHourSetting() {
        assertEquals(listOf("Mar 5, 2024, 15:07"), texts(show("24").getChildAt(0), R.id.tvAddedOn))
        // The same 15:07 UTC time is expected as 03:07 PM once the clock setting is 12.
        assertEquals(listOf("Mar 5, 2024, 03:07 PM"), texts(show("12").getChildAt(0), R.id.tvAddedOn))
    }
}
