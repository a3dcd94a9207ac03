/*
 * An EditText takes the field's place; unlike Compose's OutlinedTextField, it shows no label,
 * placeholder or icons, and readOnly disables it instead of leaving it focusable.
 */
package g0;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/** Plain stand-in of Compose's OutlinedTextField under the name the code calls: an EditText that hands each edit to onValueChange. */
public final class k3_2 {
    public static void a(String value, Function1<Object, Object> onValueChange, u0.o_2 modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, a0.e_2 shape, Object colors, i0.q_2 composer, int changed, int changed1, int changed2,
            int mask) {
        EditText view = new EditText(composer.context);
        view.setText(value);
        view.setSingleLine(singleLine);
        view.setEnabled(enabled && !readOnly);
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                onValueChange.invoke(text.toString());
            }
        });
        composer.add(view, modifier);
    }
}
