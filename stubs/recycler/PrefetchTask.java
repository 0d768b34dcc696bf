package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Stands in for RecyclerView's package-private GapWorker.Task, with the fields the sort code reads. */
public class PrefetchTask {
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
    public RecyclerView recyclerView;
}
