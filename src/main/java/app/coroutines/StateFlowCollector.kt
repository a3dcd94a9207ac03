/*
 * Loops without end, reading each value with collector.a(Initial) and passing the negation of
 * n5.z_2.t on that value to callback.
 */
package app.coroutines

internal class StateFlowCollector(
    private val callback: (Boolean) -> Unit
) : suspend (j1.h0_2) -> Unit {
    override suspend fun invoke(collector: j1.h0_2) {
        var value = collector.a(j1.l_2.Initial)

        while (true) {
            callback(!n5.z_2.t(value as j1.k_2))
            value = collector.a(j1.l_2.Initial)
        }
    }
}
