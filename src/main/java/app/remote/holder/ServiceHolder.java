/*
 * Holds one RemoteService reference, which is set once in the constructor and cannot be
 * reassigned.
 */
package app.remote.holder;

import app.remote.RemoteService;

public final class ServiceHolder {

    public final RemoteService service;

    public ServiceHolder(RemoteService serviceImpl) {
        service = serviceImpl;
    }

}
