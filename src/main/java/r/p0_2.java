package r;

import app.ui.AutoLoadServersTask;
import app.ui.MainViewModel;

import com.bridabex.app.data.ServerInfo;

import i0.g1_2;

/**
 * Clicks keyed by caseIndex. Case 3, a server row in the sheet: select the server, then hide the
 * sheet. Any other index, the split-tunnel card: open the app picker and load the installed apps
 * while none are loaded.
 */
public final class p0_2 extends e5.i_2 implements d5.a_2 {
    public final Object $captured0;
    public final Object $captured1;
    public final Object $captured2;
    public final Object $captured3;
    public final int caseIndex;

    public p0_2(Object captured0, Object captured1, Object captured2, Object captured3, int caseIndex) {
        super(0);
        this.$captured0 = captured0;
        this.$captured1 = captured1;
        this.$captured2 = captured2;
        this.$captured3 = captured3;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 3:
                ((d5.c_2) this.$captured0).invoke((ServerInfo) this.$captured1);
                ((g0.n4_2) this.$captured3).c();
                break;
            default:
                MainViewModel mainViewModel = (MainViewModel) this.$captured1;
                ((g1_2) this.$captured0).setValue(Boolean.TRUE);
                u2.c_2.r(w2.c_2.Q(mainViewModel), null, null, new AutoLoadServersTask(mainViewModel, null), 3);
                break;
        }
        return s4.k_2.a;
    }
}
