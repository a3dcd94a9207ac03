package g0;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;

import kotlin.jvm.functions.Function0;

/**
 * Plain stand-in of Compose's SheetState under the name the code calls, with ModalBottomSheet (b) and
 * rememberModalBottomSheetState (a). The sheet is a panel at the bottom over a dimmed layer; a tap on
 * the layer, the back key while it is shown, or c() (hide), asks for its dismissal.
 */
public final class n4_2 {
    private Function0<Object> onDismissRequest;

    public static n4_2 a(i0.q_2 composer) {
        Object state = composer.K();
        if (state == i0.l_2.h) {
            state = new n4_2();
            composer.g0(state);
        }
        return (n4_2) state;
    }

    /** Hides the sheet: its ModalBottomSheet's onDismissRequest runs. */
    public void c() {
        onDismissRequest.invoke();
    }

    public static void b(Function0<Object> onDismissRequest, n4_2 state, q0.c_2 content, i0.q_2 composer, int changed) {
        state.onDismissRequest = onDismissRequest;
        LinearLayout layer = new LinearLayout(composer.context);
        layer.setGravity(Gravity.BOTTOM);
        layer.setBackgroundColor(0x66000000);
        layer.setOnClickListener(clicked -> onDismissRequest.invoke());
        OnBackPressedCallback back = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onDismissRequest.invoke();
            }
        };
        layer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                ((OnBackPressedDispatcherOwner) composer.context).getOnBackPressedDispatcher().addCallback(back);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                back.remove();
            }
        });
        composer.push(layer, androidx.compose.foundation.layout.d_2.b);
        LinearLayout sheet = new LinearLayout(composer.context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(0xFFFFFFFF);
        sheet.setClickable(true);
        composer.push(sheet, androidx.compose.foundation.layout.d_2.a);
        content.h(v.v_2.a, composer, 0);
        composer.t(true);
        composer.t(true);
    }
}
