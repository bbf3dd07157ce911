/*
 * Holds the road card form's values, with defaults describing an empty new record; fieldsEquals
 * compares two states field by field over the road's data only.
 */
package com.selleza.indorroad.presentation.ui.road.card

data class RoadCardState(
    val id: Int = 0,
    val name: String = "",
    val fullName: String? = null,
    val accountNumber: String = "",
    val cipherId: String = "",
    val statusId: Int = 0,
    val categoryId: Int = 0,
    val classificationId: Int = 0,
    val roverFileName: String? = null,
    val axisKmlId: Int? = null,
    val kmlFileName: String? = null,
    val isActive: Boolean = false,
    val screenMode: RoadCardScreenMode = RoadCardScreenMode.New,
    val isLoading: Boolean = false
) {
    /** Compares the road's data fields, ignoring name, screenMode and isLoading. */
    fun fieldsEquals(other: Any?): Boolean {
        // The same instance returns true before any field is read.
        if (this === other) return true
        // Null or any other type returns false.
        if (other !is RoadCardState) return false
        if (id != other.id) return false
        if (fullName != other.fullName) return false
        if (accountNumber != other.accountNumber) return false
        if (cipherId != other.cipherId) return false
        if (statusId != other.statusId) return false
        if (categoryId != other.categoryId) return false
        if (classificationId != other.classificationId) return false
        if (roverFileName != other.roverFileName) return false
        if (axisKmlId != other.axisKmlId) return false
        if (kmlFileName != other.kmlFileName) return false
        // For example, states differing only in name give true here, while states differing only
        // in isActive give false.
        return isActive == other.isActive
    }
}
