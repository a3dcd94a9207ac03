package b0

import kotlinx.coroutines.CoroutineScope

// Plain stand-ins of a foundation text gesture under the names the code calls: k1_2 the drag
// observer, e1_2 the block run in its own coroutine scope.

class k1_2

class e1_2(scope: j1.z_2, observer: k1_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
