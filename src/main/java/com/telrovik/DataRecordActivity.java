/*
 * Shows the stored call records in a vertical list and loads ad placements when created. onCreate
 * sets the layout, logs a page-view event, builds the list from RecordStore, then loads an
 * interstitial and a native placement, putting the native one into the ad container. While the
 * activity is resumed the overlay is hidden. On pause or destroy the overlay is shown again if the
 * setting is on, it is not already showing and the policy allows it.
 */
package com.telrovik;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

import org.valmedex.ActionClickListener;
import org.valmedex.AdPlacementLoader;
import org.valmedex.AdSlots;
import com.Analytics;
import org.valmedex.BaseActivity;
import org.valmedex.CallRecord;
import org.valmedex.DataRecordHelper;
import org.valmedex.Ids;
import org.valmedex.Layouts;
import org.valmedex.OverlayController;
import org.valmedex.OverlayPolicy;
import org.valmedex.OverlaySettings;
import org.valmedex.RecordAdapter;
import org.valmedex.RecordStore;

public class DataRecordActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ViewGroup container;
    private RecordAdapter adapter;
    private List<CallRecord> records;
    private DataRecordHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_data_record);
        Analytics.logEvent("", "show_data_record_page");
        initViews();
        loadAds();
    }

    private void initViews() {
        // initViews must run after setContentView, because it looks up the list, the ad container
        // and the action button by id.
        recyclerView = (RecyclerView) findViewById(Ids.record_list);
        container = (ViewGroup) findViewById(Ids.ad_container);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(this);
        recyclerView.setAdapter(adapter);
        // Records are loaded once here, on the main thread, and are not reloaded on resume.
        records = RecordStore.getInstance().loadRecords(getApplicationContext());
        adapter.setRecords(records);
        helper = new DataRecordHelper(this);
        findViewById(Ids.action_button).setOnClickListener(new ActionClickListener(this));
    }

    private void loadAds() {
        // The interstitial gets no container, while the native ad is placed into container, so
        // loadAds must follow initViews.
        AdPlacementLoader.getInstance().load(AdSlots.INTERSTITIAL, null, Layouts.ad_layout, null, true);
        AdPlacementLoader.getInstance().load(AdSlots.NATIVE, container, Layouts.ad_layout, null, true);
    }

    @Override
    public void onBackPressed() {
        // Back just finishes the activity and does not call the superclass handler.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The three checks stop a second overlay from being shown and let the policy veto showing
        // one at all.
        if(OverlaySettings.isEnabled() && !OverlayController.isShowing() && OverlayPolicy.getInstance().canShow()) {
            OverlayController.show(getApplicationContext());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (OverlayController.isShowing()) {
            OverlayController.hide(getApplicationContext());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the same check as in onPause; if a pause already showed the overlay, isShowing
        // makes this do nothing.
        if(OverlaySettings.isEnabled() && !OverlayController.isShowing() && OverlayPolicy.getInstance().canShow()) {
            OverlayController.show(getApplicationContext());
        }
    }

    /**
     * Static accessor for the helper created in initViews; it returns null until onCreate has run.
     */
    public static DataRecordHelper getHelper(DataRecordActivity activity) {
        return activity.helper;
    }
}
