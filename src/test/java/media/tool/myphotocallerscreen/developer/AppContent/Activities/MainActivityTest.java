/*
 * Robolectric tests of MainActivity, each built through setup() so that onCreate through onResume
 * have run before any assertion. The first seeds the shared preferences and then checks several
 * things: the permission request, the values copied into AppSettings, the default accept icon
 * written back, both call switches turned on and the headline of the loaded native ad. The second
 * turns the incoming switch off and recreates the activity, to show that the choice is kept and
 * stored. The third clicks each button in turn and reads the started intents from the activity's
 * shadow, in click order.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import static media.tool.myphotocallerscreen.developer.AppContent.Activities.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import media.tool.myphotocallerscreen.developer.R;
import utils.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsSavedChoiceAndShowsSwitchesAndAd() {
        // Written before the activity is built, because setup() runs onCreate at once and the
        // activity is expected to copy these two keys into the AppSettings statics.
        prefs().edit().putInt("s_bg_position", 2).putString("s_image_uri", "content://images/7").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Only the most recent permission request is examined, so this fails if the activity asks
        // for another permission later during setup.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_PHONE_STATE));
        assertEquals(2, AppSettings.savedBgPosition);
        assertEquals("content://images/7", AppSettings.savedImageUri);
        assertEquals("android.resource://" + activity.getPackageName() + "/" + R.drawable.ac_1,
                prefs().getString("ac_icon", null));
        assertTrue(((SwitchCompat) activity.findViewById(R.id.sw_incoming)).isChecked());
        assertTrue(((SwitchCompat) activity.findViewById(R.id.sw_outgoing)).isChecked());
        // "Test ad" is what UnifiedNativeAd.getHeadline returns, and the loader hands the ad over
        // through a main-looper post that has already run by the time setup() returns.
        assertEquals("Test ad", ((TextView) activity.findViewById(R.id.fl_adplaceholder)
                .findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void switchesSurviveARestart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The incoming switch starts checked, so a single click turns it off.
        controller.get().findViewById(R.id.sw_incoming).performClick();
        // recreate() destroys this instance and builds a new one from the same controller, so only
        // kept state can turn the switch off again.
        MainActivity restarted = controller.recreate().get();

        assertFalse(((SwitchCompat) restarted.findViewById(R.id.sw_incoming)).isChecked());
        assertTrue(((SwitchCompat) restarted.findViewById(R.id.sw_outgoing)).isChecked());
        // The default passed is true, so this only passes if false was actually stored under the
        // key.
        assertFalse(prefs().getBoolean("is_incoming_on", true));
    }

    @Test
    public void buttonsOpenTheirScreensAndBackCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.btn_background).performClick();
        // Intents started for a result are queued, and each call removes the oldest one, so the
        // clicks and reads must stay in the same order.
        ShadowActivity.IntentForResult background = shadow.getNextStartedActivityForResult();
        assertEquals(BackgroundListActivity.class.getName(), background.intent.getComponent().getClassName());
        // The request codes must match what the activity expects in its results: 106 for the
        // background list and 105 for the theme list.
        assertEquals(106, background.requestCode);
        activity.findViewById(R.id.btn_theme).performClick();
        ShadowActivity.IntentForResult theme = shadow.getNextStartedActivityForResult();
        assertEquals(ThemeListActivity.class.getName(), theme.intent.getComponent().getClassName());
        assertEquals(105, theme.requestCode);
        activity.findViewById(R.id.btn_ringtone).performClick();
        // The ringtone and preview screens are started without a result, so they are read from the
        // plain started-activity queue.
        assertEquals(RingtoneListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_preview).performClick();
        assertEquals(In_Preview_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btn_back).performClick();
        // isFinishing() turns true as soon as finish() has been called, before the activity is
        // destroyed.
        assertTrue(activity.isFinishing());
    }
}
