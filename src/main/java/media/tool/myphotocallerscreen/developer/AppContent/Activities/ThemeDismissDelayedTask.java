/*
 * Runnable that ThemeInterstitialListener posts after a load error. It dismisses
 * ThemeListActivity's loading dialog, reached through the listener's activity reference.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

class ThemeDismissDelayedTask implements Runnable {
    final ThemeInterstitialListener owner;

    ThemeDismissDelayedTask(ThemeInterstitialListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.loadingDialog.dismiss();
    }
}
