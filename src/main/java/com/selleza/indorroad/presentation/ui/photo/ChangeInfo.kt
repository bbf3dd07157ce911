/*
 * Carries a photo Uri, a document type id and a move flag through an Android Parcel, writing and
 * reading the fields in the same order.
 */
package com.selleza.indorroad.presentation.ui.photo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ChangeInfo(
    val uri: Uri,
    val documentTypeId: Int,
    val needMove: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeInt(documentTypeId)
        // needMove is stored as an int, 1 or 0, and the reader turns any non-zero value back into
        // true.
        parcel.writeInt(if (needMove) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<com.selleza.indorroad.presentation.ui.photo.ChangeInfo> {
        override fun createFromParcel(parcel: Parcel): com.selleza.indorroad.presentation.ui.photo.ChangeInfo {
            // Reads uri, id and flag in the order writeToParcel wrote them, and a null Uri throws
            // through !!.
            return com.selleza.indorroad.presentation.ui.photo.ChangeInfo(
                parcel.readParcelable(com.selleza.indorroad.presentation.ui.photo.ChangeInfo::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<com.selleza.indorroad.presentation.ui.photo.ChangeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
