package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The connection panel's connect click (case 5, the only index the app uses): it runs the captured
 * onConnectClick.
 */
public final class ConnectClickLambda extends Lambda<Object> implements Function0<Object> {
    public final Object $captured0;
    public final int caseIndex;

    public ConnectClickLambda(Object captured0, int caseIndex) {
        super(0);
        this.$captured0 = captured0;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        ((Function0<Object>) this.$captured0).invoke();
        return Unit.INSTANCE;
    }
}
