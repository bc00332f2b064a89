/*
 * Value holder for one support menu entry: a SupportType, a title and a description fixed at
 * construction, plus a mutable count that starts at 0. Equality, hashing and toString all use
 * these four fields, count included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MenuData {
    public final SupportType type;

    public final String title;

    public final String desc;

    /**
     * Mutable yet part of equals and hashCode, so changing it on an instance already stored in a
     * hash-based collection leaves that entry filed under its old hash.
     */
    public int count;


    public MenuData(SupportType type, String title, String desc) {
        super();
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.count = 0;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuData)) {
            return false;
        }
        MenuData menuData = (MenuData) other;
        if (this.type != menuData.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, menuData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, menuData.desc)) {
            return false;
        }
        if (this.count != menuData.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type is dereferenced directly, so a null type throws here, while title and desc are
        // folded in through HashHelper.combine with multiplier 31 and count is added last.
        int hash = this.type.hashCode() * 31;
        hash = HashHelper.INSTANCE.combine(this.title, hash, 31);
        hash = HashHelper.INSTANCE.combine(this.desc, hash, 31);
        return Integer.hashCode(this.count) + hash;
    }

    @Override
    public final String toString() {
        return "MenuData(type=" + this.type + ", title=" + this.title + ", desc=" + this.desc + ", count=" + this.count + ')';
    }
}
