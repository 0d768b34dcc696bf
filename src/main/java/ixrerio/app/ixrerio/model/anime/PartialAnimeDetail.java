/*
 * Immutable anime summary that can cross Android component boundaries as a Parcelable and can
 * build its own cover image URL. writeToParcel and Creator.createFromParcel must keep the same
 * field order (long id, int meta, String title, int schedule), because a Parcel is read back by
 * position.
 */
package ixrerio.app.ixrerio.model.anime;

import config.Urls;

import android.os.Parcel;
import android.os.Parcelable;

public final class PartialAnimeDetail implements Parcelable {

    public static final Parcelable.Creator<PartialAnimeDetail> CREATOR = new PartialAnimeDetail.Creator();

    private final long id;
    private final int meta;
    private final String title;
    private final int schedule;


    public PartialAnimeDetail(long id, int meta, String title, int schedule) {
        this.id = id;
        this.meta = meta;
        this.title = title;
        this.schedule = schedule;
    }

    public final long getId() {
        return this.id;
    }

    public final int getSchedule() {
        return this.schedule;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Joins the base URL, meta, a dash, id and ".jpg"; for meta 3 and id 42 the result ends in
     * "3-42.jpg".
     */
    public final String image() {
        StringBuilder builder = new StringBuilder();
        return builder.append(Urls.imageBaseUrl()).append(this.meta).append("-").append(this.id).append(".jpg").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.id);
        out.writeInt(this.meta);
        out.writeString(this.title);
        out.writeInt(this.schedule);
    }

    public static final class Creator implements Parcelable.Creator<PartialAnimeDetail> {
        @Override
        public final PartialAnimeDetail createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the four reads line up with the
            // constructor parameters in the order they were written.
            return new PartialAnimeDetail(parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final PartialAnimeDetail[] newArray(int size) {
            return new PartialAnimeDetail[size];
        }
    }
}
