package screen;

import com.bridabex.app.MainActivity;

/**
 * The activity's producers and its connect click, keyed by caseIndex: case 0 the default view-model
 * factory, case 1 the view-model store, any other index asks for the VPN permission (and starts the
 * tunnel once it is granted).
 */
public final class ActivityLambda extends e5.i_2 implements d5.a_2 {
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
                return s4.k_2.a;
        }
    }
}
