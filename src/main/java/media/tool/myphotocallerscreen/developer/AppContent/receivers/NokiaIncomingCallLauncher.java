/*
 * Runnable used by IncomingReceiver on the brand-checked branch, after the longer delay. It builds
 * the same IncomingCallActivity intent as the default launcher, with the number read from the
 * receiver when it runs.
 */
package media.tool.myphotocallerscreen.developer.AppContent.receivers;

import android.content.Context;
import android.content.Intent;

import media.tool.myphotocallerscreen.developer.AppContent.Activities.IncomingCallActivity;
import utils.CallUtils;

class NokiaIncomingCallLauncher implements Runnable {
    final IncomingReceiver receiver;
    final Context context;

    NokiaIncomingCallLauncher(IncomingReceiver incomingReceiver, Context context) {
        this.receiver = incomingReceiver;
        this.context = context;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.context, IncomingCallActivity.class);
        intent.putExtras(intent);
        intent.putExtra(CallUtils.PHONE_NUMBER_KEY, this.receiver.phoneNumber);
        // Required because the context is a receiver's, not an activity's; CLEAR_TASK below then
        // empties any existing task for the screen first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.context.startActivity(intent);
    }
}
