/*
 * Builds the wallet list that a wrapped listener receives. Both supportedWalletSuccess and
 * supportedWalletFailure call buildWalletList, which assembles two VPSupportedWallet entries and
 * hands them to getListener().supportedWalletSuccess, so a failure reaching this handler is logged
 * and turned into a success downstream. Wallet names, reasons and log text are produced at run
 * time by decryptString or decodeChars. These turn key material into characters through static
 * methods that are looked up once by reflection and kept in ReflectionCache.methodCache. Static
 * counters shared by all instances are stepped modulo 128 and choose branches by parity.
 */
package com.visa.mobileEnablement.pushProvisioning.wallet;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileEnablement.pushProvisioning.VPError;
import com.visa.mobileEnablement.pushProvisioning.VPProvisionStatus;
import com.visa.mobileEnablement.pushProvisioning.VPReason;
import com.visa.mobileEnablement.pushProvisioning.VPSupportedWallet;
import com.visa.mobileEnablement.pushProvisioning.VPSupportedWalletCode;
import com.visa.mobileEnablement.pushProvisioning.VPSupportedWalletResponse;
import com.visa.mobileEnablement.pushProvisioning.VPTestScenario;
import com.visa.mobileEnablement.pushProvisioning.VisaPushProvisioningInterface;
import com.visa.mobileEnablement.pushProvisioning.VisaPushProvisioningListener;
import com.visa.mobileEnablement.pushProvisioning.codec.IntBox;
import com.visa.mobileEnablement.pushProvisioning.codec.Permutation;
import com.visa.mobileEnablement.pushProvisioning.logging.ConsoleLogger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import unnamed.Intrinsics;

public final class SupportedWalletHandler
  extends DelegatingListener
{
  /**
   * Branch counters shared by every instance and thread; each update takes a sum modulo 128, so
   * their values stay within 0..127.
   */
  private static int lastIndex;
  private static int nextIndex = 1;
  /**
   * Read by decryptString: XORed with a constant to seed Permutation.initBuffer, and passed
   * unchanged as the third argument of the per-character transform.
   */
  private static long keyMask = -651399732736931465L;
  private static int stepCounter = 1;
  private static int lastStep;
  /**
   * Source table for decodeChars, read at start + index for each output character.
   */
  private static char[] alphabet = {};
  /**
   * Passed by decodeChars to the per-character transform, together with the position and key.
   */
  private static long saltKey = -2420816071753210674L;
  /**
   * Set once in the constructor and placed at the front of every line logged by
   * supportedWalletFailure.
   */
  private String logPrefix;
  
  public SupportedWalletHandler(VisaPushProvisioningListener listener)
  {
    // DelegatingListener keeps the listener; its getListener() later receives the wallet list
    // built here.
    super(listener, null, 2, null);
    Intrinsics.checkNotNullParameter(listener, "");
    // getPackedPositionGroup(0L) returns 0, so the prefix is decoded with offset 0.
    int prefixSeed = ExpandableListView.getPackedPositionGroup(0L);
    Object[] prefixOut = new Object[1];
    decryptString("", prefixSeed, prefixOut);
    // The enum is appended through its toString, which completes the prefix.
    logPrefix = ((String) prefixOut[0]).intern() + VPTestScenario.GetWalletsSuccess;
  }
  
  // Builds the wallet list for this device and reports it to the wrapped listener.
  private void buildWalletList(VisaPushProvisioningInterface vppi)
  {
    ArrayList<VPSupportedWallet> wallets = new ArrayList<>();
    String manufacturer = Build.MANUFACTURER;
    // Shifting right by 22 gives 0 for any process id below 4194304, and that value becomes the
    // decode offset.
    int manufacturerSeed = android.os.Process.myPid() >> 22;
    Object[] manufacturerOut = new Object[1];
    decryptString("", manufacturerSeed, manufacturerOut);
    // Only a match between Build.MANUFACTURER and the decoded name takes this branch, which lists
    // its wallet as NotAvailable; any other device gets a ReadyToProvision wallet instead.
    if (Intrinsics.areEqual(manufacturer, ((String) manufacturerOut[0]).intern()))
    {
      Object walletCreator = VPSupportedWallet.CREATOR;
      VPSupportedWalletCode code = VPSupportedWalletCode.SamsungPayPushProvision;
      VPProvisionStatus status = VPProvisionStatus.NotAvailable;
      int nameSeed = TextUtils.getTrimmedLength("");
      Object[] nameOut = new Object[1];
      decryptString("", nameSeed, nameOut);
      String name = ((String) nameOut[0]).intern();
      Object reasonCreator = VPReason.CREATOR;
      int reasonSeed = ViewConfiguration.getScrollBarFadeDuration() >> 16;
      Object[] reasonOut = new Object[1];
      decryptString("", reasonSeed, reasonOut);
      String reasonText = ((String) reasonOut[0]).intern();
      VPReason reason = new VPReason(reasonText);
      int detailSeed = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
      Object[] detailOut = new Object[1];
      decryptString("", detailSeed, detailOut);
      String detail = ((String) detailOut[0]).intern();
      float complexToFloat = TypedValue.complexToFloat(0);
      // Signum of complexToFloat(0), which is 0.0, so the seed is 0.
      int extraSeed = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
      Object[] extraOut = new Object[1];
      decryptString("", extraSeed, extraOut);
      String extra = ((String) extraOut[0]).intern();
      wallets.add(new VPSupportedWallet(code, status, name, reason, detail, extra, false, 64, null));
    }
    else
    {
      Object walletCreator = VPSupportedWallet.CREATOR;
      VPSupportedWalletCode code = VPSupportedWalletCode.GooglePayPushProvision;
      VPProvisionStatus status = VPProvisionStatus.ReadyToProvision;
      // Worked values: lastIndexOf on an empty string gives -1, so nameStart is 37. The
      // global-action timeout is positive, so nameKey is 1 - 1 = 0. A key-repeat delay below 65536
      // shifted right by 16 adds 0, so the length is 6 and alphabet entries 37 through 42 are
      // read.
      int nameStart = 36 - TextUtils.lastIndexOf("", '0', 0, 0);
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      char nameKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
      int nameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6;
      Object[] nameOut = new Object[1];
      decodeChars(nameStart, nameKey, nameLength, nameOut);
      String name = ((String) nameOut[0]).intern();
      Object reasonCreator = VPReason.CREATOR;
      int reasonSeed = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
      Object[] reasonOut = new Object[1];
      decryptString("", reasonSeed, reasonOut);
      String reasonText = ((String) reasonOut[0]).intern();
      VPReason reason = new VPReason(reasonText);
      // getPackedPositionChild(0L) returns -1 for a group position, so this seed is 0.
      int detailSeed = -1 - ExpandableListView.getPackedPositionChild(0L);
      Object[] detailOut = new Object[1];
      decryptString("", detailSeed, detailOut);
      String detail = ((String) detailOut[0]).intern();
      int extraSeed = Color.blue(0);
      Object[] extraOut = new Object[1];
      decryptString("", extraSeed, extraOut);
      String extra = ((String) extraOut[0]).intern();
      wallets.add(new VPSupportedWallet(code, status, name, reason, detail, extra, false, 64, null));
    }
    // This entry is added on every device, after whichever branch above ran, so the list always
    // holds exactly two wallets.
    VPSupportedWalletCode code = VPSupportedWalletCode.VCEHPushProvision;
    VPProvisionStatus status = VPProvisionStatus.ReadyToProvision;
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    // getPackedPositionForChild sets the sign bit, so the signum is -1 and the seed becomes -1 -
    // (-1) = 0.
    int nameSeed = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
    Object[] nameOut = new Object[1];
    decryptString("", nameSeed, nameOut);
    String name = ((String) nameOut[0]).intern();
    int reasonSeed = MotionEvent.axisFromString("") + 1;
    Object[] reasonOut = new Object[1];
    decryptString("", reasonSeed, reasonOut);
    String reasonText = ((String) reasonOut[0]).intern();
    VPReason reason = new VPReason(reasonText);
    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
    Object[] detailOut = new Object[1];
    decryptString("", normalizeMetaState, detailOut);
    String detail = ((String) detailOut[0]).intern();
    // Worked values: start is 0 + 43 = 43 and key is -1 - (-1) = 0. getBitsPerPixel(0) is -1 for
    // an unknown format, so the length is 25 and alphabet entries 43 through 67 are read.
    int extraStart = Color.blue(0) + 43;
    char extraKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
    int extraLength = ImageFormat.getBitsPerPixel(0) + 26;
    Object[] extraOut = new Object[1];
    decodeChars(extraStart, extraKey, extraLength, extraOut);
    String extra = ((String) extraOut[0]).intern();
    wallets.add(new VPSupportedWallet(code, status, name, reason, detail, extra, false, 64, null));
    VPSupportedWalletResponse response = new VPSupportedWalletResponse(wallets);
    // Only the entries built here are reported; whatever response or error this handler received
    // is not forwarded.
    getListener().supportedWalletSuccess(vppi, response);
    // Both callbacks read lastStep after this call returns to set stepCounter, so this write must
    // come after the listener call.
    lastStep = (stepCounter + 101) % 128;
  }
  
  // Decodes an obfuscated string; the result is written to result[0].
  private static void decryptString(String encrypted, int offset, Object[] result)
  {
    try
    {
      // Steps nextIndex by 123 into lastIndex; decoding goes on only when the sum is even.
      int step = nextIndex + 123;
      lastIndex = step % 128;
      if (step % 2 != 0)
      {
        throw null;
      }
      // A null input stays null here and is passed as it is to Permutation.initBuffer.
      char[] chars = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
      Permutation state = new Permutation();
      // The buffer's first four slots form a header. The loop mixes that header into every later
      // slot, and the returned string leaves it out.
      char[] buffer = Permutation.initBuffer(keyMask ^ 0xc613118d20986561L, chars, offset);
      state.position = 4;
      nextIndex = (lastIndex + 93) % 128;
      while (true)
      {
        int position = state.position;
        if (position < buffer.length)
        {
          lastIndex = (nextIndex + 21) % 128;
          // index counts from 0 at the first slot after the header and is passed, with the mixed
          // value and keyMask, to the transform.
          int index = state.index = position - 4;
          // Each slot is XORed with header slot position % 4, so the header repeats every four
          // characters; for example, position 9 pairs with slot 1.
          long mixed = buffer[position] ^ buffer[position % 4];
          long indexValue = index;
          long key = keyMask;
          Map<Integer, Object> cache;
          char charValue;
          try
          {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = indexValue;
            args[0] = mixed;
            cache = ReflectionCache.methodCache;
            // The transform is resolved by reflection on first use and cached under this key;
            // every later call from any instance reuses that Method.
            Object method = cache.get(-436256253);
            if (method == null)
            {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class owner = (Class) ReflectionCache.resolveClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                  (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                  + 11826), TextUtils.getCapsMode("", 0, 0) + 49);
              Class[] parameterTypes = new Class[3];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              method = owner.getMethod("", parameterTypes);
              cache.put(-436256253, method);
            }
            // invoke is given a null receiver, so the resolved method must be static; its boxed
            // result is unboxed as a Character.
            charValue = (Character) ((Method) method).invoke(null, args);
          }
          catch (Throwable failure)
          {
            // Method.invoke wraps errors thrown by the target in an InvocationTargetException.
            // Rethrowing the cause gives callers the original exception, while failures without a
            // cause are rethrown unchanged.
            Throwable cause = failure.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw failure;
          }
          buffer[position] = charValue;
          try
          {
            Object[] args = {state, state};
            // The loop relies on this call, which receives the Permutation state, to advance
            // state.position; nothing else in the loop changes it, and the loop ends only when
            // position reaches buffer.length.
            Object method = cache.get(-706879805);
            if (method == null)
            {
              method = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0) + 1,
                  (char) (11826 - android.os.Process.getGidForName("")),
                  KeyEvent.keyCodeFromString("") + 49)).getMethod("", Object.class, Object.class);
              cache.put(-706879805, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          }
          catch (Throwable failure)
          {
            Throwable cause = failure.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw failure;
          }
        }
        // Starts after the four header slots, so the string has buffer.length - 4 characters.
        result[0] = new String(buffer, 4, buffer.length - 4);
        return;
      }
    }
    catch (Throwable thrown)
    {
      // sneakyThrow lets checked throwables escape without a throws clause; the throw keyword here
      // only satisfies the compiler.
      throw sneakyThrow(thrown);
    }
  }
  
  // Decodes length characters from the alphabet starting at start; the result is written to result[0].
  private static void decodeChars(int start, char key, int length, Object[] result)
  {
    try
    {
      // counter is a mutable box, so the reflective step call that receives it can move the loop
      // index.
      IntBox counter = new IntBox();
      // Holds one decoded long per output character; the second loop narrows these to chars.
      long[] values = new long[length];
      counter.value = 0;
      while (true)
      {
        int index = counter.value;
        if (index < length)
        {
          // Steps nextIndex by 7 into lastIndex and branches on parity. Both branches convert,
          // transform and store one character in the same order, and differ in the alphabet index
          // and in the expressions that resolve the owning classes.
          int step = nextIndex + 7;
          lastIndex = step % 128;
          if (step % 2 != 0)
          {
            char symbol = alphabet[start % index];
            Map<Integer, Object> cache;
            Long symbolValue;
            try
            {
              Object[] args = {(int) symbol};
              cache = ReflectionCache.methodCache;
              Object method = cache.get(-1904944022);
              if (method == null)
              {
                method = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", ""),
                    (char) (11826 - TextUtils.lastIndexOf("", '0')),
                    49 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                cache.put(-1904944022, method);
              }
              // The symbol is widened to int and converted to a Long by a cached static method.
              symbolValue = (Long) ((Method) method).invoke(null, args);
              symbolValue.longValue();
            }
            catch (Throwable failure)
            {
              Throwable cause = failure.getCause();
              if (cause != null)
              {
                throw cause;
              }
              throw failure;
            }
            long position = counter.value;
            long salt = saltKey;
            long decoded;
            try
            {
              // The arguments are, in order, the symbol value, position, saltKey and key, matching
              // the long, long, long, int parameter list used in the lookup.
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = salt;
              args[1] = position;
              args[0] = symbolValue;
              // This cache key is also resolved in the other branch, so whichever branch runs
              // first fixes the Method both use.
              Object method = cache.get(1526592957);
              if (method == null)
              {
                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class owner = (Class) ReflectionCache.resolveClass(offsetBefore,
                    (char) (11828 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    49 - Drawable.resolveOpacity(0, 0));
                Class[] parameterTypes = new Class[4];
                Class<Long> longType = long.class;
                parameterTypes[0] = longType;
                parameterTypes[1] = longType;
                parameterTypes[2] = longType;
                parameterTypes[3] = int.class;
                method = owner.getMethod("", parameterTypes);
                cache.put(1526592957, method);
              }
              decoded = (Long) ((Method) method).invoke(null, args);
            }
            catch (Throwable failure)
            {
              Throwable cause = failure.getCause();
              if (cause != null)
              {
                throw cause;
              }
              throw failure;
            }
            values[index] = decoded;
            try
            {
              Object[] args = {counter, counter};
              // Three call sites share this key and all expect a static method taking two Objects;
              // the loop relies on it to move counter.value toward length.
              Object method = cache.get(-1977819971);
              if (method == null)
              {
                long uptimeMillis = SystemClock.uptimeMillis();
                float complexToFloat = TypedValue.complexToFloat(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                method = ((Class) ReflectionCache.resolveClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                    (char) (11827 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                    50
                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                    .getMethod("", Object.class, Object.class);
                cache.put(-1977819971, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            }
            catch (Throwable failure)
            {
              Throwable cause = failure.getCause();
              if (cause != null)
              {
                throw cause;
              }
              throw failure;
            }
          }
          // Reads alphabet[start + index], so start + length must stay within the table.
          char symbol = alphabet[start + index];
          Map<Integer, Object> cache;
          Long symbolValue;
          try
          {
            Object[] args = {(int) symbol};
            cache = ReflectionCache.methodCache;
            Object method = cache.get(-1904944022);
            if (method == null)
            {
              method = ((Class) ReflectionCache.resolveClass(KeyEvent.normalizeMetaState(0), (char) (Color.rgb(0, 0, 0) + 16789043),
                  49 - Color.green(0))).getMethod("", int.class);
              cache.put(-1904944022, method);
            }
            symbolValue = (Long) ((Method) method).invoke(null, args);
            symbolValue.longValue();
          }
          catch (Throwable failure)
          {
            Throwable cause = failure.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw failure;
          }
          long position = counter.value;
          long salt = saltKey;
          long decoded;
          try
          {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = salt;
            args[1] = position;
            args[0] = symbolValue;
            Object method = cache.get(1526592957);
            if (method == null)
            {
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              int classSeed = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
              char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 11828);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class owner = (Class) ReflectionCache.resolveClass(classSeed, classKey,
                  (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 48);
              Class[] parameterTypes = new Class[4];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              parameterTypes[3] = int.class;
              method = owner.getMethod("", parameterTypes);
              cache.put(1526592957, method);
            }
            // The transformed value is stored at the current index, keeping values in step with
            // counter.value.
            decoded = (Long) ((Method) method).invoke(null, args);
          }
          catch (Throwable failure)
          {
            Throwable cause = failure.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw failure;
          }
          values[index] = decoded;
          try
          {
            Object[] args = {counter, counter};
            Object method = cache.get(-1977819971);
            if (method == null)
            {
              method = ((Class) ReflectionCache.resolveClass(android.os.Process.myTid() >> 22,
                  (char) (11827 - KeyEvent.normalizeMetaState(0)), TextUtils.indexOf("", '0', 0) + 50))
                  .getMethod("", Object.class, Object.class);
              cache.put(-1977819971, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          }
          catch (Throwable failure)
          {
            Throwable cause = failure.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw failure;
          }
        }
        // The second pass resets counter so that the same reflective step drives it, and it keeps
        // the low 16 bits of each long as a char.
        char[] chars = new char[length];
        counter.value = 0;
        while (true)
        {
          int charIndex = counter.value;
          if (charIndex < length)
          {
            chars[charIndex] = (char) (int) values[charIndex];
            try
            {
              Object[] args = {counter, counter};
              Map<Integer, Object> cache = ReflectionCache.methodCache;
              Object method = cache.get(-1977819971);
              if (method == null)
              {
                int classSeed = -1 - android.os.Process.getGidForName("");
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                method = ((Class) ReflectionCache.resolveClass(classSeed,
                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                    + 11827), KeyEvent.getDeadChar(0, 0) + 49))
                    .getMethod("", Object.class, Object.class);
                cache.put(-1977819971, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            }
            catch (Throwable failure)
            {
              Throwable cause = failure.getCause();
              if (cause != null)
              {
                throw cause;
              }
              throw failure;
            }
          }
          String text = new String(chars);
          int step = nextIndex + 77;
          lastIndex = step % 128;
          if (step % 2 != 0)
          {
            int crash = 13 / 0;
            result[0] = text;
            return;
          }
          // Callers read result[0] after the call, so this store is the method's only output.
          result[0] = text;
          return;
        }
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Logs the incoming error, then reports a locally built list as a success, so the wrapped
   * listener does not receive this failure through this method.
   */
  @Override
  public void supportedWalletFailure(VisaPushProvisioningInterface vppi, VPError error)
  {
    Intrinsics.checkNotNullParameter(vppi, "");
    Intrinsics.checkNotNullParameter(error, "");
    ConsoleLogger localConsoleLogger = ConsoleLogger.INSTANCE;
    String prefix = this.logPrefix;
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    // Worked values: elapsedRealtimeNanos is positive on a running device, so start is 1 - 1 = 0.
    // A scroll-bar size below 256 shifted right by 8 gives key 0. getOffsetAfter on an empty
    // string at 0 returns 0, so the length is 37.
    int separatorStart = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
    char separatorKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
    int separatorLength = 37 - TextUtils.getOffsetAfter("", 0);
    Object[] separatorOut = new Object[1];
    decodeChars(separatorStart, separatorKey, separatorLength, separatorOut);
    String separator = ((String) separatorOut[0]).intern();
    String code = error.getCode();
    String description = error.getDescription();
    // getBitsPerPixel(0) is -1 for an unknown format, so the seed is 0.
    int suffixSeed = -1 - ImageFormat.getBitsPerPixel(0);
    Object[] suffixOut = new Object[1];
    decryptString("", suffixSeed, suffixOut);
    // The log line is made of the prefix, a separator, the error code, a space, the description, a
    // decoded suffix and the name of ReadyToProvision.
    localConsoleLogger.log(prefix + separator + code + " " + description + ((String) suffixOut[0]).intern() + VPProvisionStatus.ReadyToProvision.name());
    buildWalletList(vppi);
    // Reads the lastStep that buildWalletList has just written, so this update depends on the call
    // order above.
    stepCounter = (lastStep + 27) % 128;
  }
  
  @Override
  public void supportedWalletSuccess(VisaPushProvisioningInterface vppi, VPSupportedWalletResponse response)
  {
    // Steps stepCounter by 43 into lastStep and branches on parity. The incoming response is
    // null-checked, but its wallets are never read; the list is rebuilt by buildWalletList.
    int step = stepCounter + 43;
    lastStep = step % 128;
    if (step % 2 != 0)
    {
      Intrinsics.checkNotNullParameter(vppi, "");
      Intrinsics.checkNotNullParameter(response, "");
      buildWalletList(vppi);
      throw null;
    }
    Intrinsics.checkNotNullParameter(vppi, "");
    Intrinsics.checkNotNullParameter(response, "");
    buildWalletList(vppi);
    // lastStep here is the value written by buildWalletList, not the one computed at the top of
    // this method.
    stepCounter = (lastStep + 115) % 128;
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so any throwable, checked or not, leaves unchanged. The
    // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
    // the path end.
    throw (T) thrown;
  }
}
