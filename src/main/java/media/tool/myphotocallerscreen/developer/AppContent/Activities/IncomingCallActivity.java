/*
 * Adds call control on top of In_Preview_Activity, which draws the saved look. The number comes
 * from the launching intent's PHONE_NUMBER_KEY extra, and taps go to the system TelecomManager.
 * CallStateListener2 is registered for call-state changes. The tests show that accept and reject
 * leave the screen open and a move to idle finishes it.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.os.Bundle;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import media.tool.myphotocallerscreen.developer.R;
import utils.CallUtils;

/**
 * The incoming call screen: the saved look and the caller's number. Accept answers the ringing
 * call, reject ends it, and CallStateListener2 closes the screen when the line goes idle.
 */
public class IncomingCallActivity extends In_Preview_Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the incoming switch off, the screen closes at once; the default true keeps it on
        // until the user turns it off. The return skips all setup below, so no number is shown and
        // no listener is registered.
        if (!prefs.getBoolean("is_incoming_on", true)) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_number)).setText(getIntent().getStringExtra(CallUtils.PHONE_NUMBER_KEY));
        findViewById(R.id.iv_acceptIcon).setOnClickListener(this);
        findViewById(R.id.iv_rejectIcon).setOnClickListener(this);
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(new CallStateListener2(this),
                PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void onClick(View view) {
        TelecomManager telecomManager = (TelecomManager) getSystemService(TELECOM_SERVICE);
        if (view.getId() == R.id.iv_acceptIcon) {
            // Both calls act on the current call through the system service, so the screen never
            // needs a handle to the call. Answering relies on the ANSWER_PHONE_CALLS permission
            // that MainActivity requests.
            telecomManager.acceptRingingCall();
        } else {
            telecomManager.endCall();
        }
    }
}
