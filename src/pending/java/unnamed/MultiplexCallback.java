/*
 * One class implementing several callback interfaces. The type given at construction is read only
 * by accept, so every other method behaves the same for any type.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.google.android.material.internal.MultiViewUpdateListener;
import com.plaid.internal.q6$a;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class MultiplexCallback implements ByteTransformers.Transformer, MultiViewUpdateListener.a, PrimitiveRegistry.PrimitiveConstructor, PlatformInfo.Extractor, ValueConsumer, MessageListView.d, MessageListView.b1 {
   // Selects which callback behaviour this instance provides
   public final int type;

   public MultiplexCallback(int type) {
      this.type = type;
   }

   @Override
   public final void accept(Object obj) {
      // Types 6 through 9 each route the Throwable to a separate handler; any other value,
      // including 0, goes to x9.a.
      switch(this.type) {
         case 6:
            com.plaid.internal.a0.a((Throwable)obj);
            return;
         case 7:
            com.plaid.internal.g0.a((Throwable)obj);
            return;
         case 8:
            q6$a.a((Throwable)obj);
            return;
         case 9:
            com.plaid.internal.v8.a((Throwable)obj);
            return;
         default:
            com.plaid.internal.x9.a((Throwable)obj);
            return;
      }
   }

   @Override
   public final Object apply(Object obj) {
      PrimitiveSet primitiveSet = (PrimitiveSet) obj;
      Serializer serializer = SerializerHolder2.SERIALIZER;
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      // An IOException here is caught and ignored, and whatever bytes were written before it are
      // returned.
      try {
         serializer.serialize((Object) primitiveSet, byteArrayOutputStream);
      } catch (IOException e) {
      }
      return byteArrayOutputStream.toByteArray();
   }

   @Override
   public final Object construct(AbstractEncoder primitiveFactory) throws GeneralSecurityException {
      HmacKey hmacKey = (HmacKey) primitiveFactory;
      // The engine is built from the key before the compatibility check, which throws
      // GeneralSecurityException when isCompatible reports false.
      HmacEngine hmacEngine = new HmacEngine(hmacKey);
      BoringCryptoConfig.BoringCryptoStatus available = null;
      if (!available.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
         throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
      }
      return hmacEngine;
   }

   @Override
   public final void c(Message message) {
      // Always throws IllegalStateException; a null message fails the parameter check first.
      Intrinsics.checkNotNullParameter(message, "it");
      throw new IllegalStateException("onStartThreadHandler must be set.");
   }

   @Override
   public final String extract(Context context) {
      // Checks run in the order tv, watch, auto, embedded and stop at the first match, so a device
      // reporting both television and watch features yields "tv". The embedded feature is queried
      // only on SDK 26 or later, and no match gives an empty string.
      return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
   }

   @Override
   public final void e(String str) {
      // Always throws IllegalStateException, whatever string is passed.
      throw new IllegalStateException("bottomEndRegionReachedHandler must be set.");
   }

   @Override
   public final void f(ValueAnimator valueAnimator, View view) {
      MultiViewUpdateListener.d(valueAnimator, view);
   }
}
