// Stands in for kotlinx.coroutines' Job.cancel() with its default (null) cause.
package jobs;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class JobCancellation {
    private JobCancellation() {
    }

    public static void cancel(Job job) {
        job.cancel((CancellationException) null);
    }
}
