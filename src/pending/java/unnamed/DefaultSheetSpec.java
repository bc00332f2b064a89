/*
 * SheetSpec built from a module descriptor and name whose empty state is always PackageView.Empty.
 */
package unnamed;

public final class DefaultSheetSpec extends SheetSpec {
    public DefaultSheetSpec(ModuleDescriptor moduleDescriptor, FqName fqName) {
        super(moduleDescriptor, fqName);
    }

    @Override
    public final PackageView getEmptyState() {
        return PackageView.Empty.INSTANCE;
    }
}
