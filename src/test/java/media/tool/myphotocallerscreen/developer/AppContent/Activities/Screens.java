/*
 * Lets tests move from screen to screen the way a user would. A click records a started intent in
 * Robolectric's application shadow, and that intent is turned back into a fully set-up activity of
 * the named class. It also gives tests the app's preference file and a way to run main-looper
 * tasks that are delayed by a given time.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: opens screens as the app does, by a click, and reads the app's preferences. */
final class Screens {
    /**
     * The file name and mode must match the ones the app uses, or tests would read a separate,
     * empty store.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("D_PhotoCallerScreen", Context.MODE_PRIVATE);
    }

    // Clicks the view, then starts the activity that the click asked for, as the system would.
    static <T extends Activity> T open(Activity from, int viewId) throws Exception {
        from.findViewById(viewId).performClick();
        // Intents started from any activity are recorded on the application's shadow, so a click
        // on any screen can be followed here; this returns null if the click started nothing.
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        // The cast is not checked: if the caller's variable type differs from the started class,
        // the ClassCastException appears at the caller's assignment.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // The intent is passed on, so the new screen sees the same extras and action as one
        // started by the system.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle(long millis) {
        // Moves the paused main looper's clock forward and runs every task that falls due within
        // that time; for example, idleFor(1999) leaves a task posted for 2000 ms still waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
