/*
 * Connects one remote request to the connector's bind lifecycle. When the service is ready, the
 * request goes onto the connector's handler queue. When binding fails, the request is told
 * BINDING_FAIL with code -103 and an empty bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BindRequestCallback implements ConnectionTask {
    public final SpayServiceConnector connector;
    public final RemoteCallback request;

    public BindRequestCallback(RemoteCallback remoteCallback, SpayServiceConnector spayServiceConnector) {
        this.connector = spayServiceConnector;
        this.request = remoteCallback;
    }

    @Override
    public final void onFailed() {
        request.notifyResult(ServiceResult.BINDING_FAIL, -103, new Bundle());
    }

    @Override
    public final void onReady() {
        connector.enqueueRequest(request);
    }
}
