/*
 * Keeps a dropdown select field consistent when its text view gains or loses focus. The
 * rendering's focus callback is told first, and then the field view's state and views are
 * refreshed. Next the text is swapped: typed text while focused, the selected option's label when
 * not. The option filter is also adjusted. On gaining focus, any selected option is re-selected
 * and the dropdown is shown.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final FieldInputAdapter fieldInputAdapter;
    public final FieldRendering.Select fieldRendering;
    public final DropDownFieldView dropDownFieldView;

    public FieldFocusListener(FieldInputAdapter fieldInputAdapter, FieldRendering.Select fieldRendering, DropDownFieldView dropDownFieldView) {
        this.fieldInputAdapter = fieldInputAdapter;
        this.fieldRendering = fieldRendering;
        this.dropDownFieldView = dropDownFieldView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        FieldInputAdapter inputAdapter = this.fieldInputAdapter;
        FieldRendering.Select rendering = this.fieldRendering;
        DropDownFieldView fieldView = this.dropDownFieldView;
        Intrinsics.f(rendering, "$fieldRendering");
        Intrinsics.f(fieldView, "this$0");
        Intrinsics.f(inputAdapter, "$fieldInputAdapter");
        // Runs before the view refresh, so the rendering's focus state is current when the field
        // redraws.
        rendering.onFocusChanged.invoke(Boolean.valueOf(z));
        fieldView.updateState(fieldView.fieldState.getValue(), true);
        DropDownFieldView.refreshViews(fieldView);
        MaterialAutoCompleteTextView materialAutoCompleteTextView = fieldView.textView;
        // Checks the text view's own focus, not the flag passed in.
        if (materialAutoCompleteTextView.hasFocus()) {
            String str = inputAdapter.text;
            if (str == null) {
                str = "";
            }
            // Passing false to setText keeps the text view from filtering by itself. Filtering is
            // done explicitly below, and only for non-empty text.
            materialAutoCompleteTextView.setText(str, false);
            String str2 = inputAdapter.text;
            if (str2 != null && str2.length() != 0) {
                new FieldInputAdapter$OptionFilter(inputAdapter).filter(inputAdapter.text);
            }
        } else {
            FieldOption selectedOption = inputAdapter.currentSelectedOption;
            // The field expects a selected option at all times. If none is set, the method ends by
            // throwing.
            if (selectedOption == null) {
                Intrinsics.n("currentSelectedOption");
                throw null;
            }
            materialAutoCompleteTextView.setText(selectedOption.text, false);
            // The filter is reset only when some options are hidden, so a full option list is not
            // filtered again.
            if (inputAdapter.filteredOptions.size() != inputAdapter.options.size()) {
                new FieldInputAdapter$OptionFilter(inputAdapter).filter(null);
            }
        }
        // On gaining focus, the current option is re-selected only if the rendering reports a
        // selected key.
        if (z) {
            if (DropDownFieldView.selectedKey(rendering) != null) {
                FieldOption currentOption = inputAdapter.currentSelectedOption;
                if (currentOption == null) {
                    Intrinsics.n("currentSelectedOption");
                    throw null;
                }
                fieldView.selectOption(inputAdapter, rendering, currentOption);
            }
            materialAutoCompleteTextView.showDropDown();
            // Adds a new layout listener on each focus gain, attached to the text view's tree
            // observer.
            materialAutoCompleteTextView.getViewTreeObserver().addOnGlobalLayoutListener(new DropDownLayoutListener(materialAutoCompleteTextView));
        }
    }
}
