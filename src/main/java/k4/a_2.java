package k4;

import i0.g1_2;

/**
 * Two writers of one captured Boolean MutableState, keyed by caseIndex: case 3 sets it true (the
 * server selector opens the sheet); any other index sets it false (a sheet is dismissed).
 */
public final class a_2 extends e5.i_2 implements d5.a_2 {
    public final Object $captured0;
    public final int caseIndex;

    public a_2(Object captured0, int caseIndex) {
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
        return s4.k_2.a;
    }
}
