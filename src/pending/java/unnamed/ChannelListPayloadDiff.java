/*
 * Records which of eight parts of a channel-list item changed, one boolean flag per part. It is an
 * immutable value holder. The constructor, equals, hashCode and toString all handle the flags in
 * the same order, from nameChanged to typingUsersChanged.
 */
package unnamed;

public final class ChannelListPayloadDiff {
    public final boolean avatarViewChanged;
    public final boolean extraDataChanged;
    public final boolean lastMessageChanged;
    public final boolean nameChanged;
    public final boolean readStateChanged;
    public final boolean typingUsersChanged;
    public final boolean unreadCountChanged;
    public final boolean usersChanged;

    /**
     * Parameters follow the order nameChanged, avatarViewChanged, usersChanged, and so on, which
     * differs from the alphabetical field order. Callers must pass the flags positionally in this
     * order, because swapping two booleans compiles without error.
     */
    public ChannelListPayloadDiff(boolean nameChanged, boolean avatarViewChanged, boolean usersChanged, boolean lastMessageChanged, boolean readStateChanged, boolean unreadCountChanged, boolean extraDataChanged, boolean typingUsersChanged) {
        this.nameChanged = nameChanged;
        this.avatarViewChanged = avatarViewChanged;
        this.usersChanged = usersChanged;
        this.lastMessageChanged = lastMessageChanged;
        this.readStateChanged = readStateChanged;
        this.unreadCountChanged = unreadCountChanged;
        this.extraDataChanged = extraDataChanged;
        this.typingUsersChanged = typingUsersChanged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null, so the cast below cannot fail.
        if (!(obj instanceof ChannelListPayloadDiff)) {
            return false;
        }
        ChannelListPayloadDiff channelListPayloadDiff = (ChannelListPayloadDiff) obj;
        // Two diffs are equal only when all eight flags match. Keep this list in step with
        // hashCode whenever a flag is added.
        return this.nameChanged == channelListPayloadDiff.nameChanged && this.avatarViewChanged == channelListPayloadDiff.avatarViewChanged && this.usersChanged == channelListPayloadDiff.usersChanged && this.lastMessageChanged == channelListPayloadDiff.lastMessageChanged && this.readStateChanged == channelListPayloadDiff.readStateChanged && this.unreadCountChanged == channelListPayloadDiff.unreadCountChanged && this.extraDataChanged == channelListPayloadDiff.extraDataChanged && this.typingUsersChanged == channelListPayloadDiff.typingUsersChanged;
    }

    @Override
    public final int hashCode() {
        // The nested calls fold the flags in constructor order, innermost first. Folding starts
        // from nameChanged's hash times 31, and typingUsersChanged's hash is added last without a
        // multiplier. Boolean.hashCode gives 1231 for true and 1237 for false, so a true
        // nameChanged seeds the chain with 1231 * 31 = 38161.
        return Boolean.hashCode(this.typingUsersChanged) + OperatorResultCallback.hashCombine(this.extraDataChanged, OperatorResultCallback.hashCombine(this.unreadCountChanged, OperatorResultCallback.hashCombine(this.readStateChanged, OperatorResultCallback.hashCombine(this.lastMessageChanged, OperatorResultCallback.hashCombine(this.usersChanged, OperatorResultCallback.hashCombine(this.avatarViewChanged, Boolean.hashCode(this.nameChanged) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The flags are printed in constructor order as name=value pairs.
        StringBuilder sb = new StringBuilder("ChannelListPayloadDiff(nameChanged=");
        sb.append(this.nameChanged);
        sb.append(", avatarViewChanged=");
        sb.append(this.avatarViewChanged);
        sb.append(", usersChanged=");
        sb.append(this.usersChanged);
        sb.append(", lastMessageChanged=");
        sb.append(this.lastMessageChanged);
        sb.append(", readStateChanged=");
        sb.append(this.readStateChanged);
        sb.append(", unreadCountChanged=");
        sb.append(this.unreadCountChanged);
        sb.append(", extraDataChanged=");
        sb.append(this.extraDataChanged);
        sb.append(", typingUsersChanged=");
        // The last flag and the closing parenthesis go to ErrorMessages.appendAndBuild, and its
        // result is the returned string.
        return ErrorMessages.appendAndBuild(sb, this.typingUsersChanged, ")");
    }
}
