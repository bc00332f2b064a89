/*
 * Feeds service binding events into a ServiceConnector: a connection stores the binder and
 * notifies the callback, and a disconnection clears the binder and tells the callback's owner.
 * Both paths complete bindingState, whether binding succeeded or the service dropped.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionListener implements ServiceConnection {
    public final ServiceConnector connector;

    public ServiceConnectionListener(ServiceConnector serviceConnector) {
        this.connector = serviceConnector;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        ServiceConnector serviceConnector = this.connector;
        // A connection is reported when no binder is held; a repeated call while the binder is
        // held does not call onConnected again.
        if (!serviceConnector.bindingState.isCompleted() || serviceConnector.binder == null) {
            // toString throws on a null service before the binder is stored.
            service.toString();
            serviceConnector.binder = service;
            ((ServiceClient$Callback) serviceConnector.callback).onConnected(service);
        }
        // Completed after the callback, so the binder is already set when bindingState reports
        // completion.
        serviceConnector.bindingState.complete();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceConnector serviceConnector = this.connector;
        // Clearing the binder lets a later onServiceConnected call onConnected again.
        serviceConnector.binder = null;
        serviceConnector.bindingState.complete();
        ((ServiceClient$Callback) serviceConnector.callback).this$0.onDisconnected();
    }
}
