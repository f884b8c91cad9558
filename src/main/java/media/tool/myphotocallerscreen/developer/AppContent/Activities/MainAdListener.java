/*
 * Ad callback for the main screen: a failed load is ignored, leaving the screen as it was, and d()
 * only defers to the superclass.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

class MainAdListener extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void d() {
        super.d();
    }
}
