package app.stream.adapter;

import R7.F_2;
import R7.x_2;

import android.view.View;

import app.dialog.EpisodeActionTask;

import ixrerio.app.ixrerio.model.anime.Episode;

/**
 * Kind 0 shares and kind 1 reports. Any other kind starts the episode task.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final StreamAdapter adapter;

    public MultiActionClickListener(StreamAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                StreamAdapter streamAdapter = (StreamAdapter) this.adapter;

                streamAdapter.onShareClick.invoke();
                return;
            case 1:
                StreamAdapter streamAdapter2 = (StreamAdapter) this.adapter;

                streamAdapter2.onReportClick.invoke();
                return;
            default:

                StreamAdapter streamAdapter3 = (StreamAdapter) this.adapter;

                // The id is read at click time, so it follows whichever stream is active then.
                // activeStream.episode must be an Episode.
                long id = ((Episode) streamAdapter3.activeStream.episode).getId();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = F_2.a;

                // Runs the episode task in a new coroutine scope.
                x_2.n(x_2.b(W7.o_2.a), null, 0, new EpisodeActionTask(id, null), 3);
                return;
        }
    }
}
