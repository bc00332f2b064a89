package unnamed;

import java.util.ArrayList;

import kotlin.ranges.CharRange;

public final class FileNameSanitizer {
    public final ArrayList allowedChars;

    public FileNameSanitizer() {
        ArrayList list = CollectionsKt.plus(new CharRange('a', 'z'), new CharRange('A', 'Z'));
        list = CollectionsKt.plus(new CharRange('0', '9'), list);
        list = CollectionsKt.plus(list, '-');
        list = CollectionsKt.plus(list, '_');
        this.allowedChars = list;
    }

    public final String sanitize(String gameId) {
        // The extension is whatever follows the last dot, and empty when there is no dot.
        String extension = StringSlicer.substringAfterLast(gameId, '.', "");
        if (extension.length() > 0) {
            String prefix = ".".concat(extension);
            // Takes the extension off the name before characters are replaced, so the
            // suffix can be put back.
            gameId = gameId.substring(0, gameId.length() - prefix.length());
        }
        char replaceChar = '_';
        ArrayList newGameId = new ArrayList(gameId.length());
        int i = 0;
        while (i < gameId.length()) {
            char ch = gameId.charAt(i);
            // Anything but ASCII letters, digits, hyphen and underscore becomes an underscore, dots
            // included.
            if (!(this.allowedChars.contains(Character.valueOf(ch)))) {
                ch = replaceChar;
            }
            newGameId.add(Character.valueOf(ch));
            ++i;
        }
        String result = CollectionsKt.joinToString(newGameId, "", null, null, null, 62);
        // keeps the whole name, extension included, within 255 characters
        int lengthLimit = 254 - extension.length();
        // For example, with "png" the body is cut to 251 characters, and ".png" is added after.
        if (result.length() > lengthLimit) {
            String limitedString = result.substring(0, lengthLimit);
            Intrinsics.checkNotNullExpressionValue(limitedString, "substring(...)");
            result = limitedString;
        }
        // Without an extension the sanitized body is returned as is.
        String gameId2 = extension.length() > 0
                ? BracketUtils.joinThree(result, ".", extension)
                : result;
        return gameId2;
    }
}
