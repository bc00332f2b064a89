package unnamed;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.util.Base64;
import android.view.View;

import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

/**
 * One class that implements several callback interfaces, with kind choosing the behavior where an
 * interface has more than one. accept passes a Throwable to one of four handlers. apply either
 * turns a cursor into transport contexts or reports whether the cursor has rows. parseKey turns a
 * serialized proto key into an HMAC key. The two message-list handlers throw
 * IllegalStateException, and the animator method passes straight to MultiViewUpdateListener.
 */
public final class MultiCallback implements EventStore.Callback2, MultiViewUpdateListener.a, ErrorCallbacks.Consumer, Notifiable, MessageListView.l, MessageListView.w {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override // ErrorCallbacks.Consumer
    public final void accept(Object obj) {
        Throwable e;
        switch (this.kind) {
            // Kinds 6, 7 and 8 each pick their own handler, and every other kind falls to the
            // default handler.
            case 6:
                e = (Throwable) obj;
                com.plaid.internal.j.a(e);
                break;
            case 7:
                e = (Throwable) obj;
                com.plaid.internal.r9.a(e);
                break;
            case 8:
                e = (Throwable) obj;
                com.plaid.internal.w.a(e);
                break;
            default:
                e = (Throwable) obj;
                com.plaid.internal.y1.a(e);
                break;
        }
    }

    @Override // EventStore.Callback2
    public final Object apply(Object obj) {
        switch (this.kind) {
            // For kind 0, each row's columns 1 to 3 are read as backend name, priority int and
            // Base64 extras; column 0 is not read.
            case 0:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // moveToNext walks on from the cursor's current position. An empty cursor yields
                // an empty list.
                while (cursor.moveToNext()) {
                    TransportContextImpl.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    // The stored int goes back through PriorityMapping.valueOf to rebuild the
                    // priority.
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null extras column stays null instead of becoming an empty array. Flag 0
                    // is Base64.DEFAULT.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            default:
                // Every kind other than 0 answers whether the cursor has any rows: a count of 3
                // gives true, and 0 gives false.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
        }
    }

    @Override
    public final void b(BaseKey key) {
        KProperty<Object>[] delegatedProperties = MessageListView.O0;
        // Throws with a message naming onSendGiphyHandler, and the key is never looked at.
        throw new IllegalStateException("onSendGiphyHandler must be set.");
    }

    @Override
    public final void c(Message message) {
        KProperty<Object>[] delegatedProperties = MessageListView.O0;
        // Throws with a message naming onMessagePinHandler, and the message is never looked at.
        throw new IllegalStateException("onMessagePinHandler must be set.");
    }

    @Override // com.google.android.material.internal.MultiViewUpdateListener.a
    public final void f(ValueAnimator valueAnimator, View view) {
        MultiViewUpdateListener.b(valueAnimator, view);
    }

    @Override // Notifiable
    public final BaseKey parseKey(SerializableKey serialization) throws GeneralSecurityException {
        ProtoKeySerialization protoKey = (ProtoKeySerialization) serialization;
        ProtoSerializer serializer = HmacProtoSerialization.SERIALIZER;
        // The type URL must match exactly. Any other key type is rejected with
        // IllegalArgumentException before the bytes are parsed.
        if (!protoKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            HmacKeyProto key = HmacKeyProto.parseFrom(protoKey.value, com.google.crypto.tink.shaded.protobuf.i.a());
            // Only version 0 is accepted. A key of version 1, for example, raises a
            // GeneralSecurityException that is outside the catch below and passes through
            // unchanged.
            if (key.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            HmacParameters.Builder parametersBuilder = new HmacParameters.Builder();
            // The builder fields start at null and NO_PREFIX, then are overwritten from the proto.
            parametersBuilder.keySizeBytes = null;
            parametersBuilder.tagSizeBytes = null;
            parametersBuilder.hashType = null;
            parametersBuilder.variant = HmacParameters.Variant.NO_PREFIX;
            // Key size comes from the real key bytes, so a 32-byte key value gives keySizeBytes
            // 32. Tag size and hash come from the stored params.
            parametersBuilder.keySizeBytes = key.getKeyValue().size();
            parametersBuilder.tagSizeBytes = key.getParams().getTagSize();
            parametersBuilder.hashType = HmacProtoSerialization.toHashType(key.getParams().getHash());
            // The variant follows the serialization's output prefix type, not any field of the
            // proto.
            parametersBuilder.variant = HmacProtoSerialization.toVariant(protoKey.outputPrefixType);
            HmacParameters parameters = parametersBuilder.build();
            HmacKey.Builder keyBuilder = new HmacKey.Builder();
            keyBuilder.keyBytes = null;
            keyBuilder.idRequirement = null;
            keyBuilder.parameters = parameters;
            byte[] keyValue = key.getKeyValue().toByteArray();
            keyBuilder.keyBytes = new SecretBytes(Bytes.copyFrom(keyValue));
            keyBuilder.idRequirement = protoKey.idRequirement;
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }
}
