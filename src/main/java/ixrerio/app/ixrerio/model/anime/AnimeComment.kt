/*
 * Carries one episode comment between screens by flattening it into a Parcel and rebuilding it.
 * writeToParcel writes id, user, content, replies and created_at in that order, and
 * createFromParcel must read them back in the same order and with the same types, since a Parcel
 * keeps no field names.
 */
package ixrerio.app.ixrerio.model.anime

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ixrerio.app.ixrerio.model.user.profile.ProfileUser
import java.util.Date

/**
 * A comment on an episode, or a reply to one. replies is var so a thread's count can be updated
 * in place.
 */
data class AnimeComment(
        @SerializedName("id") val id: Long,
        @SerializedName("user") val user: ProfileUser,
        @SerializedName("content") val content: String,
        @SerializedName("replies") var replies: Long,
        @SerializedName("created_at") val created_at: Date
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This write order is what createFromParcel reads back, so adding or moving a field here needs
     * the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeParcelable(user, flags)
        parcel.writeString(content)
        parcel.writeLong(replies)
        // The Date goes in as a Serializable, which is why the read side casts readSerializable()
        // back to Date.
        parcel.writeSerializable(created_at)
    }

    companion object CREATOR : Parcelable.Creator<AnimeComment> {
        override fun createFromParcel(parcel: Parcel): AnimeComment {
            // Reads in write order; the !! makes a missing user or content throw instead of
            // putting null into a non-null field.
            return AnimeComment(parcel.readLong(),
                    parcel.readParcelable(ProfileUser::class.java.classLoader)!!,
                    parcel.readString()!!, parcel.readLong(), parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<AnimeComment?> = arrayOfNulls(size)
    }
}
