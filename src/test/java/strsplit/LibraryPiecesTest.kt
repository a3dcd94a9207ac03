/*
 * Runs DelimitedSequence and StateChangeCollector on the real Kotlin and coroutines libraries: the
 * first yields index ranges between delimiter matches, and the second is fed values to see which
 * commands it emits.
 */
package strsplit

import app.coroutines.StateChangeCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The library pieces that the shrinker left in the app's packages, on the real libraries. */
class LibraryPiecesTest {
    /**
     * Finds the next comma at or after i and gives its index and length 1, or null when there is
     * none.
     */
    private val comma: CharSequence.(Int) -> Pair<Int, Int>? = { i -> indexOf(',', i).takeIf { it >= 0 }?.let { it to 1 } }

    private fun split(text: String, startIndex: Int, limit: Int, match: CharSequence.(Int) -> Pair<Int, Int>?) =
        DelimitedSequence(text, startIndex, limit, match).map { text.substring(it) }.toList()

    @Test
    fun delimitedRangesHonourLimitZeroLengthMatchesAndStartIndex() {
        // Limit 2 makes one split and keeps the rest whole; limit 0 sets no limit.
        assertEquals(listOf("a", "b,c"), split("a,b,c", 0, 2, comma))
        assertEquals(listOf("a", "b", "c"), split("a,b,c", 0, 0, comma))
        // A zero-length match at every index splits between every character.
        assertEquals(listOf("", "a", "b", ""), split("ab", 0, 0) { i -> i to 0 })
        // A negative start counts as 0, while a start past the end gives one empty piece.
        assertEquals(listOf("a", "b"), split("a,b", -5, 0, comma))
        assertEquals(listOf(""), split("a,b", 99, 0, comma))
    }

    @Test
    fun lazilyStartedCollectorEmitsStartOnce() = runBlocking {
        val emitted = mutableListOf<Any>()
        val collector = StateChangeCollector(Ref.BooleanRef(), 3, FlowCollector<Any> { emitted.add(it) })
        // Four values of mixed sign go in, yet a single START comes out.
        listOf(0, 2, 5, -1).forEach { collector.emit(it) }
        assertEquals(listOf<Any>(SharingCommand.START), emitted)
    }
}
