package app.ui;

import java.util.List;

public final class MappedItemLambda extends e5.i_2 implements d5.c_2 {
    public final int caseIndex;
    public final d5.c_2 $mapper;
    public final List $this_mapIndexed;

    public MappedItemLambda(SortKeySelector sortKeySelector, List list, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.$mapper = sortKeySelector;
        this.$this_mapIndexed = list;
    }

    /**
     * Every case applies the mapper to the element at the given index. The index must lie in 0 to
     * size minus one, or List.get throws IndexOutOfBoundsException.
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

    @Override // d5.c_2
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
