/*
 * Turns an index into a mapped value: invoke unboxes a Number, and mapAt fetches that element of
 * the captured list and passes it to the captured SortKeySelector. All three caseIndex branches
 * run the same code, so caseIndex never changes the result.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MappedItemLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int caseIndex;
    public final Function1<Object, Object> $mapper;
    public final List $this_mapIndexed;

    public MappedItemLambda(SortKeySelector sortKeySelector, List list, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.$mapper = sortKeySelector;
        this.$this_mapIndexed = list;
    }

    /**
     * An index outside 0 to size minus 1 makes List.get throw IndexOutOfBoundsException. The
     * result can be null, because SortKeySelector returns null for cases 0 and 4.
     */
    public final Object mapAt(int index) {
        switch (this.caseIndex) {
            case 0:
                return this.$mapper.invoke(this.$this_mapIndexed.get(index));
            case 1:
                return this.$mapper.invoke(this.$this_mapIndexed.get(index));
            default:
                return this.$mapper.invoke(this.$this_mapIndexed.get(index));
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return mapAt(((Number) obj).intValue());
            case 1:
                return mapAt(((Number) obj).intValue());
            default:
                return mapAt(((Number) obj).intValue());
        }
    }
}
