/*
 * Previews the incoming-call screen as saved. The background index, caller image URI, scale mode
 * and icons all come from the "D_PhotoCallerScreen" preferences, not from the working selection in
 * AppSettings. Its scale switch sizes the image the same way as InBgPreviewActivity, but it shows
 * no label and leaves AppSettings.scaleType untouched. The accept icon vibrates and opens
 * OpenOutPreviewListener's target; the reject icon uses FinishInPreviewListener.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import media.tool.myphotocallerscreen.developer.R;
import utils.AppSettings;

public class In_Preview_Activity extends AppCompatActivity {

    private ImageView previewImage;
    private ImageView backgroundImage;
    private ImageView acIcon;
    private ImageView rjIcon;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_preview);
        prefs = getApplicationContext().getSharedPreferences("D_PhotoCallerScreen", MODE_PRIVATE);

        backgroundImage = findViewById(R.id.iv_background);
        // The saved background is an index into AppSettings.backgrounds; unset means the first.
        backgroundImage.setImageResource(AppSettings.backgrounds.get(prefs.getInt("s_bg_position", 0)));

        previewImage = findViewById(R.id.iv_preview);
        // s_image_uri is the string that BackgroundListActivity commits on its set button; an
        // unset key loads an empty string.
        Glide.with(this).load(prefs.getString("s_image_uri", "")).into(previewImage);

        // Applies the stored scale mode to the caller image.
        switch (prefs.getInt("s_scaletyle", 2)) {
            case 0:
                // With a 1080×2340 display the view is sized 1080×2340 and centred; CENTER_CROP
                // crops the overflow, while case 1's FIT_XY stretches the image.
                previewImage.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, Gravity.CENTER));
                previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 1:
                previewImage.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, Gravity.CENTER));
                previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case 2:
                previewImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                previewImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            case 3:
                // Mode 3 zeroes the current params in place, so the image takes no space; any mode
                // other than 0 to 3 keeps the inflated layout.
                previewImage.getLayoutParams().height = 0;
                previewImage.getLayoutParams().width = 0;
                previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
        }

        acIcon = findViewById(R.id.iv_acceptIcon);
        rjIcon = findViewById(R.id.iv_rejectIcon);
        // Unset icon keys parse the empty default.
        acIcon.setImageURI(Uri.parse(prefs.getString("ac_icon", "")));
        rjIcon.setImageURI(Uri.parse(prefs.getString("rj_icon", "")));
        acIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.vibrate));
        acIcon.setOnClickListener(new OpenOutPreviewListener(this));
        rjIcon.setOnClickListener(new FinishInPreviewListener(this));
    }
}
