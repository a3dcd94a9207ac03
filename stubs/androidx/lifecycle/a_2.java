package androidx.lifecycle;

import android.app.Application;

/** Stands for androidx.lifecycle.AndroidViewModel; b is onCleared, d is getApplication. */
public class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }

    public void b() {
    }

    @Override
    protected final void onCleared() {
        b();
    }

    public final Application d() {
        return getApplication();
    }
}
