package unnamed;

/**
 * Iterates the chars of a CharSequence starting at index 0. hasNext reads the length on every
 * call, so changes to the sequence's length are seen as iteration proceeds.
 */
public final class CharSequenceIterator extends CharIterator {
    public int index;
    public final CharSequence sequence;

    public CharSequenceIterator(CharSequence charSequence) {
        this.sequence = charSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.sequence.length();
    }

    @Override
    public final char nextChar() {
        CharSequence charSequence = this.sequence;
        int i = this.index;
        // index is advanced before charAt. A call past the end therefore leaves index one higher
        // when charAt throws.
        this.index = i + 1;
        return charSequence.charAt(i);
    }
}
