/*
 * Runs RemoteService calls against a primed StandInRemote, a null remote and a proxy that throws.
 * Every callback result goes into one list, and the last test checks how report sends its values.
 */
package app.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.RemoteException;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInRemote;

@RunWith(RobolectricTestRunner.class)
public class RemoteServiceTest {

    /**
     * JUnit builds a new instance for each test, so each test starts with an empty list and can
     * assert exactly one result.
     */
    private final List<Bundle> results = new ArrayList<>();
    private final RemoteService.RemoteCallback callback = new RemoteService.RemoteCallback() {
        public void onResult(Bundle result) {
            results.add(result);
        }
    };

    @Test
    public void callReachesTheRemoteAndTheCallbackGetsItsAnswer() {
        StandInRemote remote = new StandInRemote();
        Bundle token = new Bundle();
        remote.answer("requestToken", token);

        new RemoteCallB(new RemoteService(remote), callback).run();

        assertEquals(1, results.size());
        // Bundle does not override equals, so this passes only if the very Bundle primed under
        // requestToken comes back.
        assertEquals(token, results.get(0));
    }

    @Test
    public void withNoRemoteConnectedTheCallbackGetsNull() {
        // RemoteCall.run skips invokeRemote when remote is null and goes straight to notifyEmpty.
        new RemoteService(null).requestIdentifier(callback);

        assertEquals(1, results.size());
        assertNull(results.get(0));
    }

    @Test
    public void aRemoteThatThrowsGivesTheCallbackNull() {
        // RemoteException is checked and every Remote method declares it, so the proxy throws it
        // unwrapped and RemoteCall.run catches it.
        RemoteService.Remote failing = (RemoteService.Remote) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{RemoteService.Remote.class},
                (proxy, method, args) -> {
                    throw new RemoteException("remote died");
                });

        new RemoteCallWithArgs(new RemoteService(failing), "a", "b", true, callback).run();

        assertEquals(1, results.size());
        assertNull(results.get(0));
    }

    @Test
    public void reportSendsEachValueEncoded() {
        StandInRemote remote = new StandInRemote();

        new RemoteService(remote).report("shared", 42, null, true);

        assertEquals(1, remote.reports.size());
        // The strings arrive as "5", then the name, then each value through ValueEncoder: 42
        // becomes "42", true becomes "true" and null stays null.
        assertArrayEquals(new String[]{"5", "shared", "42", null, "true"}, remote.reports.get(0));
    }
}
