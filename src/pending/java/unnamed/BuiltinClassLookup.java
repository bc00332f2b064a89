/*
 * Resolves a name to a class descriptor in the built-ins package of the owner's built-ins module.
 * It looks up the name in that package's member scope and returns the result only when it is a
 * class. A missing name, or a classifier that is not a class, ends in an AssertionError whose
 * message carries the name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BuiltinClassLookup implements Function1 {
  public final BuiltIns owner;

  public BuiltinClassLookup(BuiltIns owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object o) {
    Name classId = (Name) o;
    ModuleDescriptor module = owner.getBuiltInsModule();
    FqName packageName = StandardNames.BUILT_INS_PACKAGE_FQ_NAME;
    MemberScope scope = module.getPackage(packageName).getMemberScope();
    // A null scope is reported through BuiltIns.reportNull, and the lookup never continues past
    // this point.
    if (scope == null) {
      BuiltIns.reportNull(11);
      throw null;
    }
    ClassifierDescriptor classifier = ((AbstractMemberScope) scope).getContributedClassifier(classId, LookupLocation.FROM_BUILTINS);
    if (classifier != null) {
      if ((classifier instanceof ClassDescriptor)) {
        return (ClassDescriptor) classifier;
      }
      throw new AssertionError("Must be a class descriptor " + classId + ", but was " + classifier);
    }
    else {
      // child(classId) joins the package name and the class name into the full name shown in the
      // message.
      throw new AssertionError("Built-in class " + packageName.child(classId) + " is not found");
    }
  }
}
