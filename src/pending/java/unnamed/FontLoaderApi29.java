/*
 * Builds Typefaces through the android.graphics.fonts Font and FontFamily builders. Fonts from
 * resource entries, from content URIs or from a single resource are collected into one family. The
 * typeface takes the style of the family member closest to the requested style bits. An entry that
 * fails with IOException is skipped, no built font gives null, and other exceptions also give
 * null. The InputStream path and findBestInfo throw instead of answering.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class FontLoaderApi29 extends FontLoader {
    /**
     * Picks the family member with the smallest styleDistance to the requested style. Ties keep
     * the earlier font, because only a strictly smaller distance replaces it. Example: request 3
     * targets weight 700, italic. A 400 upright font scores 2+3=5, a 700 upright font 2+0=2 and a
     * 400 italic font 0+3=3, so the 700 upright font wins. The family needs at least one font, and
     * each FontFamily.Builder here starts from one.
     */
    public static Font findBestFont(FontFamily fontFamily, int i) {
        // Bit 1 of the style selects weight 700 over 400, and bit 2 selects italic slant 1 over
        // upright 0.
        FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);
        Font fontAt = fontFamily.getFont(0);
        int signum = styleDistance(fontStyle, fontAt.getStyle());
        for (int i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font fontAt2 = fontFamily.getFont(i2);
            int signum2 = styleDistance(fontStyle, fontAt2.getStyle());
            if (signum > signum2) {
                fontAt = fontAt2;
                signum = signum2;
            }
        }
        return fontAt;
    }

    /**
     * A slant mismatch costs 2, and each full 100 of weight difference costs 1, rounded down by
     * integer division; for example, 700 against 450 adds 2.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        return (fontStyle2.getSlant() == fontStyle.getSlant() ? 0 : 2) + (Math.abs(fontStyle2.getWeight() - fontStyle.getWeight()) / 100);
    }

    /**
     * Collects every file entry of the family into one FontFamily. Returns null when no entry
     * builds or on any other exception.
     */
    @Override
    public final Typeface createFromFamilyEntry(Context context, FontResourceParser.FamilyEntry familyEntry, Resources resources, int i) {
        Typeface typeface = null;
        try {
            FontFamily.Builder builder = null;
            for (FontResourceParser.FileEntry fileEntry : familyEntry.entries) {
                try {
                    Font build = new Font.Builder(resources, fileEntry.resourceId).setWeight(fileEntry.weight).setSlant(fileEntry.italic ? 1 : 0).setTtcIndex(fileEntry.ttcIndex).setFontVariationSettings(fileEntry.variationSettings).build();
                    // The first built font starts the family builder, and later fonts are added to
                    // it.
                    builder = builder == null ? new FontFamily.Builder(build) : builder.addFont(build);
                } catch (IOException unused) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily build2 = builder.build();
            // The style of the best-matching member becomes the typeface style, and the whole
            // family serves as its fallback chain.
            typeface = new Typeface.CustomFallbackBuilder(build2).setStyle(findBestFont(build2, i).getStyle()).build();
            return typeface;
        } catch (Exception e) {
            return typeface;
        }
    }

    /**
     * Works like createFromFamilyEntry, but reads each font from its content URI, opened read-only
     * through the ContentResolver.
     */
    @Override
    public final Typeface createFromFontInfos(Context context, FontFileInfo[] fontInfos, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            for (FontFileInfo fontInfo : fontInfos) {
                try {
                    ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", null);
                    // A URI for which the resolver returns no descriptor is skipped.
                    if (openFileDescriptor == null) {
                        continue;
                    } else {
                        try {
                            Font build = new Font.Builder(openFileDescriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex).build();
                            builder = builder == null ? new FontFamily.Builder(build) : builder.addFont(build);
                        } catch (Throwable th) {
                            try {
                                openFileDescriptor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        // The descriptor is closed after each successful build.
                        openFileDescriptor.close();
                    }
                } catch (IOException unused) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily build2 = builder.build();
            return new Typeface.CustomFallbackBuilder(build2).setStyle(findBestFont(build2, i).getStyle()).build();
        } catch (Exception unused2) {
            return null;
        }
    }

    /**
     * Not supported by this loader; always throws.
     */
    @Override
    public final Typeface createFromInputStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Loads one font from resource id i into a single-font family and uses that font's own style.
     * Any failure gives null.
     */
    @Override
    public final Typeface createFromResources(Context context, Resources resources, int i, String str, int i2) {
        try {
            Font build = new Font.Builder(resources, i).build();
            FontFamily build2 = new FontFamily.Builder(build).build();
            return new Typeface.CustomFallbackBuilder(build2).setStyle(build.getStyle()).build();
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Not supported by this loader; always throws.
     */
    @Override
    public final FontFileInfo findBestInfo(int i, FontFileInfo[] fontInfos) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
