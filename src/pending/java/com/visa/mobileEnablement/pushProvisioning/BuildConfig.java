package com.visa.mobileEnablement.pushProvisioning;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.pushProvisioning.codec.IndexTriple;

import java.lang.reflect.Method;
import java.util.Map;

public final class BuildConfig {
  private static int decodeCounter;
  private static int decodeParity = 1;
  public static final boolean DEBUG = false;
  private static int key;
  private static int initCounter = 1;
  public static final String BUILD_TYPE;
  public static final String LIBRARY_PACKAGE_NAME;
  private static int initParity;

  static {
    initKey();
    int buildTypeOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 139;
    int buildTypeRotation = TextUtils.indexOf("", "", 0, 0) + 5;
    int buildTypeLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
    Object[] buildTypeResult = new Object[1];
    decode(buildTypeOffset, buildTypeRotation, "", true, buildTypeLength, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int packageOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 135;
    int packageRotation = TextUtils.getCapsMode("", 0, 0) + 5;
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    int packageLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 43;
    Object[] packageResult = new Object[1];
    decode(packageOffset, packageRotation, "", false, packageLength, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    int step = initCounter + 49;
    initParity = step % 128;
    if (step % 2 != 0) {
      int unused = 50 / 0;
    }
  }

  // Decodes an obfuscated string constant: shift each char, map it through a resolved helper,
  // rotate the result and optionally reverse it.
  private static void decode(int offset, int rotation, String encoded, boolean reverse, int length, Object[] out) {
    try {
      Object source;
      if (encoded != null) {
        source = encoded.toCharArray();
        decodeParity = (decodeCounter + 59) % 128;
      } else {
        source = encoded;
      }
      char[] input = (char[]) source;
      IndexTriple state = new IndexTriple();
      char[] output = new char[length];
      state.index = 0;
      while (true) {
        int index = state.index;
        if (index < length) {
          char shifted = output[index] = (char) (offset + (state.current = input[index]));
          int currentKey = key;
          Map<Integer, Object> cache;
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = currentKey;
            args[0] = (int) shifted;
            cache = ReflectionCache.cache;
            Object method = cache.get(-1990706931);
            if (method == null) {
              int size = View.MeasureSpec.getSize(0);
              float minVolume = AudioTrack.getMinVolume();
              Class helperClass = (Class) ReflectionCache.resolveClass(size,
                  (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11827),
                  (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 49);
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              method = helperClass.getMethod("", parameterTypes);
              cache.put(-1990706931, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          output[index] = charValue;
          try {
            Object[] args = {state, state};
            Object method = cache.get(498487190);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass(-1 - ImageFormat.getBitsPerPixel(0),
                  (char) (11826 - ImageFormat.getBitsPerPixel(0)), 48 - TextUtils.indexOf("", '0')))
                  .getMethod("", Object.class, Object.class);
              cache.put(498487190, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        }
        if (rotation > 0) {
          decodeCounter = (decodeParity + 63) % 128;
          state.shift = rotation;
          char[] copy = new char[length];
          System.arraycopy(output, 0, copy, 0, length);
          int shift = state.shift;
          System.arraycopy(copy, 0, output, length - shift, shift);
          int remainingShift = state.shift;
          System.arraycopy(copy, remainingShift, output, 0, length - remainingShift);
          decodeParity = (decodeCounter + 85) % 128;
        }
        if (reverse) {
          char[] reversed = new char[length];
          state.index = 0;
          while (true) {
            int reverseIndex = state.index;
            if (reverseIndex < length) {
              reversed[reverseIndex] = output[length - reverseIndex - 1];
              try {
                Object[] args = {state, state};
                Map<Integer, Object> cache = ReflectionCache.cache;
                Object method = cache.get(498487190);
                if (method == null) {
                  method = ((Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0') - 48,
                      (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 11827),
                      49 - Color.red(0))).getMethod("", Object.class, Object.class);
                  cache.put(498487190, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
            }
            output = reversed;
            break;
          }
        }
        out[0] = new String(output);
        return;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void initKey() {
    key = 1804813842;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
