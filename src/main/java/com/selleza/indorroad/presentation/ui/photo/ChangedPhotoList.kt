/*
 * Sends a list of ChangeInfo through a Parcel as a count, followed by each element written by
 * ChangeInfo itself.
 */
package com.selleza.indorroad.presentation.ui.photo

import android.os.Parcel
import android.os.Parcelable

data class ChangedPhotoList(
    val changedPhotos: List<ChangeInfo> = listOf(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so that createFromParcel knows how many elements to read, and an
        // empty list writes only 0.
        parcel.writeInt(changedPhotos.size)
        changedPhotos.forEach { changeInfo ->
            changeInfo.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChangedPhotoList> {
        /**
         * Builds the list by calling ChangeInfo.createFromParcel once for each counted element.
         */
        override fun createFromParcel(parcel: Parcel): ChangedPhotoList {
            return ChangedPhotoList(
                List(
                    parcel.readInt()
                ) { ChangeInfo.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<ChangedPhotoList?> {
            return arrayOfNulls(size)
        }
    }
}
