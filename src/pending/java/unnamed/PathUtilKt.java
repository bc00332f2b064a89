/*
 * Parses and joins byte-string paths that may use slash or backslash separators, including
 * backslash-pair roots and drive-letter roots. rootLength measures a path's root. resolve joins a
 * parent and a child unless the child has its own root or volume letter. buildPath normalizes a
 * buffer into a Path2: it reads the root, splits the rest into segments, drops empty and dot
 * segments and handles dot-dot. The separator constants are built once in the static initializer
 * and used by all of these methods.
 */
package unnamed;

import java.util.ArrayList;

/*
 * Path utilities.
 */
public final class PathUtilKt {

    public static final ByteString2 SLASH;
    public static final ByteString2 BACKSLASH;
    public static final ByteString2 ANY_SLASH;
    public static final ByteString2 DOT;
    public static final ByteString2 DOT_DOT;

    /**
     * Returns the byte length of the root, or -1 for an empty or relative path. A leading slash
     * byte (47), or a backslash byte (92) not followed by another, gives 1. Two leading
     * backslashes give the index of the next backslash searched from position 2, or the whole
     * length if there is none. A letter, then byte 58, then a backslash gives 3. For example, two
     * backslashes followed by "srv" with no further backslash returns 5.
     */
    public static final int rootLength(final Path2 path) {
        if (path.bytes.size() == 0) {
            return -1;
        }

        final ByteString2 s = path.bytes;
        if (s.getByte(0) != 47) {
            if (s.getByte(0) != 92) {
                // The drive form needs at least three bytes: a letter, byte 58, then a backslash.
                // A letter followed only by byte 58 returns -1 here.
                if (s.size() > 2 && s.getByte(1) == 58) {
                    if (s.getByte(2) == 92) {
                        final char letter = (char)s.getByte(0);
                        if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
                            return 3;
                        }
                    }
                }
                return -1;
            }
            if (s.size() > 2 && s.getByte(1) == 92) {

                final ByteString2 backslash = PathUtilKt.BACKSLASH;
                Intrinsics.checkNotNullParameter(backslash, "other");

                final int n = s.indexOf(2, backslash.data);
                if (n == -1) {
                    return s.size();
                }
                return n;
            }
        }
        return 1;
    }

    /**
     * A child with a root or a volume letter replaces the parent entirely. Otherwise the two are
     * joined using the separator found in the parent, else the one in the child, else the platform
     * default, and the result is rebuilt by buildPath.
     */
    public static final Path2 resolve(final Path2 path, final Path2 child, final boolean normalize) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Intrinsics.checkNotNullParameter(child, "child");
        if (rootLength(child) == -1 && child.getVolumeLetter() == null) {
            ByteString2 separator = findDirectorySeparator(path);
            if (separator == null && (separator = findDirectorySeparator(child)) == null) {
                separator = separatorFor(Path2.DIRECTORY_SEPARATOR);
            }
            final Buffer buffer = new Buffer();
            buffer.writeByteString(path.bytes);
            // An empty parent gets no separator, so resolving onto it yields just the child's
            // segments.
            if (buffer.size > 0L) {
                buffer.writeByteString(separator);
            }
            buffer.writeByteString(child.bytes);
            return buildPath(buffer, normalize);
        }
        return child;
    }

    /**
     * Slash is chosen when a path contains both kinds; null means the path contains neither.
     */
    public static final ByteString2 findDirectorySeparator(final Path2 path) {
        final ByteString2 t = PathUtilKt.SLASH;
        ByteString2 byteString2;
        if (ByteString2.indexOfDefault(path.bytes, t) != -1) {
            byteString2 = t;
        }
        else {
            final ByteString2 t2 = PathUtilKt.BACKSLASH;
            if (ByteString2.indexOfDefault(path.bytes, t2) != -1) {
                byteString2 = t2;
            }
            else {
                byteString2 = null;
            }
        }
        return byteString2;
    }

    public static final Path2 buildPath(final Buffer source, final boolean normalize) {
        try {
            final Buffer sink = new Buffer();
            ByteString2 separator = null;
            int leadingSlashes = 0;
            // Consumes every leading separator, counting them and taking the separator kind from
            // the first one.
            while (source.rangeEquals(0L, PathUtilKt.SLASH) || source.rangeEquals(0L, PathUtilKt.BACKSLASH)) {
                final byte slash = source.readByte();
                if (separator == null) {
                    separator = separatorOf(slash);
                }
                leadingSlashes++;
            }
            // Two or more leading backslashes form a root written back as exactly two backslashes.
            // Any other leading run collapses to one separator of the first kind.
            final boolean uncRoot = leadingSlashes >= 2 && Intrinsics.areEqual(separator, PathUtilKt.BACKSLASH);
            if (uncRoot) {
                Intrinsics.checkNotNull(separator);
                sink.writeByteString(separator);
                sink.writeByteString(separator);
            }
            else if (leadingSlashes > 0) {
                Intrinsics.checkNotNull(separator);
                sink.writeByteString(separator);
            }
            else {
                // With no leading separator, the separator comes from the first one found later in
                // the path, or from the platform default if there is none.
                final long firstSlash = source.indexOfElement(PathUtilKt.ANY_SLASH);
                if (separator == null) {
                    separator = ((firstSlash == -1L) ? separatorFor(Path2.DIRECTORY_SEPARATOR) : separatorOf(source.getByte(firstSlash)));
                }
                // A backslash path that starts with a letter and byte 58 keeps that drive prefix
                // as its root. The prefix is three bytes when a separator follows at index 2,
                // otherwise two. For example, the bytes C, 58, backslash, "dir" copy three bytes
                // and leave "dir".
                if (Intrinsics.areEqual(separator, PathUtilKt.BACKSLASH) && source.size >= 2L) {
                    final byte g2 = source.getByte(1L);
                    if (g2 == 58) {
                        final char char1 = (char)source.getByte(0L);
                        if (('a' <= char1 && char1 < '{') || ('A' <= char1 && char1 < '[')) {
                            if (firstSlash == 2L) {
                                sink.write(source, 3L);
                            }
                            else {
                                sink.write(source, 2L);
                            }
                        }
                    }
                }
            }
            // hasRoot is true whenever any root bytes were written, including a bare two-byte
            // drive prefix.
            final boolean hasRoot = sink.size > 0L;
            final ArrayList list = new ArrayList();
            while (!source.exhausted()) {
                // Each pass reads up to the next separator of either kind and consumes it.
                // Consecutive separators therefore produce empty segments, which are skipped
                // below.
                final long slashIndex = source.indexOfElement(PathUtilKt.ANY_SLASH);
                ByteString2 segment;
                if (slashIndex == -1L) {
                    segment = source.readByteString(source.size);
                }
                else {
                    segment = source.readByteString(slashIndex);
                    source.readByte();
                }
                if (Intrinsics.areEqual(segment, PathUtilKt.DOT_DOT)) {
                    // A dot-dot directly under a root has nowhere to go and is dropped.
                    if (hasRoot && list.isEmpty()) {
                        continue;
                    }
                    // With normalize, dot-dot removes the previous segment when there is a root or
                    // when the previous segment is a real name. Otherwise it is kept, so "../../a"
                    // keeps both leading dot-dots. Without normalize, every dot-dot is kept unless
                    // it sits directly under a root.
                    if (normalize && (hasRoot || (!list.isEmpty() && !Intrinsics.areEqual(CollectionsKt.last(list), PathUtilKt.DOT_DOT)))) {
                        // Under a backslash-pair root the first segment is protected: when only
                        // one segment remains, the dot-dot is consumed without removing anything.
                        if (!uncRoot) {
                            if (!list.isEmpty()) {
                                list.remove(ListIndexUtils.lastIndex(list));
                            }
                        }
                        else if (list.size() != 1) {
                            if (!list.isEmpty()) {
                                list.remove(ListIndexUtils.lastIndex(list));
                            }
                        }
                    }
                    else {
                        list.add(segment);
                    }
                }
                else {
                    if (Intrinsics.areEqual(segment, PathUtilKt.DOT)) {
                        continue;
                    }
                    if (Intrinsics.areEqual(segment, ByteString2.EMPTY)) {
                        continue;
                    }
                    list.add(segment);
                }
            }
            // Segments are rejoined with the chosen separator. The root already ends in its
            // separator or drive prefix, so nothing is added before the first segment.
            for (int size = list.size(), index = 0; index < size; ++index) {
                if (index > 0) {
                    sink.writeByteString(separator);
                }
                sink.writeByteString((ByteString2)list.get(index));
            }
            // An empty result becomes a single dot. For example, "a/.." with normalize removes "a"
            // and yields ".".
            if (sink.size == 0L) {
                sink.writeByteString(PathUtilKt.DOT);
            }
            return new Path2(sink.readByteString(sink.size));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Maps a raw separator byte to its shared constant, 47 to SLASH and 92 to BACKSLASH, and
     * rejects any other byte.
     */
    public static final ByteString2 separatorOf(final byte b) {
        if (b != 47) {
            if (b != 92) {
                throw new IllegalArgumentException(ConcatHelper.concat("not a directory separator: ", b));
            }
            return PathUtilKt.BACKSLASH;
        }
        else {
            return PathUtilKt.SLASH;
        }
    }

    /**
     * Accepts only the strings "/" and "\\" and throws for any other separator string.
     */
    public static final ByteString2 separatorFor(final String separator) {
        if (Intrinsics.areEqual(separator, "/")) {
            return PathUtilKt.SLASH;
        }
        if (Intrinsics.areEqual(separator, "\\")) {
            return PathUtilKt.BACKSLASH;
        }
        throw new IllegalArgumentException(Strings.concat("not a directory separator: ", separator));
    }

    // Rethrows checked exceptions from the buffer reads without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        final ByteString2 empty = ByteString2.EMPTY;
        SLASH = ((ByteString2.Companion)null).encodeUtf8("/");
        BACKSLASH = ((ByteString2.Companion)null).encodeUtf8("\\");
        ANY_SLASH = ((ByteString2.Companion)null).encodeUtf8("/\\");
        DOT = ((ByteString2.Companion)null).encodeUtf8(".");
        DOT_DOT = ((ByteString2.Companion)null).encodeUtf8("..");
    }
}
