/*
 * Models the rows of a transfer list as four final subclasses: a header, a loading spinner, a
 * payment row and an error row. Each kind answers getNewId. equals, hashCode and toString are
 * written out by hand, and nullable fields are compared with the Kotlin runtime's null-safe
 * areEqual. The mutable selected flag is the only state every kind shares.
 */
package unnamed;

import com.quavora.veryable.models.vault.transations.Payment;

/**
 * Each subclass compares only its own data fields. selected is mutable and is never part of
 * equals, hashCode or toString.
 */
public abstract class TransferListItem {

    /**
     * Public and non-final, so any holder of an item can flip it; it starts false.
     */
    public boolean selected;

    public static final class HeaderItem extends TransferListItem {

        public final Integer headerInt;

        public final String headerString;

        /**
         * newId and itemId always hold the same value; equals, hashCode and toString use newId,
         * while getNewId returns itemId.
         */
        public final int newId;

        public final int itemId;

        /**
         * flags is used only here and not stored, so headers built with different flags but the
         * same kept values are equal.
         */
        public HeaderItem(int newId, int flags, final Integer headerInt, final String headerString) {
            // Bit 1 of flags discards headerInt and bit 2 discards headerString, whatever was
            // passed; flags 3 leaves both null.
            final Integer keptHeaderInt = (flags & 1) != 0 ? null : headerInt;
            final String keptHeaderString = (flags & 2) != 0 ? null : headerString;

            this.headerInt = keptHeaderInt;
            this.headerString = keptHeaderString;
            this.newId = newId;
            // itemId always mirrors newId, so getNewId returns the constructor argument.
            this.itemId = newId;
        }

        @Override
        public final int getNewId() {
            return this.itemId;
        }
        
        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HeaderItem)) {
                return false;
            }
            final HeaderItem item = (HeaderItem)other;
            // areEqual treats two nulls as equal and otherwise calls equals, so headers with both
            // values discarded compare by newId alone.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.headerInt, item.headerInt) && kotlin.jvm.internal.Intrinsics.areEqual(this.headerString, item.headerString) && this.newId == item.newId;
        }

        @Override
        public final int hashCode() {
            final Integer header = this.headerInt;
            int headerHash = (header == null) ? 0 : header.hashCode();
            final String s = this.headerString;
            // Equals (headerHash * 31 + stringHash) * 31 + newId; with headerInt 1, no string and
            // newId 2 this is (31 + 0) * 31 + 2 = 963.
            return Integer.hashCode(this.newId) + (headerHash * 31 + ((s != null) ? s.hashCode() : 0)) * 31;
        }

        @Override
        public final String toString() {
            return "HeaderItem(headerInt=" + this.headerInt + ", headerString=" + this.headerString + ", newId=" + this.newId + ")";
        }
    }

    /**
     * Loading row carrying only an id; two spinners with the same newId are equal.
     */
    public static final class SpinKitLoadingItem extends TransferListItem {

        public final int newId;

        public final int itemId;

        public SpinKitLoadingItem(int newId) {
            this.newId = newId;
            this.itemId = newId;
        }

        @Override
        public final int getNewId() {
            return this.itemId;
        }

        @Override
        public final boolean equals(final Object other) {
            // Nested form of the usual test: the same instance, or a SpinKitLoadingItem with the
            // same newId, counts as equal.
            if (this != other) {
                if (!(other instanceof SpinKitLoadingItem)) {
                    return false;
                }
                if (this.newId != ((SpinKitLoadingItem)other).newId) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.newId);
        }

        @Override
        public final String toString() {
            return "SpinKitLoadingItem(newId=" + this.newId + ")";
        }
    }

    public static final class TransferItem extends TransferListItem {

        /**
         * itemId is fixed at construction from the payment id, so a later change to that id does
         * not change it.
         */
        public final Payment transfer;
        public final int itemId;

        public TransferItem(final Payment transfer) {
            this.transfer = transfer;
            // The payment id must parse as a decimal int; other text, or values outside int range,
            // throw NumberFormatException here.
            this.itemId = Integer.parseInt(this.transfer.getId());
        }

        @Override
        public final int getNewId() {
            return this.itemId;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransferItem)) {
                return false;
            }
            final TransferItem item = (TransferItem)other;
            // Identity depends only on the payment's own equals; itemId is derived from it and is
            // not compared.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.transfer, item.transfer);
        }

        @Override
        public final int hashCode() {
            // Consistent with equals, which also looks only at transfer. A null transfer never
            // gets here, because the constructor already dereferenced it.
            return this.transfer.hashCode();
        }

        @Override
        public final String toString() {
            return "TransferItem(transfer=" + this.transfer + ")";
        }
    }

    /**
     * Error row; like the spinner it carries only an id, and equality and hash use newId alone.
     */
    public static final class ErrorItem extends TransferListItem {
        public final int newId;
        public final int itemId;

        public ErrorItem(final int newId) {
            this.newId = newId;
            this.itemId = this.newId;
        }

        @Override
        public final int getNewId() {
            return this.itemId;
        }

        @Override
        public final boolean equals(final Object other) {
            // instanceof is false for null, so equals(null) returns false without a separate
            // check.
            return this == other || (other instanceof ErrorItem && this.newId == ((ErrorItem)other).newId);
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode(int) returns the value itself, so the hash is newId; for example, 7
            // for id 7.
            return Integer.hashCode(this.newId);
        }

        @Override
        public final String toString() {
            return "ErrorItem(newId=" + this.newId + ")";
        }
    }

    /**
     * Transfer items return the parsed payment id and other kinds the id given at construction, so
     * ids of different kinds can coincide.
     */
    public abstract int getNewId();
}
