/*
 * Static helpers with no shared purpose. They cover packed-value arithmetic, list index and range
 * checks, string joining, masking and interleaving, Cursor column lookup, date-format building,
 * SHA-1 hex encoding, trait-list merging, editor hint lookup, structural comparison of type
 * representations, and a composable that decodes a hash string into a 32x32 Bitmap. No mutable
 * state is shared apart from the static cosine caches the bitmap decoder fills. A few helpers call
 * one another: requireColumnIndex builds on findColumnIndex, the packing helpers go through
 * packFloatBits, and the two type-equality methods recurse into each other.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputConnection;

import com.seldevel.data.remote.seldevel.response.trait.TraitResponse;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.Pair;

public final class CursorUtil {
    /**
     * Horizontal repacks the width and height bounds in their existing order. Any other
     * orientation puts the height bounds into the width slots and the width bounds into the height
     * slots.
     */
    public static final long mirrorForOrientation(long j, Orientation orientation) {
        Intrinsics.f(orientation, "orientation");
        if (orientation == Orientation.Horizontal) {
            return RectPacker.pack(RectUnpacker.getMinWidth(j), RectUnpacker.getMaxWidth(j), RectUnpacker.getMinHeight(j), RectUnpacker.getMaxHeight(j));
        }
        return RectPacker.pack(RectUnpacker.getMinHeight(j), RectUnpacker.getMaxHeight(j), RectUnpacker.getMinWidth(j), RectUnpacker.getMaxWidth(j));
    }

    /**
     * Big-endian: the most significant byte comes first, so 0x01020304 gives {1, 2, 3, 4}. The
     * first byte needs no mask because the cast keeps only the low 8 bits of the unsigned shift.
     */
    public static byte[] intToBytes(int i) {
        return new byte[]{(byte) (i >>> 24), (byte) ((i >>> 16) & 255), (byte) ((i >>> 8) & 255), (byte) (i & 255)};
    }

    /**
     * The whole text is reported from offset 0 with partialStartOffset -1, which in the
     * ExtractedText contract means the full text is sent rather than a changed range. flags is 1
     * (FLAG_SINGLE_LINE) only when the text contains no newline.
     */
    public static final ExtractedText toExtractedText(tpa textFieldState) {
        Intrinsics.f(textFieldState, "<this>");
        ExtractedText extractedText = new ExtractedText();
        String str = textFieldState.a.a;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        extractedText.partialStartOffset = -1;
        long j = textFieldState.b;
        extractedText.selectionStart = bra.d(j);
        extractedText.selectionEnd = bra.c(j);
        extractedText.flags = !StringExtensionsKt.containsChar(str, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Each call creates a new holder and a new Canvas that draws onto the bitmap CanvasSource
     * produces for the image.
     */
    public static final ej createCanvasHolder(kl image) {
        Canvas canvas = SharedCanvas.sharedCanvas;
        ej canvasHolder = new ej();
        Bitmap createBitmap = CanvasSource.createBitmap(image);
        canvasHolder.a = new Canvas(createBitmap);
        return canvasHolder;
    }

    /**
     * Builds a synthetic frame whose class is "_COROUTINE." plus the given name and whose method
     * is "_", borrowing file and line from the exception's top frame. An exception with an empty
     * stack trace makes index 0 throw.
     */
    public static final StackTraceElement createCoroutineStackTrace(String methodName, Exception exc) {
        StackTraceElement stackTraceElement = exc.getStackTrace()[0];
        return new StackTraceElement("_COROUTINE.".concat(methodName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }

    /**
     * Valid indices are 0 to size-1: for size 3, 0 through 2 pass while 3 and -1 throw
     * IndexOutOfBoundsException.
     */
    public static final void checkIndex(int i, List list) {
        int size = list.size();
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(IntHashHelper.buildMessage("Index ", i, " is out of bounds. The list has ", size, " elements."));
        }
    }

    /**
     * The checks run in order. from > to throws IllegalArgumentException before any bound is
     * checked, then a negative from throws, then a to beyond size. to equal to size is allowed, so
     * for size 5 the range (2, 5) passes and (2, 6) throws.
     */
    public static final void checkRange(int i, int i2, List list) {
        int size = list.size();
        if (i > i2) {
            throw new IllegalArgumentException(IntHashHelper.buildMessage("Indices are out of order. fromIndex (", i, ") is greater than toIndex (", i2, ")."));
        }
        if (i < 0) {
            throw new IndexOutOfBoundsException(ConcatWithInt.concatWithInt("fromIndex (", i, ") is less than 0."));
        }
        if (i2 <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + i2 + ") is more than than the list size (" + size + ")");
    }

    /**
     * Locale.ROOT keeps the lowercasing of the hex letters independent of the device locale.
     */
    public static final String uuidToLowerString(UUID uuid) {
        Intrinsics.f(uuid, "<this>");
        String uuid2 = uuid.toString();
        Intrinsics.e(uuid2, "toString()");
        String lowerCase = uuid2.toLowerCase(Locale.ROOT);
        Intrinsics.e(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return lowerCase;
    }

    /**
     * Zero passes and only negatives throw. The capacity of length + 40 covers the 29-character
     * fixed text plus the longest int, which is 11 characters.
     */
    public static void checkNonNegative(int i, String str) {
        if (i < 0) {
            StringBuilder sb = new StringBuilder(str.length() + 40);
            sb.append(str);
            sb.append(" cannot be negative but was: ");
            sb.append(i);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * An empty suffix returns the base unchanged. Otherwise the check of suffix against "/"
     * chooses between joining the two directly and inserting one '/' between them.
     */
    public static final String joinPath(String str, String suffix) {
        Intrinsics.f(str, "<this>");
        Intrinsics.f(suffix, "suffix");
        if (suffix.length() == 0) {
            return str;
        }
        if (StringsKt.q(suffix, "/", false)) {
            return Intrinsics.k(str, suffix);
        }
        return str + '/' + suffix;
    }

    /**
     * The limit is 1073741823 (2^30 - 1), and a second argument above it throws. The result is the
     * larger argument capped at the limit: (5, 10) gives 10, and (2000000000, 0) gives 1073741823.
     */
    public static int clampToMaxSize(int i, int i2) {
        int i3 = 1073741823;
        if (i2 > 1073741823) {
            throw new IllegalArgumentException(PointerInputUtils.format("min (%s) must be less than or equal to max (%s)", Integer.valueOf(i2), Integer.valueOf(1073741823)));
        }
        int max = Math.max(i, i2);
        if (max <= 1073741823) {
            i3 = max;
        }
        return i3;
    }

    /**
     * The separator goes before every element after the first, counted by i. A null element goes
     * through append(CharSequence), which writes "null". Characters are appended as chars and
     * other objects through String.valueOf. So [a, 1, null] with ", " gives "a, 1, null", and an
     * empty list gives "".
     */
    public static String joinWithSeparator(List list, String separator) {
        Intrinsics.f(list, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int size = list.size();
        int i = 0;
        for (int index = 0; index < size; index++) {
            Object obj = list.get(index);
            i++;
            if (i > 1) {
                sb.append((CharSequence) separator);
            }
            if (obj == null || obj instanceof CharSequence) {
                sb.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append((CharSequence) String.valueOf(obj));
            }
        }
        sb.append((CharSequence) "");
        String sb2 = sb.toString();
        Intrinsics.e(sb2, "fastJoinTo(StringBuilder…form)\n        .toString()");
        return sb2;
    }

    /**
     * Fast path: if the key at the remembered index still matches, that index is kept; otherwise
     * getIndexOf searches and its result is used unless it is -1. A null key, empty content or a
     * key that is not found returns the given index unchanged, even if it is out of range.
     */
    public static final int findItemPosition(ComposableContent composableContent, Object obj, int i) {
        Intrinsics.f(composableContent, "<this>");
        if (obj != null && composableContent.getItemCount() != 0) {
            if (i < composableContent.getItemCount() && Intrinsics.a(obj, composableContent.getKeyAt(i))) {
                return i;
            }
            int indexOf = composableContent.getIndexOf(obj);
            if (indexOf != -1) {
                return indexOf;
            }
        }
        return i;
    }

    /**
     * Non-digits are stripped first. Each loop step consumes one digit: a '#' places it, while a
     * literal mask character is written before the digit and shifts later mask positions by one
     * through i. Mask "###-####" with "555 1234" gives "555-1234". Digits beyond the mask length
     * are dropped.
     */
    public static final String applyPhoneMask(String originalString, String mask) {
        Intrinsics.f(mask, "mask");
        String replace = new Regex("[^\\d]").e(originalString, "");
        int length = mask.length() < replace.length() ? mask.length() : replace.length();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            int i3 = i2 + i;
            if (i3 < mask.length()) {
                char charAt = mask.charAt(i3);
                char charAt2 = replace.charAt(i2);
                if (charAt == '#') {
                    sb.append(charAt2);
                } else {
                    i++;
                    sb.append(charAt);
                    if (Character.isDigit(charAt2)) {
                        sb.append(charAt2);
                    }
                }
            }
        }
        String sb2 = sb.toString();
        Intrinsics.e(sb2, "builder.toString()");
        return sb2;
    }

    /**
     * Tries the plain name first and then the name wrapped in backticks. Only on API level 25 or
     * lower, and only for a non-empty name, does a scan follow; otherwise -1 comes back after the
     * two direct lookups.
     */
    public static final int findColumnIndex(Cursor c, String name) {
        int columnIndex;
        Intrinsics.f(c, "c");
        Intrinsics.f(name, "name");
        int columnIndex2 = c.getColumnIndex(name);
        if (columnIndex2 >= 0) {
            return columnIndex2;
        }
        int columnIndex3 = c.getColumnIndex("`" + name + '`');
        if (columnIndex3 >= 0) {
            return columnIndex3;
        }
        if (Build.VERSION.SDK_INT > 25 || name.length() == 0) {
            return -1;
        }
        String[] columnNames = c.getColumnNames();
        Intrinsics.e(columnNames, "columnNames");
        int i = 0;
        int length = columnNames.length;
        String concat = ".".concat(name);
        String c2 = StringFormat.concat(".", name, '`');
        // Scans columns in order and returns the first match, or -1. Only names at least two
        // characters longer than name are tested (at least 4 for "id"), against ".name", or
        // against ".name`" when the column starts with a backtick.
        while (true) {
            if (i >= length) {
                columnIndex = -1;
                break;
            }
            String str = columnNames[i];
            if (str.length() >= name.length() + 2 && (StringsKt.i(str, concat, false) || (str.charAt(0) == '`' && StringsKt.i(str, c2, false)))) {
                columnIndex = i;
                break;
            }
            i++;
        }
        return columnIndex;
    }

    /**
     * A failure while listing the column names for the message is swallowed and the message says
     * "unknown" instead; a missing column always ends in IllegalArgumentException.
     */
    public static final int requireColumnIndex(Cursor c, String name) {
        Intrinsics.f(c, "c");
        Intrinsics.f(name, "name");
        int findColumnIndex = findColumnIndex(c, name);
        if (findColumnIndex >= 0) {
            return findColumnIndex;
        }
        String str = "unknown";
        try {
            String[] columnNames = c.getColumnNames();
            Intrinsics.e(columnNames, "c.columnNames");
            str = ArrayJoiner.joinToString(columnNames, null, null, null, null, 63);
        } catch (Exception unused) {
        }
        throw new IllegalArgumentException(MessageBuilder.buildMessage("column '", name, "' does not exist. Available columns: ", str));
    }

    /**
     * The upper 32 bits hold 1 (4294967296 is 2^32) and the lower 32 hold the float bit pattern.
     * The double is narrowed to float first, so any precision beyond float is lost.
     */
    public static final long packFloatToLong(double d) {
        return packFloatBits(4294967296L, (float) d);
    }

    /**
     * The int is converted to a float value, not reinterpreted as bits: 3 is stored as the bits of
     * 3.0f.
     */
    public static final long packIntToLong(int i) {
        return packFloatBits(4294967296L, i);
    }

    /**
     * The date style is checked before the time style, so a bad date style throws first. Time
     * styles 0 and 1 share the pattern with a zone, 2 drops the zone and 3 also drops seconds. For
     * example (2, 3) gives "MMM d, yyyy h:mm a". Locale.US fixes month names and AM/PM markers.
     */
    public static SimpleDateFormat createDateFormat(int i, int i2) {
        String str;
        StringBuilder sb = new StringBuilder();
        if (i == 0) {
            str = "EEEE, MMMM d, yyyy";
        } else {
            if (i == 1) {
                str = "MMMM d, yyyy";
            } else {
                if (i == 2) {
                    str = "MMM d, yyyy";
                } else if (i == 3) {
                    str = "M/d/yy";
                } else {
                    throw new IllegalArgumentException(ByteUtils.format("Unknown DateFormat style: ", i));
                }
            }
        }
        sb.append(str);
        sb.append(" ");
        if (i2 != 0 && i2 != 1) {
            if (i2 == 2) {
                str = "h:mm:ss a";
            } else if (i2 == 3) {
                str = "h:mm a";
            } else {
                throw new IllegalArgumentException(ByteUtils.format("Unknown DateFormat style: ", i2));
            }
        } else {
            str = "h:mm:ss a z";
        }
        sb.append(str);
        return new SimpleDateFormat(sb.toString(), Locale.US);
    }

    /**
     * True only when the check returns 0, which is Android's value for a granted permission.
     */
    public static boolean hasPermission(Context context, String str) {
        return ContextDrawables.checkSelfPermission(context, str) == 0;
    }

    /**
     * True when j has none of the bits set in the constant mask; bits outside the mask are
     * ignored.
     */
    public static final boolean isPackedZero(long j) {
        PackingConstant[] constants = PackingConstants.constants;
        return (j & 1095216660480L) == 0;
    }

    /**
     * The first string must be as long as the second or exactly one character longer. Characters
     * alternate starting from the first string, so ("ace", "bd") gives "abcde", while ("ab",
     * "abc") throws.
     */
    public static String interleave(String str, String str2) {
        if (str.length() - str2.length() >= 0 && str.length() - str2.length() <= 1) {
            StringBuilder sb = new StringBuilder(str.length() + str2.length());
            for (int i = 0; i < str.length(); i++) {
                sb.append(str.charAt(i));
                if (str2.length() > i) {
                    sb.append(str2.charAt(i));
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }

    /**
     * The result starts as a copy of the first list. Each incoming pair is appended only when no
     * pair already in the result carries a TraitResponse of the same type. Because appended pairs
     * join that result, two incoming pairs of a new type keep only the first. Neither input list
     * is modified.
     */
    public static final ArrayList mergeTraitsByType(ArrayList arrayList, ArrayList incomingTraits) {
        boolean z;
        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(arrayList);
        Iterator it = incomingTraits.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            if (!arrayList2.isEmpty()) {
                Iterator it2 = arrayList2.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        z = false;
                        break;
                    }
                    if (Intrinsics.a(((TraitResponse) ((Pair) it2.next()).a).getType(), ((TraitResponse) pair.a).getType())) {
                        z = true;
                        break;
                    }
                }
                if (z) {
                    continue;
                }
            }
            arrayList2.add(pair);
        }
        return arrayList2;
    }

    /**
     * Does nothing without an input connection or when the editor already has hint text. Otherwise
     * it walks up the View parents and copies the hint from the nearest HintProvider; the walk
     * stops at the first parent that is not a View.
     */
    public static void setHintTextFromParent(View view, EditorInfo editorInfo, InputConnection inputConnection) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof HintProvider) {
                editorInfo.hintText = ((HintProvider) parent).getHintText();
                return;
            }
        }
    }

    /**
     * The low-32-bit mask stops a negative float bit pattern from sign-extending over the high
     * half. Without it, -1.0f (0xBF800000 as an int) would set all upper 32 bits instead of
     * keeping j there.
     */
    public static final long packFloatBits(long j, float f) {
        long packed = j | (Float.floatToIntBits(f) & 4294967295L);
        PackingConstant[] constants = PackingConstants.constants;
        return packed;
    }

    public static final Bitmap createPlaceholderBitmap(Composer composer, String str) {
        composer.u(1592967590);
        composer.u(1157296644);
        boolean changed = composer.K(str);
        Object rememberedValue = composer.v();
        // The bitmap is computed only when the changed flag for str is set or nothing has been
        // remembered yet (Empty); otherwise the remembered bitmap or null is reused.
        if (changed || rememberedValue == Composer.Companion.Empty) {
            HashMap xCache = HashDecoder.xCache;
            // A null string or one shorter than 6 characters gives null. The first character's
            // value v sets v % 9 + 1 components across and v / 9 + 1 rows. For example v = 21
            // gives 4 across and 3 down, and the string must then be exactly 4*2*3+4 = 28
            // characters long, or null is remembered.
            if (str != null && str.length() >= 6) {
                int decodeInt = HashDecoder.decodeInt(0, 1, str);
                int i3 = decodeInt % 9 + 1;
                int i2 = decodeInt / 9 + 1;
                if (str.length() == i3 * 2 * i2 + 4) {
                    // The scale applied to every component after the first comes from the second
                    // character as (value + 1) / 166.
                    float f2 = (HashDecoder.decodeInt(1, 2, str) + 1) / 166.0f;
                    int count = i3 * i2;
                    float[][] fArr = new float[count][];
                    for (int i4 = 0; i4 < count; i4++) {
                        float[] color;
                        // Component 0 reads characters 2 to 5 as three 8-bit channels passed
                        // through linearToSrgb. Component i reads two characters from 2i+4 and
                        // splits that value in base 19 into three numbers in -1 to 1. Each number
                        // is squared with its sign kept and then multiplied by the scale; a value
                        // of 0 gives -1 times the scale in all three channels.
                        if (i4 == 0) {
                            int decodeInt3 = HashDecoder.decodeInt(2, 6, str);
                            color = new float[]{HashDecoder.linearToSrgb(decodeInt3 >> 16), HashDecoder.linearToSrgb((decodeInt3 >> 8) & 255), HashDecoder.linearToSrgb(decodeInt3 & 255)};
                        } else {
                            int i5 = i4 * 2;
                            int decodeInt4 = HashDecoder.decodeInt(i5 + 4, i5 + 6, str);
                            float f3 = 1.0f * f2;
                            float f5 = ((decodeInt4 / 361) - 9) / 9.0f;
                            float f6 = (((decodeInt4 / 19) % 19) - 9) / 9.0f;
                            float f7 = ((decodeInt4 % 19) - 9) / 9.0f;
                            color = new float[]{
                                    Math.copySign((float) Math.pow(f5, 2.0f), f5) * f3,
                                    Math.copySign((float) Math.pow(f6, 2.0f), f6) * f3,
                                    Math.copySign((float) Math.pow(f7, 2.0f), f7) * f3};
                        }
                        fArr[i4] = color;
                    }
                    // The output is always 32x32, stored row-major at row*32 + column.
                    int[] iArr = new int[1024];
                    HashMap cosXCache = HashDecoder.xCache;
                    // Cosine tables are cached in static maps keyed by 32 times the component
                    // count. The flag passed to getBasis is true only when the table was just
                    // created here.
                    int width = 32 * i3;
                    boolean z = !cosXCache.containsKey(width);
                    double[] cosX;
                    if (z) {
                        cosX = new double[width];
                        cosXCache.put(width, cosX);
                    } else {
                        Object obj = cosXCache.get(width);
                        Intrinsics.c(obj);
                        cosX = (double[]) obj;
                    }
                    HashMap cosYCache = HashDecoder.yCache;
                    int height = 32 * i2;
                    boolean z2 = !cosYCache.containsKey(height);
                    double[] cosY;
                    if (z2) {
                        cosY = new double[height];
                        cosYCache.put(height, cosY);
                    } else {
                        Object obj2 = cosYCache.get(height);
                        Intrinsics.c(obj2);
                        cosY = (double[]) obj2;
                    }
                    // For each pixel, every component's colour is weighted by the product of its
                    // horizontal and vertical basis values and summed, then each channel sum goes
                    // through decodeComponent into Color.rgb.
                    for (int i6 = 0; i6 < 32; i6++) {
                        for (int i7 = 0; i7 < 32; i7++) {
                            float f8 = 0.0f;
                            float f9 = 0.0f;
                            float f10 = 0.0f;
                            for (int i8 = 0; i8 < i2; i8++) {
                                for (int i9 = 0; i9 < i3; i9++) {
                                    double basisX = HashDecoder.getBasis(cosX, z, i9, i3, i7);
                                    float basis = (float) (HashDecoder.getBasis(cosY, z2, i8, i2, i6) * basisX);
                                    float[] component = fArr[i8 * i3 + i9];
                                    f8 = component[0] * basis + f8;
                                    f9 = component[1] * basis + f9;
                                    f10 = component[2] * basis + f10;
                                }
                            }
                            iArr[(i6 * 32) + i7] = Color.rgb(HashDecoder.decodeComponent(f8), HashDecoder.decodeComponent(f9), HashDecoder.decodeComponent(f10));
                        }
                    }
                    Bitmap createBitmap = Bitmap.createBitmap(iArr, 32, 32, Bitmap.Config.ARGB_8888);
                    Intrinsics.e(createBitmap, "createBitmap(imageArray,\u2026 Bitmap.Config.ARGB_8888)");
                    rememberedValue = createBitmap;
                } else {
                    rememberedValue = null;
                }
            } else {
                rememberedValue = null;
            }
            composer.o(rememberedValue);
        }
        composer.J();
        Bitmap bitmap = (Bitmap) rememberedValue;
        composer.J();
        return bitmap;
    }

    public static String sha1Hex(String data) {
        byte[] bArr;
        // A failed first check on data returns "". When the later checks pass, the SHA-1 of data's
        // bytes in the platform default charset is hex-encoded; otherwise, or when SHA-1 is
        // missing, the digest is empty and so is the result.
        if (DigestSupport.isAvailable(data)) {
            if (DigestSupport.isAvailable("SHA-1") && DigestSupport.isAvailable(data)) {
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                    messageDigest.update(data.getBytes());
                    bArr = messageDigest.digest();
                } catch (NoSuchAlgorithmException unused) {
                    bArr = new byte[0];
                }
            } else {
                bArr = new byte[0];
            }
            StringBuilder sb = new StringBuilder(bArr.length * 2);
            int length = bArr.length;
            for (int i = 0; i < length; i++) {
                byte b = bArr[i];
                // Masking with 255 turns signed bytes into 0 to 255, so byte -1 gives "ff" and 10
                // gives "0a".
                sb.append(String.format(Locale.US, "%02x", new Object[]{Integer.valueOf(b & 255)}));
            }
            return sb.toString();
        }
        return "";
    }

    public static boolean areTypesEqual(TypeSystemContext typeSystemContext, vt9 simpleType, vt9 simpleType2) {
        // The cheap comparisons come first: a mismatch between the two sides' M, C, nullness of
        // l0, or the c0 check on their v values returns false before A is consulted. A returning
        // true ends the check early.
        if (typeSystemContext.M(simpleType) != typeSystemContext.M(simpleType2) || typeSystemContext.C(simpleType) != typeSystemContext.C(simpleType2) || (typeSystemContext.l0(simpleType) == null) != (typeSystemContext.l0(simpleType2) == null) || !typeSystemContext.c0(typeSystemContext.v(simpleType), typeSystemContext.v(simpleType2))) {
            return false;
        }
        if (typeSystemContext.A(simpleType, simpleType2)) {
            return true;
        }
        // M is equal on both sides at this point, so each argument position is compared pairwise.
        // N must agree, and where it is false, O must match and the d values must compare equal
        // through areTypeRefsEqual.
        int M = typeSystemContext.M(simpleType);
        for (int i = 0; i < M; i++) {
            TypeArgument H = typeSystemContext.H(simpleType, i);
            TypeArgument H2 = typeSystemContext.H(simpleType2, i);
            if (typeSystemContext.N(H) != typeSystemContext.N(H2)) {
                return false;
            }
            if (!typeSystemContext.N(H)) {
                if (typeSystemContext.O(H) != typeSystemContext.O(H2) || !areTypeRefsEqual(typeSystemContext, typeSystemContext.d(H), typeSystemContext.d(H2))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean areTypeRefsEqual(TypeSystemContext typeSystemContext, TypeRef typeRef, TypeRef typeRef2) {
        if (typeRef == typeRef2) {
            return true;
        }
        DefaultTypeInfo defaultTypeInfo = typeSystemContext.f(typeRef);
        DefaultTypeInfo defaultTypeInfo2 = typeSystemContext.f(typeRef2);
        if (defaultTypeInfo != null && defaultTypeInfo2 != null) {
            return areTypesEqual(typeSystemContext, defaultTypeInfo, defaultTypeInfo2);
        }
        TypeProjectionBase2 typeProjectionBase2 = typeSystemContext.d0(typeRef);
        TypeProjectionBase2 typeProjectionBase22 = typeSystemContext.d0(typeRef2);
        if (typeProjectionBase2 == null || typeProjectionBase22 == null) {
            return false;
        }
        return areTypesEqual(typeSystemContext, typeSystemContext.I(typeProjectionBase2), typeSystemContext.I(typeProjectionBase22)) && areTypesEqual(typeSystemContext, typeSystemContext.b0(typeProjectionBase2), typeSystemContext.b0(typeProjectionBase22));
    }
}
