package app.coroutines

import b0.e1_2
import b0.k1_2

internal class ScopedUpdateBlock(
    private val dataStore: k1_2
) {
    /**
     * Returns only after x2.i_2.S finishes for this scope and dataStore.
     */
    suspend fun run(scope: j1.z_2) {
        x2.i_2.S(e1_2(scope, dataStore, null))
    }
}
