// Stands in for Media3's ListenerSet.ListenerHolder (a private class): one listener with the
// event flags gathered for it and its released and notified marks.
package media3util;

import androidx.media3.common.FlagSet;

public final class ListenerHolder {
    public final Object listener;
    public FlagSet.Builder flags = new FlagSet.Builder();
    public boolean notified;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
