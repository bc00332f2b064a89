/*
 * A shared singleton action that collapses a text field editor's selection to a single caret one
 * step toward the left of the screen. It clears the editor's cached caret value, then, only for
 * non-empty text, moves the caret from the position held in the low 32 bits of the packed
 * selection. For left-to-right text it moves to the preceding index, and otherwise to the
 * following index. An index of -1 leaves the selection as it was.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollapseLeftOrHandler extends LambdaBase implements Function1 {
    public static final CollapseLeftOrHandler INSTANCE;

    static {
        INSTANCE = new CollapseLeftOrHandler(1);
    }

    public CollapseLeftOrHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver) {
        this.invoke((TextFieldSelectionEditor) receiver);
        return Unit.INSTANCE;
    }

    private void invoke(TextFieldSelectionEditor editor) {
        Intrinsics.checkNotNullParameter(editor, "$this$collapseLeftOr");
        CaretState caretState = editor.caretState;
        // The cache is cleared before the length check, so it is reset even when the text is empty
        // and nothing else changes.
        caretState.cachedValue = null;
        if (editor.buffer.text.length() > 0) {
            if (!editor.isLeftToRight()) {
                caretState.cachedValue = null;
                if (editor.buffer.text.length() > 0) {
                    String text = editor.buffer.text;
                    long selection = editor.selection;
                    int emptyValue = TextRangeUtils.emptyValue;
                    // Only the low half of the packed selection is used. For example,
                    // 0x0000000500000003L gives 3, and for right-to-left text the caret moves to
                    // the index found after 3.
                    int nextIndex = TextIndexUtils.findFollowingIndex((int) (selection & 0xffffffffL), text);
                    if (nextIndex != -1) {
                        // Passing the same index as both start and end collapses any range to a
                        // caret.
                        editor.setSelection(nextIndex, nextIndex);
                    }
                }
            } else {
                caretState.cachedValue = null;
                if (editor.buffer.text.length() > 0) {
                    String text = editor.buffer.text;
                    long selection = editor.selection;
                    int emptyValue = TextRangeUtils.emptyValue;
                    // This is the mirror of the right-to-left branch. From position 3, the caret
                    // goes to the preceding index, if there is one.
                    int previousIndex = TextIndexUtils.findPrecedingIndex((int) (selection & 0xffffffffL), text);
                    if (previousIndex != -1) {
                        editor.setSelection(previousIndex, previousIndex);
                    }
                }
            }
        }
    }
}
