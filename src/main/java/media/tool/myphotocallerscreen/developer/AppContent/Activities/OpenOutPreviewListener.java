/*
 * Moves from In_Preview_Activity to OutPreviewActivity; finishing the current screen after the
 * launch means back from the outgoing preview skips the incoming one.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.content.Intent;
import android.view.View;

class OpenOutPreviewListener implements View.OnClickListener {
    final In_Preview_Activity activity;

    OpenOutPreviewListener(In_Preview_Activity in_Preview_Activity) {
        this.activity = in_Preview_Activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), OutPreviewActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
