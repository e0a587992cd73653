/*
 * Carries a tag and version from JSON and can travel in an Android Parcel, written as the string
 * then the long and read back in that order through CREATOR.
 */
package com.torvito.android.api.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LegalInfo(
    val tag: String,
    val version: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.tag)
        parcel.writeLong(this.version)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegalInfo> = LegalInfoCreator()
    }

    private class LegalInfoCreator : Parcelable.Creator<LegalInfo> {
        override fun createFromParcel(parcel: Parcel): LegalInfo {
            // The read order must match writeToParcel, and the !! throws if the parcel holds a
            // null where tag is expected.
            return LegalInfo(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<LegalInfo?> {
            return arrayOfNulls(size)
        }

    }
}
