/*
 * Unrelated static helpers for bitmap tiles, built-in class lookups, a coroutine runner and a
 * check for 3 share this class, whose single instance also serves as a BooleanSupplier that always
 * returns TRUE.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;

public final class TileUtils implements BooleanSupplier {
    public static final TileUtils instance = new TileUtils();

    /**
     * Builds a tile covering the whole bitmap at zero offset, with width and height packed into a
     * long by Sizes.of; index is assigned after construction.
     */
    public static ImageTile createTile(BitmapSource bitmapSrc, int index) {
        long offset = Offsets.zero;
        Bitmap bitmap = bitmapSrc.bitmap;
        long size = Sizes.of(bitmap.getWidth(), bitmap.getHeight());

        ImageTile tile = new ImageTile(bitmapSrc, offset, size);

        tile.index = index;

        return tile;
    }

    public static ClassDescriptor mapToReadOnly(ClassDescriptor classDescriptor) {
        QualifiedName fqName = DescriptorUtils.g(classDescriptor);

        String prefix = BuiltInsMappings.PREFIX;
        ClassName builtInClass = BuiltInsMappings.readOnlyToMutable.get(fqName);

        // Only names found in readOnlyToMutable are mapped; any other descriptor throws, while
        // findBuiltInClass below returns null for a missing entry instead.
        if (builtInClass == null) {
            throw new IllegalArgumentException("Given class " + classDescriptor + " is not a read-only collection");
        }

        return DescriptorResolver.getBuiltIns(classDescriptor).getBuiltInClass(builtInClass);
    }

    public static final boolean isThreeKind(int value) {
        return value == 3;
    }

    public static ClassDescriptor findBuiltInClass(ClassName className, BuiltIns builtIns) {
        Intrinsics.f(builtIns, "builtIns");
        String prefix = BuiltInsMappings.PREFIX;

        BuiltInTypeName builtInKey = BuiltInsMappings.classMappings.get(className.toQualifiedName());
        if (builtInKey == null) {
            return null;
        }

        return builtIns.getBuiltInClass(builtInKey.toClassName());
    }

    /**
     * Wraps the function in a RunWithCoroutineBlock and returns whatever
     * CoroutineLauncher.runInContext returns for it.
     */
    public static Object runWithCoroutine(Function0 function, ContinuationHandle continuation) {
        return CoroutineLauncher.runInContext(kotlin.coroutines.e.a, new RunWithCoroutineBlock(function, null), continuation);
    }

    @Override
    public Boolean getValue() {
        return Boolean.TRUE;
    }
}
