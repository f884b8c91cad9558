/*
 * Moves from the incoming background preview to OutBgPreviewActivity; finishing the current screen
 * after the launch means back from the outgoing preview skips the incoming one.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.content.Intent;
import android.view.View;

class OpenOutBgPreviewListener implements View.OnClickListener {
    final InBgPreviewActivity activity;

    OpenOutBgPreviewListener(InBgPreviewActivity inBgPreviewActivity) {
        this.activity = inBgPreviewActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), OutBgPreviewActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
