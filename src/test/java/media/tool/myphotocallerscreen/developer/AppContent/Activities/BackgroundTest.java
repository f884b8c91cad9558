/*
 * Robolectric tests for the background flow: picking a grid item and a gallery photo, saving only
 * through the set button, the two preview screens, and the outgoing previews' ringtone. They drive
 * the app with clicks and the Screens helpers open, prefs and idle. They check both the stored
 * preferences and the AppSettings statics. Because those statics outlive a single test, every test
 * starts by resetting them.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import static media.tool.myphotocallerscreen.developer.AppContent.Activities.Screens.idle;
import static media.tool.myphotocallerscreen.developer.AppContent.Activities.Screens.open;
import static media.tool.myphotocallerscreen.developer.AppContent.Activities.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import media.tool.myphotocallerscreen.developer.R;
import utils.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    @Before
    public void resetChoice() {
        // The AppSettings fields are static and persist across tests in one process. Without this
        // reset, one test's choice would leak into the next.
        AppSettings.selectedBgPosition = AppSettings.savedBgPosition = 0;
        AppSettings.selectedImageUri = AppSettings.savedImageUri = "";
    }

    /**
     * Identifies which drawable resource an ImageView shows, using Robolectric's record of the ID
     * the drawable was created from.
     */
    private static int resourceOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String nextScreen() {
        // Takes the next queued activity start from the application shadow and returns its class
        // name. If nothing was started, this throws NullPointerException.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Opens the background list from the main screen and taps one grid item. The holder exists
     * only if that item is laid out, which holds for positions 0 to 2 with three backgrounds.
     */
    private static BackgroundListActivity chooseBackground(MainActivity main, int position) throws Exception {
        BackgroundListActivity screen = open(main, R.id.btn_background);
        RecyclerView grid = screen.findViewById(R.id.rv_bg_list);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return screen;
    }

    /**
     * Picks item 1 and a photo, then saves with the set button. It then picks item 2 and leaves
     * with back. Only the set button may write s_bg_position, s_image_uri and savedBgPosition.
     */
    @Test
    public void chosenBackgroundAndPhotoAreSavedOnlyBySet() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackgroundListActivity screen = chooseBackground(main, 1);
        // The loading dialog is already closed and the test ad's headline is filled in, so the
        // screen's ad handling completed under the test.
        assertFalse(screen.progressDialog.isShowing());
        assertEquals("Test ad", ((TextView) screen.findViewById(R.id.ad_headline)).getText().toString());
        screen.findViewById(R.id.btn_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://images/3")));
        screen.findViewById(R.id.iv_set_position).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, prefs().getInt("s_bg_position", -1));
        assertEquals("content://images/3", prefs().getString("s_image_uri", null));

        BackgroundListActivity again = chooseBackground(main, 2);
        // Back must leave the saved position at 1 even though item 2 is now selected.
        again.findViewById(R.id.iv_back_fg).performClick();
        assertTrue(again.isFinishing());
        assertEquals(1, prefs().getInt("s_bg_position", -1));
        assertEquals(1, AppSettings.savedBgPosition);
    }

    /**
     * Selects item 2 and an unsaved photo, opens the unsaved preview, then taps the scale label
     * through all four modes.
     */
    @Test
    public void unsavedPreviewCyclesTheScaleModesAndOpensTheOutgoingPreview() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackgroundListActivity list = chooseBackground(main, 2);
        AppSettings.selectedImageUri = "content://images/3";
        InBgPreviewActivity preview = open(list, R.id.btn_preview);
        // bg_3 follows the selected position 2, not the saved position 0.
        assertEquals(R.drawable.bg_3, resourceOf(preview.findViewById(R.id.iv_background)));

        TextView label = preview.findViewById(R.id.tv_scale_mode);
        assertEquals(View.VISIBLE, label.getVisibility());
        // After each tap the mode must equal the loop index, 0 to 3, stored under s_scaletyle and
        // in AppSettings.scaleType. The label text must match these strings exactly.
        String[] labels = {"Full Image", "Full Streched Image", "Centered", "None"};
        for (int mode = 0; mode < 4; mode++) {
            label.performClick();
            assertEquals(mode, prefs().getInt("s_scaletyle", -1));
            assertEquals(mode, AppSettings.scaleType);
            assertEquals(labels[mode], label.getText().toString());
        }
        // In mode 3 the photo view has width 0. s_bg_position is still 0, so previewing saves
        // nothing.
        assertEquals(0, preview.findViewById(R.id.iv_preview).getLayoutParams().width);
        assertEquals(0, prefs().getInt("s_bg_position", 0));

        // On this screen accept moves on to OutBgPreviewActivity and finishes the preview.
        preview.findViewById(R.id.iv_acceptIcon).performClick();
        assertTrue(preview.isFinishing());
        assertEquals(OutBgPreviewActivity.class.getName(), nextScreen());
    }

    /**
     * Saves position 1, an 8x8 PNG in the cache directory and scale mode 1 before MainActivity
     * starts, so onCreate copies them into AppSettings.
     */
    @Test
    public void savedPreviewShowsTheSavedLookAndOpensTheOutgoingPreview() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        prefs().edit().putInt("s_bg_position", 1).putString("s_image_uri", Uri.fromFile(photo).toString())
                .putInt("s_scaletyle", 1).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        In_Preview_Activity preview = open(main, R.id.btn_preview);

        assertEquals(R.drawable.bg_2, resourceOf(preview.findViewById(R.id.iv_background)));
        ImageView photoView = preview.findViewById(R.id.iv_preview);
        // Scale mode 1 shows the photo as FIT_XY.
        assertEquals(ImageView.ScaleType.FIT_XY, photoView.getScaleType());
        // The photo arrives asynchronously. The loop waits up to 100 rounds of 20 ms, about 2
        // seconds, with idle(0) after each sleep so the result can be delivered.
        for (int i = 0; i < 100 && photoView.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertNotNull(photoView.getDrawable());
        // ac_1 and rj_1 are the first theme, which MainActivity saved because ac_icon did not
        // exist yet.
        assertEquals(R.drawable.ac_1, resourceOf(preview.findViewById(R.id.iv_acceptIcon)));
        assertEquals(R.drawable.rj_1, resourceOf(preview.findViewById(R.id.iv_rejectIcon)));

        preview.findViewById(R.id.iv_acceptIcon).performClick();
        assertTrue(preview.isFinishing());
        assertEquals(OutPreviewActivity.class.getName(), nextScreen());
    }

    /**
     * Registers a 30000 ms length for the default ringtone URI so ShadowMediaPlayer can create and
     * play it. No ringtone_uri is saved, so both screens fall back to that default.
     */
    @Test
    public void outgoingPreviewsPlayTheDefaultRingtoneUntilRejected() {
        Uri ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), ringtone),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        OutPreviewActivity saved = Robolectric.buildActivity(OutPreviewActivity.class).setup().get();
        OutBgPreviewActivity unsaved = Robolectric.buildActivity(OutBgPreviewActivity.class).setup().get();
        // Both screens get the same checks: accept hidden, player playing and looping, and reject
        // both stopping the player and finishing the screen.
        MediaPlayer[] players = {saved.player, unsaved.player};
        Activity[] screens = {saved, unsaved};

        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, screens[i].findViewById(R.id.iv_acceptIcon).getVisibility());
            assertTrue(players[i].isPlaying());
            assertTrue(players[i].isLooping());
            screens[i].findViewById(R.id.iv_rejectIcon).performClick();
            assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(players[i]).getState());
            assertTrue(screens[i].isFinishing());
        }
    }
}
