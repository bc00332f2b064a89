/*
 * Formats a card expiry field as the user types, keeping month and year in the order the mask
 * gives and rejecting digits that cannot form a valid month or an accepted year. The three watcher
 * callbacks work as a pipeline. beforeTextChanged records whether the edit deletes and which text
 * to work from. onTextChanged splits the digits into parts, runs them through formatMonth and
 * formatYear, and stores the outcome in formatted. afterTextChanged writes formatted back into the
 * field. setMask rederives the separator, the part positions and the year pattern, so it must run
 * before typing for any mask other than the default.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardExpiryWatcher extends MaskedTextWatcher {
    /**
     * Formatted text is written back only in INPUT mode; in any other mode the field keeps what
     * was typed.
     */
    public WatcherMode mode;
    /**
     * True when the current edit inserts fewer characters than it replaces; set in
     * beforeTextChanged and read by both format methods.
     */
    public boolean deleting;
    public final EditText editText;
    public String separator;
    public final Pattern monthPattern;
    public Pattern yearPattern;
    public String yearFormat;
    /**
     * Last computed display text; afterTextChanged compares the field against it, so writing it
     * back stops once the field already holds it.
     */
    public String formatted;
    /**
     * When set, onTextChanged works from pendingText instead of the text the callback passes in.
     */
    public boolean separatorRemoved;
    public CharSequence pendingText;
    /**
     * Positions of the month and year parts in the mask, or -1 when a part is absent; their order
     * decides which part comes first.
     */
    public int monthIndex;
    public int yearIndex;
    /**
     * Last accepted month and year parts, returned as fallbacks when a newly typed digit is
     * rejected.
     */
    public String month;
    public String year;

    public CardExpiryWatcher(EditText editText) {
        // Accepts a finished month from 01 to 12, or a lone 0 or 1 that may still grow into one;
        // for example "1" may become "12".
        Pattern compile = Pattern.compile("^([10]|0[1-9]|1[012])$");
        this.mode = WatcherMode.INPUT;
        this.separator = "/";
        this.monthPattern = compile;
        this.formatted = "";
        this.monthIndex = -1;
        this.yearIndex = -1;
        this.month = "";
        this.year = "";
        this.editText = editText;
        // The default mask MM/yyyy puts the month at index 0 and a four-digit year at index 3,
        // with "/" as separator.
        updateMonthIndex("MM/yyyy");
        updateYearFormat("MM/yyyy");
        this.pendingText = "";
    }

    @Override
    public final void setMode(WatcherMode watcherMode) {
        Intrinsics.checkNotNullParameter(watcherMode, "mode");
        this.mode = watcherMode;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Replacing the text fires the watcher callbacks again; the equality check makes the
        // write-back stop once the field already matches formatted.
        if (this.mode == WatcherMode.INPUT && editable != null && !Intrinsics.areEqual(editable.toString(), this.formatted)) {
            editable.replace(0, editable.length(), this.formatted);
        }
    }

    @Override
    public final void setMask(String str) {
        Intrinsics.checkNotNullParameter(str, "mask");
        // The separator is whatever remains of the mask once the month and year letters are dropped.
        String n = StringReplace.replace(StringReplace.replace(StringReplace.replace(str, "M", "#", true), "y", "#", true), "#", "", false);
        this.separator = n;
        updateMonthIndex(str);
        updateYearFormat(str);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The parameters are start, count replaced and count inserted, so a single backspace gives
        // count 1 and after 0, which marks a deletion.
        this.deleting = i3 < i2;
        if (true == this.deleting) {
            if (charSequence != null) {
                // The removed span runs from the end of the inserted text to the end of the
                // replaced range.
                String removedText = charSequence.subSequence(i3 + i, i + i2).toString();
                if (removedText != null) {
                    // Deleting a separator that is not the trailing one also drops the digits deleted with it.
                    this.separatorRemoved = StringSearch.contains(removedText, this.separator, false) && StringSearch.lastIndexOf(charSequence, this.separator, 0, 6) + 1 != charSequence.length();
                    if (this.separatorRemoved) {
                        // If the whole text was removed, nothing is left to rebuild from.
                        if (Intrinsics.areEqual(charSequence.toString(), removedText)) {
                            charSequence = "";
                        } else {
                            // Strips the separator from the removed text and removes what is left,
                            // such as a digit deleted together with the separator, from the text
                            // before the edit.
                            String removed = StringReplace.replace(removedText, "/", "", false);
                            charSequence = new RegexReplacer(removed).replace(charSequence, "");
                        }
                    }
                    this.pendingText = charSequence;
                }
            }
        } else {
            if (charSequence == null) {
                charSequence = "";
            }
            // Insertions keep the current text unchanged and clear any earlier separator flag.
            this.pendingText = charSequence;
            this.separatorRemoved = false;
        }
    }

    /**
     * For MM/yyyy the result is 0; a mask with no M at all gives -1.
     */
    public final void updateMonthIndex(String str) {
        // Any month token places the month part at the first "MM".
        this.monthIndex = StringSearch.contains(str, "MMMM", false) ? StringSearch.indexOf(str, "MM", 0, false, 6) : StringSearch.contains(str, "MMM", false) ? StringSearch.indexOf(str, "MM", 0, false, 6) : StringSearch.contains(str, "MM", false) ? StringSearch.indexOf(str, "MM", 0, false, 6) : StringSearch.contains(str, "M", false) ? StringSearch.indexOf(str, "MM", 0, false, 6) : -1;
    }

    public final void updateYearFormat(String str) {
        // With "yyyy" the pattern accepts prefixes as they are typed, such as "2", "20" and "202",
        // up to full years in its range; otherwise the two-digit pattern is used, which also
        // accepts a lone 2, 3 or 4 while typing.
        boolean fourDigitYear = StringSearch.contains(str, "yyyy", false);
        this.yearPattern = Pattern.compile(fourDigitYear ? "^([2]|2[0]|20[234]|20[2][123456789]|20[34][0123456789])$" : "^([234]|2[123456789]|[34]\\d)$");
        this.yearFormat = fourDigitYear ? "yyyy" : "yy";
        // For MM/yyyy this gives 3, and for yy/MM it gives 0.
        this.yearIndex = fourDigitYear ? StringSearch.indexOf(str, "yyyy", 0, false, 6) : StringSearch.indexOf(str, "yy", 0, false, 6);
    }

    /**
     * Returns the month text to show for one digit group, storing it in month when the group is
     * accepted and clearing month when the group is empty.
     */
    public final String formatMonth(String str) {
        String padded;
        boolean matches = this.monthPattern.matcher(str).matches();
        if (str.length() == 0) {
            this.month = "";
        } else if (matches) {
            this.month = str;
            return str;
        } else if (!this.deleting) {
            // A single digit that cannot start a month is padded with a leading zero.
            switch (str.hashCode()) {
                case 50:
                    if (str.equals("2")) {
                        padded = "02";
                        break;
                    }
                    padded = null;
                    break;
                case 51:
                    if (str.equals("3")) {
                        padded = "03";
                        break;
                    }
                    padded = null;
                    break;
                case 52:
                    if (str.equals("4")) {
                        padded = "04";
                        break;
                    }
                    padded = null;
                    break;
                case 53:
                    if (str.equals("5")) {
                        padded = "05";
                        break;
                    }
                    padded = null;
                    break;
                case 54:
                    if (str.equals("6")) {
                        padded = "06";
                        break;
                    }
                    padded = null;
                    break;
                case 55:
                    if (str.equals("7")) {
                        padded = "07";
                        break;
                    }
                    padded = null;
                    break;
                case 56:
                    if (str.equals("8")) {
                        padded = "08";
                        break;
                    }
                    padded = null;
                    break;
                case 57:
                    if (str.equals("9")) {
                        padded = "09";
                        break;
                    }
                    padded = null;
                    break;
                case 1567:
                    if (str.equals("10")) {
                        padded = "10";
                        break;
                    }
                    padded = null;
                    break;
                case 1568:
                    if (str.equals("11")) {
                        padded = "11";
                        break;
                    }
                    padded = null;
                    break;
                case 1569:
                    if (str.equals("12")) {
                        padded = "12";
                        break;
                    }
                    padded = null;
                    break;
                default:
                    padded = null;
                    break;
            }
            // Any other rejected group, such as "13" typed after "1", falls back to the last
            // accepted month, so the new digit is dropped.
            if (padded == null) {
                padded = this.month;
            }
            // A padded value such as "05" is returned without being stored in month.
            str = padded;
        } else {
            // When a deletion leaves an invalid month, the part is cleared and the cursor moves,
            // to the end when the year comes first and otherwise to the start.
            if (this.yearIndex < this.monthIndex) {
                if (this.editText != null) {
                    this.editText.setSelection(this.formatted.length() - 1);
                }
            } else if (this.editText != null) {
                this.editText.setSelection(0);
            }
            str = "";
        }
        return str;
    }

    /**
     * Follows the same flow as formatMonth but for the year part; with no year pattern every group
     * is accepted.
     */
    public final String formatYear(String str) {
        Matcher matcher;
        Pattern pattern = this.yearPattern;
        boolean matches;
        if (pattern != null) {
            matcher = pattern.matcher(str);
        } else {
            matcher = null;
        }
        matches = matcher == null ? true : matcher.matches();
        if (str.length() == 0) {
            this.year = "";
        } else if (matches) {
            this.year = str;
            return str;
        } else if (!this.deleting) {
            // A rejected digit keeps the last accepted year; with yyyy, typing 1 after "20" gives
            // "201", which fails the pattern, so "20" is kept.
            str = this.year;
        } else {
            // The cursor goes to the end when the month comes first and otherwise to the start,
            // and the year part is cleared.
            if (this.monthIndex < this.yearIndex) {
                if (this.editText != null) {
                    this.editText.setSelection(this.formatted.length() - 1);
                }
            } else if (this.editText != null) {
                this.editText.setSelection(0);
            }
            str = "";
        }
        return str;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "str");
        // After a separator deletion, the rebuilt pendingText replaces the text passed in by the
        // callback.
        if (this.separatorRemoved) {
            charSequence = this.pendingText;
        }
        String result = "";
        // Empty text resets both stored parts and leaves formatted empty.
        if (charSequence.length() == 0 && this.formatted.length() == 0) {
            this.month = "";
            this.year = "";
        } else if (charSequence.length() == 0) {
            this.month = "";
            this.year = "";
        } else if (this.monthIndex > this.yearIndex) {
            // Year comes first in the mask.
            List parts = new RegexReplacer("\\D").split(charSequence);
            String firstPart = (String) CollectionsKt.getOrNull(0, parts);
            if (firstPart == null) {
                firstPart = "";
            }
            String yearText = formatYear(firstPart);
            if (parts.size() != 1) {
                String secondPart = (String) CollectionsKt.getOrNull(1, parts);
                if (secondPart == null) {
                    secondPart = "";
                }
                String monthText = formatMonth(secondPart);
                if (yearText.length() != 0 || monthText.length() != 0) {
                    result = StringAppends.appendBoth(StringBuilders.builderOf(yearText), this.separator, monthText);
                }
            } else {
                this.month = "";
                if (this.deleting) {
                    result = yearText;
                } else if (yearText.length() >= this.yearFormat.length()) {
                    result = Intrinsics.stringPlus(this.separator, yearText);
                } else {
                    result = yearText;
                }
            }
        } else if (this.yearIndex <= this.monthIndex) {
            this.month = "";
            this.year = "";
        } else {
            // Month comes first in the mask.
            List parts = new RegexReplacer("\\D").split(charSequence);
            String firstPart = (String) CollectionsKt.getOrNull(0, parts);
            if (firstPart == null) {
                firstPart = "";
            }
            String monthText = formatMonth(firstPart);
            if (parts.size() != 1) {
                String secondPart = (String) CollectionsKt.getOrNull(1, parts);
                if (secondPart == null) {
                    secondPart = "";
                }
                String yearText = formatYear(secondPart);
                if (yearText.length() != 0 || monthText.length() != 0) {
                    result = StringAppends.appendBoth(StringBuilders.builderOf(monthText), this.separator, yearText);
                }
            } else {
                this.year = "";
                // A lone 0 or 1 may still take a second digit, so no separator is added yet; any
                // other month, such as a padded "05", is already complete.
                if (this.deleting || Intrinsics.areEqual(monthText, "1") || Intrinsics.areEqual(monthText, "0")) {
                    result = monthText;
                } else {
                    result = Intrinsics.stringPlus(this.separator, monthText);
                }
            }
        }
        // afterTextChanged writes this value back into the field.
        this.formatted = result;
    }
}
