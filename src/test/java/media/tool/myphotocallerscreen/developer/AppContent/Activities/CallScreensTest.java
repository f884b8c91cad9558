/*
 * Robolectric tests for the call screens, driven by phone-state and outgoing-call broadcasts. A
 * TelecomManager shadow records accept and end requests in a static list instead of acting on a
 * call. The launched screen is read from the application shadow after the looper clock is advanced
 * in measured steps. The call state set through the TelephonyManager shadow reaches the screens'
 * listeners, which is how a move to idle is seen to close each screen.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import static media.tool.myphotocallerscreen.developer.AppContent.Activities.Screens.idle;
import static media.tool.myphotocallerscreen.developer.AppContent.Activities.Screens.prefs;
import static media.tool.myphotocallerscreen.developer.AppContent.Activities.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.util.ReflectionHelpers;

import media.tool.myphotocallerscreen.developer.R;
import utils.CallUtils;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CallScreensTest.RecordingTelecomManager.class)
public class CallScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Records what the call screens ask of the TelecomManager. */
    @Implements(TelecomManager.class)
    public static class RecordingTelecomManager extends ShadowTelecomManager {
        /**
         * Static so the shadow and the tests share one list. It is cleared before every test.
         */
        static final List<String> requests = new ArrayList<>();

        @Implementation
        @Override
        protected void acceptRingingCall() {
            requests.add("accept");
        }

        @Implementation
        @Override
        public boolean endCall() {
            requests.add("end");
            // Reports success to the caller, as a real endCall would.
            return true;
        }
    }

    @Before
    public void clearRequests() {
        RecordingTelecomManager.requests.clear();
    }

    /**
     * Broadcasts a ringing state with the number and returns the screen launched exactly 500 ms
     * later.
     */
    private Intent ring(String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        return launchedAfter(500);
    }

    // Null while the screen is not yet opened this many ms after the broadcast, else its intent.
    private Intent launchedAfter(long millis) {
        // Advances one ms short of the delay and asserts nothing has started, then advances one
        // more ms and returns what started. A launch that is too early or too late both fail. For
        // 500, the checks come at 499 ms and at 500 ms.
        idle(millis - 1);
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1);
        return shadowOf(app).getNextStartedActivity();
    }

    private void setCallState(int state) {
        // The shadow reports this state and passes it to the registered call-state listeners.
        shadowOf((TelephonyManager) app.getSystemService(Application.TELEPHONY_SERVICE)).setCallState(state);
    }

    @Test
    public void ringingCallOpensTheIncomingScreenThatAnswersAndEnds() throws Exception {
        setCallState(TelephonyManager.CALL_STATE_RINGING);
        Intent launch = ring("5550101");
        assertEquals(IncomingCallActivity.class.getName(), launch.getComponent().getClassName());
        IncomingCallActivity screen = start(launch);
        assertEquals("5550101", ((TextView) screen.findViewById(R.id.tv_number)).getText().toString());
        // Accept and reject only record requests. The screen stays open until the state becomes
        // idle.
        screen.findViewById(R.id.iv_acceptIcon).performClick();
        screen.findViewById(R.id.iv_rejectIcon).performClick();
        assertEquals(List.of("accept", "end"), RecordingTelecomManager.requests);
        assertFalse(screen.isFinishing());
        setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(screen.isFinishing());

        // A second call with the incoming switch off. The screen still launches, then finishes in
        // its own onCreate.
        setCallState(TelephonyManager.CALL_STATE_RINGING);
        prefs().edit().putBoolean("is_incoming_on", false).commit();
        Activity switchedOff = start(ring("5550102"));
        assertTrue(switchedOff.isFinishing());
    }

    @Test
    public void nokiaWaitsTwoSecondsBeforeTheIncomingScreen() {
        // Build.BRAND is static, so the finally block restores it and later tests see the usual
        // value.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Nokia");
        try {
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                    .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5550103"));
            // For this brand the launch comes 2000 ms after the broadcast instead of 500 ms, still
            // carrying the number.
            assertEquals("5550103", launchedAfter(2000).getStringExtra(CallUtils.PHONE_NUMBER_KEY));
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "BRAND", "robolectric");
        }
    }

    @Test
    public void dialledCallOpensTheOutgoingScreenThatEnds() throws Exception {
        // An outgoing call is off-hook. Its screen launches 1000 ms after the broadcast.
        setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        Intent call = new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "5550104");
        app.sendBroadcast(call);
        Intent launch = launchedAfter(1000);
        assertEquals(OutgoingCallActivity.class.getName(), launch.getComponent().getClassName());
        OutgoingCallActivity screen = start(launch);
        assertEquals("5550104", ((TextView) screen.findViewById(R.id.tv_number)).getText().toString());
        // The static rootView must be this screen's content view.
        assertSame(screen.findViewById(android.R.id.content), OutgoingCallActivity.rootView);
        // isShown is false because the accept icon is GONE.
        assertFalse(screen.findViewById(R.id.iv_acceptIcon).isShown());
        screen.findViewById(R.id.iv_rejectIcon).performClick();
        assertEquals(List.of("end"), RecordingTelecomManager.requests);
        assertFalse(screen.isFinishing());
        setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(screen.isFinishing());

        // Repeats the same call with the outgoing switch off. The screen still opens, then
        // finishes at once.
        setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        prefs().edit().putBoolean("is_outgoing_on", false).commit();
        app.sendBroadcast(call);
        assertTrue(start(launchedAfter(1000)).isFinishing());
    }
}
