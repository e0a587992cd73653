/*
 * Holds two optional LegalInfo records, read from the JSON keys "cgu" and "cdd", and passes them
 * between Android components as a Parcelable. writeToParcel and CREATOR must keep the same order:
 * primary first, then secondary, each preceded by an int presence flag.
 */
package com.torvito.android.api.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LegalUserInfo(@Json(name = "cgu") @JvmField val primaryLegal: LegalInfo?, @Json(name = "cdd") @JvmField val secondaryLegal: LegalInfo?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LegalUserInfo> {
            override fun createFromParcel(parcel: Parcel): LegalUserInfo {
                // A flag of 0 means null, and any other int means a LegalInfo follows, so this
                // read order must mirror writeToParcel exactly.
                return LegalUserInfo(
                    if (parcel.readInt() == 0) null else LegalInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LegalInfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<LegalUserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun hasLegalInfo(): Boolean {
        // False only when both records are null.
        return secondaryLegal != null || primaryLegal != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val primary = primaryLegal
        if (primary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primary.writeToParcel(parcel, flags)
        }
        val secondary = secondaryLegal
        if (secondary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondary.writeToParcel(parcel, flags)
        }
    }
}
