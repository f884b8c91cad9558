/*
 * Runnable posted by OutgoingReceiver that opens OutgoingCallActivity in a new task, with the
 * dialed number read from the receiver when it runs, not when posted.
 */
package media.tool.myphotocallerscreen.developer.AppContent.receivers;

import android.content.Context;
import android.content.Intent;

import media.tool.myphotocallerscreen.developer.AppContent.Activities.OutgoingCallActivity;
import utils.CallUtils;

class OutgoingCallLauncher implements Runnable {
    final OutgoingReceiver receiver;
    final Context context;

    OutgoingCallLauncher(OutgoingReceiver outgoingReceiver, Context context) {
        this.receiver = outgoingReceiver;
        this.context = context;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.context, OutgoingCallActivity.class);
        intent.putExtras(intent);
        intent.putExtra(CallUtils.PHONE_NUMBER_KEY, this.receiver.phoneNumber);
        // Required because the context is a receiver's, not an activity's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With NEW_TASK, CLEAR_TASK empties any existing task for the call screen before it
        // starts, leaving a single fresh instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.context.startActivity(intent);
    }
}
