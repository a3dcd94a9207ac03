/*
 * Passes a kind-0 StateChangeCollector, bound to repository and scope, to the object built from
 * state and 4.
 */
package app.coroutines

import i0.l3_2
import kotlinx.coroutines.CoroutineScope

internal class FlowCollectBlock(
    private val state: l3_2<*>,
    private val repository: r.d_2
) {
    suspend fun run(scope: CoroutineScope) {
        n5.z_2.A(w.p_2(state, 4)).c(
            StateChangeCollector(repository, 0, scope)
        )
    }
}
