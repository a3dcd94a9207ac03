package e5;

/** Stands for kotlin.jvm.internal.Ref.BooleanRef, whose element the code calls h. */
public final class p_2 {
    public boolean h;
}
