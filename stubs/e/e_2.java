package e;

import androidx.activity.result.ActivityResultLauncher;

/** Stands for androidx.activity.result.ActivityResultLauncher; p is launch. */
public final class e_2 {
    private final ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    public e_2(ActivityResultLauncher<?> launcher) {
        this.launcher = (ActivityResultLauncher<Object>) launcher;
    }

    public final void p(Object input) {
        launcher.launch(input);
    }
}
