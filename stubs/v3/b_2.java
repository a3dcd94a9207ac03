package v3;

import androidx.work.Configuration;

/** Stands for androidx.work.Configuration, built from its builder's settings. */
public final class b_2 {
    public final Configuration configuration;

    public b_2(a2.t_2 builder) {
        this.configuration = new Configuration.Builder().setMinimumLoggingLevel(builder.h).build();
    }
}
