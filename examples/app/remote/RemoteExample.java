/*
 * Primes a StandInRemote with one answer per request name, runs the calls through a
 * ServiceHolder's RemoteService and prints what each callback receives. It then sends one report
 * and prints what the remote recorded. Last, it clears the service's remote and runs the same
 * calls again, so the printed results show the no-remote path.
 */
package app.remote;

import android.os.Bundle;

import app.remote.holder.ServiceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInRemote;

/**
 * Example of the app.remote calls, on the stand-in remote from stubs/, then with no remote
 * connected. Run: mvn -B -q test -Dtest=RemoteExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteExample {

    @Test
    public void run() {
        StandInRemote remote = new StandInRemote();
        // Each name gets its own Bundle whose "answer" string names the request, so a printed line
        // shows which primed answer reached a callback.
        for (String request : new String[]{"requestValue", "requestToken", "requestDetails",
                "requestLabel", "requestIdentifier", "requestEntries"}) {
            Bundle answer = new Bundle();
            answer.putString("answer", "answer to " + request);
            remote.answer(request, answer);
        }
        ServiceHolder holder = new ServiceHolder(new RemoteService(remote));
        System.out.println("With the stand-in remote connected:");
        callEach(holder.service);
        holder.service.report("shared", "clip.mp4", 3, true);
        for (String[] report : remote.reports) {
            System.out.println("  report received: " + String.join(", ", report));
        }

        System.out.println("With no remote connected:");
        // RemoteCall.run reads the service's remote field each time it runs, so clearing it here
        // sends every later call down the no-remote path.
        holder.service.remote = null;
        callEach(holder.service);
    }

    private static void callEach(RemoteService service) {
        new RemoteCallA(service, printer("RemoteCallA")).run();
        new RemoteCallB(service, printer("RemoteCallB")).run();
        new RemoteCallC(service, printer("RemoteCallC")).run();
        new RemoteCallE(service, printer("RemoteCallE")).run();
        service.requestIdentifier(printer("requestIdentifier"));
        new RemoteCallWithArgs(service, "first", "second", true, printer("RemoteCallWithArgs")).run();
    }

    private static RemoteService.RemoteCallback printer(final String call) {
        return new RemoteService.RemoteCallback() {
            public void onResult(Bundle result) {
                // A null result, which the no-remote path can give, prints as null instead of
                // failing on getString.
                System.out.println("  " + call + " -> " + (result == null ? null : result.getString("answer")));
            }
        };
    }
}
