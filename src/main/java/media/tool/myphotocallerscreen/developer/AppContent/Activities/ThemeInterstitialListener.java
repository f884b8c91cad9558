/*
 * Interstitial listener for ThemeListActivity. On load it closes the loading dialog and shows the
 * ad. On error it logs the code and message, then closes the dialog 2000 ms later through
 * ThemeDismissDelayedTask. Display, dismiss, click and impression events do nothing.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ThemeInterstitialListener implements InterstitialAdListener {
    final ThemeListActivity activity;

    ThemeInterstitialListener(ThemeListActivity activity) {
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
        // The dialog stays up for 2000 ms after the error before it is dismissed.
        new Handler().postDelayed(new ThemeDismissDelayedTask(this), 2000);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad only if the activity holds an interstitial that reports itself loaded.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.loadingDialog.dismiss();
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
