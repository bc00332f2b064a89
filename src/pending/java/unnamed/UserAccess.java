/*
 * Value object pairing a UserActionProcessor with a ConversationKitStorage. Equality, hashing and
 * toString are all based on both fields.
 */
package unnamed;

public final class UserAccess extends UserAccessBase {
    public final UserActionProcessor userProcessor;
    public final ConversationKitStorage conversationKitStorage;


    public UserAccess(final UserActionProcessor userProcessor,
                      final ConversationKitStorage conversationKitStorage) {
        // Only the storage is null-checked; a null processor passes construction, but hashCode
        // dereferences it and would then throw NullPointerException.
        Intrinsics.checkNotNullParameter(conversationKitStorage, "conversationKitStorage");
        this.userProcessor = userProcessor;
        this.conversationKitStorage = conversationKitStorage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAccess)) {
            return false;
        }
        UserAccess userAccess = (UserAccess) other;
        if (!Intrinsics.areEqual(this.userProcessor, userAccess.userProcessor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationKitStorage, userAccess.conversationKitStorage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: processor hash 2 and storage hash 5 give 2 * 31 + 5 = 67.
        int hash = this.userProcessor.hashCode() * 31;
        return this.conversationKitStorage.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "UserAccess(userProcessor=" + this.userProcessor + ", conversationKitStorage=" + this.conversationKitStorage + ")";
    }
}
