/*
 * Opens BackgroundListActivity for a result; request code 106 lets MainActivity tell this result
 * apart from the theme list, which uses 105.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.content.Intent;
import android.view.View;

class OpenBackgroundListListener implements View.OnClickListener {
    final MainActivity activity;

    OpenBackgroundListListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, BackgroundListActivity.class), 106);
    }
}
