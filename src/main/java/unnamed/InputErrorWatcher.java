/*
 * Attached to an EditText as a text watcher, so any edit removes the error shown on the field.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;

/**
 * Clears a field's error mark as soon as its text changes.
 */
public class InputErrorWatcher extends SimpleTextWatcher {

    private final EditText editText;

    public InputErrorWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checked first so a field without an error is not reset on every keystroke.
        if (editText.getError() != null) {
            editText.setError(null);
        }
    }
}
