package app.ui;

import com.bridabex.app.data.ServerInfo;

import i0.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument handlers keyed by caseIndex: case 1 writes the typed URL into its MutableState, case 2
 * selects the tapped server on the view model, any other index runs the captured click and ignores
 * the argument (a checkbox's new value).
 */
public final class ValueChangeLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final Object $captured0;
    public final int caseIndex;

    public ValueChangeLambda(Object captured0, int caseIndex) {
        super(1);
        this.$captured0 = captured0;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                ((g1_2) this.$captured0).setValue((String) obj);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(obj, "it");
                ((MainViewModel) this.$captured0).selectServer((ServerInfo) obj);
                break;
            default:
                ((Function0<Object>) this.$captured0).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
