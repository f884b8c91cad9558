package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.view.View;

/**
 * Stops the activity's player and then finishes OutBgPreviewActivity, so leaving the preview also
 * ends its playback.
 */
class StopOutBgPreviewListener implements View.OnClickListener {
    final OutBgPreviewActivity activity;

    StopOutBgPreviewListener(OutBgPreviewActivity outBgPreviewActivity) {
        this.activity = outBgPreviewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.player.stop();
        this.activity.finish();
    }
}
