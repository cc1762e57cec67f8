/*
 * Stand-in for the remote service that app.remote talks to (no such service runs here): it answers
 * each request with what its user put in for that request, and keeps the reports it receives.
 */
package standin;

import android.os.Bundle;

import app.remote.RemoteService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInRemote implements RemoteService.Remote {

    private final Map<String, Bundle> answers = new HashMap<>();
    public final List<String[]> reports = new ArrayList<>();

    /** The answer to give to the request of this name, such as "requestValue". */
    public void answer(String request, Bundle result) {
        answers.put(request, result);
    }

    public void requestValue(RemoteService.RemoteCallback callback) {
        callback.onResult(answers.get("requestValue"));
    }

    public void requestToken(RemoteService.RemoteCallback callback) {
        callback.onResult(answers.get("requestToken"));
    }

    public void requestDetails(RemoteService.RemoteCallback callback) {
        callback.onResult(answers.get("requestDetails"));
    }

    public void requestLabel(RemoteService.RemoteCallback callback) {
        callback.onResult(answers.get("requestLabel"));
    }

    public void requestIdentifier(RemoteService.RemoteCallback callback) {
        callback.onResult(answers.get("requestIdentifier"));
    }

    public void requestEntries(String first, String second, boolean flag, RemoteService.RemoteCallback callback) {
        callback.onResult(answers.get("requestEntries"));
    }

    public void report(int code, String name, String first, String second, String third) {
        reports.add(new String[]{String.valueOf(code), name, first, second, third});
    }
}
