/*
 * Coroutine body that reads the conversation fields map from a metadata store. invoke builds a
 * fresh instance through create with the same store and runs it with Unit. The body has no
 * suspension point, so it returns the map directly rather than the suspended marker.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.metadata.MetadataStorage$getConversationFields$2", f = "MetadataStorage.kt", l = {}, m = "invokeSuspend")
public final class ConversationFieldsCoroutine extends SuspendLambda implements Function2 {
    public final MetadataStore storage;

    public ConversationFieldsCoroutine(MetadataStore metadataStore, Continuation<? super ConversationFieldsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.storage = metadataStore;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationFieldsCoroutine) (Object) create((CoroutineScopeProvider) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConversationFieldsCoroutine(this.storage, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before the store is read.
        ResultKt.throwOnFailure(obj);
        KProperty<Object>[] properties = MetadataStore.properties;
        MetadataStore store = this.storage;
        store.getClass();
        // The first entry of the store's property array names the delegated property passed to
        // getValue.
        KProperty<Object> property = MetadataStore.properties[0];
        return (Map) store.conversationFields.getValue(store, property);
    }
}
