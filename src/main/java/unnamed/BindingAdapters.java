/*
 * Helpers for two-way binding of text fields and check boxes. ClickListenerBase turns both a
 * finished text edit and a check change into a single onChange call. The setters write to the view
 * only when the value differs, so a model-to-view update does not fire the watcher and send the
 * same value back.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * The two-way text and check bindings the generated binding classes use (FragmentSignupSecondStepBinding):
 * a listener base that reports any change, and the setters that write a value only when it differs.
 */
abstract class ClickListenerBase implements TextWatcher, CompoundButton.OnCheckedChangeListener {
    public abstract void onChange();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onChange();
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        onChange();
    }
}

final class TextViewBindings {
    private TextViewBindings() {
    }

    static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // A null text matches an empty view, so setting null on a blank field does nothing;
        // otherwise the characters are compared, so writing "12" over "12" is skipped.
        if (text == null ? old.length() == 0 : text.toString().contentEquals(old)) return;
        view.setText(text);
    }

    static void setTextWatcher(TextView view, TextWatcher watcher) {
        // Removing first keeps the same watcher from being added twice when bindings run again.
        view.removeTextChangedListener(watcher);
        view.addTextChangedListener(watcher);
    }

    static String getTextString(TextView view) {
        return view.getText().toString();
    }
}

final class CompoundButtonBindings {
    private CompoundButtonBindings() {
    }

    static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }

    static void setCheckedListener(CompoundButton view, CompoundButton.OnCheckedChangeListener listener) {
        view.setOnCheckedChangeListener(listener);
    }
}
