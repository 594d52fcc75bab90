/* Stand-in for AppUpdate 3.5.x (com.vector.update_app), which no registry here serves: only the members this app calls. */
package com.vector.update_app;

/** Steps of UpdateAppManager.checkNewApp; the app overrides them. */
public class UpdateCallback {

    /** Turns the server's answer into a bean; by default nothing is offered. */
    protected UpdateAppBean parseJson(String json) {
        // The library parses the JSON here; this ignores it.
        return new UpdateAppBean();
    }

    /** A newer version exists; by default its dialog is shown. */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    /** Before the request is sent. */
    protected void onBefore() {
    }

    /** After the answer (or the error) arrived. */
    protected void onAfter() {
    }

    /** No newer version, or the check failed (error says why). */
    protected void noNewApp(String error) {
    }
}
