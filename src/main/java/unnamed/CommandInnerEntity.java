/*
 * Immutable command description made of five required non-null strings. Equality compares all five
 * strings. hashCode folds their hashes into a 31-based polynomial, and the constructor caches that
 * result in the public mutable hash field. toString names every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommandInnerEntity {
    public final String args;
    public final String channelType;
    public int hash;
    public final String name;
    public final String set;
    public final String description;

    public CommandInnerEntity(String name, String description, String args, String set, String channelType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        this.name = name;
        this.description = description;
        this.args = args;
        this.set = set;
        this.channelType = channelType;
        // Computed last, once all five fields are assigned, since hashCode dereferences each of
        // them. Because hash is public and mutable, it only matches hashCode() until something
        // writes to it.
        this.hash = hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommandInnerEntity)) {
            return false;
        }
        CommandInnerEntity commandInnerEntity = (CommandInnerEntity) other;
        // The constructor rejects nulls, so each areEqual here amounts to String.equals on the
        // pair.
        if (!Intrinsics.areEqual(this.name, commandInnerEntity.name) || !Intrinsics.areEqual(this.description, commandInnerEntity.description) || !Intrinsics.areEqual(this.args, commandInnerEntity.args) || !Intrinsics.areEqual(this.set, commandInnerEntity.set) || !Intrinsics.areEqual(this.channelType, commandInnerEntity.channelType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is (((name*31 + description)*31 + args)*31 + set)*31 + channelType, using each
        // string's hash. For example, if all five hashes are 1, this gives 32, then 993, then
        // 30784, then 954304, and finally 954305. Overflow wraps silently.
        return this.channelType.hashCode() + (((((((this.name.hashCode() * 31) + this.description.hashCode()) * 31) + this.args.hashCode()) * 31) + this.set.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "CommandInnerEntity(name=" + this.name + ", description=" + this.description + ", args=" + this.args + ", set=" + this.set + ", channelType=" + this.channelType + ")";
    }
}
