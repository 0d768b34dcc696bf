/*
 * Gson-mapped profile user that also implements Parcelable so it can travel between Android
 * components; writeToParcel and CREATOR must handle the fields in exactly the same order.
 */
package ixrerio.app.ixrerio.model.user.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as Json
import java.util.Date

data class ProfileUser(
        @Json("id") val id: Long,
        @Json("name") val name: String,
        @Json("title") val title: String = "",
        @Json("photo") val photo: String?,
        @Json("premium") val premium: Long,
        @Json("watch_time") val watch_time: Long,
        @Json("created_at") val createdAt: Date
) : Parcelable {

    // One level per 1500 units of watch time, starting at level 1
    val level: Long
        get() = 1 + watch_time / 1500

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(photo)
        parcel.writeLong(premium)
        parcel.writeLong(watch_time)
        // createdAt goes through Java serialization, so the reader has to cast it back to Date.
        parcel.writeSerializable(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<ProfileUser> {
        override fun createFromParcel(parcel: Parcel): ProfileUser {
            // Fields are read in write order: id, name, title, photo, premium, watch_time,
            // createdAt; name and title are asserted non-null, while photo may be null.
            return ProfileUser(parcel.readLong(), parcel.readString()!!, parcel.readString()!!,
                    parcel.readString(), parcel.readLong(), parcel.readLong(),
                    parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<ProfileUser?> {
            return arrayOfNulls(size)
        }
    }

}
