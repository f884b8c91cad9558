/*
 * Global layout listener on OutgoingCallActivity's static rootView that unregisters itself on its
 * first call, so it fires only once.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.os.Build;
import android.view.ViewTreeObserver;

class RemoveLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final OutgoingCallActivity activity;

    RemoveLayoutListener(OutgoingCallActivity outgoingCallActivity) {
        this.activity = outgoingCallActivity;
    }

    @Override
    public void onGlobalLayout() {
        // removeOnGlobalLayoutListener exists only from API 16, so older versions need the older
        // removal method.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            OutgoingCallActivity.rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            OutgoingCallActivity.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
