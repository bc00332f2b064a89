/*
 * Models a value that is exactly one of four string-holding variants: an email address, plain
 * text, a phone number or a URL. Each variant is a final nested class whose constructor rejects a
 * null string through Intrinsics. Its equals, hashCode and toString depend only on that one
 * string, so two instances of the same variant with equal strings behave the same as map keys or
 * set members. Instances of different variants never compare equal, even with identical strings,
 * because each equals first checks the exact variant type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members of its own, so the only way to reach a variant's string is to cast to that
 * nested class.
 */
public abstract class ContactInfo {

    public static final class Email extends ContactInfo {
        public final String emailAddress;

        public Email(String emailAddress) {
            // Rejecting null here is what lets hashCode below call hashCode on the field without a
            // null check.
            Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
            this.emailAddress = emailAddress;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // An instanceof test on the final nested class means a Phone or Url holding the same
            // text is never equal to an Email.
            if (!(obj instanceof Email)) {
                return false;
            }
            return Intrinsics.areEqual(this.emailAddress, ((Email) obj).emailAddress);
        }

        @Override
        public final int hashCode() {
            // Hashes the same single field that equals compares, which keeps equal Email values in
            // the same hash bucket.
            return this.emailAddress.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilders2.appendPair(new StringBuilder("Email(emailAddress="), this.emailAddress, ")");
        }
    }

    public static final class PlainText extends ContactInfo {
        public final String normalText;

        public PlainText(String normalText) {
            Intrinsics.checkNotNullParameter(normalText, "normalText");
            this.normalText = normalText;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlainText)) {
                return false;
            }
            return Intrinsics.areEqual(this.normalText, ((PlainText) obj).normalText);
        }

        @Override
        public final int hashCode() {
            return this.normalText.hashCode();
        }

        @Override
        public final String toString() {
            // The rendered text starts with the label None rather than PlainText, so searching
            // logs for PlainText will not find these values.
            return StringBuilders2.appendPair(new StringBuilder("None(normalText="), this.normalText, ")");
        }
    }

    public static final class Phone extends ContactInfo {
        public final String phoneNumber;

        public Phone(String phoneNumber) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Phone)) {
                return false;
            }
            return Intrinsics.areEqual(this.phoneNumber, ((Phone) obj).phoneNumber);
        }

        @Override
        public final int hashCode() {
            return this.phoneNumber.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilders2.appendPair(new StringBuilder("Phone(phoneNumber="), this.phoneNumber, ")");
        }
    }

    public static final class Url extends ContactInfo {
        public final String url;

        public Url(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Url)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, ((Url) obj).url);
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilders2.appendPair(new StringBuilder("Url(url="), this.url, ")");
        }
    }
}
