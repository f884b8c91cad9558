/*
 * Video lifecycle callback for MainActivity's ads; when playback ends it only runs the superclass
 * behaviour and changes nothing in the activity.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

class MainAdLoadListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final MainActivity activity;

    MainAdLoadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
