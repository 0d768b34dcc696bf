// Stands in for the job a kotlinx launch returns, under the names the code gives it
// (coroutine.CoroutineJob, coroutine.CancellableJob, R7.k0_2): every call hands on to the real Job.
package coroutine

import kotlinx.coroutines.Job

class CoroutineJob(val job: Job) : CancellableJob, R7.k0_2, Job by job {
    override fun toString(): String = job.toString()
}
