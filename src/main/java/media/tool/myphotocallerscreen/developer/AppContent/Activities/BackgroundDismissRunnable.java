/*
 * Runnable posted with a delay. It reads the activity's progressDialog field only when it runs,
 * then closes that dialog.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

/**
 * Dismisses BackgroundListActivity's loading dialog.
 */
class BackgroundDismissRunnable implements Runnable {
    final BackgroundListActivity activity;

    BackgroundDismissRunnable(BackgroundListActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
    }
}
