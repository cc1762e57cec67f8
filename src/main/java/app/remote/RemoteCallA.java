/*
 * Sends a value request through the service's remote field with the caller's callback; notifyEmpty
 * instead answers that callback with null.
 */
package app.remote;

import android.os.RemoteException;

public final class RemoteCallA extends RemoteService.RemoteCall {

    private final RemoteService service;
    private final RemoteService.RemoteCallback callback;

    public RemoteCallA(RemoteService service, RemoteService.RemoteCallback callback) {
        // RemoteCall is an inner class, so this call is bound to the given service instance.
        service.super();
        this.service = service;
        this.callback = callback;
    }

    @Override
    protected final void notifyEmpty() {
        this.callback.onResult(null);
    }

    @Override
    final void invokeRemote() throws RemoteException {
        this.service.remote.requestValue(this.callback);
    }

}
