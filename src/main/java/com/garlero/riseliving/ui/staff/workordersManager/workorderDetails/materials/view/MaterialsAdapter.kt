/*
 * Shows a RealmList of work-order materials as rows in a RecyclerView, one item_material row per
 * entry. onCreateViewHolder inflates the row, the ViewHolder looks up its TextViews once, and
 * onBindViewHolder fills them from the Material at that position. A long press on a row passes the
 * row view and its current adapter position to the click listener, and the listener's Boolean is
 * returned as whether the long click was consumed. The count and contents are read from the
 * RealmList at each call, so rows follow the list as it currently stands.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.workorders.AddedBy
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil

import io.realm.RealmList

class MaterialsAdapter(val context: Context,
                       val data: RealmList<Material>,
                       private val clickListener: (View, Int) -> Boolean) :
    RecyclerView.Adapter<MaterialsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_material, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val material = data[position]
        // A null entry sets nothing, so the holder's views keep whatever text they were last bound
        // with.
        if (material != null) {
            val addedByUser: AddedBy? = material.getAddedByUser()
            if (null != addedByUser) {
                try {
                    holder.tvAddedBy?.text = addedByUser.getUserDisplayName()
                } catch (e: Exception) {
                }
            }

            // The stored timestamp is parsed as ISO-style text with milliseconds and a literal Z,
            // then reformatted for display.
            val created: String? = material.getCreated()
            if (null != created) {
                // The device's 24-hour setting picks the pattern, so an hour of 15:30 shows as
                // "15:30" in 24-hour mode and as "03:30 PM" otherwise.
                if (DateFormat.is24HourFormat(context)) {
                    holder.tvAddedOn?.text = TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "MMM d, yyyy, HH:mm", created)
                } else {
                    holder.tvAddedOn?.text = TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "MMM d, yyyy, hh:mm a", created)
                }
            }
            // When billable is null the field is not set and keeps its earlier text.
            material.isBillable()?.let {
                holder.tvBillable?.text = ViewUtil.booleanToStringYesNo(it)
            }
            // The total is rounded to two decimals by MathUtil and given a leading dollar sign.
            val totalCost = "$" + MathUtil.roundAndShowDouble(material.getTotalCost(), 2)
            holder.tvTotalCost?.text = totalCost
            holder.tvQuantity?.text = material.getQuantity().toString()

            // Unit cost comes from the nested catalog material, and is empty without one.
            val unitCost = material.getMaterial()?.getUnitCost()?.let { MathUtil.roundAndShowDouble(it, 2) }
            holder.tvUnitCost?.text = unitCost?.let { "$" + it } ?: ""

            // A missing catalog material sets null text, which a TextView shows as empty.
            holder.tvMaterial?.text = material.getMaterial()?.getName()

            // The listener is set on every bind and replaces the one from the row's previous use.
            holder.itemView.setOnLongClickListener {
                // The position is read when the press happens, not captured at bind time, so it
                // stays correct after items move; RecyclerView reports NO_POSITION (-1) for a row
                // that is being removed.
                clickListener(holder.itemView, holder.adapterPosition)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Most ids come from com.garlero.amProperties.R, but tvMaterial and tvUnitCost come
         * from the app's R. With "as?", a field is null if its view is missing or is not a
         * TextView, and binding then skips it.
         */
        var tvAddedOn: TextView? = itemView.findViewById<View>(com.garlero.amProperties.R.id.tvAddedOn) as? TextView
        var tvAddedBy: TextView? = itemView.findViewById<View>(com.garlero.amProperties.R.id.tvAddedBy) as? TextView
        var tvBillable: TextView? = itemView.findViewById<View>(com.garlero.amProperties.R.id.tvBillable) as? TextView
        var tvTotalCost: TextView? = itemView.findViewById<View>(com.garlero.amProperties.R.id.tvTotalCost) as? TextView

        var tvMaterial: TextView? = itemView.findViewById<View>(R.id.tvMaterial) as? TextView
        var tvUnitCost: TextView? = itemView.findViewById<View>(R.id.tvUnitCost) as? TextView
        var tvQuantity: TextView? = itemView.findViewById<View>(com.garlero.amProperties.R.id.tvQuantity) as? TextView
    }
}
