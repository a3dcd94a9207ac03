package a2;

/** Plain stand-in of Compose's FontWeight under the name the code calls: l SemiBold, m Bold. */
public final class l_2 {
    public static final l_2 l = new l_2(600);
    public static final l_2 m = new l_2(700);
    public final int a;

    private l_2(int weight) {
        this.a = weight;
    }
}
