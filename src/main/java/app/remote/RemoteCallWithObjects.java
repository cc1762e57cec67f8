/*
 * Reports a name and three values to the service's remote field with the fixed code 5, encoding
 * each value through ValueEncoder first. Unlike the other calls shown, it takes no callback, does
 * not override notifyEmpty, and passes false to the superclass constructor.
 */
package app.remote;

import android.os.RemoteException;

import encoding.ValueEncoder;

final class RemoteCallWithObjects extends RemoteService.RemoteCall {

    private final int code = 5;
    private final String name;
    private final Object first;
    private final Object second;
    private final Object third;
    private final RemoteService service;

    RemoteCallWithObjects(RemoteService service, String name, Object first, Object second, Object third) {
        service.super(false);
        this.service = service;

        this.name = name;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    final void invokeRemote() throws RemoteException {
        this.service.remote.report(code, name, ValueEncoder.encode(first), ValueEncoder.encode(second), ValueEncoder.encode(third));
    }

}
