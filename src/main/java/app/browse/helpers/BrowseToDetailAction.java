/*
 * Navigation action from the browse screen to the anime detail destination, carrying an anime id
 * and a partial detail. getArguments packs both into a new Bundle on every call. equals and
 * hashCode compare the same two fields, so two actions with equal ids and equal details are
 * interchangeable.
 */
package app.browse.helpers;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail;

public final class BrowseToDetailAction implements NavDirections {
    public final long animeId;
    public final PartialAnimeDetail animePartialDetail;

    public BrowseToDetailAction(long animeId, PartialAnimeDetail animePartialDetail) {
        this.animeId = animeId;
        this.animePartialDetail = animePartialDetail;
    }

    @Override
    public final int getActionId() {
        return R.id.action_browseFragment_to_detailAnimeFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("anime_id", this.animeId);
        // The type check picks the Bundle method. If PartialAnimeDetail is neither Parcelable nor
        // Serializable, the detail key is left out and only anime_id is sent.
        if (Parcelable.class.isAssignableFrom(PartialAnimeDetail.class)) {
            result.putParcelable("anime_partial_detail", this.animePartialDetail);
        } else if (Serializable.class.isAssignableFrom(PartialAnimeDetail.class)) {
            result.putSerializable("anime_partial_detail", (Serializable) (Object) this.animePartialDetail);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowseToDetailAction)) {
            return false;
        }
        BrowseToDetailAction browseToDetailAction = (BrowseToDetailAction) other;
        if (this.animeId != browseToDetailAction.animeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animePartialDetail, browseToDetailAction.animePartialDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine. A null detail counts as 0, so the hash then depends on
        // animeId alone.
        int result = (0 * 31) + Long.hashCode(this.animeId);
        return (result * 31) + (this.animePartialDetail == null ? 0 : this.animePartialDetail.hashCode());
    }

    @Override
    public final String toString() {
        return "BrowseToDetail(animeId=" + this.animeId + ", animePartialDetail=" + this.animePartialDetail + ")";
    }
}
