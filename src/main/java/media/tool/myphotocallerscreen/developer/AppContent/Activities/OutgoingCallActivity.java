/*
 * Outgoing counterpart of IncomingCallActivity. It is built on In_Preview_Activity and finishes at
 * once when is_outgoing_on is false. The root content view is stored in a static field and given a
 * RemoveLayoutListener for global layout. CallStateListener is registered for call-state changes,
 * and the tests show that a move to idle finishes the screen.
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
 * The outgoing call screen: the saved look and the called number, without the accept icon. The
 * reject icon ends the call, and CallStateListener closes the screen when the line goes idle.
 */
public class OutgoingCallActivity extends In_Preview_Activity implements View.OnClickListener {
    /**
     * Static, so it keeps the root view of the most recently set-up screen until the next one
     * replaces it.
     */
    static View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!prefs.getBoolean("is_outgoing_on", true)) {
            finish();
            return;
        }
        // Assigned only after the switch check, so a screen that closes early leaves the previous
        // value in place.
        rootView = findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new RemoveLayoutListener(this));
        ((TextView) findViewById(R.id.tv_number)).setText(getIntent().getStringExtra(CallUtils.PHONE_NUMBER_KEY));
        findViewById(R.id.iv_acceptIcon).setVisibility(View.GONE);
        findViewById(R.id.iv_rejectIcon).setOnClickListener(this);
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(new CallStateListener(this),
                PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Only the reject icon has a listener, so every click here ends the call.
     */
    @Override
    public void onClick(View view) {
        ((TelecomManager) getSystemService(TELECOM_SERVICE)).endCall();
    }
}
