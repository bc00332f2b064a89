package unnamed;

public final class JsonEscapes {
    public static final String[] ESCAPES;
    public static final byte[] ESCAPE_FLAGS;

    static {
        // Length 93 covers every code up to the backslash (92). Higher characters, including all
        // non-ASCII ones, are never escaped.
        ESCAPES = new String['\\' + 1];
        for (int i = 0; i < 32; ++i) {
            JsonEscapes.ESCAPES[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        JsonEscapes.ESCAPES[34] = "\\\"";
        JsonEscapes.ESCAPES[92] = "\\\\";
        JsonEscapes.ESCAPES[9] = "\\t";
        JsonEscapes.ESCAPES[8] = "\\b";
        JsonEscapes.ESCAPES[10] = "\\n";
        JsonEscapes.ESCAPES[13] = "\\r";
        JsonEscapes.ESCAPES[12] = "\\f";
        ESCAPE_FLAGS = new byte['\\' + 1];
        for (int j = 0; j < 32; ++j) {
            JsonEscapes.ESCAPE_FLAGS[j] = 1;
        }
        JsonEscapes.ESCAPE_FLAGS[34] = 34;
        JsonEscapes.ESCAPE_FLAGS[92] = 92;
        JsonEscapes.ESCAPE_FLAGS[9] = 116;
        JsonEscapes.ESCAPE_FLAGS[8] = 98;
        JsonEscapes.ESCAPE_FLAGS[10] = 110;
        JsonEscapes.ESCAPE_FLAGS[13] = 114;
        JsonEscapes.ESCAPE_FLAGS[12] = 102;
    }

    public static final void appendQuoted(final StringBuilder sb, final String s) {
        KotlinRuntime.checkParameter(s, "value");
        sb.append('\"');
        int i = 0;
        // n marks the start of the run not yet copied, while i scans ahead of it.
        int n = 0;
        while (i < s.length()) {
            final int n2 = i + 1;
            final char char1 = s.charAt(i);
            int n3 = n;
            if (char1 < JsonEscapes.ESCAPES.length && JsonEscapes.ESCAPES[char1] != null) {
                // Copies the pending run before writing the escape. For a"b, at i = 1 it copies
                // "a", writes the escaped quote and sets n to 2; after the loop, "b" is copied
                // starting from n.
                sb.append((CharSequence)s, n, i);
                sb.append(JsonEscapes.ESCAPES[char1]);
                n3 = n2;
            }
            n = n3;
            i = n2;
        }
        if (n != 0) {
            sb.append((CharSequence)s, n, s.length());
        }
        else {
            // n is still 0 only if nothing was escaped, so the string is appended whole.
            sb.append(s);
        }
        sb.append('\"');
    }

    public static final char hexDigit(int n) {
        // Only the low four bits count. Values 0-9 map to '0'-'9' and 10-15 to lowercase 'a'-'f'.
        n &= 0xF;
        char c;
        if (n < 10) {
            c = (char)(n + 48);
        }
        else {
            c = (char)(n + 87);
        }
        return c;
    }
}
