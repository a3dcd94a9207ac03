package a2;

/** Stands for androidx.work.Configuration.Builder; h is the minimum logging level. */
public final class t_2 {
    public int h = android.util.Log.INFO;
}
