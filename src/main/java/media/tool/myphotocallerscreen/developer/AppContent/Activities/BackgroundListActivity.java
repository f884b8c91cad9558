/*
 * Lets the user pick a caller-screen background from a three-column grid and, if they want, a
 * gallery image, then saves that pair. onCreate starts an interstitial behind a progress dialog
 * and a native ad in the placeholder layout. It then copies the saved background position and
 * image URI in AppSettings into the "selected" fields and builds the grid. The selected fields are
 * the working choice that InBgPreviewActivity reads. Only the set button copies them back into the
 * saved fields and SharedPreferences, then finishes with RESULT_OK. The static populateAdView and
 * loadNativeAd take their listeners as parameters, so the instance overloads here only supply this
 * screen's listener objects.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import adapters.BackgroundAdapter;
import media.tool.myphotocallerscreen.developer.R;
import utils.AppSettings;

public class BackgroundListActivity extends AppCompatActivity implements View.OnClickListener {

    ProgressDialog progressDialog;
    private BackgroundAdapter adapter;
    private RecyclerView recyclerView;
    InterstitialAd interstitialAd;
    /**
     * The "D_PhotoCallerScreen" preferences, which the preview activities also read; onClick
     * writes s_bg_position and s_image_uri here.
     */
    private SharedPreferences prefs;

    /**
     * Instance overload that binds the video lifecycle callback to a BackgroundAdCallback holding
     * this activity.
     */
    void populateAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        populateAdView(unifiedNativeAd, adView, new BackgroundAdCallback(this));
    }

    // The body that every screen's native ad shares; each screen hands in its own video callback.
    static void populateAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView,
                               VideoController.VideoLifecycleCallbacks videoCallbacks) {
        VideoController vc = unifiedNativeAd.getVideoController();
        vc.setVideoLifecycleCallbacks(videoCallbacks);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        // Exactly one of the media view and the static image is shown. The image branch reads the
        // first entry of getImages(), so that list must not be empty.
        if (vc.hasVideoContent()) {

            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(unifiedNativeAd.getImages().get(0).getDrawable());
        }
        // Every asset view is registered on the ad view before its content is set, because the
        // getters below return these registered views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        // A missing icon is GONE, so its space collapses. A missing price, store, rating or
        // advertiser is INVISIBLE, so its slot keeps its space; for example, an ad with a store
        // but no price still leaves the price area blank.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }
        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes last so that the ad is bound to a view whose asset views are already
        // registered and filled.
        adView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Builds a vertical, non-reversed grid of three columns. The adapter receives the shared
     * AppSettings.backgrounds list, the same list the preview screens index by position.
     */
    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.rv_bg_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        adapter = new BackgroundAdapter(this, AppSettings.backgrounds);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Shows the dialog first, then posts a BackgroundDismissRunnable to run 5000 ms later on this
     * thread's looper. The delayed task is posted whether or not the ad ever loads. Only after
     * that is the interstitial created with the facebook_interstitial placement string and loaded.
     */
    private void loadInterstitialAd() {
        progressDialog = new ProgressDialog(this, R.style.DialogTheme);
        progressDialog.setMessage("Loading Ads..");
        progressDialog.show();
        new Handler().postDelayed(new BackgroundDismissRunnable(this), 5000);
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial));
        interstitialAd.setAdListener(new BackgroundInterstitialListener(this));
        interstitialAd.loadAd();
    }

    /**
     * onCreate passes fl_adplaceholder, so that view must be a LinearLayout, or the cast at the
     * call throws ClassCastException. The load listener keeps the layout so it can place the ad in
     * it.
     */
    public void loadNativeAd(LinearLayout llayout) {
        loadNativeAd(this, new NativeAdLoadListener(this, llayout), new BackgroundAdFailureListener(this));
    }

    // The native ad loading that every screen shares, with its own listeners.
    static void loadNativeAd(Context context, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadListener,
                             AdListener adListener) {
        // The ad unit comes from the admob_native string resource. Successful loads go to
        // loadListener; failures and other ad events go to adListener.
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.admob_native));
        builder.forUnifiedNativeAd(loadListener);

        // Video options are left at their defaults.
        VideoOptions nVideoOptions = new VideoOptions.Builder()
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(nVideoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);
        builder.withAdListener(adListener);
        AdLoader adLoader = builder.build();
        // Sends one request with no targeting extras.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the gallery pick started with request code 111. The URI is kept only as the
        // working selection and is persisted only when the set button is pressed.
        if (resultCode == RESULT_OK && requestCode == 111 && data.getData() != null) {
            AppSettings.selectedImageUri = String.valueOf(data.getData());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_screen_2);
        prefs = getApplicationContext().getSharedPreferences("D_PhotoCallerScreen", MODE_PRIVATE);

        loadInterstitialAd();
        loadNativeAd(findViewById(R.id.fl_adplaceholder));

        // The working selection is reset to the saved values on every open, so an unsaved choice
        // from an earlier visit is dropped.
        AppSettings.selectedBgPosition = AppSettings.savedBgPosition;
        AppSettings.selectedImageUri = AppSettings.savedImageUri;
        setupRecyclerView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_fg:
                onBackPressed();
                break;
            case R.id.iv_set_position:
                // Copies the working selection into the saved fields, then commits each key
                // synchronously before setResult and finish, so both values are on disk once this
                // activity ends.
                AppSettings.savedBgPosition = AppSettings.selectedBgPosition;
                AppSettings.savedImageUri = AppSettings.selectedImageUri;
                prefs.edit().putInt("s_bg_position", AppSettings.savedBgPosition).commit();
                prefs.edit().putString("s_image_uri", AppSettings.savedImageUri).commit();
                setResult(RESULT_OK);
                finish();

                break;
            case R.id.btn_gallery:
                // The request code 111 must match the check in onActivityResult.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 111);
                break;
            case R.id.btn_preview:
                // The preview shows the unsaved choice, because InBgPreviewActivity reads the
                // selected AppSettings fields rather than the preferences.
                startActivity(new Intent(this, InBgPreviewActivity.class));
                break;
        }
    }

}
