/*
 * Defines session events as nested value classes. One is an authentication failure that carries
 * one Throwable. One is a field validation failure that carries a list of Throwables. One reports
 * a new unread message count. Each subclass compares, hashes and prints only its own payload, so
 * two events of the same kind with equal payloads count as equal.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SessionEvent {

   public static final class AuthenticationFailed extends SessionEvent {
      public final Throwable error;

      public AuthenticationFailed(Throwable error) {
         // A null error is rejected here, so equals, hashCode and toString can use the field
         // without null checks.
         Intrinsics.checkNotNullParameter(error, "error");
         this.error = error;
      }

      @Override
      public final boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof SessionEvent.AuthenticationFailed)) {
            return false;
         }
         SessionEvent.AuthenticationFailed other = (SessionEvent.AuthenticationFailed) o;
         // Throwable keeps identity equality, so two failures match only when they hold the same
         // error object, unless the error's class overrides equals.
         if (!Intrinsics.areEqual(error, other.error)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         return this.error.hashCode();
      }

      @Override
      public final String toString() {
         return "AuthenticationFailed(error=" + this.error + ")";
      }
   }

   public static final class FieldValidationFailed extends SessionEvent {
      public final List<Throwable> errors;

      public FieldValidationFailed(List<? extends Throwable> errors) {
         Intrinsics.checkNotNullParameter(errors, "errors");
         // The list is kept by reference. Later changes to the caller's list therefore show up in
         // equals, hashCode and toString.
         this.errors = (List<Throwable>) errors;
      }

      @Override
      public final boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof SessionEvent.FieldValidationFailed)) {
            return false;
         }
         SessionEvent.FieldValidationFailed other = (SessionEvent.FieldValidationFailed) o;
         // List equality compares elements in order, so the same errors in a different order make
         // the events unequal.
         if (!Intrinsics.areEqual(errors, other.errors)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         return this.errors.hashCode();
      }

      @Override
      public final String toString() {
         return StringBuilderObjects.appendAndClose(new StringBuilder("FieldValidationFailed(errors="), this.errors, ")");
      }
   }

   public static final class UnreadMessageCountChanged extends SessionEvent {
      public final int currentUnreadCount;

      public UnreadMessageCountChanged(int currentUnreadCount) {
         this.currentUnreadCount = currentUnreadCount;
      }

      @Override
      public final boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof SessionEvent.UnreadMessageCountChanged)) {
            return false;
         }
         SessionEvent.UnreadMessageCountChanged other = (SessionEvent.UnreadMessageCountChanged) o;
         // Counts compare by value, so two events with count 3 are equal even when they are
         // separate objects.
         return currentUnreadCount == other.currentUnreadCount;
      }

      @Override
      public final int hashCode() {
         // Integer.hashCode returns the int itself, so a count of 5 hashes to 5.
         return Integer.hashCode(this.currentUnreadCount);
      }

      @Override
      public final String toString() {
         return StringBuilderInts.appendAndClose(new StringBuilder("UnreadMessageCountChanged(currentUnreadCount="), this.currentUnreadCount, ")");
      }
   }
}
