/*
 * Video lifecycle callback for RingtoneListActivity's native ad; it keeps the activity but only
 * passes onVideoEnd to the default implementation.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import com.google.android.gms.ads.VideoController;

class RingtoneAdCallback extends VideoController.VideoLifecycleCallbacks {
    final RingtoneListActivity activity;

    RingtoneAdCallback(RingtoneListActivity activity) { this.activity = activity; }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
