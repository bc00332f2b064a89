package unnamed;

/**
 * The constructor passes both arguments to checks and calls createFontCache on the storage
 * manager. packageFragments stays null until something assigns it.
 */
public final class SamWithReceiverPackageProvider implements PackageFragmentProvider {
    public Iterable<Object> packageFragments;

    public SamWithReceiverPackageProvider(FontFamilyFactory storageManager, EmptyList samWithReceiverResolvers) {
        Intrinsics.f(storageManager, "storageManager");
        Intrinsics.f(samWithReceiverResolvers, "samWithReceiverResolvers");
        storageManager.createFontCache();
    }
}
