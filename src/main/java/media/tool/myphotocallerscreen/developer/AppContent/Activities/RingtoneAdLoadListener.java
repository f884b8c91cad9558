/*
 * Failure listener for RingtoneListActivity's native ad: it only logs the error code under the
 * "dsityadmobnative" tag, with no retry.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class RingtoneAdLoadListener extends AdListener {
    final RingtoneListActivity activity;

    RingtoneAdLoadListener(RingtoneListActivity activity) { this.activity = activity; }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.i("dsityadmobnative", "onAdFailedToLoad: "+errorCode);
    }
}
