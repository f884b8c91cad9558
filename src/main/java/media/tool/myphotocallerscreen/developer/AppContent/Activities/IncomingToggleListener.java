/*
 * Writes the incoming switch's new state to MainActivity's preferences under "is_incoming_on";
 * commit writes synchronously, so the value is stored before the callback returns.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.widget.CompoundButton;

class IncomingToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    IncomingToggleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.preferences.edit().putBoolean("is_incoming_on", isChecked).commit();
    }
}
