/*
 * Maps each KeyType to its allowed KeyOperations: signing keys may sign and verify, while
 * encryption keys may encrypt, decrypt, wrap and unwrap. The map is built once at class load and
 * wrapped unmodifiable, and key types absent from it yield null from get.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class KeyUsageRules {
    public static final Map<KeyType, Set<KeyOperation>> keyUsages;

    static {
        Map<KeyType, Set<KeyOperation>> hashMap = new HashMap<>();
        hashMap.put(KeyType.SIGNING, new HashSet(Arrays.asList(new KeyOperation[]{KeyOperation.SIGN, KeyOperation.VERIFY})));
        hashMap.put(KeyType.ENCRYPTION, new HashSet(Arrays.asList(new KeyOperation[]{KeyOperation.ENCRYPT, KeyOperation.DECRYPT, KeyOperation.WRAP_KEY, KeyOperation.UNWRAP_KEY})));
        keyUsages = Collections.unmodifiableMap(hashMap);
    }
}
