/*
 * An edit command that writes its text over the current composition, or over the selection when
 * there is no composition, marks the new text as the composition, and then places a collapsed
 * cursor relative to it. equals and hashCode use only the text and newCursorPosition.
 */
package unnamed;

public final class SetComposingTextCommand implements EditCommand {

    public final AnnotatedText edit;

    public final int newCursorPosition;

    public SetComposingTextCommand(String str, int i) {
        AnnotatedText annotatedText = new AnnotatedText(str, null, 6);
        this.edit = annotatedText;
        this.newCursorPosition = i;
    }

    @Override // unnamed.EditCommand
    public final void a(EditingBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        int compositionStart = buffer.d;
        int cursor = -1;
        // A composition start of -1 in buffer.d means there is no composition, so the selection
        // range is replaced instead.
        int hasComposition = compositionStart != -1 ? 1 : 0;
        AnnotatedText edit = this.edit;
        if (hasComposition != 0) {
            buffer.d(compositionStart, buffer.e, edit.text);
            String text = edit.text;
            // An empty text never calls e, so this command marks no new composition range.
            if (text.length() > 0) {
                buffer.e(compositionStart, text.length() + compositionStart);
            }
        } else {
            int selectionStart = buffer.b;
            buffer.d(selectionStart, buffer.c, edit.text);
            String text = edit.text;
            if (text.length() > 0) {
                buffer.e(selectionStart, text.length() + selectionStart);
            }
        }
        int selectionStart = buffer.b;
        int selectionEnd = buffer.c;
        // cursor stays -1 unless the selection is collapsed after the replacement.
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        int newCursorPosition = this.newCursorPosition;
        // Positive values count from cursor and smaller ones from cursor minus the text length.
        // With text "abc" and a collapsed selection at 5, the values 1, 2, 0 and -1 give 5, 6, 2
        // and 1.
        int startIndex = newCursorPosition > 0 ? cursor + newCursorPosition - 1 : cursor + newCursorPosition - edit.text.length();
        // Clamped to the range from 0 to buffer.a.a(), so a far negative or very large value ends
        // up at one of the two ends.
        int h = kotlin.ranges.RangesKt.coerceIn(startIndex, 0, buffer.a.a());
        buffer.f(h, h);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            z = true;
        } else {
            if (obj instanceof SetComposingTextCommand) {
                String str = this.edit.text;
                SetComposingTextCommand other = (SetComposingTextCommand) obj;
                if (Intrinsics.areEqual(str, other.edit.text) && this.newCursorPosition == other.newCursorPosition) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // A 31-based hash of the text and then the cursor position, matching the two fields that
        // equals compares.
        return (this.edit.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingTextCommand(text='");
        sb.append(this.edit.text);
        sb.append("', newCursorPosition=");
        return IntStringConcat.finish(sb, this.newCursorPosition, ')');
    }
}
