/*
 * Global slot for the latest loaded config; it stays null until CallEndManager.updateConfig runs,
 * and SdkUtil's checks treat null as disabled.
 */
package org.valmedex;

public class ConfigHolder {
   public static CallEndConfig config;
}
