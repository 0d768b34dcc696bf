/*
 * Wraps one Job and prints it as WaiterEB(job) in toString.
 */
package app.channel;

import kotlinx.coroutines.Job;

public final class Waiter {
    public final Job job;

    public Waiter(Job job) {
        this.job = job;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.job + ')';
    }
}
