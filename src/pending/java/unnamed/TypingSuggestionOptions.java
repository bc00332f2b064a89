/*
 * Value object for how typing suggestions are triggered: the trigger symbol, whether suggestions
 * start only at the beginning of a message, and a minimum character count. The single constructor
 * always sets "@", false and 0, so all instances built through it compare equal. equals, hashCode
 * and toString cover the three fields in the same order.
 */
package unnamed;

public final class TypingSuggestionOptions {

    /**
     * Returns a symbol that suggestions should trigger on.
     */
    public final String symbol;

    /**
     * Defines whether suggestions should be triggered only at the start of a message.
     */
    public final boolean shouldTriggerOnlyAtStart;

    /**
     * Returns minimum number of characters required.
     */
    public final int minimumRequiredCharacters;

    /**
     * This is the only constructor shown, so every instance gets exactly these defaults.
     */
    public TypingSuggestionOptions() {
        this.symbol = "@";
        this.shouldTriggerOnlyAtStart = false;
        this.minimumRequiredCharacters = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypingSuggestionOptions)) {
            return false;
        }
        TypingSuggestionOptions typingSuggestionOptions = (TypingSuggestionOptions) other;
        // The symbol is compared first, then the start-only flag, then the minimum count. A
        // mismatch at any step returns false.
        if (!Intrinsics.a(symbol, typingSuggestionOptions.symbol)) {
            return false;
        }
        if (shouldTriggerOnlyAtStart == typingSuggestionOptions.shouldTriggerOnlyAtStart) {
            return minimumRequiredCharacters == typingSuggestionOptions.minimumRequiredCharacters;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int value itself, so the minimum count is added directly to
        // a hash built from the symbol's hash times 31 and the start-only flag.
        return Integer.hashCode(minimumRequiredCharacters) + HashUtils.combineBoolean(shouldTriggerOnlyAtStart, symbol.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypingSuggestionOptions(symbol=");
        sb.append(symbol);
        sb.append(", shouldTriggerOnlyAtStart=");
        sb.append(shouldTriggerOnlyAtStart);
        sb.append(", minimumRequiredCharacters=");
        return StringBuilderUtils.appendAndBuild(sb, minimumRequiredCharacters, ")");
    }
}
