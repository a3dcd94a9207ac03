package screen;

import com.bridabex.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The activity's producers and its connect click, keyed by caseIndex: case 0 the default view-model
 * factory, case 1 the view-model store, any other index asks for the VPN permission (and starts the
 * tunnel once it is granted).
 */
public final class ActivityLambda extends Lambda<Object> implements Function0<Object> {
    public final MainActivity $activity;
    public final int caseIndex;

    public ActivityLambda(MainActivity activity, int caseIndex) {
        super(0);
        this.$activity = activity;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.$activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.$activity.getViewModelStore();
            default:
                this.$activity.requestVpnPermission();
                return Unit.INSTANCE;
        }
    }
}
