package app.ui;

import i0.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Two writers of one captured Boolean MutableState, keyed by caseIndex: case 3 sets it true (the
 * server selector opens the sheet); any other index sets it false (a sheet is dismissed).
 */
public final class SheetVisibilityLambda extends Lambda<Object> implements Function0<Object> {
    public final Object $captured0;
    public final int caseIndex;

    public SheetVisibilityLambda(Object captured0, int caseIndex) {
        super(0);
        this.$captured0 = captured0;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 3:
                ((g1_2) this.$captured0).setValue(Boolean.TRUE);
                break;
            default:
                ((g1_2) this.$captured0).setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
