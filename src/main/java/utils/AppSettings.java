/*
 * Static fields that act as process-wide state shared between the screens. They start over when
 * the process restarts, which is why MainActivity reloads the saved values from preferences. The
 * selected fields hold the unconfirmed choice, and the saved fields hold what was stored.
 */
package utils;

import java.util.Arrays;
import java.util.List;

import media.tool.myphotocallerscreen.developer.R;

/**
 * The choices shared by the screens: the bundled backgrounds, the saved background and caller
 * image, the unconfirmed ones being picked, and the scale mode of the caller image.
 */
public class AppSettings {
    public static List<Integer> backgrounds = Arrays.asList(R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3);
    public static int selectedBgPosition;
    public static int savedBgPosition;
    public static String selectedImageUri = "";
    public static String savedImageUri = "";
    /**
     * The scale mode of the caller image starts at 2. The preview cycles it through 0 to 3.
     */
    public static int scaleType = 2;
}
