/*
 * Abstract AsyncTask base that runs through the agent's instrumentation helpers. It prefers the
 * shared thread-pool executor and retries with the plain execute path if that call throws.
 */
package unnamed;

import android.os.AsyncTask;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class InstrumentedAsyncTask extends AsyncTask implements TraceFieldInterface {
    @Override
    public final void _nr_setTrace(Trace trace) {
    }

    /**
     * Arguments reach doInBackground unchanged on either path, and any exception from the first
     * call is swallowed before the retry.
     */
    public final void executeOnThreadPool(Object... paramVarArgs) {
        try {
            AsyncTaskInstrumentation.executeOnExecutor(this, AsyncTask.THREAD_POOL_EXECUTOR, paramVarArgs);
        } catch (Exception unused) {
            // fall back to the default executor
            AsyncTaskInstrumentation.execute(this, paramVarArgs);
        }
    }
}
