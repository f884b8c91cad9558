/*
 * Phone-state callback that drives one IncomingCallActivity's window through a call. Ringing wakes
 * the screen and shows the activity over the keyguard, and idle closes it. The switch handles each
 * reported state, then passes it on to the base PhoneStateListener.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

/**
 * Bound to one IncomingCallActivity. The idle state finishes it, so the screen lasts only until
 * that state is reported.
 */
class CallStateListener2 extends PhoneStateListener {
    final IncomingCallActivity activity;

    CallStateListener2(IncomingCallActivity incomingCallActivity) {
        this.activity = incomingCallActivity;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // The state values are TelephonyManager's CALL_STATE constants; any other value passes
        // through the switch untouched.
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Idle follows both a hang-up and a ring that ends unanswered, so either way the
                // screen closes.
                this.activity.finish();
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                // Keep the screen on and show over the lock screen while ringing
                this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                break;
            // Off-hook, which is reported on answering or dialing, leaves the window flags and the
            // activity as they are.
            case TelephonyManager.CALL_STATE_OFFHOOK:
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                break;
        }
        // Runs for every state, after the activity has been updated.
        super.onCallStateChanged(state, phoneNumber);
    }
}
