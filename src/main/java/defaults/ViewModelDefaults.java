package defaults;

import androidx.activity.ComponentActivity;

/**
 * The view model's creation extras (case 15, the only index the app uses): the given producer's, or
 * else the activity's defaults.
 */
public final class ViewModelDefaults extends e5.i_2 implements d5.a_2 {
    public final d5.a_2 $extrasProducer;
    public final int caseIndex;
    public final ComponentActivity $activity;

    public ViewModelDefaults(d5.a_2 extrasProducer, int caseIndex, ComponentActivity activity) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.caseIndex = caseIndex;
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        d5.a_2 extrasProducer = this.$extrasProducer;
        return extrasProducer != null ? extrasProducer.invoke() : this.$activity.getDefaultViewModelCreationExtras();
    }
}
