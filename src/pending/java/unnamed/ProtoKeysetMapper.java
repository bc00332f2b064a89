/*
 * Converts a KeysetSpec into a KeysetProto. It copies the key count, then for each KeySpec copies
 * the value string, status, output prefix and key id into a new Key message and appends that
 * message. The static block sets VERSION to 0 and looks up the UTF-8 charset without keeping it.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ProtoKeysetMapper {
    public static final int VERSION;

    static {
        VERSION = 0;
        Charset.forName("UTF-8");
    }

    public static KeysetProto convertKeyset(KeysetSpec spec) {
        com.google.crypto.tink.shaded.protobuf.n.a keysetBuilder = KeysetProto.newBuilder();
        int keyCount = spec.getKeyCount();
        // Every direct write into b_3 comes right after a call to e() on the same builder, and the
        // fields below follow the same pattern.
        keysetBuilder.e();
        KeysetProto.setKeyCount((KeysetProto) keysetBuilder.b_3, keyCount);
        for (KeysetSpec.KeySpec keySpec : spec.getKeys()) {
            com.google.crypto.tink.shaded.protobuf.n.a keyBuilder = KeysetProto.Key.newBuilder();
            String valueString = keySpec.getKeyData().getValue();
            keyBuilder.e();
            KeysetProto.Key.setValue((KeysetProto.Key) keyBuilder.b_3, valueString);
            KeyStatus keyStatus = keySpec.getStatus();
            keyBuilder.e();
            KeysetProto.Key.setStatus((KeysetProto.Key) keyBuilder.b_3, keyStatus);
            OutputPrefix outputPrefix = keySpec.getOutputPrefix();
            keyBuilder.e();
            KeysetProto.Key.setOutputPrefix((KeysetProto.Key) keyBuilder.b_3, outputPrefix);
            int keyId = keySpec.getKeyId();
            keyBuilder.e();
            KeysetProto.Key.setKeyId((KeysetProto.Key) keyBuilder.b_3, keyId);
            // Each key is finished with b() before it is added, so each KeySpec yields exactly one
            // Key, in the order the spec lists them.
            KeysetProto.Key key = (KeysetProto.Key) keyBuilder.b();
            keysetBuilder.e();
            KeysetProto.addKey((KeysetProto) keysetBuilder.b_3, key);
        }
        // An empty key list still yields a keyset that has the copied count and no keys.
        return (KeysetProto) keysetBuilder.b();
    }
}
