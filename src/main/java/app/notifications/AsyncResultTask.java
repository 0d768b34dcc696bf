package app.notifications;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import R4.R0_2;
import R4.k0_2;
import R4.u1_2;
import R4.u_2;
import R4.z0_2;

/**
 * kind picks the work. Kinds 1 and up store a result in reference and wake one thread waiting on
 * that same object.
 */
public final class AsyncResultTask implements Runnable {
    public final int kind;
    public z0_2 owner;
    public AtomicReference reference;

    /**
     * This constructor sets only kind, so owner and reference must be assigned before run().
     */
    public AsyncResultTask() {
        this.kind = 0;
    }

    public AsyncResultTask(z0_2 owner, AtomicReference atomicReference, int i) {
        this.kind = i;
        this.reference = atomicReference;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object value;
        switch (this.kind) {
            case 0:
                z0_2 owner = this.owner;
                Bundle savedBundle = owner.J().R.E();
                R0_2 client = ((k0_2) owner.D).r();
                // A missing saved bundle is replaced with an empty one before it is handed on.
                Bundle bundle = savedBundle == null ? new Bundle() : savedBundle;
                client.L();
                client.P();
                u1_2 metadata = client.e0(false);
                client.U(new I3.a_2(client, (AtomicReference) this.reference, metadata, bundle, 3, false));
                return;
            case 1:
                // notify() sits in finally, so a waiter wakes even if the lookup throws, and
                // reference keeps its old value. notify() requires holding this monitor.
                synchronized (this.reference) {
                    try {
                        value = ((k0_2) this.owner.D).I.W(((k0_2) this.owner.D).o().S(), u_2.K);
                        this.reference.set(value);
                    } finally {
                        this.reference.notify();
                    }
                }
                return;
            case 2:
                synchronized (this.reference) {
                    try {
                        value = ((k0_2) this.owner.D).I.T(((k0_2) this.owner.D).o().S(), u_2.L);
                        this.reference.set(value);
                    } finally {
                        this.reference.notify();
                    }
                }
                return;
            case 3:
                synchronized (this.reference) {
                    try {
                        value = ((k0_2) this.owner.D).I.R(((k0_2) this.owner.D).o().S(), u_2.M);
                        this.reference.set(value);
                    } finally {
                        this.reference.notify();
                    }
                }
                return;
            default:
                synchronized (this.reference) {
                    try {
                        value = ((k0_2) this.owner.D).I.Q(((k0_2) this.owner.D).o().S(), u_2.N);
                        this.reference.set(value);
                    } finally {
                        this.reference.notify();
                    }
                }
        }
    }
}
