/*
 * Declares indexed string storage and retrieval, creation of a service handle from its state,
 * owner, scope provider and supervisor, and three suspending operations. The suspending operations
 * take a Kotlin Continuation and return Object, which can be a result or a suspension marker.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;

public interface ServiceApi {
    Unit put(int i, String str);

    ServiceHandle create(ServiceState state, ServiceOwner lifecycleOwner, CoroutineScopeProvider scopeProvider, Supervisor supervisor, Object externalData, String serviceKey);

    String get(int index);

    Object send(AnalyticsEvent2 event, Continuation<? super Unit> continuation) throws IOException;

    Object fetchPage(Object payload, Continuation<? super String> continuation);

    Object flush(Continuation<? super Unit> continuation);

    ArrayList getAll();
}
