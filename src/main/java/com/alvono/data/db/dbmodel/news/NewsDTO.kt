/*
 * Holds one news item read from JSON, builds a one-line byline from its author and date, and moves
 * the item through a Parcel. writeToParcel and createFromParcel handle the fields in one fixed
 * order. The nullable date is preceded by a flag so that a missing date stays missing after the
 * round trip.
 */
package com.alvono.data.db.dbmodel.news

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alvono.utils.extension.formatDate
import com.google.gson.annotations.SerializedName as ApiField

@Keep
data class NewsDTO(
    @ApiField("id") val id: String,
    @ApiField("subject") val subject: String?,
    @ApiField("body") val body: String?,
    @ApiField("url") val clickURL: String?,
    @ApiField("display_image") val imageUrl: String?,
    @ApiField("posted_by") val postedBy: String?,
    @ApiField("posted_date") val postedDate: Long?
) : Parcelable {

    /**
     * Built again on every read. String.format prints null as "null", so an item with no author
     * and no date gives "null | null".
     */
    val formattedDetails: String
        get() = "%s | %s".format(postedBy, postedDate?.formatDate())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(subject)
        dest.writeString(body)
        dest.writeString(clickURL)
        dest.writeString(imageUrl)
        dest.writeString(postedBy)

        // Flag 0 means no date. Otherwise the code writes 1 followed by the long value.
        if (postedDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(postedDate)
        }
    }


    companion object CREATOR : Parcelable.Creator<NewsDTO> {

        override fun createFromParcel(source: Parcel): NewsDTO {
            return NewsDTO(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.run {
                    // Reads the flag first, and a long is read only after a nonzero flag.
                    if (readInt() == 0) null
                    else readLong()
                }
            )
        }

        override fun newArray(size: Int): Array<NewsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
