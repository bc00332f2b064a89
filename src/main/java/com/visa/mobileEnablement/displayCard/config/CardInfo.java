/*
 * Immutable holder of four card text values, each set once in the constructor and exposed through
 * its own getter.
 */
package com.visa.mobileEnablement.displayCard.config;

import kotlin.jvm.internal.Intrinsics;

public final class CardInfo {
   
   private final String primary;
   
   private final String secondary;
   
   private final String tertiary;
   
   private final String quaternary;
   
   public final String getTertiary() {
      return this.tertiary;
   }

   public final String getSecondary() {
      return this.secondary;
   }

   public final String getPrimary() {
      return this.primary;
   }

   public CardInfo(String primary, String secondary, String tertiary, String quaternary) {
      // primary and secondary must be non-null, because Kotlin's checkNotNullParameter throws when
      // either is null.
      Intrinsics.checkNotNullParameter(primary, "");
      Intrinsics.checkNotNullParameter(secondary, "");
      this.primary = primary;
      this.secondary = secondary;
      // tertiary and quaternary are not checked and may be null.
      this.tertiary = tertiary;
      this.quaternary = quaternary;
   }

   public final String getQuaternary() {
      return quaternary;
   }
}
