package v;

/** Plain stand-in of Compose's ColumnScopeInstance under the name the code calls. */
public final class v_2 implements u_2 {
    public static final v_2 a = new v_2();
}
