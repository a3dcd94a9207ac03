package w

import i0.l3_2
import kotlinx.coroutines.flow.FlowCollector

/** Plain stand-in of the snapshotFlow block that reads a State, under the name the code calls. */
class p_2(private val state: l3_2<*>, caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** Plain stand-in of the flow that snapshotFlow builds from such a block: c collects its one value. */
class SnapshotFlow(private val block: p_2) {
    suspend fun c(collector: FlowCollector<Any>) {
        block()?.let { collector.emit(it) }
    }
}
