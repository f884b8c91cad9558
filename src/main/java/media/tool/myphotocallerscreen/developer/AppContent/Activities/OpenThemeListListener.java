/*
 * Opens ThemeListActivity for a result under request code 105, distinct from the background list's
 * 106, so MainActivity can tell which picker returned.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.content.Intent;
import android.view.View;

class OpenThemeListListener implements View.OnClickListener {
    final MainActivity activity;

    OpenThemeListListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, ThemeListActivity.class), 105);
    }
}
