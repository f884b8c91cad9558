/*
 * Click handler that closes the In_Preview_Activity it was built with, returning to the activity
 * below it in the back stack.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.view.View;

class FinishInPreviewListener implements View.OnClickListener {
    final In_Preview_Activity activity;

    FinishInPreviewListener(In_Preview_Activity in_Preview_Activity) {
        this.activity = in_Preview_Activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
