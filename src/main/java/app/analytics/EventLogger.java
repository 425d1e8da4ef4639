/*
 * Records a named event by measuring how long the session has been running and submitting a
 * LogTask with that time and name to the session controller's worker.
 */
package app.analytics;

import app.session.LogTask;
import app.session.Session;
import app.session.SessionController;

public final class EventLogger {

    public final Session session;

    public EventLogger(Session session) {
        this.session = session;
    }

    public final void logEvent(String eventName) {
        Session current = session;
        // getClass() serves only to throw NullPointerException when session is null.
        current.getClass();
        // Uses wall-clock time: a start of 1000 and a current time of 4500 give 3500 ms.
        long elapsed = System.currentTimeMillis() - current.startTime;
        SessionController controller = current.controller;
        controller.getClass();
        LogTask eventData = new LogTask(controller, elapsed, eventName);
        controller.worker.submit(eventData);
    }
}
