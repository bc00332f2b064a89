/*
 * Implements CardDataSource on top of a SecureMessageHandler, which holds the session lease, masks
 * and unmasks JSON, and configures request builders. The fetch methods serialize a payload, pass
 * it through the handler and wrap it in a request model for a Content body. buildUrl turns request
 * parts into an authorization header through AuthenticatedMessage.Builder. glueWords produces the
 * log prefix and header scheme strings from static tables, calling helper methods found by
 * reflection whose names come from glueBytes. Static counters shared by all instances are stepped
 * modulo 128 on most calls.
 */
package com.visa.mobileEnablement.dms.security;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.displayCard.crypto.CharRange;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;
import com.visa.mobileEnablement.displayCard.provider.CardDataSource;
import com.visa.mobileEnablement.displayCard.session.KeyBundle;
import com.visa.mobileEnablement.displayCard.provider.Lease;
import com.visa.mobileEnablement.dms.model.AuthenticatedMessage;
import com.visa.mobileEnablement.dms.model.BaseEncARMDataModel;
import com.visa.mobileEnablement.dms.model.BaseEncDataModel;
import com.visa.mobileEnablement.dms.model.BaseRequestModel;
import com.visa.mobileEnablement.service.JsonUtil;
import com.visa.mobileFoundation.dataProvider.Content;
import com.visa.mobileFoundation.dataProvider.Logger;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

import unnamed.Intrinsics;

public final class MessageEncoder implements CardDataSource {
    
    /**
     * Each method name built by glueBytes is a running sum over consecutive entries of this table.
     * initTables sets it, and the static block calls initTables first.
     */
    public static byte[] nameTable;
    public static int nameSeed;
    private static short[] shortTable;
    /**
     * cursorA and cursorB are a counter pair. glueWords sets cursorB, and in one loop cursorA,
     * from the other plus a constant modulo 128, and some of its branches depend on the parity of
     * that sum.
     */
    private static int cursorB;
    private static int cursorA;
    /**
     * The public methods use this pair the same way. For example, getSettings with pathCounter 30
     * stores (30 + 107) % 128 = 9 in pathCounterAlt.
     */
    private static int pathCounter;
    private static int pathCounterAlt;
    /**
     * These three values are fixed when the class loads; glueWords passes them to its helpers or
     * mixes them into table indexes.
     */
    private static int rotation;
    private static int shiftBank;
    private static int modeSecondary;
    private static byte[] byteTable;
    private final KeyBundle sessionProvider;
    /**
     * All session storage, masking, unmasking and builder configuration in this class go through
     * this handler.
     */
    private final SecureMessageHandler jsonHelper;

    static {
        // initTables must run first so that nameTable exists before anything can reach glueBytes.
        MessageEncoder.initTables();
        cursorB = 0;
        cursorA = 1;
        pathCounter = 0;
        pathCounterAlt = 1;
        rotation = -1298840583;
        shiftBank = 2048473568;
        modeSecondary = 766135179;
        byteTable = new byte[]{};
    }

    public MessageEncoder(KeyBundle keyBundle, SecureMessageHandler handler) {
        Intrinsics.checkNotNullParameter(keyBundle, "");
        Intrinsics.checkNotNullParameter(handler, "");
        this.sessionProvider = keyBundle;
        this.jsonHelper = handler;
    }

    // Decodes an obfuscated string into result[0], resolving helper methods reflectively.
    private static void glueWords(int seed, short shift, int offset, byte mask, int seedKey, Object[] result) {
        try {
            CharRange charRange = new CharRange();
            StringBuilder stringBuilder = new StringBuilder();
            int rotationValue = rotation;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = rotationValue;
                args[0] = seed;
                // Each helper Method is looked up once, on the class returned by
                // PayloadLoader.invokeEngine and under a name built by glueBytes. It is then
                // cached in PayloadLoader.methodCache under a fixed integer key. This key is also
                // used by the second lookup below for the same name and parameter types, so
                // whichever runs first fills it.
                Map<Integer, Object> methodCache = PayloadLoader.methodCache;
                Object method = methodCache.get(-436525179);
                if (method == null) {
                    Class<?> owner = (Class<?>) PayloadLoader.invokeEngine((byte) KeyEvent.getModifierMetaStateMask()
                            + 549, (char) Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 54);
                    byte first = (byte) (nameTable[3] - 1);
                    byte second = first;
                    Object[] name = new Object[1];
                    MessageEncoder.glueBytes(first, second, second, name);
                    String methodName = (String) name[0];
                    Class<?>[] parameterTypes = new Class<?>[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = owner.getMethod(methodName, parameterTypes);
                    methodCache.put(-436525179, method);
                }
                // The helper's boxed Integer result is unboxed and taken as the number of
                // characters to produce.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                // Method.invoke wraps exceptions thrown by the helper in
                // InvocationTargetException. Rethrowing getCause() lets the helper's own exception
                // propagate, falling back to the wrapper when there is no cause.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            int tableMode;
            // Only a length of -1 can select table mode, and then only when cursorA + 87 is even.
            // For example, cursorA 1 gives 88, which is even, so mode 1 is chosen and cursorB
            // becomes 88.
            if (length == -1) {
                int step = cursorA + 87;
                cursorB = step % 128;
                if (step % 2 == 0) {
                    tableMode = 1;
                } else {
                    tableMode = 0;
                }
            } else {
                tableMode = 0;
            }
            if (tableMode == 1) {
                byte[] table = byteTable;
                if (table != null) {
                    int step = cursorA + 25;
                    cursorB = step % 128;
                    int tableLength;
                    byte[] decoded;
                    if (step % 2 != 0) {
                        tableLength = table.length;
                        decoded = new byte[tableLength];
                    } else {
                        tableLength = table.length;
                        decoded = new byte[tableLength];
                    }
                    // Each byte goes through a reflective int-to-Byte helper into a fresh array,
                    // so byteTable itself is left unchanged.
                    for (int index = 0; index < tableLength; index++) {
                        byte value = table[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Map<Integer, Object> methodCache = PayloadLoader.methodCache;
                            Object method = methodCache.get(-447902096);
                            if (method == null) {
                                Class<?> owner = (Class<?>) PayloadLoader.invokeEngine((android.os.Process.myPid()
                                        >> 22) + 1594, (char) (TextUtils.indexOf("", "") + 7039),
                                        View.MeasureSpec.getMode(0) + 47);
                                byte first = (byte) (nameTable[3] - 1);
                                byte second = first;
                                Object[] name = new Object[1];
                                MessageEncoder.glueBytes(first, second, (byte) (second + 3), name);
                                method = owner.getMethod((String) name[0], int.class);
                                methodCache.put(-447902096, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        decoded[index] = byteValue;
                    }
                    table = decoded;
                }
                if (table != null) {
                    byte[] source = byteTable;
                    int shiftValue = shiftBank;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = shiftValue;
                        args[0] = offset;
                        Map<Integer, Object> methodCache = PayloadLoader.methodCache;
                        Object method = methodCache.get(-436525179);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> owner = (Class<?>) PayloadLoader.invokeEngine(548
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16), 54 - TextUtils.indexOf("", "", 0));
                            byte first = (byte) (nameTable[3] - 1);
                            byte second = first;
                            Object[] name = new Object[1];
                            MessageEncoder.glueBytes(first, second, second, name);
                            String methodName = (String) name[0];
                            Class<?>[] parameterTypes = new Class<?>[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            methodCache.put(-436525179, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // In table mode the length is recomputed from the byte at the helper-supplied
                    // position. The XOR with the long constant and the casts keep only low bits,
                    // so the sum is truncated to a signed byte.
                    length = (byte) ((byte) (int) (source[position] ^ 0xb0ad3b55b29543fcL)
                            + (int) (rotation ^ 0xb0ad3b55b29543fcL));
                } else {
                    // When there is no byte table, the length is read from shortTable instead and
                    // truncated to a short.
                    length = (short) ((short) (int) (shortTable[offset + (int) (shiftBank ^ 0xb0ad3b55b29543fcL)]
                            ^ 0xb0ad3b55b29543fcL) + (int) (rotation ^ 0xb0ad3b55b29543fcL));
                }
            }
            // A length of zero or less skips all character generation, and result[0] becomes the
            // empty string.
            if (length > 0) {
                // start is the index of the first encoded entry. The loop below reads downward
                // from it through key--, so entries are consumed in reverse order; table mode
                // shifts the start up by one.
                int start = offset + length - 2 + (int) (shiftBank ^ 0xb0ad3b55b29543fcL);
                int adjust;
                if (tableMode != 0) {
                    cursorB = (cursorA + 97) % 128;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                charRange.key = start + adjust;
                int modeValue = modeSecondary;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = stringBuilder;
                    args[2] = modeValue;
                    args[1] = seedKey;
                    args[0] = charRange;
                    Map<Integer, Object> methodCache = PayloadLoader.methodCache;
                    Object method = methodCache.get(-1999458868);
                    if (method == null) {
                        Class<?> owner = (Class<?>) PayloadLoader.invokeEngine(2111
                                - Drawable.resolveOpacity(0, 0), (char) (android.os.Process.getGidForName("") + 1),
                                AndroidCharacter.getMirror('0') - 1);
                        byte first = (byte) (nameTable[3] - 1);
                        byte second = first;
                        Object[] name = new Object[1];
                        MessageEncoder.glueBytes(first, second, (byte) (second + 2), name);
                        String methodName = (String) name[0];
                        Class<?>[] parameterTypes = new Class<?>[4];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        parameterTypes[3] = Object.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        methodCache.put(-1999458868, method);
                    }
                    // The first character comes from this helper. It receives the CharRange,
                    // seedKey, modeSecondary and the builder, and its return value is cast to
                    // StringBuilder before charRange.current is appended to it.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                ((StringBuilder) appended).append(charRange.current);
                // Every later character is encoded as an offset from the one before it, so
                // previous has to carry each emitted character forward.
                charRange.previous = charRange.current;
                byte[] table = byteTable;
                if (table != null) {
                    int step = cursorA + 119;
                    cursorB = step % 128;
                    int tableLength;
                    byte[] decoded;
                    int index;
                    if (step % 2 != 0) {
                        tableLength = table.length;
                        decoded = new byte[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        decoded = new byte[tableLength];
                        index = 0;
                    }
                    // When the sum is odd, copying starts at index 1 and decoded[0] stays zero.
                    for (; index < tableLength; index++) {
                        decoded[index] = (byte) (int) (table[index] ^ 0xb0ad3b55b29543fcL);
                    }
                    table = decoded;
                }
                int useTable = table != null ? 1 : 0;
                charRange.position = 1;
                // position starts at 1 because the first character was produced above, so the loop
                // adds length - 1 more. For example, length 3 runs for positions 1 and 2.
                while (charRange.position < length) {
                    if (useTable != 0) {
                        cursorA = (cursorB + 43) % 128;
                        byte encoded = (byte) (int) (byteTable[charRange.key--] ^ 0xb0ad3b55b29543fcL);
                        // Each character is previous plus ((entry + shift) ^ mask), with the sum
                        // truncated before the XOR. For example, previous 65 with an entry of 2,
                        // shift 0 and mask 0 gives 67.
                        charRange.current = (char) (charRange.previous + ((byte) (encoded + shift) ^ mask));
                    } else {
                        short encoded = (short) (int) (shortTable[charRange.key--] ^ 0xb0ad3b55b29543fcL);
                        charRange.current = (char) (charRange.previous + ((short) (encoded + shift) ^ mask));
                    }
                    stringBuilder.append(charRange.current);
                    charRange.previous = charRange.current;
                    charRange.position++;
                }
            }
            // This runs even when length is zero or less, so unless an exception escapes, callers
            // find a String in result[0].
            result[0] = stringBuilder.toString();
        } catch (Throwable undeclared) {
            throw MessageEncoder.rethrow(undeclared);
        }
    }

    /**
     * The method is public, so calling it after class load replaces the table glueBytes reads.
     */
    public static void initTables() {
        nameTable = new byte[]{};
        nameSeed = 66;
    }

    // Builds a method name from nameTable into result[0].
    private static void glueBytes(byte count, short start, byte base, Object[] result) {
        int length = count * 2 + 1;
        int value = 68 - base;
        byte[] table = nameTable;
        int position = 3 - start * 4;
        byte[] out = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            value = position + length;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            position++;
            if (next == length) {
                // The hibyte constructor maps each byte b to the char (0 << 8) | (b & 0xFF), so
                // bytes 0 to 255 become chars of the same code without any charset.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[position];
            index = next;
            value = delta + value;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown unchanged
     * without being declared. The return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public Lease getSettings() {
        Lease lease = this.jsonHelper.getSession();
        Logger logger = Logger.INSTANCE;
        int seed = -6 - (ViewConfiguration.getEdgeSlop() >> 16);
        short shift = (short) (-96 - TextUtils.getOffsetBefore("", 0));
        int offset = Gravity.getAbsoluteGravity(0, 0) + 930317796;
        byte mask = (byte) Gravity.getAbsoluteGravity(0, 0);
        int seedKey = 1623259133 - AndroidCharacter.getMirror('0');
        Object[] objectArray = new Object[1];
        MessageEncoder.glueWords(seed, shift, offset, mask, seedKey, objectArray);
        String string = (String)objectArray[0];
        logger.log(string.intern() + lease);
        pathCounterAlt = (pathCounter + 107) % 128;
        return lease;
    }

    @Override
    public Content fetchPreview(Object payload) {
        Intrinsics.checkNotNullParameter(payload, "");
        SecureMessageHandler secureMessageHandler = this.jsonHelper;
        JsonUtil jsonUtil = JsonUtil.INSTANCE;
        String masked = secureMessageHandler.mask(jsonUtil.convertObjectToJson(payload));
        BaseEncDataModel baseEncDataModel = new BaseEncDataModel(masked);
        Content content = new Content(jsonUtil.convertObjectToJson(baseEncDataModel), null, 2, null);
        pathCounterAlt = (pathCounter + 73) % 128;
        return content;
    }

    @Override
    public String getToken() {
        Lease lease = this.jsonHelper.getSession();
        if (lease != null) {
            pathCounterAlt = (pathCounter + 45) % 128;
            String name = lease.getName();
            return name;
        }
        int step = pathCounter + 51;
        pathCounterAlt = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public long getTimestamp() {
        int step = pathCounter + 113;
        pathCounterAlt = step % 128;
        if (step % 2 == 0) {
            this.jsonHelper.getSession();
            throw null;
        }
        Lease lease = this.jsonHelper.getSession();
        if (lease != null) {
            int next = pathCounterAlt + 103;
            pathCounter = next % 128;
            if (next % 2 != 0) {
                lease.getTtlMillis();
                throw null;
            }
            long ttl = lease.getTtlMillis();
            return ttl;
        }
        long ttl = 0L;
        return ttl;
    }

    @Override
    public String buildUrl(String requestMethod, String requestUrl, String requestQueryUrl, String requestBody, String accessToken) {
        int step = pathCounterAlt + 53;
        pathCounter = step % 128;
        if (step % 2 == 0) {
            Intrinsics.checkNotNullParameter(requestMethod, "");
            Intrinsics.checkNotNullParameter(requestUrl, "");
            Intrinsics.checkNotNullParameter(requestQueryUrl, "");
            AuthenticatedMessage.Builder builder = this.createMessageBuilder(requestMethod, requestUrl, requestQueryUrl, requestBody, accessToken);
            String header = builder.toAuthorizationHeader();
            return header;
        }
        Intrinsics.checkNotNullParameter(requestMethod, "");
        Intrinsics.checkNotNullParameter(requestUrl, "");
        Intrinsics.checkNotNullParameter(requestQueryUrl, "");
        this.createMessageBuilder(requestMethod, requestUrl, requestQueryUrl, requestBody, accessToken).toAuthorizationHeader();
        throw null;
    }

    public final AuthenticatedMessage.Builder createMessageBuilder(String requestMethod, String requestUrl, String requestQueryUrl, String requestBody, String accessToken) {
        Intrinsics.checkNotNullParameter(requestMethod, "");
        Intrinsics.checkNotNullParameter(requestUrl, "");
        Intrinsics.checkNotNullParameter(requestQueryUrl, "");
        // The request fields are set before the scheme and before the handler's applyTo, so
        // applyTo sees and can extend a builder that already carries them.
        AuthenticatedMessage.Builder builder = new AuthenticatedMessage.Builder().setRequestMethod(requestMethod).setRequestUrl(requestUrl).setRequestQueryUrl(requestQueryUrl).setRequestBody(requestBody);
        int seed = Color.green(0) - 6;
        short shift = (short) (30 - (android.os.Process.myPid() >> 22));
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 930317826;
        float length = PointF.length(0.0F, 0.0F);
        byte mask = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int seedKey = 1623259097 - View.MeasureSpec.getMode(0);
        Object[] objectArray = new Object[1];
        MessageEncoder.glueWords(seed, shift, offset, mask, seedKey, objectArray);
        // The scheme comes from glueWords and is interned, so repeated calls share one String
        // instance.
        String scheme = (String)objectArray[0];
        AuthenticatedMessage.Builder schemeBuilder = builder.setScheme(scheme.intern());
        this.jsonHelper.applyTo(schemeBuilder);
        // The access token is added last and only when non-null, so a null token leaves the
        // builder without one.
        if (accessToken != null) {
            pathCounter = (pathCounterAlt + 23) % 128;
            schemeBuilder.setAccessToken(accessToken);
            pathCounter = (pathCounterAlt + 11) % 128;
        }
        return schemeBuilder;
    }

    @Override
    public void setSettings(Lease lease) {
        pathCounter = (pathCounterAlt + 57) % 128;
        this.jsonHelper.setSession(lease);
        int step = pathCounter + 71;
        pathCounterAlt = step % 128;
        if (step % 2 == 0) {
            int quotient = 29 / 0;
        }
    }

    @Override
    public Content fetchContent(Object payload) {
        Intrinsics.checkNotNullParameter(payload, "");
        SecureMessageHandler secureMessageHandler = this.jsonHelper;
        JsonUtil jsonUtil = JsonUtil.INSTANCE;
        String masked = secureMessageHandler.mask(jsonUtil.convertObjectToJson(payload));
        BaseRequestModel baseRequestModel = new BaseRequestModel(masked);
        Content content = new Content(jsonUtil.convertObjectToJson(baseRequestModel), null, 2, null);
        pathCounterAlt = (pathCounter + 89) % 128;
        return content;
    }

    @Override
    public Content fetchDetails(Object payload) {
        Intrinsics.checkNotNullParameter(payload, "");
        SecureMessageHandler secureMessageHandler = this.jsonHelper;
        JsonUtil jsonUtil = JsonUtil.INSTANCE;
        String unmasked = secureMessageHandler.unmask(jsonUtil.convertObjectToJson(payload));
        BaseEncARMDataModel baseEncARMDataModel = new BaseEncARMDataModel(unmasked);
        Content content = new Content(jsonUtil.convertObjectToJson(baseEncARMDataModel), null, 2, null);
        pathCounterAlt = (pathCounter + 93) % 128;
        return content;
    }

    @Override
    public String serialize(Object payload) {
        pathCounter = (pathCounterAlt + 9) % 128;
        Intrinsics.checkNotNullParameter(payload, "");
        SecureMessageHandler secureMessageHandler = this.jsonHelper;
        JsonUtil jsonUtil = JsonUtil.INSTANCE;
        String unmasked = secureMessageHandler.unmask(jsonUtil.convertObjectToJson(payload));
        pathCounterAlt = (pathCounter + 85) % 128;
        return unmasked;
    }

    @Override
    public <T> T readJson(String json, Type type) {
        int step = pathCounterAlt + 97;
        pathCounter = step % 128;
        if (step % 2 == 0) {
            Intrinsics.checkNotNullParameter(json, "");
            Intrinsics.checkNotNullParameter(type, "");
            SecureMessageHandler secureMessageHandler = this.jsonHelper;
            String wrapped = secureMessageHandler.wrapValue(json);
            Object value = JsonUtil.INSTANCE.convertJsonToObject(wrapped, type);
            int next = pathCounterAlt + 85;
            pathCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return (T)value;
        }
        Intrinsics.checkNotNullParameter(json, "");
        Intrinsics.checkNotNullParameter(type, "");
        String wrapped = this.jsonHelper.wrapValue(json);
        JsonUtil.INSTANCE.convertJsonToObject(wrapped, type);
        throw null;
    }
}
