// Stands in for kotlinx.coroutines.Job under its obfuscated name (the type R7.x_2.n returns).
package R7

import kotlinx.coroutines.Job

interface k0_2 : Job
