package app.ui;

import java.util.Collection;

/**
 * Starts LoadServersTask while installedApps is still empty.
 */
public final class AutoLoadServersTask extends y4.i_2 implements d5.e_2 {
    public final MainViewModel this$0;

    public AutoLoadServersTask(MainViewModel mainViewModel, w4.e_2 continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final w4.e_2 create(Object value, w4.e_2 continuation) {
        return new AutoLoadServersTask(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutoLoadServersTask) create((n5.x_2) scope, (w4.e_2) continuation)).invokeSuspend(s4.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x4.a_2 suspended = x4.a_2.COROUTINE_SUSPENDED;
        x2.i_2.t1(result);
        // Only load when nothing has been loaded yet
        if (((Collection) this.this$0.installedApps.getValue()).isEmpty()) {
            // The new task runs on its own, and this method returns without waiting for it.
            u2.c_2.r(w2.c_2.Q(this.this$0), null, null, new LoadServersTask(this.this$0, null), 3);
        }
        return s4.k_2.a;
    }
}
