package e5;

import kotlin.jvm.internal.Lambda;

/** Stands for kotlin.jvm.internal.Lambda. */
public abstract class i_2 extends Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
