/*
 * Identifies a started profiling run by its session id; the nested Result pairs that id with the
 * final status.
 */
package com.dalsalio.TrustDefender.RL;

/**
 * A profiling run that has been started; its Result is what the end notifier gets.
 */
public final class TMXProfilingHandle {
    private final String sessionID;

    /**
     * Package-private: only profile creates handles, right after it queues the run.
     */
    TMXProfilingHandle(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    /**
     * Immutable; the session id is null when the run's options carried none.
     */
    public static final class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        public Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
