package callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls the given callback after every change of the watched text; the text itself is not passed.
 */
public class TextChangeWatcher implements TextWatcher {

    private final Function0<Unit> onTextChanged;

    public TextChangeWatcher(Function0<Unit> onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onTextChanged.invoke();
    }
}
