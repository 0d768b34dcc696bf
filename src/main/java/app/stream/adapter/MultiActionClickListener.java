package app.stream.adapter;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import android.view.View;

import app.dialog.ReportEpisodeTask;

/**
 * Kind 0 shares, kind 1 opens the quality and speed sheet, and any other kind opens the episode report.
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
                StreamAdapter streamAdapter = this.adapter;

                streamAdapter.onShareClick.invoke();
                return;
            case 1:
                StreamAdapter streamAdapter2 = this.adapter;

                streamAdapter2.onSourcesClick.invoke();
                return;
            default:

                StreamAdapter streamAdapter3 = this.adapter;

                // The id is read at click time, so it follows whichever stream is active then.
                long id = streamAdapter3.activeStream.second.getId();

                // Runs the episode task in a new coroutine scope.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportEpisodeTask(id, null));
                return;
        }
    }
}
