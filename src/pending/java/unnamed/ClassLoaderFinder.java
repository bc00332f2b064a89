/*
 * Resolves class identifiers to JVM classes through a single ClassLoader. findClassFor builds a
 * binary class name from the identifier's package and relative name, asks the loader for it, and
 * returns null when nothing is loaded. findClass wraps any package name in a reference without
 * checking that it exists, and register does nothing beyond a null check.
 */
package unnamed;

public final class ClassLoaderFinder implements ClassFinder {
    public final ClassLoader loader;

    public ClassLoaderFinder(ClassLoader classLoader) {
        this.loader = classLoader;
    }

    @Override
    public final void register(QualifiedName packageFqName) {
        Checks.checkNotNullParameter(packageFqName, "packageFqName");
    }

    @Override
    public final ReflectPackageRef findClass(QualifiedName fqName) {
        Checks.checkNotNullParameter(fqName, "fqName");
        return new ReflectPackageRef(fqName);
    }

    @Override
    public final ReflectClassRef findClassFor(ClassFinder.Request2 request) {
        ClassIdentifier classId = request.classId;
        QualifiedName packageName = classId.getPackageFqName();
        Checks.checkNotNullExpressionValue(packageName, "getPackageFqName(...)");
        // Nested classes use '$' in their binary names.
        String className = StringUtils2.replace(classId.getRelativeClassName().asString(), '.', '$');
        // A class in the root package gets no prefix. For example, package a.b with relative name
        // Outer.Inner becomes a.b.Outer$Inner, while the root package gives just Outer$Inner.
        if (!packageName.isRoot()) {
            className = packageName.asString() + "." + className;
        }
        Class loaded = LocalBroadcastHelper.tryLoadClass(this.loader, className);
        if (loaded != null) {
            return new ReflectClassRef(loaded);
        }
        return null;
    }
}
