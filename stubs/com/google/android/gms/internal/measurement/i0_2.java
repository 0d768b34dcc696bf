// Stands in for the analytics SDK's event queue: runs each queued event task at once, and keeps
// the logged events (name and parameters) in memory.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class i0_2 {
    public final List<String> eventNames = new ArrayList<>();
    public final List<Bundle> eventParams = new ArrayList<>();

    public void f(Runnable task) {
        task.run();
    }

    synchronized void log(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params == null ? new Bundle() : new Bundle(params));
    }
}
