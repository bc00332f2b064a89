package io.branch.referral;

/** Stand-in for the Branch deep-link SDK (its link service can't be had here): an error of a session. */
public class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
