package app.stream.adapter;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import android.view.View;

import app.dialog.EpisodeActionTask;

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
                long id = streamAdapter3.activeStream.second.getId();

                // Runs the episode task in a new coroutine scope.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpisodeActionTask(id, null));
                return;
        }
    }
}
