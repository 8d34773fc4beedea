/*
 * Typed accessors for the call-end state kept in SharedPrefsHelper's preferences file. Timestamps
 * are wall-clock milliseconds from System.currentTimeMillis. The three display switches are
 * written by CallEndManager.updateConfig, the opt-in flag by the dialog listeners, and the show
 * time and count are read by SdkUtil's limit checks.
 */
package org.valmedex;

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
    // The default -1 means the stored time has never been set.
    return SharedPrefsHelper.getLong("preForceOpenCleanTime", -1L);
  }

  public void setShowTimes(int showTimes) {
    SharedPrefsHelper.putInt("showTimes", showTimes);
  }

  public void setCurrentDay(String currentDay) {
    SharedPrefsHelper.putString("currentDay", currentDay);
  }

  public void setUsingCallEnd(boolean using) {
    // Opting out also records the close time before storing the flag, so preCloseTime is set
    // whenever the user declines.
    if(!using) {
      this.updateCloseTime();
    }

    SharedPrefsHelper.putBoolean("isUsingCallEnd", using);
  }

  public void setShowInappSwitch(boolean show) {
    SharedPrefsHelper.putBoolean("isShowInappSwitch", show);
  }

  public boolean isShowInappSwitch() {
    // The default is false until a config has been applied, while isShowName and isShowClose
    // default to true.
    return SharedPrefsHelper.getBoolean("isShowInappSwitch", false);
  }

  public boolean isUsingCallEnd() {
    return SharedPrefsHelper.getBoolean("isUsingCallEnd", false);
  }

  public void updateForceOpenCleanTime() {
    SharedPrefsHelper.putLong("preForceOpenCleanTime", System.currentTimeMillis());
  }

  public boolean isShowName() {
    return SharedPrefsHelper.getBoolean("isShowName", true);
  }

  public void updateGetConfigTime() {
    SharedPrefsHelper.putLong("preGetConfigTime", System.currentTimeMillis());
  }

  public boolean isShowClose() {
    return SharedPrefsHelper.getBoolean("isShowClose", true);
  }

  public void updateShowTime() {
    SharedPrefsHelper.putLong("preShowTime", System.currentTimeMillis());
  }


  public long getPreShowTime() {
    // The default 0 makes the elapsed time the full current clock value, so
    // SdkUtil.isOverShowInterval passes before anything has been shown.
    return SharedPrefsHelper.getLong("preShowTime", 0L);
  }

  public void updateCloseTime() {
    SharedPrefsHelper.putLong("preCloseTime", System.currentTimeMillis());
  }


  public void setShowName(boolean show) {
    SharedPrefsHelper.putBoolean("isShowName", show);
  }

  public String getCurrentDay() {
    return SharedPrefsHelper.getString("currentDay", "");
  }

  public int getShowTimes() {
    // Count compared against the config's maxShowTimes; it defaults to 0.
    return SharedPrefsHelper.getInt("showTimes", 0);
  }

  public long getPreCloseTime() {
    return SharedPrefsHelper.getLong("preCloseTime", 0L);
  }


  public void setShowClose(boolean show) {
    SharedPrefsHelper.putBoolean("isShowClose", show);
  }
}
