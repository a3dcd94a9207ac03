package app.ui;

import androidx.lifecycle.ViewModelKt;

import com.bridabex.app.data.ServerInfo;

import i0.g1_2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Clicks keyed by caseIndex. Case 3, a server row in the sheet: select the server, then hide the
 * sheet. Any other index, the split-tunnel card: open the app picker and load the installed apps
 * while none are loaded.
 */
public final class CardClickLambda extends Lambda<Object> implements Function0<Object> {
    public final Object $captured0;
    public final Object $captured1;
    public final Object $captured2;
    public final Object $captured3;
    public final int caseIndex;

    public CardClickLambda(Object captured0, Object captured1, Object captured2, Object captured3, int caseIndex) {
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
                ((Function1<Object, Object>) this.$captured0).invoke((ServerInfo) this.$captured1);
                ((g0.n4_2) this.$captured3).c();
                break;
            default:
                MainViewModel mainViewModel = (MainViewModel) this.$captured1;
                ((g1_2) this.$captured0).setValue(Boolean.TRUE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoLoadAppListTask(mainViewModel, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
