package unnamed

import java.nio.charset.Charset

/** Commonly used character sets. */
public object Charsets {
    /** Supported UTF-8 charset. */
    @JvmField
    val UTF_8: Charset = Charset.forName("UTF-8")

    /**
     * Each lookup throws if that charset is unsupported, so a missing one fails when this object
     * is first used.
     */
    init {
        // The other standard charsets are only looked up here, not kept.
        Charset.forName("UTF-16")
        Charset.forName("UTF-16BE")
        Charset.forName("UTF-16LE")
        Charset.forName("US-ASCII")
        Charset.forName("ISO-8859-1")
    }

    @JvmField
    @Volatile
    var cachedCharset: Charset? = null

    @JvmField
    @Volatile
    var fallbackCharset: Charset? = null

}
