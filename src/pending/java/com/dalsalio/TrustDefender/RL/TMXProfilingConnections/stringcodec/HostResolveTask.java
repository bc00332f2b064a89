/*
 * Resolves one host name through the system resolver when run. It logs a warning before the
 * lookup, an info line with the resolved address on success, and a warning if the name cannot be
 * resolved. The log texts are built by TextDecoder each run, and TAG is fixed once in the static
 * initializer from LogHelper.tagFor; the static counters are only reassigned and never change what
 * is logged.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostResolveTask implements Runnable {
    private static final String TAG;

    private final String hostName;
    public static int stateE;
    public static int expectedE;
    public static int stepE;
    public static int modulusE;

    static {
        modulusE = 2;
        stateE = 2;
        stepE = 1;

        String tagForClass = LogHelper.tagFor(HostResolveTask.class);
        if ((stepE + getFiftyEight()) * getFiftyEight() % modulusE != 0) {
            stateE = 0;
            expectedE = 34;
        }
        TAG = tagForClass;
    }

    public HostResolveTask(String hostName) {
        this.hostName = hostName;
    }

    public static int getFiftyEight() {
        return 58;
    }

    @Override
    public void run() {
        try {
            LogHelper.Logger.logWarning(TAG, TextDecoder.decodeString(
                    "", (char) 110, (char) 4));
            // getByName blocks the thread executing run until the lookup finishes; an unresolvable
            // name skips the info log and goes to the catch below.
            InetAddress serverHost = InetAddress.getByName(hostName);
            if ((stateE + stepE) * stateE % modulusE != expectedE) {
                stateE = getFiftyEight();
                expectedE = getFiftyEight();
            }
            LogHelper.Logger.logInfo(TAG, TextDecoder.decodeRanged("", (char) 137, (char) 203, (char) 1) + serverHost + TextDecoder.decodeString("", (char) 180, (char) 3));
        } catch (UnknownHostException e) {
            LogHelper.Logger.logWarning(TAG, TextDecoder.decodeString("", (char) 182, (char) 4));
        }
    }
}
