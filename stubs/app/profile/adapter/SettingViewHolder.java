// Stands in for media3-ui PlayerControlView's private SettingViewHolder (a row of the main settings
// list) with the RecyclerView internals its click reads: ownerRecyclerView is the list the holder
// belongs to, whose getAdapterPositionInRecyclerView(holder) is the holder's position in it.
package app.profile.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SettingViewHolder extends RecyclerView.ViewHolder {
    public final PlayerSettings controlView;

    public SettingViewHolder(View itemView, PlayerSettings controlView) {
        super(itemView);
        this.controlView = controlView;
    }

    public OwnerRecyclerView getOwnerRecyclerView() {
        return itemView.getParent() instanceof RecyclerView
                ? new OwnerRecyclerView((RecyclerView) itemView.getParent()) : null;
    }

    public static final class OwnerRecyclerView {
        public final RecyclerView view;

        OwnerRecyclerView(RecyclerView view) {
            this.view = view;
        }

        public RecyclerView.Adapter<?> getAdapter() {
            return view.getAdapter();
        }

        public int getAdapterPositionInRecyclerView(RecyclerView.ViewHolder holder) {
            return holder.getAbsoluteAdapterPosition();
        }
    }
}
