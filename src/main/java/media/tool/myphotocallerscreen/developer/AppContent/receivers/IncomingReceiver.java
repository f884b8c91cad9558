/*
 * Reacts to phone-state broadcasts: on the ringing state it records the incoming number and posts
 * a launcher that opens the incoming call screen after a delay; other states are ignored.
 */
package media.tool.myphotocallerscreen.developer.AppContent.receivers;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;

public class IncomingReceiver extends BroadcastReceiver {
    /**
     * Set here and read by the launcher only once its delay has elapsed.
     */
    String phoneNumber;

    @Override
    @SuppressLint("WrongConstant")
    public void onReceive(Context context, Intent intent) {
        Runnable runnable;
        long delay;
        if (intent.getStringExtra(TelephonyManager.EXTRA_STATE).equals(TelephonyManager.EXTRA_STATE_RINGING)) {
            this.phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            // Nokia devices get a longer delay before the call screen opens
            if ("Nokia".equals(Build.BRAND)) {
                runnable = new NokiaIncomingCallLauncher(this, context);
                delay = 2000;
            } else {
                runnable = new IncomingCallLauncher(this, context);
                delay = 500;
            }
            // A Handler made without a looper binds to the current thread; onReceive runs on the
            // main thread, so the launch runs there 500 ms later, or 2000 ms on the brand branch.
            new Handler().postDelayed(runnable, delay);
        }
    }
}
