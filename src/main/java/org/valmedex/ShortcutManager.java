package org.valmedex;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The app lists of the rotary menu: top and home apps as the user saved them, recent apps from
 * the usage stats. Lists are stored as package names.
 */
public class ShortcutManager {

    /**
     * The top list is stored as one comma-joined string of package names under this key.
     */
    private static final String KEY_TOP = "top_apps";
    private static final String KEY_HOME = "home_apps";
    private static ShortcutManager instance;
    private final Context context;
    private final SharedPreferences prefs;
    private List<AppInfo> recentApps = new ArrayList<>();

    private ShortcutManager(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences("shortcuts", Context.MODE_PRIVATE);
    }

    public static synchronized ShortcutManager getInstance(Context context) {
        // A caller with a different application context gets a new instance, so the preferences
        // and system services always come from the current context.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ShortcutManager(context);
        }
        return instance;
    }

    public List<AppInfo> getTopApps() {
        return load(KEY_TOP);
    }

    public List<AppInfo> getHomeApps() {
        return load(KEY_HOME);
    }

    public List<AppInfo> getRecentApps() {
        return new ArrayList<>(recentApps);
    }

    public void saveTopApps(List<AppInfo> apps) {
        save(KEY_TOP, apps);
    }

    public void saveHomeApps(List<AppInfo> apps) {
        save(KEY_HOME, apps);
    }

    /** Reloads the recent apps: the launcher apps used in the last day, newest first, at most 9. */
    public void refresh() {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // The stats are copied before sorting, which keeps the returned list untouched. The window
        // is the 24 hours up to now.
        List<UsageStats> stats = new ArrayList<>(usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - DateUtils.DAY_IN_MILLIS, now));
        Collections.sort(stats, new Comparator<UsageStats>() {
            @Override
            public int compare(UsageStats a, UsageStats b) {
                // b comes before a, so the most recently used package is first.
                return Long.compare(b.getLastTimeUsed(), a.getLastTimeUsed());
            }
        });
        List<String> names = new ArrayList<>();
        for (UsageStats st : stats) {
            names.add(st.getPackageName());
        }
        // A package that appears in several daily stats is added only once, in the place of its
        // newest entry.
        List<AppInfo> apps = inOrder(ListUtils.queryTopApps(context), names);
        // subList is a view of apps. getRecentApps hands out a copy of it.
        recentApps = apps.subList(0, Math.min(9, apps.size()));
    }

    private List<AppInfo> load(String key) {
        // Saved packages that are no longer installed are dropped, and the rest keep their saved
        // order.
        return inOrder(ListUtils.queryInstalledApps(context), Arrays.asList(TextUtils.split(prefs.getString(key, ""), ",")));
    }

    /** The apps of packages, in the order of packages, each once. */
    private static List<AppInfo> inOrder(List<AppInfo> installed, List<String> packages) {
        List<AppInfo> apps = new ArrayList<>();
        for (String name : packages) {
            for (AppInfo app : installed) {
                // contains stops a package name that repeats from adding the same app twice.
                if (app.getPackageName().equals(name) && !apps.contains(app)) {
                    apps.add(app);
                }
            }
        }
        return apps;
    }

    private void save(String key, List<AppInfo> apps) {
        // The names are joined with the comma that load splits on. Package names cannot contain a
        // comma.
        prefs.edit().putString(key, TextUtils.join(",", ListUtils.toPackageNames(apps))).apply();
    }
}
