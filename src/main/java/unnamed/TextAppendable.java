/*
 * Lets an object write its text form into a caller's StringBuilder.
 */
package unnamed;

import java.io.IOException;

public interface TextAppendable {
    void appendTo(StringBuilder sb) throws IOException;
}
