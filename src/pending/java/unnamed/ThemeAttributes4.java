/*
 * Static helpers for reading attributes while resources are inflated from XML. Most readers first
 * check the parser for the attribute in the Android namespace and only then read the TypedArray,
 * falling back to a default when the attribute is absent. The color readers accept either an
 * inline color integer or a reference to a color resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class ThemeAttributes4 {
    public static int resolveAttrOrDefault(int resolvedId, final Context context, final int n) {
        TypedValue value = new TypedValue();
        // Resolves the attribute through the context's theme, following references.
        context.getTheme().resolveAttribute(resolvedId, value, true);
        // Returns the attribute id itself when it resolved to a resource, and otherwise the
        // fallback n; an undefined attribute, or an inline value with no resource id, gives n.
        if (value.resourceId != 0) {
            resolvedId =  resolvedId;
        } else {
            resolvedId =  n;
        }
        return resolvedId;
    }

    public static ColorStateList parseColorStateList(final TypedArray typedArray, final XmlPullParser xmlPullParser, final Resources.Theme theme) {
        if (hasAttribute("tint", xmlPullParser)) {
            final TypedValue peekValue = new TypedValue();
            // The tint value is always read from index 1 of the typed array.
            typedArray.getValue(1, peekValue);
            // Type 2 is TypedValue's unresolved attribute reference and is rejected with the
            // exception below.
            if (peekValue.type != 2) {
                int n;
                // Types 28 to 31 are TypedValue's inline color integers, returned as a
                // single-color list.
                if (peekValue.type >= 28 && peekValue.type <= 31) {
                    n = 1;
                }
                else {
                    n = 0;
                }
                if (n != 0) {
                    return ColorStateList.valueOf(peekValue.data);
                }
                final Resources resources = typedArray.getResources();
                final int resourceId = typedArray.getResourceId(1, 0);
                final ThreadLocal<TypedValue> typedValues = ColorStateListInflaterCompat.a;
                ColorStateList colorStateList = null;
                try {
                    // A resource id of 0 or an unreadable file throws inside the try, so the
                    // method returns null.
                    colorStateList = ColorStateListInflaterCompat.a(resources, resources.getXml(resourceId), theme);
                }
                catch (Exception e) {
                    // an unreadable color state list yields null
                }
                return colorStateList;
            }
            throw new UnsupportedOperationException("Failed to resolve attribute at index " + 1 + ": " + peekValue);
        }
        return null;
    }

    public static ComplexColorCompat parseComplexColor(final TypedArray typedArray, final XmlPullParser xmlPullParser, final Resources.Theme theme, final String s, final int n) {
        if (hasAttribute(s, xmlPullParser)) {
            final TypedValue typedValue = new TypedValue();
            typedArray.getValue(n, typedValue);
            // An inline color integer needs no resource lookup.
            if (typedValue.type >= 28 && typedValue.type <= 31) {
                return new ComplexColorCompat(null, null, typedValue.data);
            }
            ComplexColorCompat color = null;
            try {
                color = ComplexColorCompat.a(typedArray.getResources(), typedArray.getResourceId(n, 0), theme);
                if (color != null) {
                    return color;
                }
                // A missing or unloadable color resource becomes a color of 0 rather than null, so
                // callers always get an object.
                return new ComplexColorCompat(null, null, 0);
            }
            catch (Exception e) {
                return new ComplexColorCompat(null, null, 0);
            }
        }
        return new ComplexColorCompat(null, null, 0);
    }

    public static int getIntAttr(final TypedArray typedArray, final XmlPullParser xmlPullParser, final String s, final int n, final int n2) {
        int int1 = n2;
        if (hasAttribute(s, xmlPullParser)) {
            // Reads only when the XML names the attribute, so a value supplied by a style alone is
            // ignored and n2 is returned.
            int1 = typedArray.getInt(n, n2);
        }
        return int1;
    }

    public static String getStringAttr(final TypedArray typedArray, final XmlPullParser xmlPullParser, final String s, final int n) {
        if (hasAttribute(s, xmlPullParser)) {
            return typedArray.getString(n);
        }
        return null;
    }

    public static String getStringOrFallback(final TypedArray typedArray, final int n, final int n2) {
        final String string = typedArray.getString(n);
        // Falls back to index n2 only when index n has no string.
        if (string == null) {
            return typedArray.getString(n2);
        }
        return string;
    }

    public static boolean hasAttribute(final String s, final XmlPullParser xmlPullParser) {
        // Looks up the name in the Android namespace only, so an attribute with the same name in
        // another namespace does not count.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", s) != null;
    }

    public static TypedArray obtainStyledAttributes(final Resources resources, final Resources.Theme theme, final AttributeSet set, final int[] array) {
        TypedArray obtainAttributes;
        // Without a theme, obtainAttributes reads the set unthemed, so theme attribute references
        // are not resolved; with a theme, no default style attribute or resource is applied.
        if (theme == null) {
            obtainAttributes = resources.obtainAttributes(set, array);
        }
        else {
            obtainAttributes = theme.obtainStyledAttributes(set, array, 0, 0);
        }
        return obtainAttributes;
    }
}
