package app.ui;

import androidx.lifecycle.ViewModelKt;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts LoadAppListTask while installedApps is still empty.
 */
public final class AutoLoadAppListTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel this$0;

    public AutoLoadAppListTask(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AutoLoadAppListTask(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutoLoadAppListTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only load when nothing has been loaded yet
        if (((Collection) this.this$0.installedApps.getValue()).isEmpty()) {
            // The new task runs on its own, and this method returns without waiting for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAppListTask(this.this$0, null));
        }
        return Unit.INSTANCE;
    }
}
