/*
 * Starts the remote config fetch and applies its result. startSdk builds an SdkTask bound to
 * CallEndConfig with its own preferences file, attaches ConfigLoadCallback, and starts it. On
 * completion, updateConfig publishes the config through ConfigHolder and mirrors three of its
 * booleans into CallEndPrefs.
 */
package org.valmedex;

import android.content.Context;
import android.text.TextUtils;

public class CallEndManager {
  private static CallEndManager instance;

  private CallEndManager() {
  }

  public static CallEndManager getInstance() {
    if(instance == null) {
      instance = new CallEndManager();
    }

    return instance;
  }

  /**
   * A null config changes nothing. Any Throwable is swallowed, so a failure partway can leave
   * ConfigHolder updated while some preferences keep their old values.
   */
  public void updateConfig(CallEndConfig config) {
    try {
      if(config != null) {
        ConfigHolder.config = config;
        CallEndPrefs.getInstance().updateGetConfigTime();
        CallEndPrefs.getInstance().setShowInappSwitch(config.isDialogEnabled());
        CallEndPrefs.getInstance().setShowName(config.isCleanEnabled());
        CallEndPrefs.getInstance().setShowClose(config.isCloseEnabled());
      }
    } catch (Throwable e) {
      return;
    }
  }

  public void startSdk() {
    // CallEndSettings.serverUrl defaults to an empty string, so nothing is fetched until
    // setServerUrl has supplied a non-empty value.
    if(!TextUtils.isEmpty(CallEndSettings.serverUrl)) {
      SdkTask task = (new TaskBuilder<>(AppContextHolder.getAppContext(), CallEndConfig.class, CallEndSettings.serverUrl, CallEndSettings.appKey, "call_end", 33, "1.0.33")).setPreferences(AppContextHolder.getAppContext().getSharedPreferences("call_end_config_sp", Context.MODE_PRIVATE)).setTag("call").setDebug(false).setForceUpdate(false).setEventCallback(new EventForwarder(this)).build();
      // The completion callback needs the built task to read its result, so it is attached after
      // build and before start.
      task.setCompleteCallback(new ConfigLoadCallback(this, task));
      task.start();
    }

  }
}
