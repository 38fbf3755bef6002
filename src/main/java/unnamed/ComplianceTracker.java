/*
 * Static helpers that send analytics events through the EventTracker singleton, each paired with
 * an AppDialogState. Methods that take a session id first look the state up from DialogManager,
 * and the others use the state they are given. Compliance errors go out under one fixed event
 * name, with the code in a JSON payload.
 */
package unnamed;

import org.json.JSONObject;

public class ComplianceTracker {

    public static void reportComplianceError(int errorCode, long sessionId) {
        JSONObject jsonData = new JSONObject();

        try {
            // If adding the code fails, the exception is only printed, so the event is still sent,
            // possibly with an empty payload.
            jsonData.putOpt("error_code", errorCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventTracker.getInstance().sendEventWithData("lp_compliance_error", jsonData, DialogManager.getInstance().getState(sessionId));
    }

    public static void reportComplianceErrorWith(int errorCode, AppDialogState session) {
        JSONObject jsonData = new JSONObject();

        try {
            jsonData.putOpt("error_code", errorCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventTracker.getInstance().sendEventWithData("lp_compliance_error", jsonData, session);
    }

    public static void clickDialogButton(String buttonType, long sessionId) {
        AppDialogState session = DialogManager.getInstance().getState(sessionId);
        // An invalid state returns before the button is recorded, so no click event is sent for
        // it.
        if (session.isInvalid()) return;

        session.eventInfo.setClickButton(buttonType);
        EventTracker.getInstance().sendEvent("lp_app_dialog_click", session);
    }

    public static void trackDialogEvent(String eventName, AppDialogState session) {
        EventTracker.getInstance().sendEvent(eventName, session);
    }

    public static void trackEventWithData(String eventName, JSONObject eventData, long sessionId) {
        EventTracker.getInstance().sendEventWithData(eventName, eventData, DialogManager.getInstance().getState(sessionId));
    }

    public static void trackEvent(String eventName, long sessionId) {
        // Passing null data means the event carries only the dialog state.
        trackEventWithData(eventName, null, sessionId);
    }
}
