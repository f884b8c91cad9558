package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.view.View;

/**
 * Stops the activity's player and then finishes OutPreviewActivity, so leaving the preview also
 * ends its playback.
 */
class StopOutPreviewListener implements View.OnClickListener {
    final OutPreviewActivity activity;

    StopOutPreviewListener(OutPreviewActivity outPreviewActivity) {
        this.activity = outPreviewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.player.stop();
        this.activity.finish();
    }
}
