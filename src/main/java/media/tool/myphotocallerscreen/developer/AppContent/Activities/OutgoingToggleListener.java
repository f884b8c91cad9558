/*
 * Writes the outgoing switch's new state to MainActivity's preferences under "is_outgoing_on";
 * commit writes synchronously, so the value is stored before the callback returns.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.widget.CompoundButton;

class OutgoingToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    OutgoingToggleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.preferences.edit().putBoolean("is_outgoing_on", isChecked).commit();
    }
}
