/*
 * Fetches one value for a waiting caller, picked by kind. Kind 0 reads the saved default event
 * parameters, falling back to an empty Bundle, and queues a DefaultEventParamsCall on the service
 * client with the shared AtomicReference. Kinds 1 to 3 and every other kind read a string, long,
 * int or double config flag for the host's app id. For those flag kinds the value is stored in the
 * reference under its monitor, and the monitor is then notified so a thread waiting on it can read
 * the result.
 */
package app.notifications;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import measurement.ServiceClient;
import measurement.MeasurementHost;
import measurement.AppMetadata;
import measurement.FlagKey;
import measurement.Session;

public final class AsyncResultTask implements Runnable {
    public final int kind;
    public Session owner;
    public AtomicReference reference;

    /**
     * Leaves owner and reference null, while every branch of run() dereferences owner, so both
     * must be assigned before the task runs.
     */
    public AsyncResultTask() {
        this.kind = 0;
    }

    public AsyncResultTask(Session owner, AtomicReference reference, int kind) {
        this.kind = kind;
        this.reference = reference;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object value;
        switch (this.kind) {
            case 0:
                Session owner = this.owner;
                Bundle savedBundle = owner.prefs().defaultEventParameters.get();
                ServiceClient client = ((MeasurementHost) owner.host).serviceClient();
                // A missing saved Bundle becomes an empty one, so the queued call always gets a
                // non-null bundle.
                Bundle bundle = savedBundle == null ? new Bundle() : savedBundle;
                // The thread and connection checks run before metadata is built and the call is
                // queued.
                client.checkOnWorkerThread();
                client.checkConnected();
                AppMetadata metadata = client.appMetadata(false);
                client.queue(new measurement.DefaultEventParamsCall(client, (AtomicReference) this.reference, metadata, bundle, 3, false));
                return;
            case 1:
                synchronized (this.reference) {
                    try {
                        value = ((MeasurementHost) this.owner.host).config.getString(((MeasurementHost) this.owner.host).identity().appId(), FlagKey.STRING_FLAG);
                        this.reference.set(value);
                    } finally {
                        // notify sits in finally, so a waiter on this reference is woken even when
                        // the config lookup throws. It wakes only one waiting thread.
                        this.reference.notify();
                    }
                }
                return;
            case 2:
                synchronized (this.reference) {
                    try {
                        value = ((MeasurementHost) this.owner.host).config.getLong(((MeasurementHost) this.owner.host).identity().appId(), FlagKey.LONG_FLAG);
                        this.reference.set(value);
                    } finally {
                        this.reference.notify();
                    }
                }
                return;
            case 3:
                synchronized (this.reference) {
                    try {
                        value = ((MeasurementHost) this.owner.host).config.getInt(((MeasurementHost) this.owner.host).identity().appId(), FlagKey.INT_FLAG);
                        this.reference.set(value);
                    } finally {
                        this.reference.notify();
                    }
                }
                return;
            // The default branch takes every kind other than 0 to 3, so a kind of 7 or -1 also
            // reads the double flag.
            default:
                synchronized (this.reference) {
                    try {
                        value = ((MeasurementHost) this.owner.host).config.getDouble(((MeasurementHost) this.owner.host).identity().appId(), FlagKey.DOUBLE_FLAG);
                        this.reference.set(value);
                    } finally {
                        this.reference.notify();
                    }
                }
        }
    }
}
