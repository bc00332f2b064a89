/*
 * Handles a selection change given start and end offsets and a right-to-left flag, and returns
 * whether it pushed a new value to the text field. Unless the right-to-left flag is set, both
 * offsets are first translated through the offset mapping. Only single-line fields act on the
 * change, and only when the range differs from the stored packed selection. An out-of-range change
 * hides the toolbar and handles; a valid one updates them and sends the new range through
 * onValueChange.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class SelectionOffsetMappingLambda extends LambdaBase
        implements Function3 {

    public final OffsetTranslator offsetMapping;

    public final boolean singleLine;

    public final TextFieldContent selectionState;

    public final FieldSelectionHelper layoutState;

    public final EditableTextState textFieldState;

    public SelectionOffsetMappingLambda(
            EditableTextState textFieldState,
            FieldSelectionHelper layoutState,
            OffsetTranslator offsetMapping,
            TextFieldContent selectionState,
            boolean singleLine
    ) {
        super(3);
        this.offsetMapping = offsetMapping;
        this.singleLine = singleLine;
        this.selectionState = selectionState;
        this.layoutState = layoutState;
        this.textFieldState = textFieldState;
    }

    @Override
    public final Object invoke(Object start, Object end, Object rtl) {
        boolean changed = false;
        int selectionStart = ((Number) start).intValue();
        int selectionEnd = ((Number) end).intValue();
        boolean isRtl = (Boolean) rtl;
        if (!isRtl) {
            selectionStart = offsetMapping.mapOffset(selectionStart);
        }
        if (!isRtl) {
            selectionEnd = offsetMapping.mapOffset(selectionEnd);
        }
        if (this.singleLine) {
            TextFieldContent selection = this.selectionState;
            long packed = selection.selectionRange;
            int stability = TextRangeSupport.STABILITY;
            // start and end are packed into the high and low 32 bits
            int oldStart = (int) (packed >> 32);
            int oldEnd = (int) (packed & 4294967295L);
            // An unchanged range does nothing, so repeated identical calls return false.
            if (selectionStart != oldStart || selectionEnd != oldEnd) {
                int lower = selectionStart > selectionEnd ? selectionEnd : selectionStart;
                FieldSelectionHelper layoutState = this.layoutState;
                // The range is invalid when its smaller end is negative or its larger end passes
                // the text length, e.g. 2..9 in a 5-character text. That case hides the toolbar
                // and handles, but returns false without changing the value.
                if (lower < 0 || (selectionStart < selectionEnd ? selectionEnd : selectionStart) > selection.text.text.length()) {
                    EditableTextState state = layoutState.state;
                    if (state != null) {
                        state.toolbarVisible = false;
                    }
                    layoutState.updateHandleState(SelectionHandleState.None);
                }
                else {
                    // A collapsed range, or right-to-left input, hides the toolbar and handles.
                    // Only a non-empty left-to-right range enters selection mode.
                    if (isRtl || selectionStart == selectionEnd) {
                        EditableTextState state2 = layoutState.state;
                        if (state2 != null) {
                            state2.toolbarVisible = false;
                        }
                        layoutState.updateHandleState(SelectionHandleState.None);
                    }
                    else {
                        layoutState.enterSelectionMode();
                    }
                    changed = true;
                    // Keeps the current text and replaces only the selection. The offsets are
                    // packed in the order given, so start may be greater than end.
                    this.textFieldState.onValueChange.invoke(new TextFieldContent(selection.text, TextRangeUtil.packRange(selectionStart, selectionEnd), null));
                }
            }
        }
        return changed;
    }
}
