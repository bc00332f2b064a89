package com.dalsalio.TrustDefender.collectors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

/**
 * Scans this process's /proc maps file for executable mappings. It counts system and other
 * libraries, sums their file sizes, and notes whether this SDK's own library is mapped.
 */
public class ProcMapsReader {
    private final static int BUFFER_SIZE = 8192;
    private final static int CHAR_NEWLINE = 10;
    private final static int CHAR_SPACE = 32;
    private final static int CHAR_ZERO = 48;
    private final static int CHAR_X = 120;
    private final static int REFILL_THRESHOLD = BUFFER_SIZE/8;

    private ProcMapsReader() {}

    /**
     * Inspect the process memory map.
     * @return Results
     */
    public static MapsData.MapsSummary readProcMaps() {
        final String libName = "lib"
                + "TMXProfiling-RL-6.3-81-jni" + ".so";
        final char[] buf = new char[BUFFER_SIZE];
        final String mapsPath = "/proc/" + android.os.Process.myPid() + "/maps";
        boolean found = false;
        // Counters and sizes start at 0; -1 is returned only when the file cannot be opened.
        int systemCount = 0;
        int systemSize = 0;
        int otherCount = 0;
        int otherSize = 0;
        FileReader file;
        try {
            file = new FileReader(mapsPath);
        } catch (FileNotFoundException excep) {
            return new MapsData.MapsSummary(-1, -1, -1, -1, false);
        }
        int amountInBuffer = 0;
        int startIdx = 0;
        int readPtr = 0;
        // Skip a whole line of text
        boolean skipToNextLine = false;
        // The loop has no explicit end check. It stops when indexing runs past the buffered data
        // after end of file and throws ArrayIndexOutOfBoundsException, which the catch turns into
        // a break.
        while (file != null || amountInBuffer >= 0) {
            try {
                if (skipToNextLine) {
                    char c;
                    do {
                        c = buf[readPtr++];
                    } while (c != CHAR_NEWLINE); // and skip to new line
                }

                // Drop what was consumed since the line start
                amountInBuffer -= readPtr - startIdx;
                startIdx = readPtr;
                // The buffer is refilled while fewer than 1024 unread characters remain, which
                // assumes a maps line is shorter than that. fillBuffer moves the unread tail to
                // index 0, so startIdx is reset.
                while (file != null && amountInBuffer < REFILL_THRESHOLD) {
                    // Read what we can
                    int characters = fillBuffer(buf, startIdx, amountInBuffer, file);
                    if (characters < 0) {
                        // EOF
                        file = null;
                        Arrays.fill(buf, amountInBuffer, BUFFER_SIZE, (char) 0);
                    } else {
                        amountInBuffer += characters;
                    }
                    startIdx = 0;
                }

                // skip to protections and get executable state
                readPtr = skipToken(buf, startIdx);
                boolean executable = false;
                while (buf[readPtr] != CHAR_SPACE) {
                    if (buf[readPtr]==CHAR_X) {
                        //  This region is executable
                        executable = true;
                    }
                    ++readPtr;
                }
                ++readPtr; // step past space

                // Compare on Executable regions only
                if (executable) {
                    // Skips the offset and device fields so readPtr lands on the inode. An inode
                    // of "0 " marks an anonymous mapping with no path.
                    readPtr = skipToken(buf, skipToken(buf, readPtr));

                    // Reads readPtr+1, which can throw at the buffer edge. That ends the scan.
                    if ((buf[readPtr] != CHAR_ZERO) || (buf[readPtr+1] != CHAR_SPACE)) {
                        // We have a filename
                        readPtr = skipToken(buf, readPtr);
                        int nameStart;
                        // The kernel pads the path column with spaces, so leading spaces are
                        // skipped.
                        for (nameStart = readPtr; buf[nameStart] == CHAR_SPACE; ++nameStart) {
                            // skip whitespace
                        }
                        readPtr = nameStart;
                        while (buf[readPtr] != CHAR_NEWLINE) {
                            // skip to end of name
                            ++readPtr;
                        }
                        ++readPtr; // Step past newline
                        // The length excludes the trailing newline.
                        String path = new String(buf, nameStart, readPtr - nameStart - 1);
                        if (path.startsWith("/system")) {
                            ++systemCount;
                            File sysFile = new File(path);
                            // File.length() gives 0 for files that are missing or unreadable. The
                            // cast to int truncates lengths above Integer.MAX_VALUE.
                            long length = sysFile.length();
                            systemSize += (int)length;
                        } else if (path.startsWith("/dev")) {
                            // Device mapping
                            ++otherCount;
                        } else if (path.endsWith(libName)) {
                            // It's us
                            found = true;
                        } else {
                            ++otherCount;
                            File otherFile = new File(path);
                            long length = otherFile.length();
                            otherSize += (int)length;
                        }
                        skipToNextLine = false;
                    } else {
                        // Empty entry
                        skipToNextLine = true;
                    }
                } else {
                    // Not executable
                    skipToNextLine = true;
                }
            } catch (ArrayIndexOutOfBoundsException | SecurityException excep) {
                // Stop scanning and report what was counted so far
                break;
            }
        }
        return new MapsData.MapsSummary(systemCount, systemSize, otherCount, otherSize, found);
    }

    /**
     * Advance our buffer past the next SPACE char
     * @param buf Buffer
     * @param start Where to start scanning
     * @return Find position (first character after the space)
     */
    private static int skipToken(char[] buf, int start) {
        char c;
        do {
            c = buf[start++];
        } while (c != CHAR_SPACE); // and skip to space
        return start;
    }

    /**
     * Fill the buffer
     * @param buf Buffer
     * @param start Where the unconsumed characters begin
     * @param hasChars How many characters we already have
     * @param file File
     * @return Number of new characters added to buffer, or -1 at end of file or on error
     */
    private static int fillBuffer(char[] buf, int start, int hasChars, FileReader file) {
        // Shifts the unread characters to the front so the read can fill the rest of the buffer.
        // With 100 characters left, up to 8092 new ones are read.
        if (start > 0) {
            // Middle of the buffer, shift everything to top
            System.arraycopy(buf, start, buf, 0, hasChars);
        }
        int length = BUFFER_SIZE - hasChars;
        int characters;
        try {
            characters = file.read(buf, hasChars, length);
            if (characters > 0) {
                // We read something
                return characters;
            } else {
                // A read returning zero or fewer characters closes the reader and reports -1,
                // which the caller treats as end of file.
                file.close();
                characters = -1;
            }
        } catch (IOException e) {
            characters = -1;
        }
        return characters;
    }

    public enum AccuracyLevel {
        NONE,
        FINE,
        COARSE
    }

    public class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A battery-low broadcast pauses. Every other action received here resumes, including
            // ones that are not battery related.
            if ("android.intent.action.BATTERY_LOW".equals(action)) {
                pause();
            } else {
                resume();
            }
        }

    }

    public class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Check for right action
            if (!"android.net.conn.CONNECTIVITY_CHANGE"
                    .equals(action)) {
                return;
            }
            // Are we connected?
            if (Platform.Check.canCheckConnectivity()) {
                ConnectivityManager connMgr;
                try {
                    Object manager = context
                            .getSystemService("connectivity");
                    // Also catches a null return from getSystemService, since instanceof is false
                    // for null.
                    if (!(manager instanceof ConnectivityManager)) {
                        // Service not available
                        return;
                    }
                    connMgr = (ConnectivityManager) manager;

                    NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
                    // A missing active network counts as disconnected and pauses.
                    if ((netInfo != null)
                            && netInfo.isConnectedOrConnecting()) {
                        resume();
                    } else {
                        pause();
                    }
                } catch (SecurityException except) {
                    ErrorReporter.report(except,
                            getLogTag());
                } catch (Exception except) {
                    Logger2.log(getLogTag(),
                            except.toString());
                }
            }
        }

    }
}
