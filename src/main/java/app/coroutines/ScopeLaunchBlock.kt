/*
 * Casts source and hands it a StateFlowCollector wrapping callback.
 */
package app.coroutines

internal class ScopeLaunchBlock(
    private val callback: (Boolean) -> Unit
) {
    suspend fun run(source: j1.z_2) {
        (source as j1.j0_2).D0(StateFlowCollector(callback))
    }
}
