package p1;

import app.ui.MainViewModel;

import com.bridabex.app.data.ServerInfo;

import i0.g1_2;

/**
 * One-argument handlers keyed by caseIndex: case 1 writes the typed URL into its MutableState, case 2
 * selects the tapped server on the view model, any other index runs the captured click and ignores
 * the argument (a checkbox's new value).
 */
public final class v0_2 extends e5.i_2 implements d5.c_2 {
    public final Object $captured0;
    public final int caseIndex;

    public v0_2(Object captured0, int caseIndex) {
        super(1);
        this.$captured0 = captured0;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 1:
                w2.c_2.q("it", obj);
                ((g1_2) this.$captured0).setValue((String) obj);
                break;
            case 2:
                w2.c_2.q("it", obj);
                ((MainViewModel) this.$captured0).selectServer((ServerInfo) obj);
                break;
            default:
                ((d5.a_2) this.$captured0).invoke();
                break;
        }
        return s4.k_2.a;
    }
}
