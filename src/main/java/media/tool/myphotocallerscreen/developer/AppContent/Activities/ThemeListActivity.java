/*
 * Shows a loading dialog while an interstitial loads, loads a native ad, and lists icon pairs
 * built from THEMES. Each row maps the keys ac and rj to drawable IDs, and SimpleAdapter binds
 * those IDs to iv_ac and iv_rj. The static saveTheme is also what MainActivity calls with position
 * 0 on first run, so both paths store the same URI format.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import media.tool.myphotocallerscreen.developer.R;

/**
 * Lists the themes, each a pair of accept and reject icons. A tap stores the pair as
 * android.resource URIs under ac_icon and rj_icon and returns RESULT_OK.
 */
public class ThemeListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Array order is list order, because saveTheme indexes this array with the tapped position. In
     * each pair, index 0 is the accept icon and index 1 is the reject icon.
     */
    static final int[][] THEMES = {{R.drawable.ac_1, R.drawable.rj_1}, {R.drawable.ac_2, R.drawable.rj_2},
            {R.drawable.ac_3, R.drawable.rj_3}};
    /**
     * Shown in onCreate, and later closed through the task posted there.
     */
    ProgressDialog loadingDialog;
    InterstitialAd interstitialAd;

    static void saveTheme(Context context, int position) {
        String resources = "android.resource://" + context.getPackageName() + "/";
        // Both keys go in one commit, written synchronously, so the call screens always read a
        // matching pair.
        context.getSharedPreferences("D_PhotoCallerScreen", MODE_PRIVATE).edit()
                .putString("ac_icon", resources + THEMES[position][0])
                .putString("rj_icon", resources + THEMES[position][1]).commit();
    }

    void populateAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        // An empty anonymous VideoLifecycleCallbacks keeps every default, where the other screens
        // pass their own callback classes.
        BackgroundListActivity.populateAdView(unifiedNativeAd, adView, new VideoController.VideoLifecycleCallbacks() {
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The dialog shows while the interstitial loads; ThemeDismissTask closes it 5000 ms later
        // whatever the ad outcome.
        loadingDialog = new ProgressDialog(this, R.style.DialogTheme);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();
        // The delay is counted from onCreate, not from the end of the ad load.
        new Handler().postDelayed(new ThemeDismissTask(this), 5000);
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial));
        interstitialAd.setAdListener(new ThemeInterstitialListener(this));
        interstitialAd.loadAd();
        BackgroundListActivity.loadNativeAd(this, new ThemeNativeAdPopulator(this,
                findViewById(R.id.fl_adplaceholder)), new ThemeAdLoadListener(this));

        // SimpleAdapter needs one Map per row. An Integer value bound to an ImageView is used as
        // its image resource ID.
        List<Map<String, Integer>> rows = new ArrayList<>();
        for (int[] theme : THEMES) {
            Map<String, Integer> row = new HashMap<>();
            row.put("ac", theme[0]);
            row.put("rj", theme[1]);
            rows.add(row);
        }
        ListView listView = findViewById(R.id.lv_items);
        listView.setAdapter(new SimpleAdapter(this, rows, R.layout.item_theme, new String[]{"ac", "rj"},
                new int[]{R.id.iv_ac, R.id.iv_rj}));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        saveTheme(this, position);
        // RESULT_OK tells the opener a theme was saved before the screen closes.
        setResult(RESULT_OK);
        finish();
    }
}
