package s4;

import kotlin.Unit;

/** Stands for kotlin.Unit.INSTANCE. */
public final class k_2 {
    public static final Unit a = Unit.INSTANCE;
}
