package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): one plain test ad with a
 * headline (d), body (b), call to action (c) and one plain image (f); no video (j), and no icon
 * (e), price (g), stars (h), store (i) or advertiser (a).
 */
public class UnifiedNativeAd {
    private final VideoController videoController = new VideoController();

    public String a() {
        return null;
    }

    public String b() {
        return "This is a test ad.";
    }

    public String c() {
        return "Open";
    }

    public String d() {
        return "Test ad";
    }

    public Image e() {
        return null;
    }

    public List<Image> f() {
        return Collections.singletonList(new Image(new ColorDrawable(Color.LTGRAY)));
    }

    public String g() {
        return null;
    }

    public Double h() {
        return null;
    }

    public String i() {
        return null;
    }

    public VideoController j() {
        return videoController;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() {
            return drawable;
        }
    }
}
