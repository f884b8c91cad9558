/*
 * Watches telephony call state for an OutgoingCallActivity and finishes that activity when the
 * state becomes idle; ringing and off-hook are ignored. Events arrive only after the listener is
 * registered through TelephonyManager.listen.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class CallStateListener extends PhoneStateListener {
    final OutgoingCallActivity callActivity;

    CallStateListener(final OutgoingCallActivity callActivity) {
        this.callActivity = callActivity;
    }


    // Closes the call screen once the line goes idle.
    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if (state == TelephonyManager.CALL_STATE_RINGING) {
        } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
        } else if (state == TelephonyManager.CALL_STATE_IDLE) {
            callActivity.finish();
        }
        super.onCallStateChanged(state, incomingNumber);
    }
}
