/*
 * Runs InBgPreviewActivity's setup for the unsaved choice. It then hides accept, points reject at
 * StopOutBgPreviewListener and starts the shared looping ringtone through
 * OutPreviewActivity.playRingtone.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import media.tool.myphotocallerscreen.developer.R;

/**
 * The outgoing call preview of the unsaved choice: no accept icon, and the chosen ringtone plays
 * until the reject icon stops it.
 */
public class OutBgPreviewActivity extends InBgPreviewActivity {
    /**
     * Package-visible so the reject listener and the tests can reach the playing MediaPlayer.
     */
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.iv_acceptIcon).setVisibility(View.GONE);
        findViewById(R.id.iv_rejectIcon).setOnClickListener(new StopOutBgPreviewListener(this));
        player = OutPreviewActivity.playRingtone(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the MediaPlayer's native resources once the screen is torn down.
        player.release();
    }
}
