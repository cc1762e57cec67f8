/*
 * Passes two strings and a flag, unchanged and in that order, together with the caller's callback,
 * to requestEntries on the service's remote field. notifyEmpty answers the callback with null
 * instead.
 */
package app.remote;

import android.os.RemoteException;

public final class RemoteCallWithArgs extends RemoteService.RemoteCall {

    private final RemoteService service;
    private final RemoteService.RemoteCallback callback;

    private final String first;
    private final String second;

    private final boolean flag;

    public RemoteCallWithArgs(RemoteService service, String first, String second, boolean flag, RemoteService.RemoteCallback callback) {
        // Binds this inner-class call to the given service instance.
        service.super();
        this.service = service;

        this.first = first;
        this.second = second;

        this.flag = flag;

        this.callback = callback;
    }

    @Override
    protected final void notifyEmpty() {
        this.callback.onResult(null);
    }

    @Override
    final void invokeRemote() throws RemoteException {
        this.service.remote.requestEntries(first, second, flag, callback);
    }

}
