/*
 * Bundles several unrelated callback implementations in one class: string joining helpers, a
 * service iterator over one default provider, an unpin handler that always throws, a list
 * converter, an animator forwarder, a failure forwarder, and a parser that turns serialized
 * AES-GCM-SIV key data into a key object. The parser checks the type URL, then the proto version,
 * then the key size, then the output prefix, and each failed check has its own exception.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.quavora.veryable.repositories.chat.ChatRepo$setupZendeskIndentifier$1;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class AesGcmSivKeyHelper implements Converter, MultiViewUpdateListener.a, KeyParsers.ParseFunction, FailureListener, MessageListView.b0, MessageListView.k {
   /**
    * Joins str, the decimal form of i, and str2; for example ("id=", 5, ";") gives "id=5;".
    */
   public static String concatWithInt(String str, int i, String str2) {
      StringBuilder sb = new StringBuilder(str);
      sb.append(i);
      sb.append(str2);
      return sb.toString();
   }

   public static String concat(String str, String str2) {
      return str + str2;
   }

   /**
    * Returns an iterator over a single DefaultServiceProvider; any throwable from building it is
    * rethrown as ServiceConfigurationError with the same message and cause.
    */
   public static Iterator serviceIterator() {
      try {
         return Arrays.asList(new DefaultServiceProvider()).iterator();
      } catch (Throwable th) {
         throw new ServiceConfigurationError(th.getMessage(), th);
      }
   }

   @Override // io.getstream.chat.android.ui.feature.messages.list.MessageListView.b0
   public final void a(Message message) {
      PropertyRef<Object>[] properties = MessageListView.O0;
      throw new IllegalStateException("onMessageUnpinHandler must be set.");
   }

   /**
    * A null list gives null and an empty list gives an empty ArrayList; a non-empty list never
    * returns, because the first element is cast to WorkSpec.Entry and then throw null raises a
    * NullPointerException.
    */
   @Override
   public Object apply(Object obj) {
      ArrayList arrayList;
      List list = (List) obj;
      if (list == null) {
         arrayList = null;
      } else {
         arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
         Iterator it = list.iterator();
         if (it.hasNext()) {
            ((WorkSpec.Entry) it.next()).getClass();
            throw null;
         }
      }
      return arrayList;
   }

   @Override // com.google.android.material.internal.MultiViewUpdateListener.a
   public final void f(ValueAnimator valueAnimator, View view) {
      MultiViewUpdateListener.b(valueAnimator, view);
   }

   @Override
   public final AbstractEncoder parse(SerializableKey key) throws GeneralSecurityException {
      SivParameters.Variant keyType;
      SerializedKeyData keyData = (SerializedKeyData) key;
      SerializerHandle handle = SivSerialization.handle;
      if (keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
         try {
            // Malformed bytes raise InvalidProtocolBufferException, which the catch below rewraps
            // as a GeneralSecurityException with a generic message.
            SivKeyProto proto = SivKeyProto.parseFrom(keyData.value, com.google.crypto.tink.shaded.protobuf.i.a());
            if (proto.getVersion() == 0) {
               int size = proto.getKeyValue().size();
               // TINK is the default and is kept only when the prefix ordinal is 3.
               keyType = SivParameters.Variant.TINK;
               if (size == 16 || size == 32) {
                  // Maps the prefix ordinal: 1 gives LEGACY, 2 and 4 give CRUNCHY, 3 keeps TINK,
                  // and any other ordinal, 0 included, throws with the prefix's wire number.
                  int ordinal = keyData.outputPrefixType.ordinal();
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3) {
                           if (ordinal == 4) {
                              keyType = SivParameters.Variant.CRUNCHY;
                           } else {
                              throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + keyData.outputPrefixType.getNumber());
                           }
                        }
                     } else {
                        keyType = SivParameters.Variant.CRUNCHY;
                     }
                  } else {
                     keyType = SivParameters.Variant.LEGACY;
                  }
                  SivParameters parameters = new SivParameters(size, keyType);
                  SecretBytes secretBytes = new SecretBytes(SerializationTemplate.copyOf(proto.getKeyValue().o()));
                  SivKey.Builder builder = new SivKey.Builder();
                  // The builder fields are cleared, then set: the secret bytes go into bytesHelper
                  // and the serialized id requirement goes into timeHelper.
                  builder.bytesHelper = null;
                  builder.timeHelper = null;
                  builder.parameters = parameters;
                  builder.bytesHelper = secretBytes;
                  builder.timeHelper = keyData.idRequirement;
                  return builder.build();
               } else {
                  // A 24-byte key, which plain AES accepts, still ends here because only 16 and 32
                  // pass the check.
                  throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
               }
            }
            throw new GeneralSecurityException("Only version 0 keys are accepted");
         } catch (InvalidProtocolBufferException unused) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
         }
      }
      // Reached only when the type URL differs from the AES-GCM-SIV key URL.
      throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
   }

   @Override
   public final void onFailure(Throwable th) {
      ChatRepo$setupZendeskIndentifier$1.checkThrowable(th);
   }
}
