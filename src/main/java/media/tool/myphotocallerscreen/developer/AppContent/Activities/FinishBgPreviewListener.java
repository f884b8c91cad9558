/*
 * Click handler that closes the InBgPreviewActivity it was built with, returning to the activity
 * below it in the back stack.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.view.View;

class FinishBgPreviewListener implements View.OnClickListener {
    final InBgPreviewActivity activity;

    FinishBgPreviewListener(InBgPreviewActivity inBgPreviewActivity) {
        this.activity = inBgPreviewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
