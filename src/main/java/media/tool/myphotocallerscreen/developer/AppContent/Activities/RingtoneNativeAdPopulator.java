/*
 * Receives a loaded native ad for RingtoneListActivity. It inflates ad_unified, fills it through
 * the activity's populateAdView, and places it in the given LinearLayout.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import media.tool.myphotocallerscreen.developer.R;

class RingtoneNativeAdPopulator implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final RingtoneListActivity activity;
    final LinearLayout layout;

    RingtoneNativeAdPopulator(RingtoneListActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Inflated with a null parent, so addView later applies the layout's default params.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(
                R.layout.ad_unified, null);
        activity.populateAdView(unifiedNativeAd, adView);
        // Clearing first makes each load replace the earlier child instead of stacking a second
        // ad.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
