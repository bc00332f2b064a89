/*
 * Sends a device authentication request through the inherited data provider.
 * postDeviceAuthentication starts from the default headers and may add one header carrying str. It
 * builds the endpoint from the base URL, the context path and a path wrapped around the configured
 * auth path, then form-encodes the request and posts it, expecting DeviceAuthenticationDetails
 * through the continuation. The header name, the path pieces and the media type all come from
 * decodeString, which maps keyChars through reflectively resolved methods whose names decodeChunk
 * builds from nameBytes. Resolved methods are kept in ClassResolver.methodCache under fixed
 * integer keys, so later calls skip the lookup. The static counters are shared by every instance
 * and thread.
 */
package com.visa.mobileEnablement.displayCard.auth;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.displayCard.crypto.IndexCursor;
import com.visa.mobileEnablement.displayCard.loader.ClassResolver;
import com.visa.mobileEnablement.dms.model.DeviceAuthenticationDetails;
import com.visa.mobileEnablement.dms.model.DeviceAuthenticationRequest;
import com.visa.mobileEnablement.service.BaseService;
import com.visa.mobileEnablement.service.BaseServiceKt;
import com.visa.mobileEnablement.service.EnvironmentConfiguration;
import com.visa.mobileEnablement.service.JsonUtil;
import com.visa.mobileFoundation.dataProvider.Content;
import com.visa.mobileFoundation.dataProvider.DataProvider;
import com.visa.mobileFoundation.dataProvider.DataProviderKt;
import com.visa.mobileFoundation.dataProvider.Endpoint;
import com.visa.mobileFoundation.dataProvider.Headers;
import com.visa.mobileFoundation.dataProvider.HttpConfiguration;
import com.visa.mobileFoundation.dataProvider.NetworkResult;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

import unnamed.Continuation;

public final class DeviceAuthService extends BaseService {

    /**
     * Byte source that decodeChunk walks to build method names for the reflective lookups.
     * initEncodedBytes fills it from the static initializer.
     */
    public static byte[] nameBytes = null;

    public static int nameSeed = 0;

    /**
     * decodeState and decodeSeed are only rewritten from each other modulo 128 inside
     * decodeString. No decoded output reads them, but because they are static, all calls share
     * them.
     */
    private static int decodeState;

    private static int decodeSeed;

    /**
     * flowState and flowSeed play the same role on the request path. Both
     * postDeviceAuthentication$default and postDeviceAuthentication read flowSeed to choose a
     * branch.
     */
    private static int flowState;

    private static int flowSeed;

    /**
     * Together with decodeFromChars, selects which input decodeString reads: bytes first, then
     * chars, else the int array. The static initializer sets both flags to true.
     */
    private static boolean decodeFromBytes;

    private static boolean decodeFromChars;

    /**
     * Passed to a reflectively resolved method. That method's int result is subtracted from every
     * decoded char as a shift.
     */
    private static int offsetKey;

    /**
     * Substitution table that is indexed by each adjusted input element. decodeString maps each of
     * its chars through another resolved method before using it.
     */
    private static char[] keyChars;

    static {
        // Runs first in class initialization, so nameBytes is in place before decodeChunk can be
        // reached.
        initEncodedBytes();
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        decodeFromBytes = true;
        decodeFromChars = true;
        offsetKey = -818025291;
        keyChars = new char[]{};
    }

    public DeviceAuthService(EnvironmentConfiguration environmentConfiguration, HttpConfiguration httpConfiguration) {
        super(environmentConfiguration, httpConfiguration);
    }

    /**
     * Default-argument bridge. When mask has bit value 2 set, str becomes null before delegating,
     * so postDeviceAuthentication adds no extra header. marker is never read.
     */
    public static Object postDeviceAuthentication$default(DeviceAuthService deviceAuthService, DeviceAuthenticationRequest deviceAuthenticationRequest, String str, Continuation continuation, int mask, Object marker) {
        int seed = flowSeed + 45;
        int state = seed % 128;
        flowState = state;
        if (seed % 2 != 0 || (mask & 2) != 0) {
            state += 3;
            flowSeed = state % 128;
            str = null;
        }
        return deviceAuthService.postDeviceAuthentication(deviceAuthenticationRequest, str, continuation);
    }

    // Decodes an obfuscated string from one of the three inputs into result[0].
    private static void decodeString(int offset, String charInput, int[] intInput, String byteInput, Object[] result) {
        try {
            decodeState = (decodeSeed + 7) % 128;
            byte[] inputBytes = byteInput != null ? byteInput.getBytes("") : null;
            char[] inputChars;
            if (charInput != null) {
                decodeSeed = (decodeState + 111) % 128;
                inputChars = charInput.toCharArray();
            } else {
                inputChars = null;
            }
            IndexCursor cursor = new IndexCursor();
            char[] table = keyChars;
            // With no table, decoding indexes keyChars directly without the per-char mapping.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    decodeState = (decodeSeed + 95) % 128;
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Map<Integer, Object> cache = ClassResolver.methodCache;
                        // The fixed key guards the class resolution and name building, so that
                        // work only runs while the cache lacks the entry.
                        Object method = cache.get(1206387600);
                        if (method == null) {
                            // The three arguments are arithmetic over platform calls. Together
                            // they select the class that holds the char-mapping method.
                            Class resolved = (Class) ClassResolver.resolveClass(1272 - Color.argb(0, 0, 0, 0),
                                    (char) TextUtils.getTrimmedLength(""), TextUtils.indexOf("", '0', 0, 0) + 48);
                            byte first = (byte) -1;
                            byte count = (byte) nameBytes.length;
                            Object[] name = new Object[1];
                            // count is 0, so decodeChunk yields a name of a single character.
                            decodeChunk(first, (byte) (first + 1), count, name);
                            method = resolved.getMethod((String) name[0], int.class);
                            cache.put(1206387600, method);
                        }
                        // The method is invoked statically, with a null receiver and one boxed int
                        // argument.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Reflection wraps failures from the invoked method, so rethrowing the
                        // cause surfaces the original exception. Lookup failures that carry no
                        // cause are thrown as they are.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    mapped[i] = charValue;
                }
                decodeState = (decodeSeed + 71) % 128;
                // From here on, table refers to the mapped copy, and keyChars keeps its own
                // contents.
                table = mapped;
            }
            int keyOffset = offsetKey;
            int shift;
            try {
                Object[] args = {keyOffset};
                Map<Integer, Object> cache = ClassResolver.methodCache;
                Object method = cache.get(1313072508);
                if (method == null) {
                    int classId = View.getDefaultSize(0, 0) + 441;
                    float maxVolume = AudioTrack.getMaxVolume();
                    float maxVolume1 = AudioTrack.getMaxVolume();
                    Class resolved = (Class) ClassResolver.resolveClass(classId,
                            (char) (2028 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 53);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeChunk(first, second, (byte) (second + 3), name);
                    method = resolved.getMethod((String) name[0], int.class);
                    cache.put(1313072508, method);
                }
                // This is the shift subtracted from every decoded char below.
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            if (decodeFromBytes) {
                // Assigning cursor.end sizes the output array and sets the loop bound in one step.
                char[] out = new char[cursor.end = inputBytes.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int end = cursor.end;
                    if (index < end) {
                        decodeState = (decodeSeed + 69) % 128;
                        end--;
                        // end is a local copy, so decrementing it leaves cursor.end intact.
                        // Example with three bytes: end becomes 2, so index 0 reads inputBytes[2],
                        // index 1 reads inputBytes[1] and index 2 reads inputBytes[0]. Each byte
                        // is raised by offset, looked up in table and lowered by shift.
                        out[index] = (char) (table[inputBytes[end - index] + offset] - shift);
                        try {
                            // Nothing here increments cursor.index, so the loop only ends once
                            // this call moves cursor.index up to cursor.end.
                            Object[] args = {cursor, cursor};
                            Map<Integer, Object> cache = ClassResolver.methodCache;
                            Object method = cache.get(1390514453);
                            if (method == null) {
                                int classId = 1548 - TextUtils.getOffsetAfter("", 0);
                                char classKey = (char) (1898 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class resolved = (Class) ClassResolver.resolveClass(classId, classKey,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 45);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeChunk(first, second, (byte) second, name);
                                method = resolved.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1390514453, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Loops back to re-read both cursor fields after the call changes
                            // them.
                            continue;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    result[0] = new String(out);
                    return;
                }
            }
            if (decodeFromChars) {
                // Same scheme as the byte branch, except that offset is subtracted from each char
                // instead of added.
                char[] out = new char[cursor.end = inputChars.length];
                cursor.index = 0;
                decodeSeed = (decodeState + 125) % 128;
                while (true) {
                    int index = cursor.index;
                    int end = cursor.end;
                    if (index < end) {
                        decodeState = (decodeSeed + 89) % 128;
                        end--;
                        out[index] = (char) (table[inputChars[end - index] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Map<Integer, Object> cache = ClassResolver.methodCache;
                            Object method = cache.get(1390514453);
                            if (method == null) {
                                // This uses the same cache key as the byte branch, so whichever
                                // branch runs first fills the entry for both.
                                Class resolved = (Class) ClassResolver.resolveClass(1548
                                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (1898 - Drawable.resolveOpacity(0, 0)),
                                        45 - ExpandableListView.getPackedPositionChild(0L));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeChunk(first, second, (byte) second, name);
                                method = resolved.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1390514453, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    result[0] = new String(out);
                    return;
                }
            }
            // The int-array fallback advances index locally instead of through a reflective call,
            // writing it back into cursor on each pass.
            int index = 0;
            char[] out = new char[cursor.end = intInput.length];
            while (true) {
                cursor.index = index;
                index = cursor.index;
                int end = cursor.end;
                if (index >= end) {
                    break;
                }
                end--;
                out[index] = (char) (table[intInput[end - index] - offset] - shift);
                index++;
            }
            result[0] = new String(out);
        } catch (Throwable thrown) {
            // rethrow itself throws, so this throw never completes. It only marks the end of the
            // method for Java's flow analysis.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns whatever dataProvider.post returns for this continuation-based call. The response is
     * typed as DeviceAuthenticationDetails through DeviceAuthDetailsType.
     */
    public final Object postDeviceAuthentication(DeviceAuthenticationRequest deviceAuthenticationRequest, String str, Continuation<? super NetworkResult<DeviceAuthenticationDetails>> continuation) {
        int i = flowSeed + 117;
        flowState = i % 128;
        if (i % 2 != 0) {
            getDefaultHeaders().newBuilder();
            throw null;
        }
        // Builds on the service's default headers. The extra header is added only when str is
        // non-null.
        Headers.Builder newBuilder = getDefaultHeaders().newBuilder();
        if (str != null) {
            float maxVolume = AudioTrack.getMaxVolume();
            int headerOffset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] headerName = new Object[1];
            // Decodes the header name from the byte input. The result is interned before use as
            // the key for str.
            decodeString(headerOffset, null, null, "", headerName);
            newBuilder.add(((String) headerName[0]).intern(), str);
            flowState = (flowSeed + 109) % 128;
        }
        String[] parts = new String[3];
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The offset comes from a platform call, and the same routine produces the path prefix.
        int prefixOffset = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] prefix = new Object[1];
        decodeString(prefixOffset, null, null, "", prefix);
        String pathPrefix = ((String) prefix[0]).intern();
        String apiAuthPath = getEnvironmentConfig().getApiAuthPath();
        int suffixOffset = KeyEvent.getDeadChar(0, 0) + 127;
        Object[] suffix = new Object[1];
        decodeString(suffixOffset, null, null, "", suffix);
        // No separator is added here. With an auth path of "x", the path is the decoded prefix,
        // then "x", then the decoded suffix.
        String path = pathPrefix + apiAuthPath + ((String) suffix[0]).intern();
        parts[0] = getEnvironmentConfig().getBaseUrl();
        parts[1] = getEnvironmentConfig().getContextPath();
        parts[2] = path;
        // buildEndpoint receives the base URL, the context path and the path, in that order.
        Endpoint buildEndpoint = BaseServiceKt.buildEndpoint(parts);
        DataProvider dataProvider = getDataProvider();
        Headers build = newBuilder.build();
        // The request is turned into a map by JsonUtil, then form-url-encoded to serve as the
        // body.
        String encodeFormUrl = DataProviderKt.encodeFormUrl(JsonUtil.INSTANCE.convertObjectToMap(deviceAuthenticationRequest));
        int typeOffset = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] contentType = new Object[1];
        decodeString(typeOffset, null, null,
                "",
                contentType);
        String mediaType = ((String) contentType[0]).intern();
        Content content = new Content(encodeFormUrl, mediaType);
        // Supplies the runtime generic type that the data provider uses for the response.
        Type type = new DeviceAuthDetailsType().getType();
        return dataProvider.post(buildEndpoint, build, content, type, continuation);
    }

    // Builds a reflective method name from nameBytes into result[0].
    private static void decodeChunk(short start, byte count, int base, Object[] result) {
        byte[] source = nameBytes;
        int position = start + 4;
        int value = 109 - base;
        int last = count * 4;
        byte[] out = new byte[last + 1];
        int i;
        if (source == null) {
            // With no source, the start offset is folded into the first byte instead.
            value = position + value;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            out[i] = (byte) value;
            if (i == last) {
                // With the hibyte argument 0, this constructor turns each byte into a char from 0
                // to 255.
                result[0] = new String(out, 0);
                return;
            }
            position++;
            i++;
            value += source[position];
        }
    }

    /**
     * Public, so another call resets nameBytes and nameSeed, and every later decodeChunk call
     * walks the new array.
     */
    public static void initEncodedBytes() {
        nameBytes = new byte[]{};
        nameSeed = 150;
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables leave
     * decodeString undeclared. The RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
