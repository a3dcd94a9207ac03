package app.coroutines

import b0.e1_2
import b0.k1_2
import kotlinx.coroutines.coroutineScope

internal class ScopedUpdateBlock(
    private val dataStore: k1_2
) {
    /**
     * Returns only after coroutineScope finishes for this scope and dataStore.
     */
    suspend fun run(scope: j1.z_2) {
        coroutineScope(e1_2(scope, dataStore, null))
    }
}
