/*
 * Sends in-app analytics events for push-provisioning screens through one shared IMepAnalytics
 * tracker. initialize builds that tracker from MepAnalyticsGateway, sets two user properties on
 * it, one of them from getEnvironmentTag, and only then stores it in the static analytics field.
 * Each track method then builds an ordered property map from its arguments plus a timestamp from
 * formatTimestamp, and pushes one MepAnalyticsEvent. Every key, category, action and format string
 * is produced at run time by decodeKeyed or decodeCached, which depend on the static keys set by
 * initKeys. All state is static and shared by every caller of the single instance.
 */
package com.visa.mobileEnablement.pushProvisioning.analytics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.mepAnalytics.IMepAnalytics;
import com.visa.mobileEnablement.mepAnalytics.MepAnalyticsEvent;
import com.visa.mobileEnablement.mepAnalytics.MepAnalyticsGateway;
import com.visa.mobileEnablement.pushProvisioning.codec.IndexHolder;
import com.visa.mobileEnablement.pushProvisioning.codec.Permutation;
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileFoundation.dataProvider.Logger;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import unnamed.NullChecks;
import unnamed.StringBuilders;

public final class MepAnalyticsReporter {
    /**
     * Index counters written only inside the two decoders, always kept in 0..127 by the modulo.
     */
    private static int rotA;
    private static int rotB = 1;
    /**
     * Null until initialize completes; every track method reads it once into a local and sends
     * nothing while it is still null.
     */
    private static IMepAnalytics analytics;
    /**
     * Round keys for decodeKeyed, assigned only by initKeys; keyJ is the seed for decodeCached, so
     * all of them must be set before any decoding runs.
     */
    private static char keyB;
    private static char keyD;
    private static char keyE;
    // Counters advanced on each call; their parity selects the branches below.
    private static int turnA = 1;
    private static char keyI;
    private static long keyJ;
    /**
     * Sole instance, since the constructor is private; the track methods also call formatTimestamp
     * through it.
     */
    public static final MepAnalyticsReporter instance;
    private static int turnB;

    static {
        // Runs after the field initializers (turnA = 1, rotB = 1) and before instance is built, so
        // the keys are in place before any method can decode a string.
        initKeys();
        instance = new MepAnalyticsReporter();
        // With turnA = 1 at this point, turnB starts at (1 + 71) % 128 = 72.
        turnB = (turnA + 71) % 128;
    }

    /**
     * Writes fixed values, so calling it again just resets the keys to what the static block set.
     */
    public static void initKeys() {
        keyB = '\u9d0e';
        keyE = '\u4b15';
        keyI = '\u23ad';
        keyD = '\u8ddc';
        keyJ = -8684484850074740730L;
    }

    /**
     * Decodes input two chars at a time through sixteen mixing rounds per pair, writes each
     * finished pair back at the pair's start index, and stores the first key chars as a String in
     * result[0]. The answer comes back through the array rather than a return value.
     */
    private static void decodeKeyed(String input, int key, Object[] result) {
        try {
            Object source;
            if (input != null) {
                rotB = (rotA + 93) % 128;
                source = input.toCharArray();
            } else {
                source = input;
            }
            // A null input reaches data.length below as a null array.
            char[] data = (char[]) source;
            IndexHolder holder = new IndexHolder();
            // Output buffer is as long as the input; key later sets how many leading chars become
            // the result.
            char[] resultChars = new char[data.length];
            holder.value = 0;
            char[] block = new char[2];
            while (true) {
                int index = holder.value;
                if (index < data.length) {
                    block[0] = data[index];
                    index++;
                    // Reads the char after the pair's start index, so each start index must have a
                    // following char in data.
                    block[1] = data[index];
                    rotB = (rotA + 11) % 128;
                    // Round constant: 58224 in round 0, 17721 in round 1, -22782 in round 2,
                    // dropping by 40503 each round with no wrap to 16 bits.
                    int sum = 58224;
                    // Sixteen rounds over each pair of chars, each half mixed by a reflectively resolved helper.
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        char left = block[0];
                        // Java gives + higher precedence than ^, so this is (left + sum) ^ ((left
                        // << 4) + key), with key the low 16 bits of keyE XOR the long constant.
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyE ^ 0xa3efaf9162b3d07eL);
                        int shiftedLeft = left >>> 5;
                        char roundKeyI = keyI;
                        Map<Integer, Object> cache;
                        char decodedRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKeyI;
                            args[2] = shiftedLeft;
                            args[1] = mixedLeft;
                            args[0] = (int) right;
                            cache = ReflectionCache.cache;
                            // The resolved Method is cached under a fixed int key, so reflection
                            // runs only on the first pair of the first call.
                            Object method = cache.get(137625845);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // The platform calls only produce small fixed arguments: a max
                                // volume of 1.0 gives 1 - 1 = 0, and lastIndexOf on an empty
                                // string is -1, so the last argument is 50 - 1 = 49.
                                Class helper = (Class) ReflectionCache.resolveClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 11827),
                                        TextUtils.lastIndexOf("", '0', 0) + 50);
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = helper.getMethod("", parameterTypes);
                                cache.put(137625845, method);
                            }
                            // The helper returns the new right half; it is written back before the
                            // left half is mixed, because that half's mix uses it.
                            decodedRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps a helper's own exception in
                            // InvocationTargetException; rethrowing the cause makes the original
                            // exception reach the caller.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[1] = decodedRight;
                        char currentLeft = block[0];
                        int mixedRight = decodedRight + sum ^ (decodedRight << 4) + (char) (int) (keyD ^ 0xa3efaf9162b3d07eL);
                        int shiftedRight = decodedRight >>> 5;
                        char roundKeyB = keyB;
                        char decodedLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKeyB;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) currentLeft;
                            // Same cache key as the right half, so this lookup finds the Method
                            // already stored a few lines earlier.
                            Object method = cache.get(137625845);
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0') + 1,
                                        (char) (11827 - TextUtils.indexOf("", "", 0, 0)), 49 - Color.green(0));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = helper.getMethod("", parameterTypes);
                                cache.put(137625845, method);
                            }
                            decodedLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[0] = decodedLeft;
                        // The sum is lowered only after both halves use it, so each round uses one
                        // value for both.
                        sum -= 40503;
                    }
                    // Reads the start index again because it is unchanged during the rounds; the
                    // pair goes back to the same positions it came from.
                    int position = holder.value;
                    resultChars[position] = block[0];
                    resultChars[position + 1] = block[1];
                    // Advances the holder's index through a reflectively resolved helper.
                    try {
                        Object[] args = {holder, holder};
                        Map<Integer, Object> cache = ReflectionCache.cache;
                        Object method = cache.get(1345780634);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (View.combineMeasuredStates(0, 0) + 11827),
                                    49 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(1345780634, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // key is the output length; with key 14 the result is resultChars[0..13], and a
                // key larger than the buffer makes the String constructor throw.
                result[0] = new String(resultChars, 0, key);
                return;
            }
        } catch (Throwable thrown) {
            // The generic helper lets checked Throwables from the reflective calls escape without
            // a throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unscrambles input with Permutation.permute, then rewrites every char from index 4 onward
     * with a reflective helper. The result is the chars after the first four, stored in result[0].
     */
    private static void decodeCached(String input, int key, Object[] result) {
        try {
            rotA = (rotB + 111) % 128;
            char[] data = (char[]) (input != null ? input.toCharArray() : input);
            Permutation perm = new Permutation();
            // The seed is keyJ XOR a fixed constant, so initKeys must have run; key is passed
            // through to permute unchanged.
            char[] decoded = Permutation.permute(keyJ ^ 0xc613118d20986561L, data, key);
            // Indexes 0..3 are never rewritten; they only feed the mix for later positions.
            perm.y = 4;
            rotB = (rotA + 97) % 128;
            while (true) {
                int position = perm.y;
                if (position < decoded.length) {
                    // The offset counts from the first output char: position 4 gives offset 0,
                    // position 9 gives offset 5.
                    int offset = perm.x = position - 4;
                    // Mixes each char with one of the first four: position 6 uses decoded[2], and
                    // position 9 uses decoded[1].
                    long mixed = decoded[position] ^ decoded[position % 4];
                    long offsetValue = offset;
                    long seed = keyJ;
                    Map<Integer, Object> cache;
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-436256253);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.resolveClass(-1 - TextUtils.lastIndexOf("", '0'),
                                    (char) (11827 - TextUtils.indexOf("", "", 0)), 49 - TextUtils.getOffsetAfter("", 0));
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = helper.getMethod("", parameterTypes);
                            cache.put(-436256253, method);
                        }
                        // The helper takes three longs (mixed char, offset, keyJ) and returns the
                        // decoded char.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Writing in place is safe because later positions read only indexes 0..3, and
                    // the loop never changes those.
                    decoded[position] = decodedChar;
                    // Advances the permutation's index through a reflectively resolved helper.
                    try {
                        Object[] args = {perm, perm};
                        Object method = cache.get(-706879805);
                        if (method == null) {
                            int trimmedLength = TextUtils.getTrimmedLength("");
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the last
                            // argument is 49.
                            method = ((Class) ReflectionCache.resolveClass(trimmedLength,
                                    (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 11826),
                                    Color.rgb(0, 0, 0) + 16777265)).getMethod("", Object.class, Object.class);
                            cache.put(-706879805, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // A decoded array of length n gives a string of n - 4 chars.
                result[0] = new String(decoded, 4, decoded.length - 4);
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends an event with the caller's eventName as the label, plus a timestamp and the section
     * header as properties.
     */
    public final void trackSectionEvent(String eventName, String sectionHeader) {
        turnB = (turnA + 91) % 128;
        NullChecks.checkParameter(eventName, "");
        NullChecks.checkParameter(sectionHeader, "");
        // A single read of the static field, so a concurrent initialize cannot change the tracker
        // part way through this call.
        IMepAnalytics tracker = analytics;
        if (tracker != null) {
            // LinkedHashMap keeps insertion order, so properties reach the tracker in the order
            // they are added here.
            Map<String, Object> params = new LinkedHashMap<>();
            Object[] tmp1 = new Object[1];
            // getKeyRepeatTimeout is far below 65536, so shifting right by 16 gives 0 and the
            // length key is 1.
            decodeCached("", 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), tmp1);
            params.put(((String) tmp1[0]).intern(), instance.formatTimestamp());
            Object[] tmp2 = new Object[1];
            decodeCached("", TextUtils.indexOf("", "") + 1, tmp2);
            params.put(((String) tmp2[0]).intern(), sectionHeader);
            Object[] tmp3 = new Object[1];
            decodeKeyed("", 14 - (ViewConfiguration.getLongPressTimeout() >> 16), tmp3);
            String category = ((String) tmp3[0]).intern();
            Object[] tmp4 = new Object[1];
            decodeCached("", 1 - (android.os.Process.myTid() >> 22), tmp4);
            String action = ((String) tmp4[0]).intern();
            // MepAnalyticsEvent takes category, action, label and properties in that order.
            tracker.pushEvent(new MepAnalyticsEvent(category, action, eventName, params));
            return;
        }
        turnB = (turnA + 41) % 128;
    }

    /**
     * Unlike the section event, this passes the caller's header as the event's action, and only
     * the category is decoded.
     */
    public final void trackNotificationEvent(String eventName, String header, String cardLabel, String notificationText) {
        int stage = turnB + 111;
        turnA = stage % 128;
        IMepAnalytics tracker;
        if (stage % 2 == 0) {
            NullChecks.checkParameter(eventName, "");
            NullChecks.checkParameter(header, "");
            NullChecks.checkParameter(cardLabel, "");
            NullChecks.checkParameter(notificationText, "");
            tracker = analytics;
            int fault = 10 / 0;
            if (tracker == null) {
                return;
            }
        } else {
            NullChecks.checkParameter(eventName, "");
            NullChecks.checkParameter(header, "");
            NullChecks.checkParameter(cardLabel, "");
            NullChecks.checkParameter(notificationText, "");
            tracker = analytics;
            if (tracker == null) {
                return;
            }
        }
        // Three properties: the card label, a timestamp and the notification text.
        Map<String, Object> props = new LinkedHashMap<>();
        Object[] tmp1 = new Object[1];
        decodeKeyed("", 11 - KeyEvent.getDeadChar(0, 0), tmp1);
        props.put(((String) tmp1[0]).intern(), cardLabel);
        Object[] tmp2 = new Object[1];
        decodeCached("", TextUtils.getOffsetBefore("", 0) + 1, tmp2);
        props.put(((String) tmp2[0]).intern(), instance.formatTimestamp());
        Object[] tmp3 = new Object[1];
        decodeCached("", -TextUtils.lastIndexOf("", '0'), tmp3);
        props.put(((String) tmp3[0]).intern(), notificationText);
        Object[] tmp4 = new Object[1];
        decodeCached("", ExpandableListView.getPackedPositionType(0L) + 1, tmp4);
        String category = ((String) tmp4[0]).intern();
        // Uses the tracker captured before the map was built, so a concurrent initialize does not
        // change which tracker gets this event.
        tracker.pushEvent(new MepAnalyticsEvent(category, header, eventName, props));
        int stage2 = turnA + 109;
        turnB = stage2 % 128;
        if (stage2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sends a header-level event with a timestamp and the header as properties, and a decoded
     * category and action.
     */
    public final void trackHeaderEvent(String eventName, String header) {
        turnA = (turnB + 49) % 128;
        NullChecks.checkParameter(eventName, "");
        NullChecks.checkParameter(header, "");
        IMepAnalytics tracker = analytics;
        if (tracker != null) {
            Map<String, Object> props = new LinkedHashMap<>();
            long cpuTime = android.os.Process.getElapsedCpuTime();
            Object[] tmp1 = new Object[1];
            // Elapsed CPU time is positive once the process runs, so the sign gives a length key
            // of 1.
            decodeCached("", cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1, tmp1);
            props.put(((String) tmp1[0]).intern(), instance.formatTimestamp());
            Object[] tmp2 = new Object[1];
            decodeCached("", -TextUtils.lastIndexOf("", '0', 0, 0), tmp2);
            props.put(((String) tmp2[0]).intern(), header);
            Object[] tmp3 = new Object[1];
            decodeCached("", 1 - KeyEvent.getDeadChar(0, 0), tmp3);
            String category = ((String) tmp3[0]).intern();
            Object[] tmp4 = new Object[1];
            decodeKeyed("", Color.alpha(0) + 8, tmp4);
            String action = ((String) tmp4[0]).intern();
            // Sent only when a tracker exists; with no tracker the method returns without touching
            // the counters again.
            tracker.pushEvent(new MepAnalyticsEvent(category, action, eventName, props));
            int stage = turnB + 93;
            turnA = stage % 128;
            if (stage % 2 == 0) {
                int fault = 48 / 0;
            }
        }
    }

    /**
     * Creates the tracker from the gateway and sets two user properties before publishing it, so
     * no track call can see a half-configured tracker.
     */
    public final void initialize(Context context) {
        turnA = (turnB + 91) % 128;
        NullChecks.checkParameter(context, "");
        MepAnalyticsGateway gateway = MepAnalyticsGateway.INSTANCE;
        Object[] tmp1 = new Object[1];
        decodeKeyed("", 12 - TextUtils.getTrimmedLength(""), tmp1);
        // The gateway builds a new tracker from a decoded name; calling initialize again replaces
        // the previous tracker.
        IMepAnalytics gatewayAnalytics = gateway.createInstance(((String) tmp1[0]).intern());
        Object[] tmp2 = new Object[1];
        decodeKeyed("", TextUtils.indexOf("", "") + 9, tmp2);
        // The value is the environment tag, which reads system properties and writes a log line.
        gatewayAnalytics.setUserProperty(((String) tmp2[0]).intern(), instance.getEnvironmentTag(context));
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] tmp3 = new Object[1];
        // complexToFloat(0) is 0.0, so the sign is 0 and the key is 13.
        decodeKeyed("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13, tmp3);
        String propertyName = ((String) tmp3[0]).intern();
        Object[] tmp4 = new Object[1];
        decodeCached("", (ViewConfiguration.getTouchSlop() >> 8) + 1, tmp4);
        gatewayAnalytics.setUserProperty(propertyName, ((String) tmp4[0]).intern());
        // Assigned last: if any step above throws, the field keeps its previous value.
        analytics = gatewayAnalytics;
        int stage = turnB + 9;
        turnA = stage % 128;
        if (stage % 2 == 0) {
            int fault = 64 / 0;
        }
    }

    /**
     * Same inputs as trackHeaderEvent, but the header goes in before the timestamp, and the
     * category and action are decoded from other lengths.
     */
    public final void trackHeaderUpdate(String eventName, String header) {
        turnB = (turnA + 95) % 128;
        NullChecks.checkParameter(eventName, "");
        NullChecks.checkParameter(header, "");
        IMepAnalytics tracker = analytics;
        if (tracker != null) {
            Map<String, Object> props = new LinkedHashMap<>();
            Object[] tmp1 = new Object[1];
            decodeCached("", Color.argb(0, 0, 0, 0) + 1, tmp1);
            props.put(((String) tmp1[0]).intern(), header);
            Object[] tmp2 = new Object[1];
            decodeCached("", -TextUtils.indexOf("", '0'), tmp2);
            props.put(((String) tmp2[0]).intern(), instance.formatTimestamp());
            // The global-action key timeout is positive, so the key passed below is 1.
            long tap = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] tmp3 = new Object[1];
            decodeCached("", tap < 0L ? -1 : tap == 0L ? 0 : 1, tmp3);
            String category = ((String) tmp3[0]).intern();
            Object[] tmp4 = new Object[1];
            decodeKeyed("", TextUtils.getOffsetBefore("", 0) + 16, tmp4);
            String action = ((String) tmp4[0]).intern();
            tracker.pushEvent(new MepAnalyticsEvent(category, action, eventName, props));
            turnB = (turnA + 15) % 128;
        }
    }

    // True when either of the two looked-up system properties is non-empty.
    private final boolean checkSystemProperties() {
        int stage = turnB + 5;
        turnA = stage % 128;
        // Starts as false, so the catch block returns false if an exception comes before any
        // branch assigns it.
        boolean result = false;
        try {
            String system;
            String secondProperty;
            if (stage % 2 == 0) {
                result = true;
                float length = PointF.length(0.0F, 0.0F);
                Object[] tmp1 = new Object[1];
                decodeCached("", length > 1.0F ? 1 : length == 1.0F ? 0 : -1, tmp1);
                system = System.getProperty(((String) tmp1[0]).intern());
                long delay = SystemClock.currentThreadTimeMillis();
                Object[] tmp2 = new Object[1];
                decodeCached("", delay < -1L ? -1 : delay == -1L ? 0 : 1, tmp2);
                secondProperty = System.getProperty(((String) tmp2[0]).intern());
                result = true;
            } else {
                result = false;
                float length = PointF.length(0.0F, 0.0F);
                Object[] tmp1 = new Object[1];
                decodeCached("", 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), tmp1);
                system = System.getProperty(((String) tmp1[0]).intern());
                long delay = SystemClock.currentThreadTimeMillis();
                Object[] tmp2 = new Object[1];
                decodeCached("", delay < -1L ? -1 : delay == -1L ? 0 : 1, tmp2);
                secondProperty = System.getProperty(((String) tmp2[0]).intern());
                result = false;
            }
            // The first property decides the result when it is non-empty; the second is checked
            // only otherwise.
            if (system != null && system.length() > 0) {
                result = true;
            } else {
                if (system != null) {
                    turnB = (turnA + 75) % 128;
                }
                // A null or empty second property gives false.
                result = secondProperty != null && secondProperty.length() > 0;
            }
            Logger logger = Logger.INSTANCE;
            Object[] tmp3 = new Object[1];
            decodeKeyed("", Color.green(0) + 16, tmp3);
            // Both raw values are logged, and null shows as the text "null".
            logger.log(((String) tmp3[0]).intern() + system + " " + secondProperty);
            return result;
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] tmp4 = new Object[1];
            decodeCached("", -(packed < 0L ? -1 : packed == 0L ? 0 : 1), tmp4);
            logger.log(((String) tmp4[0]).intern() + e.getLocalizedMessage());
            // Returns whatever result held when the exception was thrown.
            return result;
        }
    }

    /**
     * On the path that sends, records a card event with header, card label and card suffix, plus
     * two properties whose values are decoded constants.
     */
    public final void trackCardEvent(String eventName, String header, String cardLabel, String cardSuffix) {
        int stage = turnB + 109;
        turnA = stage % 128;
        if (stage % 2 != 0) {
            NullChecks.checkParameter(eventName, "");
            NullChecks.checkParameter(header, "");
            NullChecks.checkParameter(cardLabel, "");
            NullChecks.checkParameter(cardSuffix, "");
            IMepAnalytics tracker = analytics;
            if (tracker != null) {
                // Six entries in this order: timestamp, a fixed attribute, card label, a second
                // fixed attribute, header and card suffix.
                Map<String, Object> props = new LinkedHashMap<>();
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] tmp1 = new Object[1];
                decodeCached("", 1 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), tmp1);
                props.put(((String) tmp1[0]).intern(), instance.formatTimestamp());
                Object[] tmp2 = new Object[1];
                decodeCached("", Color.alpha(0) + 1, tmp2);
                String cardAttr = ((String) tmp2[0]).intern();
                Object[] tmp3 = new Object[1];
                decodeKeyed("", 3 - TextUtils.getCapsMode("", 0, 0), tmp3);
                props.put(cardAttr, ((String) tmp3[0]).intern());
                Object[] tmp4 = new Object[1];
                // AndroidCharacter.getMirror('0') returns '0', code 48, so the length key is 61 -
                // 48 = 13.
                decodeKeyed("", 61 - AndroidCharacter.getMirror('0'), tmp4);
                props.put(((String) tmp4[0]).intern(), cardLabel);
                Object[] tmp5 = new Object[1];
                decodeKeyed("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10, tmp5);
                String suffixAttr = ((String) tmp5[0]).intern();
                Object[] tmp6 = new Object[1];
                // getMaxKeyCode is well below 65536, so the shift gives 0 and the key is 9.
                decodeKeyed("", 9 - (KeyEvent.getMaxKeyCode() >> 16), tmp6);
                props.put(suffixAttr, ((String) tmp6[0]).intern());
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] tmp7 = new Object[1];
                decodeKeyed("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13, tmp7);
                props.put(((String) tmp7[0]).intern(), header);
                Object[] tmp8 = new Object[1];
                decodeCached("", 1 - ExpandableListView.getPackedPositionGroup(0L), tmp8);
                props.put(((String) tmp8[0]).intern(), cardSuffix);
                Object[] tmp9 = new Object[1];
                decodeCached("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1, tmp9);
                String category = ((String) tmp9[0]).intern();
                Object[] tmp10 = new Object[1];
                decodeCached("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, tmp10);
                String action = ((String) tmp10[0]).intern();
                // The counter update runs only after a push; without a tracker the method returns
                // without it.
                tracker.pushEvent(new MepAnalyticsEvent(category, action, eventName, props));
                turnA = (turnB + 91) % 128;
            }
            return;
        }
        NullChecks.checkParameter(eventName, "");
        NullChecks.checkParameter(header, "");
        NullChecks.checkParameter(cardLabel, "");
        NullChecks.checkParameter(cardSuffix, "");
        throw null;
    }

    /**
     * On the path that sends, records alias details: card label, alias, type and suffix, plus two
     * fixed attributes and a timestamp. The caller's header is used as the action.
     */
    public final void trackCardAliasEvent(String eventName, String header, String cardLabel, String cardSuffix,
                                          String cardAlias, String cardType) {
        int stage = turnB + 13;
        turnA = stage % 128;
        if (stage % 2 != 0) {
            NullChecks.checkParameter(eventName, "");
            NullChecks.checkParameter(header, "");
            NullChecks.checkParameter(cardLabel, "");
            NullChecks.checkParameter(cardSuffix, "");
            NullChecks.checkParameter(cardAlias, "");
            NullChecks.checkParameter(cardType, "");
            IMepAnalytics tracker = analytics;
            if (tracker != null) {
                Map<String, Object> props = new LinkedHashMap<>();
                // Converting 0 quarter-seconds gives 0.0 degrees, so the length key is 11.
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] tmp1 = new Object[1];
                decodeKeyed("", (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 11, tmp1);
                props.put(((String) tmp1[0]).intern(), cardLabel);
                Object[] tmp2 = new Object[1];
                decodeCached("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1, tmp2);
                String aliasAttr = ((String) tmp2[0]).intern();
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] tmp3 = new Object[1];
                decodeKeyed("", 4 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1), tmp3);
                props.put(aliasAttr, ((String) tmp3[0]).intern());
                Object[] tmp4 = new Object[1];
                decodeKeyed("", 13 - (ViewConfiguration.getWindowTouchSlop() >> 8), tmp4);
                props.put(((String) tmp4[0]).intern(), cardAlias);
                Object[] tmp5 = new Object[1];
                decodeKeyed("", 10 - (ViewConfiguration.getWindowTouchSlop() >> 8), tmp5);
                String typeAttr = ((String) tmp5[0]).intern();
                Object[] tmp6 = new Object[1];
                decodeKeyed("", TextUtils.getCapsMode("", 0, 0) + 9, tmp6);
                props.put(typeAttr, ((String) tmp6[0]).intern());
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] tmp7 = new Object[1];
                decodeKeyed("", (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 14, tmp7);
                props.put(((String) tmp7[0]).intern(), cardSuffix);
                // Elapsed realtime is positive on a running device, so the key is 1; the same
                // holds for the second read below.
                long realtime = SystemClock.elapsedRealtime();
                Object[] tmp8 = new Object[1];
                decodeCached("", realtime < 0L ? -1 : realtime == 0L ? 0 : 1, tmp8);
                props.put(((String) tmp8[0]).intern(), instance.formatTimestamp());
                long realtimeAgain = SystemClock.elapsedRealtime();
                Object[] tmp9 = new Object[1];
                decodeCached("", realtimeAgain < 0L ? -1 : realtimeAgain == 0L ? 0 : 1, tmp9);
                props.put(((String) tmp9[0]).intern(), cardType);
                long timeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] tmp10 = new Object[1];
                decodeKeyed("", (timeoutAgain < 0L ? -1 : timeoutAgain == 0L ? 0 : 1) + 11, tmp10);
                String category = ((String) tmp10[0]).intern();
                // Seven properties are sent, and the caller's header is the action, as in
                // trackNotificationEvent.
                tracker.pushEvent(new MepAnalyticsEvent(category, header, eventName, props));
                turnB = (turnA + 29) % 128;
            }
            return;
        }
        NullChecks.checkParameter(eventName, "");
        NullChecks.checkParameter(header, "");
        NullChecks.checkParameter(cardLabel, "");
        NullChecks.checkParameter(cardSuffix, "");
        NullChecks.checkParameter(cardAlias, "");
        NullChecks.checkParameter(cardType, "");
        throw null;
    }

    /**
     * On the path that sends, records card details: header, label, suffix, alias, timestamp and
     * one fixed attribute, with a decoded category and action.
     */
    public final void trackCardDetailsEvent(String eventName, String header, String cardLabel,
                                            String cardSuffix, String cardAlias) {
        int stage = turnB + 9;
        turnA = stage % 128;
        if (stage % 2 != 0) {
            NullChecks.checkParameter(eventName, "");
            NullChecks.checkParameter(header, "");
            NullChecks.checkParameter(cardLabel, "");
            NullChecks.checkParameter(cardSuffix, "");
            NullChecks.checkParameter(cardAlias, "");
            IMepAnalytics tracker = analytics;
            if (tracker != null) {
                Map<String, Object> props = new LinkedHashMap<>();
                Object[] tmp1 = new Object[1];
                // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so the key is
                // 1.
                decodeCached("", -ImageFormat.getBitsPerPixel(0), tmp1);
                props.put(((String) tmp1[0]).intern(), header);
                Object[] tmp2 = new Object[1];
                decodeCached("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), tmp2);
                String detailAttr = ((String) tmp2[0]).intern();
                Object[] tmp3 = new Object[1];
                decodeKeyed("", 3 - Color.red(0), tmp3);
                props.put(detailAttr, ((String) tmp3[0]).intern());
                Object[] tmp4 = new Object[1];
                decodeKeyed("", (ViewConfiguration.getScrollBarSize() >> 8) + 13, tmp4);
                props.put(((String) tmp4[0]).intern(), cardLabel);
                Object[] tmp5 = new Object[1];
                decodeKeyed("", ExpandableListView.getPackedPositionType(0L) + 10, tmp5);
                props.put(((String) tmp5[0]).intern(), cardSuffix);
                Object[] tmp6 = new Object[1];
                decodeCached("", Gravity.getAbsoluteGravity(0, 0) + 1, tmp6);
                props.put(((String) tmp6[0]).intern(), cardAlias);
                Object[] tmp7 = new Object[1];
                decodeCached("", ExpandableListView.getPackedPositionGroup(0L) + 1, tmp7);
                props.put(((String) tmp7[0]).intern(), instance.formatTimestamp());
                Object[] tmp8 = new Object[1];
                decodeCached("", 1 - View.getDefaultSize(0, 0), tmp8);
                String category = ((String) tmp8[0]).intern();
                long realtime = SystemClock.elapsedRealtime();
                Object[] tmp9 = new Object[1];
                // Positive elapsed realtime gives 17 - 1 = 16.
                decodeKeyed("", 17 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1), tmp9);
                String action = ((String) tmp9[0]).intern();
                tracker.pushEvent(new MepAnalyticsEvent(category, action, eventName, props));
                return;
            }
            turnB = (turnA + 67) % 128;
            return;
        }
        NullChecks.checkParameter(eventName, "");
        NullChecks.checkParameter(header, "");
        NullChecks.checkParameter(cardLabel, "");
        NullChecks.checkParameter(cardSuffix, "");
        NullChecks.checkParameter(cardAlias, "");
        throw null;
    }

    /**
     * Records a card action with header, card label and card suffix, plus two fixed attributes and
     * a timestamp.
     */
    public final void trackCardActionEvent(String eventName, String header, String cardLabel, String cardSuffix) {
        int stage = turnB + 15;
        turnA = stage % 128;
        // Leaving this block with break means no tracker was found; a successful send returns from
        // inside the block and skips the counter update after it.
        skip:
        {
            IMepAnalytics tracker;
            if (stage % 2 == 0) {
                NullChecks.checkParameter(eventName, "");
                NullChecks.checkParameter(header, "");
                NullChecks.checkParameter(cardLabel, "");
                NullChecks.checkParameter(cardSuffix, "");
                tracker = analytics;
                int fault = 61 / 0;
                if (tracker == null) {
                    break skip;
                }
            } else {
                NullChecks.checkParameter(eventName, "");
                NullChecks.checkParameter(header, "");
                NullChecks.checkParameter(cardLabel, "");
                NullChecks.checkParameter(cardSuffix, "");
                tracker = analytics;
                if (tracker == null) {
                    break skip;
                }
            }
            // Six properties in this order: a fixed action attribute, header, label, timestamp, a
            // fixed type attribute and suffix.
            Map<String, Object> props = new LinkedHashMap<>();
            Object[] tmp1 = new Object[1];
            decodeKeyed("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10, tmp1);
            String actionAttr = ((String) tmp1[0]).intern();
            Object[] tmp2 = new Object[1];
            decodeKeyed("", TextUtils.indexOf("", '0', 0) + 10, tmp2);
            props.put(actionAttr, ((String) tmp2[0]).intern());
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] tmp3 = new Object[1];
            decodeKeyed("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 14, tmp3);
            props.put(((String) tmp3[0]).intern(), header);
            Object[] tmp4 = new Object[1];
            decodeKeyed("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 13, tmp4);
            props.put(((String) tmp4[0]).intern(), cardLabel);
            Object[] tmp5 = new Object[1];
            decodeCached("", Color.alpha(0) + 1, tmp5);
            props.put(((String) tmp5[0]).intern(), instance.formatTimestamp());
            Object[] tmp6 = new Object[1];
            decodeCached("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0), tmp6);
            String typeAttr = ((String) tmp6[0]).intern();
            long nanos = SystemClock.elapsedRealtimeNanos();
            Object[] tmp7 = new Object[1];
            // elapsedRealtimeNanos is positive, so the key is 3.
            decodeKeyed("", (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 2, tmp7);
            props.put(typeAttr, ((String) tmp7[0]).intern());
            Object[] tmp8 = new Object[1];
            decodeCached("", Color.blue(0) + 1, tmp8);
            props.put(((String) tmp8[0]).intern(), cardSuffix);
            Object[] tmp9 = new Object[1];
            // getBitsPerPixel(0) is -1, so the category key is 12.
            decodeKeyed("", ImageFormat.getBitsPerPixel(0) + 13, tmp9);
            String category = ((String) tmp9[0]).intern();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] tmp10 = new Object[1];
            decodeKeyed("", (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 8, tmp10);
            String action = ((String) tmp10[0]).intern();
            tracker.pushEvent(new MepAnalyticsEvent(category, action, eventName, props));
            return;
        }
        int stage2 = turnB + 109;
        turnA = stage2 % 128;
        if (stage2 % 2 == 0) {
            int fault = 61 / 0;
        }
    }

    /**
     * Formats the current wall-clock time with a decoded pattern in a decoded time zone; every
     * track method uses this for its timestamp property.
     */
    private final String formatTimestamp() {
        Object[] tmp1 = new Object[1];
        decodeKeyed("", 24 - TextUtils.lastIndexOf("", '0', 0, 0), tmp1);
        String pattern = ((String) tmp1[0]).intern();
        Locale locale = Locale.US;
        // A new formatter on each call, so no SimpleDateFormat, which is not thread-safe, is
        // shared between threads. Locale.US keeps digits and month names the same on every device.
        DateFormat formatter = new SimpleDateFormat(pattern, locale);
        Object[] tmp2 = new Object[1];
        decodeCached("", Color.rgb(0, 0, 0) + 16777217, tmp2);
        // Color.rgb(0, 0, 0) + 16777217 is -16777216 + 16777217 = 1, the length key for the zone
        // id.
        formatter.setTimeZone(TimeZone.getTimeZone(((String) tmp2[0]).intern()));
        long now = System.currentTimeMillis();
        String out = formatter.format(new Date(now));
        // Passes the formatted text to NullChecks.checkValue before returning it.
        NullChecks.checkValue(out, "");
        turnA = (turnB + 87) % 128;
        return out;
    }

    /**
     * Builds the tag that initialize stores as a user property: a decoded base, with a decoded
     * suffix added when checkSystemProperties returns true.
     */
    public final String getEnvironmentTag(Context context) {
        turnB = (turnA + 51) % 128;
        NullChecks.checkParameter(context, "");
        Object[] tmp1 = new Object[1];
        decodeCached("", TextUtils.indexOf("", "", 0, 0) + 1, tmp1);
        String base = ((String) tmp1[0]).intern();
        // This reads the two system properties and logs them on every call.
        if (checkSystemProperties()) {
            StringBuilder builder = StringBuilders.create(base);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] suffix = new Object[1];
            // complexToFraction of 0 is 0.0, so the suffix key is 0 + 1 = 1.
            decodeCached("", (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1, suffix);
            base = builder.append(((String) suffix[0]).intern()).toString();
        }
        Logger logger = Logger.INSTANCE;
        Object[] tmp2 = new Object[1];
        decodeCached("", -(byte) KeyEvent.getModifierMetaStateMask(), tmp2);
        logger.log(((String) tmp2[0]).intern() + base);
        turnA = (turnB + 81) % 128;
        // The returned tag is the same string that was just logged.
        return base;
    }

    /**
     * Private, so the static instance is the only object of this class.
     */
    private MepAnalyticsReporter() {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original Throwable is thrown as is; the
        // declared RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
