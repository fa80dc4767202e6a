/*
 * Holds a work-order material, the user who added it and its catalog entry, each read through
 * plain getters. Everything except total cost and quantity may be null, so callers must cope with
 * missing names, dates, flags and unit costs.
 */
package com.garlero.riseliving.models.common.workorders

/**
 * A material used on a work order; material is the catalog entry it was taken from.
 */
class Material(private val addedByUser: AddedBy?,
               private val created: String?,
               private val billable: Boolean?,
               private val totalCost: Double,
               private val quantity: Int,
               private val material: CatalogMaterial?) {
    fun getAddedByUser() = addedByUser
    fun getCreated() = created
    /**
     * Nullable, so callers must treat null apart from false.
     */
    fun isBillable() = billable
    fun getTotalCost() = totalCost
    fun getQuantity() = quantity
    fun getMaterial() = material
}

class AddedBy(private val userDisplayName: String?) {
    fun getUserDisplayName() = userDisplayName
}

class CatalogMaterial(private val name: String?, private val unitCost: Double?) {
    fun getName() = name
    fun getUnitCost() = unitCost
}
