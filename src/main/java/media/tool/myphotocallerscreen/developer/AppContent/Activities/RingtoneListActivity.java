/*
 * Loads a native ad through BackgroundListActivity's helpers, then lists ringtone titles read from
 * a RingtoneManager cursor. A list position equals its cursor row. That is why a tap can ask the
 * same manager for the URI at that index, save it under ringtone_uri and close.
 */
package media.tool.myphotocallerscreen.developer.AppContent.Activities;

import android.database.Cursor;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

import media.tool.myphotocallerscreen.developer.R;

/**
 * Lists the phone's ringtones by title. A tap stores that ringtone's URI under ringtone_uri, which
 * the outgoing previews play.
 */
public class RingtoneListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Kept as a field because onItemClick must query the same manager whose cursor built the list.
     * A new manager could return a different cursor order.
     */
    private RingtoneManager ringtoneManager;

    void populateAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        BackgroundListActivity.populateAdView(unifiedNativeAd, adView, new RingtoneAdCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        BackgroundListActivity.loadNativeAd(this, new RingtoneNativeAdPopulator(this,
                findViewById(R.id.fl_adplaceholder)), new RingtoneAdLoadListener(this));

        ringtoneManager = new RingtoneManager(this);
        // Restricts the cursor to ringtones, leaving out notification and alarm sounds.
        ringtoneManager.setType(RingtoneManager.TYPE_RINGTONE);
        Cursor cursor = ringtoneManager.getCursor();
        List<String> titles = new ArrayList<>();
        // Reads every row in cursor order. titles keeps that order, so list position n matches
        // cursor row n.
        while (cursor.moveToNext()) {
            titles.add(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX));
        }
        ListView listView = findViewById(R.id.lv_items);
        // simple_list_item_1 shows each title as a single text row.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        getSharedPreferences("D_PhotoCallerScreen", MODE_PRIVATE).edit()
                .putString("ringtone_uri", ringtoneManager.getRingtoneUri(position).toString()).commit();
        // Returns to the screen that opened the list without setting a result.
        finish();
    }
}
