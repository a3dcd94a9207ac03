package y4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda: the real base class, whose create hands
 * the real completion on as a w4.e_2.
 */
public abstract class i_2 extends SuspendLambda implements w4.e_2 {
    public i_2(int arity, w4.e_2 completion) {
        super(arity, completion);
    }

    public abstract w4.e_2 create(Object value, w4.e_2 completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation<Object> real = (Continuation<Object>) completion;
        return (Continuation) create(value, completion instanceof w4.e_2 ? (w4.e_2) completion : new w4.e_2() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        });
    }
}
