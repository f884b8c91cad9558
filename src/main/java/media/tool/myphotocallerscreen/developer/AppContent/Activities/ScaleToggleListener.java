/*
 * Click handler on InBgPreviewActivity that steps the preview image through four scale modes,
 * updating together the image's size and scale type, its label, the static AppSettings.scaleType
 * and the stored preference.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import utils.AppSettings;

class ScaleToggleListener implements View.OnClickListener {
    final InBgPreviewActivity activity;

    ScaleToggleListener(InBgPreviewActivity inBgPreviewActivity) {
        this.activity = inBgPreviewActivity;
    }

    // Cycles the preview through the four scale modes and stores the chosen one.
    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor;
        // The cycle runs 0, 1, 2, 3, 0. Each tap applies, labels and saves the mode being left,
        // not the new scaleMode: going from 2 to 3 shows and stores 2.
        switch (this.activity.scaleMode) {
            case 0:
                this.activity.scaleMode = 1;
                // Sized to the display's pixels, say 1080 by 1920, not to the parent, then
                // CENTER_CROP fills that area keeping aspect ratio and trims the overflow.
                this.activity.previewImage.setLayoutParams(new FrameLayout.LayoutParams(this.activity.getResources().getDisplayMetrics().widthPixels, this.activity.getResources().getDisplayMetrics().heightPixels, Gravity.CENTER));
                this.activity.previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.activity.scaleLabel.setText("Full Image");
                // AppSettings.scaleType is static, so other code in the process sees the choice
                // without rereading preferences.
                AppSettings.scaleType = 0;
                // Any reader of this setting must use this exact key.
                editor = this.activity.prefs.edit().putInt("s_scaletyle", 0);
                break;
            case 1:
                this.activity.scaleMode = 2;
                this.activity.previewImage.setLayoutParams(new FrameLayout.LayoutParams(this.activity.getResources().getDisplayMetrics().widthPixels, this.activity.getResources().getDisplayMetrics().heightPixels, Gravity.CENTER));
                // FIT_XY stretches the image to both display dimensions, ignoring its aspect
                // ratio.
                this.activity.previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
                this.activity.scaleLabel.setText("Full Streched Image");
                AppSettings.scaleType = 1;
                editor = this.activity.prefs.edit().putInt("s_scaletyle", 1);
                break;
            case 2:
                this.activity.scaleMode = 3;
                // Unlike the first two modes, this one sizes to the parent, not the display, and
                // CENTER_INSIDE only shrinks the image, never enlarges it.
                this.activity.previewImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                this.activity.previewImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                this.activity.scaleLabel.setText("Centered");
                AppSettings.scaleType = 2;
                editor = this.activity.prefs.edit().putInt("s_scaletyle", 2);
                break;
            case 3:
                this.activity.scaleMode = 0;
                // A 0 by 0 size makes the image take no space, so nothing is shown.
                this.activity.previewImage.setLayoutParams(new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
                this.activity.previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
                this.activity.scaleLabel.setText("None");
                AppSettings.scaleType = 3;
                editor = this.activity.prefs.edit().putInt("s_scaletyle", 3);
                break;
            // An out-of-range scaleMode returns before editor is used, so nothing changes and
            // nothing is saved.
            default:
                return;
        }
        // The stored value always equals the number just placed in AppSettings.scaleType.
        editor.commit();
    }
}
