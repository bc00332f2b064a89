/*
 * Loads a set of year-months from the classpath resource leap_second_dates.csv when constructed,
 * and keeps them sorted along with the latest one. Each non-empty line must parse as an ISO
 * year-month such as 2016-12. The reader and the stream are closed on both the normal and the
 * failing path, and close failures are attached as suppressed to the original error.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.Objects;
import java.util.TreeSet;

public final class LeapSecondTable {
    public final TreeSet leapSecondMonths = new TreeSet();

    public final YearMonth lastLeapSecondMonth;

    public LeapSecondTable() {
        try {
            InputStream inputStreamOpenIn = LeapSecondTable.class.getClassLoader().getResourceAsStream("leap_second_dates.csv");
            try {
                // A missing resource fails here with a NullPointerException carrying this message;
                // the outer handler then skips closing because the stream is null.
                Objects.requireNonNull(inputStreamOpenIn, "leap_second_dates.csv was not found on the classpath");
                InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpenIn, StandardCharsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

                while (true) {
                    try {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        if (!line.isEmpty()) {
                            // Lines are not trimmed, so stray spaces make YearMonth.parse throw;
                            // repeated months collapse into one entry.
                            this.leapSecondMonths.add(YearMonth.parse(line));
                        }
                    } catch (Throwable th) {
                        try {
                            bufferedReader.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                }
                bufferedReader.close();
            } catch (Throwable th) {
                // Close the resource stream before passing the failure on
                if (inputStreamOpenIn != null) {
                    try {
                        inputStreamOpenIn.close();
                    } catch (Throwable th4) {
                        th.addSuppressed(th4);
                    }
                }
                throw th;
            }

            inputStreamOpenIn.close();
        } catch (IOException e) {
            // Read failures surface unchecked, so callers need not declare IOException.
            throw new UncheckedIOException(e);
        }

        // An empty file leaves the set empty, and last() then throws NoSuchElementException.
        this.lastLeapSecondMonth = (YearMonth) this.leapSecondMonths.last();
    }
}
