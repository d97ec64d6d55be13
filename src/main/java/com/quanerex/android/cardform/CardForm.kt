/*
 * Parcels the form's settings as three strings and then the card id list, and createFromParcel
 * must read them back in that same order. The list may be null: writeStringList then writes a null
 * marker, and createStringArrayList reads it back as null. The three strings are required, as the
 * !! on reading enforces.
 */
package com.quanerex.android.cardform

import android.os.Parcel
import android.os.Parcelable

/**
 * What the card form needs from its host: the site, the access token, the session and the ids of
 * the cards the host already knows.
 */
class CardForm(
    val siteId: String,
    val accessToken: String,
    val sessionId: String,
    val cardIds: List<String>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(siteId)
        dest.writeString(accessToken)
        dest.writeString(sessionId)
        dest.writeStringList(cardIds)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardForm> {
            override fun createFromParcel(source: Parcel) =
                CardForm(source.readString()!!, source.readString()!!, source.readString()!!, source.createStringArrayList())

            override fun newArray(size: Int) = arrayOfNulls<CardForm>(size)
        }
    }
}
