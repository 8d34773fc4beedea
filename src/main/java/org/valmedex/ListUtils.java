package org.valmedex;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * App list helpers for the overlays.
 */
public class ListUtils {

    public static final int TOP_APPS = 0;
    public static final int HOME_APPS = 1;

    public static int getOverlayWindowType() {
        // From Android O overlays must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE is used only on
        // earlier versions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    /** The launcher apps, in the order the package manager gives them. */
    public static List<AppInfo> queryInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        // Only activities in the launcher category are listed; flags 0 adds no extra filtering.
        for (ResolveInfo info : pm.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            apps.add(new AppInfo(new ComponentName(info.activityInfo.packageName, info.activityInfo.name),
                    info.loadLabel(pm), info.loadIcon(pm)));
        }
        return normalize(apps);
    }

    /** The launcher apps other than this one. */
    public static List<AppInfo> queryTopApps(Context context) {
        List<AppInfo> apps = queryInstalledApps(context);
        // Walks backwards so a removal does not shift the indexes still to visit.
        for (int i = apps.size() - 1; i >= 0; i--) {
            if (apps.get(i).getPackageName().equals(context.getPackageName())) {
                apps.remove(i);
            }
        }
        return apps;
    }

    /** Keeps the apps that the package manager can still launch. */
    public static List<AppInfo> filterLaunchable(List<AppInfo> apps) {
        // Uses the application context, so AppContextHolder must be set before this runs.
        PackageManager pm = AppContextHolder.getAppContext().getPackageManager();
        List<AppInfo> result = new ArrayList<>();
        for (AppInfo app : apps) {
            if (pm.getLaunchIntentForPackage(app.getPackageName()) != null) {
                result.add(app);
            }
        }
        return result;
    }

    /** The apps whose package is in packages, or null when there are none. */
    public static List<AppInfo> matchPackages(List<AppInfo> apps, Collection<String> packages) {
        // Only a null package set gives null; no matches give an empty list.
        if (packages == null) {
            return null;
        }
        List<AppInfo> result = new ArrayList<>();
        for (AppInfo app : apps) {
            if (packages.contains(app.getPackageName())) {
                result.add(app);
            }
        }
        return result;
    }

    public static Set<String> toPackageNames(List<AppInfo> apps) {
        // LinkedHashSet keeps the list order and drops repeated package names.
        Set<String> names = new LinkedHashSet<>();
        for (AppInfo app : apps) {
            names.add(app.getPackageName());
        }
        return names;
    }

    /** Drops nulls and repeated packages, keeping the first. */
    public static List<AppInfo> normalize(List<AppInfo> apps) {
        // Repeats are found through AppInfo equals and hashCode.
        Set<AppInfo> set = new LinkedHashSet<>(apps);
        set.remove(null);
        return new ArrayList<>(set);
    }

    /**
     * At most max apps. An empty list is filled with launcher apps: the first max for the top
     * apps, the next max for the home apps.
     */
    public static List<AppInfo> select(Context context, List<AppInfo> apps, int max, int kind) {
        List<AppInfo> list = normalize(apps);
        if (list.isEmpty()) {
            list = queryTopApps(context);
            // Example: 10 launcher apps and max 4 give top apps items 0 to 3 and home apps items 4
            // to 7; Math.min keeps the start inside the list.
            list = list.subList(Math.min(list.size(), kind == HOME_APPS ? max : 0), list.size());
        }
        // Copies the sublist, so the result does not depend on the source list afterwards.
        return new ArrayList<>(list.subList(0, Math.min(max, list.size())));
    }
}
