/*
 * Keeps a list of pending server requests in memory and mirrors it as a JSON array in shared
 * preferences, so the queue can be rebuilt after a restart. The constructor restores at most 25
 * stored entries. Clear, insert and remove each change the list while holding the class-wide lock
 * and then call persist to rewrite the stored array. Every list access synchronizes on that one
 * static lock, which all instances share.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class BranchRequestQueue {
    public static BranchRequestQueue instance;
    /**
     * Class-wide monitor held across each mutation and its persist call, so the stored copy
     * matches the list that was just changed.
     */
    public static final Object lock = new Object();
    public final SharedPreferences.Editor editor;
    public final List<ServerRequest> queue;

    @SuppressLint({"CommitPrefEdits"})
    public BranchRequestQueue(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("BNC_Server_Request_Queue", 0);
        // One editor is created here and reused by every persist call.
        this.editor = preferences.edit();
        String string = preferences.getString("BNCServerRequestQueue", null);
        List<ServerRequest> requests = Collections.synchronizedList(new LinkedList<>());
        synchronized (lock) {
            if (string != null) {
                try {
                    JSONArray array = new JSONArray(string);
                    // Only the first 25 stored entries are restored. For example, a stored array
                    // of 40 yields at most 25 requests, and fewer if fromJSON returns null for
                    // some.
                    int count = Math.min(array.length(), 25);
                    for (int i = 0; i < count; i++) {
                        ServerRequest request = ServerRequest.fromJSON(context, array.getJSONObject(i));
                        if (request != null) {
                            requests.add(request);
                        }
                    }
                } catch (JSONException e) {
                    // An unreadable stored queue keeps only what was parsed so far
                }
            }
        }
        this.queue = requests;
    }

    public final void clearQueue() {
        synchronized (lock) {
            try {
                this.queue.clear();
                persist();
            } catch (UnsupportedOperationException e) {
            }
        }
    }

    public final int size() {
        synchronized (lock) {
            return this.queue.size();
        }
    }

    public final void insert(QueuedServerRequest request, int index) {
        synchronized (lock) {
            try {
                // An index past the end is clamped to an append: with 3 queued and index 7, the
                // request goes to position 3. A negative index throws, and the exception is
                // swallowed, leaving the queue unchanged.
                if (this.queue.size() < index) {
                    index = this.queue.size();
                }
                this.queue.add(index, request);
                persist();
            } catch (IndexOutOfBoundsException e) {
            }
        }
    }

    public final void persist() {
        try {
            JSONArray array = new JSONArray();
            synchronized (lock) {
                // Holding the lock while iterating stops the mutating methods, which take the same
                // lock, from changing the list during the loop.
                for (ServerRequest request : this.queue) {
                    // Requests that are not persistable, or whose toJSON is null, are left out of
                    // the stored copy and are not restored later.
                    if (request.isPersistable()) {
                        JSONObject json = request.toJSON();
                        if (json != null) {
                            array.put(json);
                        }
                    }
                }
            }
            // apply writes in the background. Any exception while building or storing is
            // swallowed, which leaves the previously stored array in place.
            this.editor.putString("BNCServerRequestQueue", JSONArrayInstrumentation.toString(array)).apply();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void remove(ServerRequest request) {
        synchronized (lock) {
            try {
                // Removal matches by equals. Removing a request that is not present still rewrites
                // the stored copy.
                this.queue.remove(request);
                persist();
            } catch (UnsupportedOperationException e) {
            }
        }
    }

    public final void removeCallback(ServerRequest.Callback callback) {
        synchronized (lock) {
            // Detaches the callback from every queued request, skipping null entries, and does not
            // rewrite the stored copy.
            for (ServerRequest request : this.queue) {
                if (request != null) {
                    request.callbacks.remove(callback);
                }
            }
        }
    }
}
