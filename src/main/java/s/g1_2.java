package s;

/**
 * The connection panel's connect click (case 5, the only index the app uses): it runs the captured
 * onConnectClick.
 */
public final class g1_2 extends e5.i_2 implements d5.a_2 {
    public final Object $captured0;
    public final int caseIndex;

    public g1_2(Object captured0, int caseIndex) {
        super(0);
        this.$captured0 = captured0;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        ((d5.a_2) this.$captured0).invoke();
        return s4.k_2.a;
    }
}
