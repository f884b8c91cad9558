package media.tool.myphotocallerscreen.developer.AppContent.receivers;

import android.content.Context;
import android.content.Intent;

import media.tool.myphotocallerscreen.developer.AppContent.Activities.OutgoingCallActivity;
import utils.CallUtils;

/**
 * Runs when the delayed post fires and reads the receiver's number at that moment, not at posting
 * time.
 */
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
        // NEW_TASK, CLEAR_TOP, CLEAR_TASK, SINGLE_TOP
        intent.addFlags(268435456);
        intent.addFlags(67108864);
        intent.addFlags(32768);
        intent.addFlags(536870912);
        // Starting an activity from a non-activity context needs the new-task flag added above.
        this.context.startActivity(intent);
    }
}
