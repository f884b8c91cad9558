/*
 * Audience Network listener for BackgroundListActivity's interstitial. Only two events act. A load
 * closes the activity's loading dialog and shows the ad. An error logs the code and message, then
 * closes the dialog 2000 ms later through BackgroundDismissRunnable. Display, dismissal, clicks
 * and impressions do nothing.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class BackgroundInterstitialListener implements InterstitialAdListener {
    final BackgroundListActivity activity;

    BackgroundInterstitialListener(BackgroundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // new Handler() uses the calling thread's looper. The dialog stays up 2000 ms after the
        // error before it closes.
        new Handler().postDelayed(new BackgroundDismissRunnable(activity), 2000);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The check uses the activity's own interstitialAd, not the Ad argument. The ad is shown
        // only when that field is non-null and reports loaded.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.progressDialog.dismiss();
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
