package app.remote;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Talks to one remote service through its calls. {@link #remote} is the connected remote its
 * caller hands in, or null while none is connected.
 */
public class RemoteService {

    public Remote remote;

    public RemoteService(Remote remote) {
        this.remote = remote;
    }

    public interface RemoteCallback {
        void onResult(Bundle result);
    }

    /** The remote's side, as the calls use it. */
    public interface Remote {
        void requestValue(RemoteCallback callback) throws RemoteException;

        void requestToken(RemoteCallback callback) throws RemoteException;

        void requestDetails(RemoteCallback callback) throws RemoteException;

        void requestLabel(RemoteCallback callback) throws RemoteException;

        void requestIdentifier(RemoteCallback callback) throws RemoteException;

        void requestEntries(String first, String second, boolean flag, RemoteCallback callback) throws RemoteException;

        void report(int code, String name, String first, String second, String third) throws RemoteException;
    }

    /**
     * One call to the remote. A call that answers its caller is told through notifyEmpty when no
     * remote is connected or the remote throws.
     */
    public abstract class RemoteCall implements Runnable {

        private final boolean answers;

        public RemoteCall() {
            this(true);
        }

        public RemoteCall(boolean answers) {
            this.answers = answers;
        }

        protected void notifyEmpty() {
        }

        abstract void invokeRemote() throws RemoteException;

        @Override
        public void run() {
            if (remote != null) {
                try {
                    invokeRemote();
                    return;
                } catch (RemoteException e) {
                    // answered below as empty
                }
            }
            if (answers) {
                notifyEmpty();
            }
        }
    }

    public void requestIdentifier(RemoteCallback callback) {
        new RemoteCallF(this, callback).run();
    }

    public void report(String name, Object first, Object second, Object third) {
        new RemoteCallWithObjects(this, name, first, second, third).run();
    }
}
