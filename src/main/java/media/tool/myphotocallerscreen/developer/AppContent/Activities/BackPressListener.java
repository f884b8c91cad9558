/*
 * Click handler that routes a tap to MainActivity's onBackPressed, so the button acts just like
 * the system back key.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.view.View;

class BackPressListener implements View.OnClickListener {
    final MainActivity activity;

    BackPressListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
