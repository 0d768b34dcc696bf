// Stands in for media3-ui PlayerControlView's private SettingViewHolder (a row of the main settings
// list) with the RecyclerView internals its click reads under shrunk names: s the bound adapter, r
// the owning list, whose H(holder) is the holder's position in it.
package app.profile.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SettingViewHolder extends RecyclerView.ViewHolder {
    public final PlayerSettings controlView;

    public SettingViewHolder(View itemView, PlayerSettings controlView) {
        super(itemView);
        this.controlView = controlView;
    }

    public RecyclerView.Adapter<?> getS() {
        return getBindingAdapter();
    }

    public Owner getR() {
        return itemView.getParent() instanceof RecyclerView ? new Owner((RecyclerView) itemView.getParent()) : null;
    }

    public static final class Owner {
        public final RecyclerView view;

        Owner(RecyclerView view) {
            this.view = view;
        }

        public RecyclerView.Adapter<?> getAdapter() {
            return view.getAdapter();
        }

        public int H(RecyclerView.ViewHolder holder) {
            return holder.getAbsoluteAdapterPosition();
        }
    }
}
