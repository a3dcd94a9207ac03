package b;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/** Stands for androidx.activity.ComponentActivity; j is registerForActivityResult. */
public class n_2 extends ComponentActivity {
    public final <I, O> e.e_2 j(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new e.e_2(registerForActivityResult(contract, callback));
    }
}
