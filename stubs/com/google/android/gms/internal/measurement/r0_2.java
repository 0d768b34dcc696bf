// Stands in for the analytics SDK's log-event task (origin, name, parameters).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class r0_2 implements Runnable {
    private final i0_2 queue;
    private final String name;
    private final Bundle params;

    public r0_2(i0_2 queue, String origin, String name, Bundle params, boolean fromApp) {
        this.queue = queue;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        queue.log(name, params);
    }
}
