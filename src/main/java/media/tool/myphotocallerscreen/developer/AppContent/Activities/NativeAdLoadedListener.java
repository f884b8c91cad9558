/*
 * When a native ad arrives, builds a view for it from the adunified layout, lets MainActivity fill
 * it, and swaps it into the given container.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import media.tool.myphotocallerscreen.developer.R;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MainActivity activity;
    final LinearLayout adContainer;

    NativeAdLoadedListener(MainActivity mainActivity, LinearLayout linearLayout) {
        this.activity = mainActivity;
        this.adContainer = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Inflated with a null parent, so the root's own layout parameters are dropped and addView
        // gives it the container's defaults.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.adunified, null);
        this.activity.populateNativeAdView(unifiedNativeAd, unifiedNativeAdView);
        // Clearing first keeps at most one ad shown; a later load replaces the earlier ad instead
        // of stacking below it.
        this.adContainer.removeAllViews();
        this.adContainer.addView(unifiedNativeAdView);
    }
}
