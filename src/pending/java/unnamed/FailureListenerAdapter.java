/*
 * Adapts a task failure into a Kotlin callback. The constructor does not set onFailureCallback, so
 * it has to be assigned before any failure arrives.
 */
package unnamed;

import com.huawei.hmf.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

public final class FailureListenerAdapter implements OnFailureListener {

    public Function1 onFailureCallback;

    public FailureListenerAdapter(FailureListenerOwner owner) {}

    @Override
    public final void onFailure(Exception e) {
        onFailureCallback.invoke(e);
    }
}
