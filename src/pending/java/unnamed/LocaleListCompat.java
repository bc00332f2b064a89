/*
 * Wraps a platform LocaleList and delegates equals, hashCode and toString to it. forLanguageTags
 * builds an instance from comma-separated language tags, and returns the shared EMPTY instance for
 * null or empty input. A nested helper decides whether two locales share a language by checking
 * equality, then language, then pseudo-locales, then likely script or country. Another nested
 * class wraps the LocaleList constructor and its default-list lookups.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

    /**
     * A shared instance backed by a LocaleList created with no locales.
     */
    public static final LocaleListCompat EMPTY = new LocaleListCompat(new LocaleListHolder(Api24Impl.create()));
    public final LocaleListWrapper localeList;

    public LocaleListCompat(LocaleListHolder wrapper) {
        super();

        this.localeList = wrapper;
    }

    public static LocaleListCompat forLanguageTags(String str) {
        LocaleListCompat localeListCompat;

        if (str != null && !str.isEmpty()) {
            // The -1 limit keeps trailing empty pieces, so "en," yields two tags and both are
            // passed to forLanguageTag.
            String[] splitted = str.split(",", -1);
            int length = splitted.length;

            Locale[] localArray = new Locale[length];
            int i = 0;

            Locale localeCompat;
            String element;
            while (i < length) {
                element = splitted[i];
                localeCompat = LocaleHelper.forLanguageTag(element);
                localArray[i] = localeCompat;
                i++;
            }

            localeListCompat = new LocaleListCompat(new LocaleListHolder(Api24Impl.create(localArray)));
        } else {
            localeListCompat = EMPTY;
        }

        return localeListCompat;
    }

    @Override
    public final  boolean equals(Object obj) {
        // Null is rejected here too, because instanceof is false for null.
        if (!(obj instanceof LocaleListCompat)) {
            return false;
        } else {
            LocaleListWrapper holder = ((LocaleListCompat) obj).localeList;

            return localeList.equals(holder);
        }
    }

    @Override
    public final int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }

    public static final class LocaleHelper {

        public static Locale forLanguageTag(String languageTag) {
            return Locale.forLanguageTag(languageTag);
        }

        /**
         * The locales en-XA and ar-XB. hasSameLanguage returns false when either side equals one
         * of them, unless the two sides are equal to each other.
         */
        public static final Locale[] PSEUDO_LOCALES = new Locale[] { new Locale("en", "XA"), new Locale("ar", "XB") };

        /**
         * The checks run in order: exact equality returns true, different languages return false,
         * and a pseudo-locale on either side returns false. After that, the script or country
         * decides.
         */
        public static boolean hasSameLanguage(Locale local1, Locale local2) {
            if (local1.equals(local2)) {
                return true;
            }

            if (!local1.getLanguage().equals(local2.getLanguage())) {
                return false;
            }

            Locale[] pseudoLocales = PSEUDO_LOCALES;

            for (Locale l: pseudoLocales) {
                if (l.equals(local1)) {
                    return false;
                }
            }
            for (Locale k: pseudoLocales) {
                if (k.equals(local2)) {
                    return false;
                }
            }

            String script = LocaleUtils.getScript(LocaleUtils.addLikelySubtags(LocaleUtils.forLocale(local1)));

            // When the first locale resolves to no script, its country decides. An empty country
            // matches anything; otherwise both countries must be equal.
            if (script.isEmpty()) {
                String country = local1.getCountry();
                if (!country.isEmpty() && !country.equals(local2.getCountry())) {
                    return false;
                }

                return true;
            }

            // Otherwise both locales must resolve to the same script after likely-subtag
            // expansion.
            return script.equals(LocaleUtils.getScript(LocaleUtils.addLikelySubtags(LocaleUtils.forLocale(local2))));
        }
    }

    public static final class Api24Impl {

        public static LocaleList create(Locale... localeList) {
            return new LocaleList(localeList);
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }
}
