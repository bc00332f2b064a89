/*
 * Abstraction for building a PackageViewDescriptor from a module, a package name and a storage
 * manager; the default implementation checks all three for null and constructs the descriptor
 * directly.
 */
package unnamed;

public interface PackageViewDescriptorFactory {
    /**
     * Refers to the Defaults holder, not to DefaultPackageViewDescriptorFactory; the
     * implementation singleton is DefaultPackageViewDescriptorFactory.INSTANCE.
     */
    Defaults FACTORY = Defaults.INSTANCE;
    PackageViewDescriptor createPackageViewDescriptor(ModuleDescriptor module, FqName fqName, FontFamilyFactory storageManager);

    public static final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        public static final EventLoopKey factoryName = new EventLoopKey("PackageViewDescriptorFactory", 0);
    }

    public static final class DefaultPackageViewDescriptorFactory implements PackageViewDescriptorFactory {
        public static final DefaultPackageViewDescriptorFactory INSTANCE = new DefaultPackageViewDescriptorFactory();

        @Override
        public final PackageViewDescriptor createPackageViewDescriptor(ModuleDescriptor module, FqName fqName, FontFamilyFactory storageManager) {
            Intrinsics.checkNotNullParameter(module, "module");
            Intrinsics.checkNotNullParameter(fqName, "fqName");
            Intrinsics.checkNotNullParameter(storageManager, "storageManager");
            return new PackageViewDescriptor(module, fqName, storageManager);
        }
    }
}
