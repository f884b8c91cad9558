package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.os.Build;
import android.telephony.PhoneStateListener;

/**
 * Bound to one IncomingCallActivity. State 0 finishes it, so the screen lasts only until that
 * state is reported.
 */
class CallStateListener2 extends PhoneStateListener {
    final IncomingCallActivity activity;

    CallStateListener2(IncomingCallActivity incomingCallActivity) {
        this.activity = incomingCallActivity;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        switch (state) {
            case 0:
                try {
                    if (Build.VERSION.SDK_INT >= 18) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.activity.finish();
                break;
            case 1:
                // Keep the screen on and show over the lock screen while ringing
                this.activity.getWindow().addFlags(6815872);
                break;
            case 2:
                try {
                    if (Build.VERSION.SDK_INT >= 18) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                break;
        }
        // Runs after every state, including states the switch does not list.
        super.onCallStateChanged(state, phoneNumber);
    }
}
