/*
 * Starts RingtoneListActivity with no result expected, then calls MainActivity.onScreenOpened,
 * which runs right after the launch is queued, before the list appears.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.content.Intent;
import android.view.View;

class OpenRingtoneListListener implements View.OnClickListener {
    final MainActivity activity;

    OpenRingtoneListListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, RingtoneListActivity.class));
        this.activity.onScreenOpened();
    }
}
