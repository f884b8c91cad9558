/*
 * Entry point that runs one Robolectric test through JUnitCore, so the app can be started from a
 * plain main method. The test takes MainActivity through its full lifecycle and drains the main
 * looper so posted work runs. It then walks the decor view tree, printing one line per view, and
 * draws the same tree into a PNG. Native graphics mode is what makes the drawing produce real
 * pixels.
 */
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import media.tool.myphotocallerscreen.developer.AppContent.Activities.MainActivity;

/**
 * Starts the app here as a phone would: launches MainActivity under Robolectric, prints the
 * screen's view tree and saves a picture of it to target/main-screen.png.
 * Run it with: mvn -q test-compile exec:exec@start
 */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        // Each failure prints its stack trace. The exit status is 0 only when the test passed, so
        // a calling script can check it.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            // setup drives the activity through create, start, resume and visible, so the layout
            // is attached to a window.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs whatever the activity posted to the main looper before the tree is read.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            print(root, "");
            // The bitmap takes the decor view's laid-out size. A zero width or height would make
            // createBitmap throw IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/main-screen.png");
        }

        private static void print(View view, String indent) {
            String id = "";
            if (view.getId() != View.NO_ID) {
                try {
                    // IDs created at run time or belonging to no package have no entry name. The
                    // resulting exception is caught and the ID is printed in hex after a #
                    // instead.
                    id = " " + view.getResources().getResourceEntryName(view.getId());
                } catch (RuntimeException e) {
                    id = " #" + Integer.toHexString(view.getId());
                }
            }
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // One line per view: class, id, visibility, screen position, size, and for text views
            // the quoted text. For example: Button btn_theme visible [0,300 720x96].
            System.out.println(indent + view.getClass().getSimpleName() + id
                    + (view.getVisibility() == View.VISIBLE ? " visible" : view.getVisibility() == View.GONE ? " gone" : " invisible")
                    + " [" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + "]"
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    // Each level down adds two spaces of indent.
                    print(((ViewGroup) view).getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
