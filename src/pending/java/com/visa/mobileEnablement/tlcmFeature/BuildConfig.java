package com.visa.mobileEnablement.tlcmFeature;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.visa.mobileEnablement.pushProvisioning.codec.Dimensions;
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;

import java.lang.reflect.Method;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE;
    public static final String LIBRARY_PACKAGE_NAME;
    private static int initCounterNext;
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int initCounter;
    private static long keySeed;

    static {
        initCounterNext = 1;
        initKeySeed();
        Object[] objArr = new Object[1];
        decodeString("", 57457 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), objArr);
        BUILD_TYPE = ((String) objArr[0]).intern();
        decodeString("", 11923 - View.getDefaultSize(0, 0), objArr);
        LIBRARY_PACKAGE_NAME = ((String) objArr[0]).intern();
        int i = initCounter + 101;
        initCounterNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string into objectRef[0]
    private static void decodeString(String TextViewString, int viewHeight, Object[] objectRef) {
        try {
            char[] toCharArray;
            Dimensions dimensions;
            Object objObj;
            int i;
            long[] jArr;
            int i2 = decodeCounter + 47;
            decodeCounterNext = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 22 / 0;
                if (TextViewString == null) {
                    toCharArray = null;
                } else {
                    toCharArray = TextViewString.toCharArray();
                    decodeCounter = (decodeCounterNext + 103) % 128;
                }
            } else if (TextViewString == null) {
                toCharArray = null;
            } else {
                toCharArray = TextViewString.toCharArray();
                decodeCounter = (decodeCounterNext + 103) % 128;
            }
            dimensions = new Dimensions();
            dimensions.height = viewHeight;
            int length = toCharArray.length;
            jArr = new long[length];
            dimensions.width = 0;
            while (true) {
                i = dimensions.width;
                if (i >= toCharArray.length) {
                    break;
                }
                decodeCounter = (decodeCounterNext + 27) % 128;
                char c = toCharArray[i];
                try {
                    objObj = ReflectionCache.methodCache.get(1113046829);
                    if (objObj == null) {
                        int pressedShift = ViewConfiguration.getPressedStateDuration() >> 16;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class<?> cls = (Class) ReflectionCache.resolveClass(pressedShift, (char) (11827 - (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1))), 49 - View.combineMeasuredStates(0, 0));
                        Class[] clsArr = new Class[3];
                        clsArr[2] = Object.class;
                        clsArr[1] = Object.class;
                        clsArr[0] = Integer.TYPE;
                        objObj = cls.getMethod("", clsArr);
                        ReflectionCache.methodCache.put(1113046829, objObj);
                    }
                    jArr[i] = ((Long) ((Method) objObj).invoke(null, Integer.valueOf(c), dimensions, dimensions)).longValue() ^ (keySeed ^ 0x55001e2cade9d65cL);
                    objObj = ReflectionCache.methodCache.get(622560437);
                    if (objObj == null) {
                        objObj = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getEdgeSlop() >> 16, (char) (11827 + TextUtils.getCapsMode("", 0, 0)), TextUtils.lastIndexOf("", '0', 0) + 50)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(622560437, objObj);
                    }
                    ((Method) objObj).invoke(null, dimensions, dimensions);
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th2;
                }
            }
            toCharArray = new char[length];
            dimensions.width = 0;
            while (true) {
                i = dimensions.width;
                if (i >= toCharArray.length) {
                    objectRef[0] = new String(toCharArray);
                    return;
                }
                decodeCounterNext = (decodeCounter + 115) % 128;
                toCharArray[i] = (char) jArr[i];
                try {
                    objObj = ReflectionCache.methodCache.get(622560437);
                    if (objObj == null) {
                        objObj = ((Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0), (char) (11827 - (android.os.Process.myPid() >> 22)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 49)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(622560437, objObj);
                    }
                    ((Method) objObj).invoke(null, dimensions, dimensions);
                } catch (Throwable th4) {
                    Throwable cause2 = th4.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th4;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initKeySeed() {
        keySeed = -7429485626031490650L;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
