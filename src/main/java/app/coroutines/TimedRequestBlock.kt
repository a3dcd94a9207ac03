/*
 * Calls r.d_2.b with repository, the delay rewrapped in z0.c_2, and l0_2.d.
 */
package app.coroutines

import app.coroutines.l0_2

internal class TimedRequestBlock(
    private val repository: r.d_2,
    private val delay: Long
) {
    suspend fun run() {
        r.d_2.b(repository, z0.c_2(delay), l0_2.d)
    }
}
