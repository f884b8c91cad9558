/*
 * Receives each loaded native ad for BackgroundListActivity. It inflates the ad_unified layout,
 * hands the ad and view to the activity's populateAdView, then swaps the result into the given
 * LinearLayout.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import media.tool.myphotocallerscreen.developer.R;

/**
 * Fills BackgroundListActivity's placeholder with each loaded native ad through the activity's
 * populateAdView.
 */
class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final BackgroundListActivity activity;
    final LinearLayout layout;

    NativeAdLoadListener(BackgroundListActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Inflated with a null root because the view is added by hand below. A null root also
        // means the layout's root LayoutParams from XML are not applied.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(
                R.layout.ad_unified, null);
        activity.populateAdView(unifiedNativeAd, adView);
        // Clearing first keeps only the newest ad, so a second load replaces the first instead of
        // stacking under it.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
