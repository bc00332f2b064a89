package unnamed;

import java.io.IOException;
import java.math.BigInteger;

import net.minidev.json.parser.ParseException;

public abstract class JsonNumberParser extends JSONParserBase
{
    public int scratchIndex;
    
    public abstract void appendRange(final int p0, final int p1);
    
    @Override
    public final void readNQString(final boolean[] stopChars) throws IOException {
        final int start = this.pos;
        this.skipNQString(stopChars);
        this.appendRange(start, this.pos);
    }
    
    @Override
    public final Object readNumber(final boolean[] stopChars) throws ParseException, IOException {
        final int start = this.pos;
        this.read();
        while (this.c >= '0' && this.c <= '9') {
            this.readS();
        }
        final boolean leadingZeroAllowed = this.acceptLeadinZero;
        final boolean nonQuoteAllowed = this.acceptNonQuote;
        if (this.c == '.' || this.c == 'E' || this.c == 'e') {
            if (this.c == '.') {
                this.read();
                while (this.c >= '0' && this.c <= '9') {
                    this.readS();
                }
            }
            if (this.c == 'E' || this.c == 'e') {
                this.sb.append('E');
                this.read();
                if (this.c != '+' && this.c != '-' && (this.c < '0' || this.c > '9')) {
                    this.skipNQString(stopChars);
                    this.appendRange(start, this.pos);
                    if (!nonQuoteAllowed) {
                        throw new ParseException(this.pos, 1, this.xs);
                    }
                    if (!leadingZeroAllowed) {
                        this.checkLeadinZero();
                    }
                    return this.xs;
                }
                else {
                    this.sb.append(this.c);
                    this.read();
                    while (this.c >= '0' && this.c <= '9') {
                        this.readS();
                    }
                }
            }
            this.skipSpace();
            if (this.c >= '\0' && this.c < '~' && !stopChars[this.c] && this.c != '\u001a') {
                this.skipNQString(stopChars);
                this.appendRange(start, this.pos);
                if (nonQuoteAllowed) {
                    return this.xs;
                }
                throw new ParseException(this.pos, 1, this.xs);
            }
            else {
                this.appendRange(start, this.pos);
                return this.extractFloat();
            }
        }
        else {
            this.skipSpace();
            if (this.c >= '\0' && this.c < '~' && !stopChars[this.c] && this.c != '\u001a') {
                this.skipNQString(stopChars);
                this.appendRange(start, this.pos);
                if (nonQuoteAllowed) {
                    return this.xs;
                }
                throw new ParseException(this.pos, 1, this.xs);
            }
            else {
                this.appendRange(start, this.pos);
                final String text = this.xs;
                int length = text.length();
                int maxLength;
                int index;
                if (text.charAt(0) == '-') {
                    if (!leadingZeroAllowed && length >= 3 && text.charAt(1) == '0') {
                        throw new ParseException(this.pos, 6, text);
                    }
                    maxLength = 20;
                    index = 1;
                }
                else {
                    if (!leadingZeroAllowed && length >= 2 && text.charAt(0) == '0') {
                        throw new ParseException(this.pos, 6, text);
                    }
                    maxLength = 19;
                    index = 0;
                }
                final boolean negative = index != 0;
                boolean mustCheck;
                if (length < maxLength) {
                    mustCheck = false;
                }
                else {
                    if (length > maxLength) {
                        return new BigInteger(text, 10);
                    }
                    mustCheck = true;
                    --length;
                }
                // Digits are accumulated as a negative number so that Long.MIN_VALUE fits
                long value = 0L;
                for (; index < length; ++index) {
                    value = value * 10L + (48 - text.charAt(index));
                }
                if (mustCheck) {
                    if (value > -922337203685477580L) {
                        value = value * 10L + (48 - text.charAt(index));
                    }
                    else if (value >= -922337203685477580L && ((negative && text.charAt(index) <= '8') || (!negative && text.charAt(index) <= '7'))) {
                        value = value * 10L + (48 - text.charAt(index));
                    }
                    else {
                        return new BigInteger(text, 10);
                    }
                }
                if (negative) {
                    if (this.useIntegerStorage && value >= -2147483648L) {
                        return (int)value;
                    }
                    return value;
                }
                else {
                    final long positive = -value;
                    if (this.useIntegerStorage && positive <= 2147483647L) {
                        return (int)positive;
                    }
                    return positive;
                }
            }
        }
    }
    
    @Override
    public final void readString() throws ParseException, IOException {
        if (!this.acceptSimpleQuote && this.c == '\'') {
            if (this.acceptNonQuote) {
                this.readNQString(JSONParserBase.stopAll);
                return;
            }
            throw new ParseException(this.pos, 0, this.c);
        }
        else {
            final char quote = this.c;
            final JSONParserString stringParser = (JSONParserString)this;
            final int index = stringParser.in.indexOf(quote, this.pos + 1);
            if (index != -1) {
                this.xs = stringParser.in.substring(this.pos + 1, index);
                if (this.xs.indexOf(92) == -1) {
                    if (!this.ignoreControlChar) {
                        for (int length = this.xs.length(), i = 0; i < length; ++i) {
                            final char ch = this.xs.charAt(i);
                            if (ch >= '\0' && (ch <= '\u001f' || (ch == '\u007f' && this.reject127))) {
                                throw new ParseException(this.pos + i, 0, ch);
                            }
                        }
                    }
                    this.pos = index;
                }
                else {
                    this.sb.p = -1;
                    final char separator = this.c;
                    while (true) {
                        this.read();
                        if ((this.c == '"' || this.c == '\'') && this.c == separator) {
                            break;
                        }
                        if (this.c == '\\') {
                            this.read();
                            switch (this.c) {
                                case 117: {
                                    this.sb.append(this.readUnicode(4));
                                    break;
                                }
                                case 120: {
                                    this.sb.append(this.readUnicode(2));
                                    break;
                                }
                                case 116: {
                                    this.sb.append('\t');
                                    break;
                                }
                                case 114: {
                                    this.sb.append('\r');
                                    break;
                                }
                                case 110: {
                                    this.sb.append('\n');
                                    break;
                                }
                                case 102: {
                                    this.sb.append('\f');
                                    break;
                                }
                                case 98: {
                                    this.sb.append('\b');
                                    break;
                                }
                                case 92: {
                                    this.sb.append('\\');
                                    break;
                                }
                                case 47: {
                                    this.sb.append('/');
                                    break;
                                }
                                case 39: {
                                    this.sb.append('\'');
                                    break;
                                }
                                case 34: {
                                    this.sb.append('\"');
                                    break;
                                }
                            }
                            continue;
                        }
                        switch (this.c) {
                            case '\u001a': {
                                throw new ParseException(this.pos - 1, 3, null);
                            }
                            case '\0':
                            case '\u0001':
                            case '\u0002':
                            case '\u0003':
                            case '\u0004':
                            case '\u0005':
                            case '\u0006':
                            case '\u0007':
                            case '\b':
                            case '\t':
                            case '\n':
                            case '\u000b':
                            case '\f':
                            case '\r':
                            case '\u000e':
                            case '\u000f':
                            case '\u0010':
                            case '\u0011':
                            case '\u0012':
                            case '\u0013':
                            case '\u0014':
                            case '\u0015':
                            case '\u0016':
                            case '\u0017':
                            case '\u0018':
                            case '\u0019':
                            case '\u001b':
                            case '\u001c':
                            case '\u001d':
                            case '\u001e':
                            case '\u001f': {
                                if (!this.ignoreControlChar) {
                                    throw new ParseException(this.pos, 0, this.c);
                                }
                                continue;
                            }
                            case '\u007f': {
                                if (this.ignoreControlChar) {
                                    continue;
                                }
                                if (this.reject127) {
                                    throw new ParseException(this.pos, 0, this.c);
                                }
                                break;
                            }
                        }
                        this.sb.append(this.c);
                    }
                    this.xs = this.sb.toString();
                }
                this.read();
                return;
            }
            throw new ParseException(this.scratchIndex, 3, null);
        }
    }

    public JsonNumberParser(final int mode) {
        super(mode);
    }
}
