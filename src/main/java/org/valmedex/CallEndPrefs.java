package org.valmedex;

/**
 * Typed accessors over the SDK's preference file. Each getter's default applies until its key is
 * first written.
 */
public class CallEndPrefs {
  private static CallEndPrefs instance;

  private CallEndPrefs() {
  }

  public static CallEndPrefs getInstance() {
    if(instance == null) {
      instance = new CallEndPrefs();
    }

    return instance;
  }

  public long getPreForceOpenCleanTime() {
    // The default of -1 distinguishes "never forced open" from a real timestamp.
    return SharedPrefsHelper.getLong2("preForceOpenCleanTime", -1L);
  }

  public void setShowTimes(int showTimes) {
    SharedPrefsHelper.putInt2("showTimes", showTimes);
  }

  public void setCurrentDay(String currentDay) {
    SharedPrefsHelper.putString2("currentDay", currentDay);
  }

  /**
   * Turning the feature off also stamps the close time, so callers can measure time since the user
   * declined.
   */
  public void setUsingCallEnd(boolean using) {
    if(!using) {
      this.updateCloseTime();
    }

    SharedPrefsHelper.putBoolean2("isUsingCallEnd", using);
  }

  public void setShowInappSwitch(boolean show) {
    SharedPrefsHelper.putBoolean2("isShowInappSwitch", show);
  }

  public boolean isShowInappSwitch() {
    return SharedPrefsHelper.getBoolean2("isShowInappSwitch", false);
  }

  public boolean isUsingCallEnd() {
    // Defaults to false, so the feature stays off until explicitly enabled.
    return SharedPrefsHelper.getBoolean2("isUsingCallEnd", false);
  }

  public void updateForceOpenCleanTime() {
    SharedPrefsHelper.putLong2("preForceOpenCleanTime", System.currentTimeMillis());
  }

  public boolean isShowName() {
    // Defaults to true until a config writes the value.
    return SharedPrefsHelper.getBoolean2("isShowName", true);
  }

  public void updateGetConfigTime() {
    SharedPrefsHelper.putLong2("preGetConfigTime", System.currentTimeMillis());
  }

  public boolean isShowClose() {
    return SharedPrefsHelper.getBoolean2("isShowClose", true);
  }

  public void updateShowTime() {
    SharedPrefsHelper.putLong2("preShowTime", System.currentTimeMillis());
  }


  public long getPreShowTime() {
    // A default of 0 makes the first interval check pass, since the elapsed time equals the
    // current epoch time.
    return SharedPrefsHelper.getLong2("preShowTime", 0L);
  }

  public void updateCloseTime() {
    SharedPrefsHelper.putLong2("preCloseTime", System.currentTimeMillis());
  }


  public void setShowName(boolean show) {
    SharedPrefsHelper.putBoolean2("isShowName", show);
  }

  public String getCurrentDay() {
    return SharedPrefsHelper.getString2("currentDay", "");
  }

  public int getShowTimes() {
    return SharedPrefsHelper.getInt2("showTimes", 0);
  }

  public long getPreCloseTime() {
    return SharedPrefsHelper.getLong2("preCloseTime", 0L);
  }


  public void setShowClose(boolean show) {
    SharedPrefsHelper.putBoolean2("isShowClose", show);
  }
}
