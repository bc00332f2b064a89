/*
 * Computes a type constructor's supertypes lazily through the storage manager, which is given
 * three pieces. SupertypesFactory wraps computeSupertypes in a SupertypesData.
 * DefaultSupertypesFactory yields data that holds only the placeholder error type.
 * SupertypesUpdater runs the loop checker on computed data, supplies a default when the data is
 * empty, filters it and stores the final list back into it. getSupertypes reads that stored list,
 * so subclasses customise the result through computeSupertypes, defaultSupertype, filterSupertypes
 * and getSupertypeLoopChecker.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AbstractTypeConstructor extends TypeConstructorBase {
    public final LazyValue<SupertypesData> supertypes;

    public AbstractTypeConstructor(StorageManager storageManager) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        // The raw cast re-types whatever createLazyValue returns as a lazy SupertypesData.
        this.supertypes = (LazyValue<SupertypesData>) (LazyValue) storageManager.createLazyValue(new SupertypesFactory(), DefaultSupertypesFactory.INSTANCE, new SupertypesUpdater());
    }

    public final class SupertypesFactory extends LambdaBase implements Function0<SupertypesData> {

        SupertypesFactory() {
            super(0);
        }

        @Override
        public SupertypesData invoke() {
            return new SupertypesData(AbstractTypeConstructor.this.computeSupertypes());
        }
    }

    public final class SupertypesUpdater extends LambdaBase implements Function1<SupertypesData, Unit> {

        SupertypesUpdater() {
            super(1);
        }

        @Override
        public Unit invoke(SupertypesData supertypes) {
            Intrinsics.checkNotNullParameter(supertypes, "supertypes");
            AbstractTypeConstructor abstractTypeConstructor = AbstractTypeConstructor.this;
            Collection<TypeRef> allSupertypes = supertypes.allSupertypes;
            // Loop checking sees the full computed collection before any defaulting or filtering,
            // and neighbours and error reporting come from callbacks bound to this constructor.
            abstractTypeConstructor.getSupertypeLoopChecker().checkSupertypeLoops(abstractTypeConstructor, allSupertypes, new NeighboursProvider(abstractTypeConstructor), new LoopErrorReporter(abstractTypeConstructor));
            // An empty result becomes a one-element list of defaultSupertype, or the empty list
            // when that returns null, as it does in this base class.
            if (allSupertypes.isEmpty()) {
                TypeRef defaultSupertype = abstractTypeConstructor.defaultSupertype();
                List defaultList = defaultSupertype != null ? CollectionsJvmKt.listOf(defaultSupertype) : null;
                if (defaultList == null) {
                    defaultList = EmptyList.INSTANCE;
                }
                allSupertypes = (Collection) defaultList;
            }
            // A List is reused as it is, and any other collection is copied, so filterSupertypes
            // always receives a List.
            List<TypeRef> list = allSupertypes instanceof List ? (List) allSupertypes : null;
            if (list == null) {
                list = CollectionsExtKt.toList((Iterable) allSupertypes);
            }
            List<TypeRef> newSupertypes = abstractTypeConstructor.filterSupertypes(list);
            Intrinsics.checkNotNullParameter(newSupertypes, "<set-?>");
            // This replaces the placeholder list set in the SupertypesData constructor and is the
            // value getSupertypes returns.
            supertypes.supertypes = newSupertypes;
            return Unit.INSTANCE;
        }
    }

    public static final class SupertypesData {
        public final Collection<TypeRef> allSupertypes;
        public List<? extends TypeRef> supertypes;

        public SupertypesData(Collection<? extends TypeRef> allSupertypes) {
            Intrinsics.checkNotNullParameter(allSupertypes, "allSupertypes");
            this.allSupertypes = (Collection<TypeRef>) allSupertypes;
            // Holds a single placeholder error type until the updater stores the real list.
            this.supertypes = CollectionsJvmKt.listOf(ErrorTypes.placeholderType);
        }
    }

    public TypeRef defaultSupertype() {
        return null;
    }

    public abstract Collection<TypeRef> computeSupertypes();

    public Collection computeAdditionalSupertypes() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List<TypeRef> getSupertypes() {
        return (List<TypeRef>) this.supertypes.getValue().supertypes;
    }

    public List<TypeRef> filterSupertypes(List<TypeRef> supertypes) {
        Intrinsics.checkNotNullParameter(supertypes, "supertypes");
        return supertypes;
    }

    public void reportSupertypeLoopError(TypeRef type) {
        Intrinsics.checkNotNullParameter(type, "type");
    }

    public abstract SupertypeLoopChecker getSupertypeLoopChecker();
}
