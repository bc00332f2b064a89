/*
 * A lazily built singleton that maps int constant values to their field names, for lookup through
 * getName. At construction it scans the static fields of five request-related classes. It keeps
 * int fields whose names start with a decoded prefix. Field read failures are logged with a
 * decoded message. Both strings come from the private decode routine, which runs sixteen mixing
 * rounds per char pair through a cached reflective helper.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks3;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileEnablement.pushProvisioning.codec.IndexHolder;
import com.visa.mobileFoundation.dataProvider.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import unnamed.PendingRequest;
import unnamed.RequestCodes;
import unnamed.RequestParams;
import unnamed.RequestResults;
import unnamed.RequestStates;

public final class ConstantRegistry {
    /**
     * Created on first use inside the synchronized getInstance, so the fields are scanned at most
     * once.
     */
    private static ConstantRegistry instance;
    /**
     * The add keys are XORed with the long constant and cut to a char inside each round. The shift
     * keys are passed unchanged to the reflective helper.
     */
    private static char firstAddKey = '\u650e';
    private static char secondShiftKey = '\ua54f';
    private static char secondAddKey = '\u4517';
    private static char firstShiftKey = '\u1296';
    /**
     * Keyed by constant value. When two fields share a value, the later put wins, so the name from
     * the last registered class and field is kept.
     */
    private SparseArray<String> names = new SparseArray<>();

    private ConstantRegistry() {
        // The registration order decides which name survives when values collide across classes.
        register(PendingRequest.class);
        register(RequestCodes.class);
        register(RequestParams.class);
        register(RequestStates.class);
        register(RequestResults.class);
    }

    // Maps the values of the class's prefixed static int fields to their field names
    private void register(Class<? extends PendingRequest> type) {
        // This includes private fields but not inherited ones. The order of the returned fields is
        // not specified, so collisions within one class have no fixed winner.
        Field[] fields = type.getDeclaredFields();
        int len = fields.length;
        for (int i = 0; i < len; i++) {
            Field field = fields[i];
            String name = field.getName();
            int prefixLength = 6 - View.resolveSizeAndState(0, 0, 0);
            Object[] prefix = new Object[1];
            // The prefix is decoded again for every field, not once per class.
            decode("", prefixLength, prefix);
            if (name.startsWith(((String) prefix[0]).intern())) {
                // Only primitive int fields are read. Integer or other typed fields are skipped.
                if (field.getType() != int.class) {
                    continue;
                }
                try {
                    // Passing null works only for static fields. An instance field throws a
                    // NullPointerException and an inaccessible one an IllegalAccessException; both
                    // are caught and logged, not rethrown.
                    int value = field.getInt(null);
                    names.put(value, field.getName());
                } catch (Exception e) {
                    Logger logger = Logger.INSTANCE;
                    int messageLength = 10 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] message = new Object[1];
                    decode("", messageLength, message);
                    logger.log(((String) message[0]).intern() + e.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * Synchronizing on the class prevents two threads from each building a registry.
     */
    public static synchronized ConstantRegistry getInstance() {
        if (instance == null) {
            instance = new ConstantRegistry();
        }
        return instance;
    }

    // Decodes an encrypted string two chars at a time with sixteen TEA-style rounds
    private static void decode(String encoded, int length, Object[] out) {
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            IndexHolder position = new IndexHolder();
            // Input is read two chars at a time, so an odd-length string would index past the end
            // on its last pair.
            char[] decoded = new char[chars.length];
            position.index = 0;
            char[] pair = new char[2];
            while (position.index < chars.length) {
                int index = position.index;
                pair[0] = chars[index];
                pair[1] = chars[index + 1];
                // The sum falls by the same step after each of the sixteen rounds and feeds both
                // halves' mixing.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    char left = pair[0];
                    // Since + binds tighter than ^, this is (left + sum) ^ ((left << 4) + key).
                    // The key is the XOR result truncated to a char.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (firstAddKey ^ 0xa3efaf9162b3d07eL);
                    int shifted = left >>> 5;
                    char shiftKey = firstShiftKey;
                    Map<Integer, Object> methods;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) shiftKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        methods = ReflectionCache.methods;
                        Object method = methods.get(137625845);
                        if (method == null) {
                            Class<?> holder = (Class<?>) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                    (char) (View.MeasureSpec.getMode(0) + 11827), View.getDefaultSize(0, 0) + 49);
                            Class<?>[] types = new Class<?>[4];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            types[3] = intType;
                            method = holder.getMethod("", types);
                            methods.put(137625845, method);
                        }
                        // The helper combines the old right, the mixed value, the shifted left and
                        // the shift key into the new right char.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newRight;
                    char currentLeft = pair[0];
                    // The second half mixes the just-updated right char, so the two halves must be
                    // processed in this order.
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondAddKey ^ 0xa3efaf9162b3d07eL);
                    int shiftedRight = newRight >>> 5;
                    char rightShiftKey = secondShiftKey;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightShiftKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) currentLeft;
                        // This reuses the map from the first half. Under the same cache key the
                        // method is normally already present, and the lookup below runs only if it
                        // is not.
                        Object method = methods.get(137625845);
                        if (method == null) {
                            Class<?> holder = (Class<?>) ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                                    (char) (11827 - TextUtils.indexOf("", "", 0, 0)),
                                    AndroidCharacter.getMirror('0') + 1);
                            Class<?>[] types = new Class<?>[4];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            types[3] = intType;
                            method = holder.getMethod("", types);
                            methods.put(137625845, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;
                }
                int outIndex = position.index;
                // Each pair is written back at its own position, so the output has the same length
                // and layout as the input.
                decoded[outIndex] = pair[0];
                decoded[outIndex + 1] = pair[1];
                // Advances the pair index
                try {
                    Object[] args = {position, position};
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(1345780634);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int first = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char second = (char) (View.getDefaultSize(0, 0) + 11827);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class<?>) ReflectionCache.loadClass(first, second,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 50))
                                .getMethod("", Object.class, Object.class);
                        methods.put(1345780634, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars form the result; the rest of the decoded buffer is
            // dropped.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public String getName(int value) {
        // Returns null when no registered field has this value.
        return names.get(value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables from decode escape without a throws clause.
        throw (T) thrown;
    }
}
