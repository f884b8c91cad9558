/*
 * On each broadcast it receives, stores the number from EXTRA_PHONE_NUMBER and posts
 * OutgoingCallLauncher to open the call screen 1000 ms later.
 */
package media.tool.myphotocallerscreen.developer.AppContent.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class OutgoingReceiver extends BroadcastReceiver {
    String phoneNumber;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        new Handler().postDelayed(new OutgoingCallLauncher(this, context), 1000);
    }
}
