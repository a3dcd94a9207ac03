package strsplit

/**
 * Stands for the stdlib's private DelimitedRangesSequence (what split builds): the ranges between
 * the matches that getNextMatch finds in text, from startIndex, at most limit of them (0: no limit).
 */
class DelimitedSequence(
    val text: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: CharSequence.(Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = DelimitedRangeIterator(this)
}
