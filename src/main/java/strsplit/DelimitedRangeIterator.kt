/*
 * Splits text into index ranges between delimiter matches, computing each range lazily. hasNext
 * and next share a state where -1 means not yet computed, 1 means a range is ready and 0 means
 * finished; either one calls calcNext only at -1, so repeated hasNext calls skip nothing.
 */
package strsplit

import java.util.NoSuchElementException

class DelimitedRangeIterator(private val input: DelimitedSequence) : Iterator<IntRange> {
    private var nextState: Int = -1
    private var nextItem: IntRange? = null
    private var counter: Int = 0
    private var currentStartIndex: Int = input.startIndex.coerceIn(0, input.text.length)
    private var nextSearchIndex: Int = currentStartIndex

    private fun calcNext() {
        if (nextSearchIndex < 0) {
            nextItem = null
            nextState = 0
        } else {
            // After limit pieces, the rest of the text becomes the final range; limit 2 on "a,b,c"
            // yields 0..0, then 2..4.
            if (input.limit > 0 && ++counter >= input.limit || nextSearchIndex > input.text.length) {
                nextItem = currentStartIndex..input.text.lastIndex
                // A negative search index makes the following call report the end.
                nextSearchIndex = -1
            } else {
                val match = input.getNextMatch(input.text, nextSearchIndex)
                if (match == null) {
                    nextItem = currentStartIndex..input.text.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    // An empty match moves the search ahead by one so it cannot match the same
                    // position forever.
                    nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                }
            }
            nextState = 1
        }
    }

    override fun next(): IntRange {
        if (nextState == -1)
            calcNext()
        if (nextState == 0)
            throw NoSuchElementException()
        val result = nextItem as IntRange
        nextItem = null
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            calcNext()
        return nextState == 1
    }
}
