/*
 * Runnable that dismisses ThemeListActivity's loading dialog when run, holding the activity
 * directly.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

class ThemeDismissTask implements Runnable {
    final ThemeListActivity activity;

    ThemeDismissTask(ThemeListActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
    }
}
