/*
 * Outgoing preview built on In_Preview_Activity. playRingtone is static so that
 * OutBgPreviewActivity plays the same saved ringtone in the same way.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import media.tool.myphotocallerscreen.developer.R;

/**
 * The outgoing call preview of the saved look: no accept icon, and the chosen ringtone plays until
 * the reject icon stops it.
 */
public class OutPreviewActivity extends In_Preview_Activity {
    /**
     * Package-visible so the reject listener and the tests can reach the MediaPlayer.
     */
    MediaPlayer player;

    // Plays ringtone_uri, or the phone's default ringtone while none is chosen, on a loop.
    static MediaPlayer playRingtone(Context context) {
        // ringtone_uri is written by RingtoneListActivity. A missing key gives null, and null
        // selects the phone's default ringtone URI.
        String ringtone = context.getSharedPreferences("D_PhotoCallerScreen", MODE_PRIVATE).getString("ringtone_uri", null);
        // MediaPlayer.create returns an already prepared player, so start can follow straight
        // away.
        MediaPlayer player = MediaPlayer.create(context, ringtone == null
                ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE) : Uri.parse(ringtone));
        // Looping keeps the sound going until the player is stopped, as a real ringtone would.
        player.setLooping(true);
        player.start();
        return player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.iv_acceptIcon).setVisibility(View.GONE);
        findViewById(R.id.iv_rejectIcon).setOnClickListener(new StopOutPreviewListener(this));
        player = playRingtone(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
