// Stands in for kotlinx.coroutines.Job under the name the browse search code uses.
package coroutine

import kotlinx.coroutines.Job

interface CancellableJob : Job
