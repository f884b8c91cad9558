/*
 * Video lifecycle callbacks tied to a BackgroundListActivity. The end of a video keeps the default
 * VideoLifecycleCallbacks behaviour by calling super.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import com.google.android.gms.ads.VideoController;

/**
 * Video lifecycle hook for the background list ads. Its override only defers to the superclass.
 */
class BackgroundAdCallback extends VideoController.VideoLifecycleCallbacks {
    /**
     * The activity this callback was built for.
     */
    final BackgroundListActivity activity;

    BackgroundAdCallback(BackgroundListActivity activity) { this.activity = activity; }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
