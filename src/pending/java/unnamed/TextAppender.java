/*
 * Format element that writes its text into a StringBuilder using the supplied format arguments,
 * and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface TextAppender extends FormatElement {
    void appendTo(StringBuilder sb, FormatArgs args) throws IOException;
}
