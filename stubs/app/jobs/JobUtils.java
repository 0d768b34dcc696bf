// Stands in for kotlinx.coroutines' Job.cancel() with its default (null) cause, under the name the
// player's view model uses; hands on to jobs.JobCancellation.
package app.jobs;

import jobs.JobCancellation;

import kotlinx.coroutines.Job;

public final class JobUtils {
    private JobUtils() {
    }

    public static void cancel(Job job) {
        JobCancellation.cancel(job);
    }
}
