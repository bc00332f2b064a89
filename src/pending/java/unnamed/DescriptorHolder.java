/*
 * Builds one abstract class descriptor once, at class load, and publishes it in DESCRIPTOR. The
 * descriptor sits in an empty package fragment of BuiltInsNames.module and is named by the short
 * name of FunctionHelper.interfaceName. Its single in-variance type parameter T is at index 0, and
 * its type constructor is created from that parameter list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class DescriptorHolder {
  public static final ClassDescriptorBuilder DESCRIPTOR;

  static {
    DescriptorModule module = BuiltInsNames.module;
    QualifiedName packageName = FunctionHelper.packageName;
    EmptyPackageFragment packageFragment = new EmptyPackageFragment(module, packageName);
    ClassKind classKind = ClassKind.CLASS;
    ItemName name = FunctionHelper.interfaceName.shortName();
    Storage storage = Storage.DEFAULT;
    ClassDescriptorBuilder functionDescriptorImpl = new ClassDescriptorBuilder(packageFragment, name, storage);
    functionDescriptorImpl.modality = Modality.ABSTRACT;
    VisibilityKinds.Visibility visibility = VisibilityKinds.DEFAULT;
    if (visibility == null) {
      ClassDescriptorBuilder.reportNull(9);
      throw null;
    }
    functionDescriptorImpl.visibility = visibility;
    List singletonList = UtilityHelpers.singletonListOf(TypeParameterImpl.create(functionDescriptorImpl, Variance.IN_VARIANCE, ItemName.identifier("T"), 0, storage));
    // Type parameters may be assigned only once; a list that is already non-null throws
    // IllegalStateException naming the class.
    if (functionDescriptorImpl.typeParameters != null) {
      throw new IllegalStateException("Type parameters are already set for " + functionDescriptorImpl.getName());
    }
    ArrayList typeParameters = functionDescriptorImpl.typeParameters = new ArrayList<>(singletonList);
    ArrayList supertypes = functionDescriptorImpl.supertypes;
    StorageProvider storageManager = functionDescriptorImpl.storageManager;
    // The type constructor is built after typeParameters is assigned, because it takes that list
    // together with the builder's supertypes and storage manager.
    functionDescriptorImpl.typeConstructor = new ClassTypeConstructor(functionDescriptorImpl, typeParameters, supertypes, storageManager);
    Set emptySet = Collections.emptySet();
    if (emptySet == null) {
      ClassDescriptorBuilder.reportNull(13);
      throw null;
    }
    for (GroupItem item : (Set<GroupItem>) emptySet) {
      ((MutableDescriptor) item).setReturnType(functionDescriptorImpl.getDefaultType());
    }
    // DESCRIPTOR is assigned last, after modality, visibility, type parameters and type
    // constructor are all set.
    DESCRIPTOR = functionDescriptorImpl;
  }
}
