/*
 * Previews the incoming-call screen with the background and caller image selected but not yet
 * saved, taken from AppSettings.selectedBgPosition and selectedImageUri. The scale mode is read
 * from the "D_PhotoCallerScreen" preferences and copied into AppSettings.scaleType. A label names
 * the mode, and tapping it goes to ScaleToggleListener. The accept and reject icons load from the
 * stored ac_icon and rj_icon URIs, and each gets its own click listener bound to this activity.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import media.tool.myphotocallerscreen.developer.R;
import utils.AppSettings;

public class InBgPreviewActivity extends AppCompatActivity {
    ImageView previewImage;
    int scaleMode = 0;
    TextView scaleLabel;
    /**
     * previewImage, scaleLabel and prefs are package-private, so the listener classes in this
     * package can reach them through the activity.
     */
    SharedPreferences prefs;
    private ImageView backgroundImage;
    private ImageView acIcon;
    private ImageView rjIcon;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_background_preview);
        prefs = getApplicationContext().getSharedPreferences("D_PhotoCallerScreen", MODE_PRIVATE);

        backgroundImage = findViewById(R.id.iv_background);
        // selectedBgPosition must be a valid index into backgrounds; BackgroundListActivity sets
        // it from the saved position when it opens.
        backgroundImage.setImageResource(AppSettings.backgrounds.get(AppSettings.selectedBgPosition));

        previewImage = findViewById(R.id.iv_preview);
        Glide.with(this).load(AppSettings.selectedImageUri).into(previewImage);

        scaleLabel = findViewById(R.id.tv_scale_mode);
        // An unset "s_scaletyle" means mode 2. Modes 0 and 1 size the image to the screen's
        // pixels, 2 to match_parent, and 3 to zero. Other values keep the inflated layout.
        // Each case mirrors its mode into AppSettings.scaleType.
        switch (prefs.getInt("s_scaletyle", 2)) {
            case 0:
                // For example, on a 1080×2340 display the view becomes 1080×2340 and centred, and
                // CENTER_CROP fills it and crops whatever overflows. Case 1 uses the same size but
                // FIT_XY stretches the image to it.
                previewImage.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, Gravity.CENTER));
                previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                scaleLabel.setText("Full Image");
                AppSettings.scaleType = 0;
                break;
            case 1:
                previewImage.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, Gravity.CENTER));
                previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
                scaleLabel.setText("Full Streched Image");
                AppSettings.scaleType = 1;
                break;
            case 2:
                previewImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                previewImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                scaleLabel.setText("Centered");
                AppSettings.scaleType = 2;
                break;
            case 3:
                // Zeroes the existing layout params in place rather than replacing them, so the
                // image takes no space.
                previewImage.getLayoutParams().height = 0;
                previewImage.getLayoutParams().width = 0;
                previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
                scaleLabel.setText("None");
                AppSettings.scaleType = 3;
                break;
        }
        // No image is chosen when the URI is empty or the text "null", which String.valueOf gives
        // for a null reference; in that case the scale label is hidden.
        if (AppSettings.selectedImageUri.equals("") || AppSettings.selectedImageUri.equals("null")) {
            scaleLabel.setVisibility(View.GONE);
        }
        scaleLabel.setOnClickListener(new ScaleToggleListener(this));
        acIcon = findViewById(R.id.iv_acceptIcon);
        rjIcon = findViewById(R.id.iv_rejectIcon);
        // Both icon URIs are parsed from stored strings; an unset key parses the empty default.
        acIcon.setImageURI(Uri.parse(prefs.getString("ac_icon", "")));
        rjIcon.setImageURI(Uri.parse(prefs.getString("rj_icon", "")));
        // Only the accept icon gets the vibrate animation, started once here.
        acIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.vibrate));
        acIcon.setOnClickListener(new OpenOutBgPreviewListener(this));
        rjIcon.setOnClickListener(new FinishBgPreviewListener(this));
    }
}
