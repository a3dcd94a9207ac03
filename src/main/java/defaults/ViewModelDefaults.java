package defaults;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The view model's creation extras (case 15, the only index the app uses): the given producer's, or
 * else the activity's defaults.
 */
public final class ViewModelDefaults extends Lambda<Object> implements Function0<Object> {
    public final Function0<Object> $extrasProducer;
    public final int caseIndex;
    public final ComponentActivity $activity;

    public ViewModelDefaults(Function0<Object> extrasProducer, int caseIndex, ComponentActivity activity) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.caseIndex = caseIndex;
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        Function0<Object> extrasProducer = this.$extrasProducer;
        return extrasProducer != null ? extrasProducer.invoke() : this.$activity.getDefaultViewModelCreationExtras();
    }
}
