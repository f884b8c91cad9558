/*
 * AdMob AdListener for BackgroundListActivity's native ad. A failed load only writes an info log
 * line, so nothing on screen reacts to it. Every other ad event keeps the AdListener default.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * A failed native ad load is logged with its error code and otherwise ignored.
 */
class BackgroundAdFailureListener extends AdListener {
    final BackgroundListActivity activity;

    BackgroundAdFailureListener(BackgroundListActivity activity) { this.activity = activity; }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The int error code is the only detail recorded.
        Log.i("dsityadmobnative", "onAdFailedToLoad: "+errorCode);
    }
}
