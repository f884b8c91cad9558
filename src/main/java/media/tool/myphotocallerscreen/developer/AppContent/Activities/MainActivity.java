/*
 * Launcher screen. It copies the saved choices into the AppSettings statics and seeds a default
 * theme on first run. Each control gets its own listener class built with this activity. The two
 * switches start from the is_incoming_on and is_outgoing_on flags that the call screens read, both
 * true by default. A native ad loads through BackgroundListActivity's shared static helpers. An
 * Audience Network interstitial starts loading here so that onScreenOpened can show it later.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import media.tool.myphotocallerscreen.developer.R;
import utils.AppSettings;

/**
 * The launcher screen: the incoming and outgoing switches, the buttons that open the other screens
 * and a native ad.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Opened on the D_PhotoCallerScreen file, the same file the other screens and the call screens
     * read and write.
     */
    SharedPreferences preferences;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        preferences = getApplicationContext().getSharedPreferences("D_PhotoCallerScreen", MODE_PRIVATE);
        // The call receivers need these at run time.
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.ANSWER_PHONE_CALLS}, 1);
        // Copies the saved background and image into the shared statics, so the other screens can
        // read them without touching preferences. On a first run the defaults apply: position 0
        // and an empty URI.
        AppSettings.savedBgPosition = preferences.getInt("s_bg_position", 0);
        AppSettings.savedImageUri = preferences.getString("s_image_uri", "");
        // The call screens always have icons: the first theme until the user picks another.
        if (!preferences.contains("ac_icon")) {
            // Writing theme 0 makes the ac_icon key exist on every later start, so this branch
            // runs once per install unless the preferences are cleared.
            ThemeListActivity.saveTheme(this, 0);
        }

        SwitchCompat incomingSwitch = findViewById(R.id.sw_incoming);
        incomingSwitch.setChecked(preferences.getBoolean("is_incoming_on", true));
        incomingSwitch.setOnCheckedChangeListener(new IncomingToggleListener(this));
        SwitchCompat outgoingSwitch = findViewById(R.id.sw_outgoing);
        outgoingSwitch.setChecked(preferences.getBoolean("is_outgoing_on", true));
        outgoingSwitch.setOnCheckedChangeListener(new OutgoingToggleListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new BackPressListener(this));
        findViewById(R.id.btn_background).setOnClickListener(new OpenBackgroundListListener(this));
        findViewById(R.id.btn_theme).setOnClickListener(new OpenThemeListListener(this));
        findViewById(R.id.btn_ringtone).setOnClickListener(new OpenRingtoneListListener(this));
        findViewById(R.id.btn_preview).setOnClickListener(new OpenInPreviewListener(this));

        // Native ad load with two listeners: NativeAdLoadedListener, which gets the
        // fl_adplaceholder view to fill, and MainAdListener.
        BackgroundListActivity.loadNativeAd(this, new NativeAdLoadedListener(this,
                findViewById(R.id.fl_adplaceholder)), new MainAdListener(this));
        // No ad listener is set on this interstitial, so nothing reacts when it finishes loading.
        // onScreenOpened checks isAdLoaded instead.
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial));
        interstitialAd.loadAd();
    }

    // Shows the interstitial when another screen opens, once it has loaded.
    void onScreenOpened() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Reuses BackgroundListActivity's static fill routine for this screen and passes
     * MainAdLoadListener as its third argument.
     */
    void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        BackgroundListActivity.populateAdView(unifiedNativeAd, adView, new MainAdLoadListener(this));
    }

    // Back closes the app from its first screen.
    @Override
    public void onBackPressed() {
        finish();
    }
}
