/*
 * Robolectric tests that follow a choice from a list screen to the screens that use it. A theme
 * picked in ThemeListActivity must show up as the accept and reject icons of both incoming
 * previews. A ringtone picked in RingtoneListActivity must be stored as a media URI and played by
 * OutPreviewActivity. The ringtone test installs Ringtones as the media store, so the list has
 * known titles and ids, and registers media info with the shadow player so that playback can
 * start. One more test drives the theme screen's interstitial error path directly and times how
 * long its loading dialog stays open.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import static media.tool.myphotocallerscreen.developer.AppContent.Activities.Screens.idle;
import static media.tool.myphotocallerscreen.developer.AppContent.Activities.Screens.open;
import static media.tool.myphotocallerscreen.developer.AppContent.Activities.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;

import com.facebook.ads.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import media.tool.myphotocallerscreen.developer.R;

@RunWith(RobolectricTestRunner.class)
public class ThemeAndRingtoneTest {

    @Test
    public void pickedThemeIsShownByBothPreviews() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ThemeListActivity themes = open(main, R.id.btn_theme);
        // By the end of setup() the posted onAdLoaded of the interstitial has run, so the dialog
        // is expected to be closed already.
        assertFalse(themes.loadingDialog.isShowing());
        ListView list = themes.findViewById(R.id.lv_items);
        assertEquals(3, list.getCount());
        // Position 1 is the second theme, and the expected icons are ac_2 and rj_2.
        shadowOf(list).performItemClick(1);

        assertTrue(themes.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(themes).getResultCode());
        // Both previews are built without an intent, so they can only get the theme from state
        // stored by the list screen.
        for (Class<? extends Activity> preview : new Class[]{In_Preview_Activity.class, InBgPreviewActivity.class}) {
            Activity screen = Robolectric.buildActivity(preview).setup().get();
            ImageView accept = screen.findViewById(R.id.iv_acceptIcon);
            ImageView reject = screen.findViewById(R.id.iv_rejectIcon);
            // getCreatedFromResId shows which drawable resource the image view was given, not just
            // that it has one.
            assertEquals(R.drawable.ac_2, shadowOf(accept.getDrawable()).getCreatedFromResId());
            assertEquals(R.drawable.rj_2, shadowOf(reject.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void loadingDialogClosesTwoSecondsAfterAnInterstitialError() {
        ThemeListActivity themes = Robolectric.buildActivity(ThemeListActivity.class).setup().get();
        // The dialog is opened by hand so that the test sees only what the error path closes.
        themes.loadingDialog.show();
        // The listener is called directly, because InterstitialAd.loadAd here always reports
        // success and never reaches onError.
        new ThemeInterstitialListener(themes).onError(themes.interstitialAd, new AdError(1001, "No fill"));
        // Waiting 1999 ms and then 1 ms more fixes the delay at exactly 2000 ms: a shorter delay
        // fails the first check, and a longer one fails the second.
        idle(1999);
        assertTrue(themes.loadingDialog.isShowing());
        idle(1);
        assertFalse(themes.loadingDialog.isShowing());
    }

    /** The phone's media store with two ringtones. */
    public static class Ringtones extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Audio.Media.INTERNAL_CONTENT_URI)) {
                String[] titles = {"Bells", "Chimes"};
                for (int id = 1; id <= titles.length; id++) {
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < row.length; i++) {
                        // The _ID column gets the id and every other column gets the title; for
                        // example, a projection of {_ID, TITLE} gives the rows (1, "Bells") and
                        // (2, "Chimes").
                        row[i] = projection[i].equals(MediaStore.Audio.Media._ID) ? id : titles[id - 1];
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider is ready to answer queries.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The provider is read-only: insert returns null, and delete and update report that zero
         * rows changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedRingtonePlaysInTheOutgoingPreview() throws Exception {
        // Registered under the media store authority, so the app's queries on MediaStore audio
        // URIs reach Ringtones.
        Robolectric.setupContentProvider(Ringtones.class, MediaStore.AUTHORITY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RingtoneListActivity ringtones = open(main, R.id.btn_ringtone);
        ListView list = ringtones.findViewById(R.id.lv_items);
        // Position 1 is "Chimes", whose id is 2, which the stored URI must end with.
        assertEquals("Chimes", list.getItemAtPosition(1));
        shadowOf(list).performItemClick(1);

        Uri chimes = Uri.parse(prefs().getString("ringtone_uri", null));
        // Appending id 2 to the internal audio URI gives that URI plus "/2".
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, 2), chimes);
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), chimes);
        // The shadow player reports an error for a source that has no registered media info; this
        // registers one with a 30000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(30000, 0));
        OutPreviewActivity preview = Robolectric.buildActivity(OutPreviewActivity.class).setup().get();
        // player is read directly because this test is in the same package as OutPreviewActivity.
        assertEquals(source, shadowOf(preview.player).getDataSource());
        // Playing right after setup() means that the preview prepares and starts the player during
        // its own startup.
        assertTrue(preview.player.isPlaying());
    }
}
