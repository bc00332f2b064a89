/*
 * One holder whose store field takes a different type depending on the constructor, with each
 * method casting store to the type it needs. Built from an owner, it forwards remote callbacks or
 * collects mapped supertypes; built from a mode, it holds a moshi value for PrivacySettingsEntity,
 * a SparseArray of slot records, or a HashMap of per-id float properties. A method called on a
 * store of another type fails with ClassCastException, so each instance must only be used with the
 * methods that match its store.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.util.SparseArray;

import io.getstream.chat.android.offline.repository.domain.user.internal.PrivacySettingsEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class ResourceSlots implements RemoteCallback.RemoteCallbackListener, GraphWalker.SuperclassCollector {
    public final Object store;

    /**
     * Valid only when the owner passed to the Object constructor is the service base type cast
     * here; the interface and callback are forwarded to its onServiceDisconnected.
     */
    @Override
    public final void dispatchCallback(IInterface iface, RemoteCallback callback) throws RemoteException {
        ((SamsungPayServiceBase) store).onServiceDisconnected(iface, callback);
    }

    public ResourceSlots(Object owner) {
        this.store = owner;
    }

    /**
     * Reads the first float stored under a property of an id in the HashMap store; a missing id, a
     * missing property, or a null or empty array gives NaN. For example, an id mapped to {"x":
     * [3f, 5f]} gives 3 for "x" and NaN for "y".
     */
    public final float getFloatValue(Object id, String prop) {
        if (!((HashMap<?, ?>) this.store).containsKey(id)) {
            return Float.NaN;
        }
        HashMap<String, float[]> properties = ((HashMap<String, HashMap<String, float[]>>) this.store).get(id);
        if (properties != null && properties.containsKey(prop)) {
            float[] values = properties.get(prop);
            if (values == null) {
                return Float.NaN;
            }
            if (values.length > 0) {
                return values[0];
            }
        }
        return Float.NaN;
    }

    /**
     * Requires the owner to be a ClassMapper. For each direct supertype whose declaration's
     * original is a class, it adds the mapper's mapped class, or the class itself when the mapping
     * is null; other supertypes are dropped, so the result can be shorter than the supertype list.
     */
    @Override
    public final Iterable seedSuperclassInfo(Object descriptor) {
        ClassMapper mapper = (ClassMapper) this.store;
        ClassifierSymbol property = (ClassSymbol) descriptor;
        PropertyRef<Object>[] delegated = ClassMapper.delegatedProperties;
        Intrinsics.f(mapper, "this$0");
        Collection<TypeRef> superTypes = property.getTypeConstructor().getSupertypes();
        Intrinsics.e(superTypes, "getSupertypes(...)");
        Iterable<TypeRef> iterable = superTypes;
        ArrayList list = new ArrayList<>();
        for (TypeRef type : iterable) {
            ClassifierSymbol declared = type.getConstructor().getDeclaration();
            ClassSymbol mapped = null;
            ClassifierSymbol original;
            if (declared != null) {
                original = declared.getOriginal();
            } else {
                original = null;
            }
            ClassSymbol classSymbol;
            if (original instanceof ClassSymbol) {
                classSymbol = (ClassSymbol) original;
            } else {
                classSymbol = null;
            }
            // Prefer the mapped class, fall back to the supertype's own class.
            if (classSymbol != null) {
                mapped = mapper.mapClass(classSymbol);
                if (mapped == null) {
                    mapped = classSymbol;
                }
            }
            if (mapped != null) {
                list.add(mapped);
            }
        }
        return list;
    }

    // The mode picks the kind of backing store.
    public ResourceSlots(int i) {
        // Mode 3 stores the moshi value for PrivacySettingsEntity, mode 5 a SparseArray for slot
        // ids, and any other mode a HashMap for float properties.
        if (i != 3) {
            if (i != 5) {
                this.store = new HashMap();

            } else {
                this.store = new SparseArray();
            }
        }else {
            this.store = com.squareup.moshi.s.a(BaseTypes.DEFAULT, ClassReflection.kotlinClassOf(PrivacySettingsEntity.class));

        }
    }



    // Finds a free id in 1600..1649; when all are taken the table is reset.
    public final int createNewPID() {
        for (int pidTemp = 1600; pidTemp < 1650; pidTemp++) {
            if (((SparseArray) this.store).get(pidTemp) == null) {
                return pidTemp;
            }
        }
        // After the clear, the recursive call returns 1600, and every existing slot record has
        // been dropped.
        PoolDiagnostics.reportExhausted();
        ((SparseArray) this.store).clear();
        return createNewPID();
    }

    /**
     * Finding a free id and filling it with a placeholder SlotRecord (null fields and -1 values)
     * both happen under the lock on this object, so two concurrent allocatePID calls don't take
     * the same free slot.
     */
    public final int allocatePID() {
        synchronized (this) {
            int pid = createNewPID();
            ((SparseArray) this.store).put(pid, new SlotRecord(null, null, null, null, null, -1L, -1L, -1L));
            return pid;
        }
    }
}
