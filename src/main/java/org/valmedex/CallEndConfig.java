/*
 * Carries the server-driven call-end settings and converts them to and from a tagged binary
 * protocol and JSON. read consumes field headers until a stop marker, stores each known field
 * whose type matches, and skips the rest. write emits all twelve fields in id order and then the
 * stop marker. CallEndManager copies a loaded instance into ConfigHolder and prefs, and SdkUtil
 * reads enabled, intervalMinutes and maxShowTimes from it.
 */
package org.valmedex;

import org.json.JSONObject;

public class CallEndConfig implements Persistable {
  /**
   * Read by SdkUtil.isCallEndEnabled, which treats a missing config as false.
   */
  private boolean enabled;
  private boolean showInApp;
  private int showTimes;
  private int closeInterval;
  private int limitCount;
  /**
   * Minimum gap between shows, converted to milliseconds in SdkUtil.isOverShowInterval; for
   * example, 30 gives 1,800,000 ms.
   */
  private int intervalMinutes;
  private int delaySeconds;
  /**
   * Daily show limit compared against the count stored in CallEndPrefs by SdkUtil.isOverShowTimes.
   */
  private int maxShowTimes;
  /**
   * CallEndManager.updateConfig copies this into CallEndPrefs.setShowName.
   */
  private boolean cleanEnabled;
  /**
   * CallEndManager.updateConfig copies this into CallEndPrefs.setShowClose.
   */
  private boolean closeEnabled;
  /**
   * CallEndManager.updateConfig copies this into the isShowInappSwitch preference.
   */
  private boolean dialogEnabled;
  private int versionCode;
  /**
   * Struct descriptor with an empty name, passed to writeStructBegin.
   */
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  /**
   * Each descriptor carries the name that getName supplies as the JSON key, a type code (2 for
   * booleans, 8 for 32-bit ints) and a field id; read's switch expects the same pairs. Each also
   * receives the shared CallEndCipher instance.
   */
  public static final FieldDesc enabledField = new FieldDesc("B553733E0605569FE0D272049869069C", (byte) 2, (short) 1, CallEndCipher.getInstance());
  public static final FieldDesc showInAppField = new FieldDesc("4ABF48F1407D600EFE479485EB4DF53E", (byte) 2, (short) 2, CallEndCipher.getInstance());
  public static final FieldDesc showTimesField = new FieldDesc("F39BE7D6A5720B620EAC7974AC0F09CD82FEC9CDE2DD5E244D1FCDC924060FE6", (byte) 8, (short) 3, CallEndCipher.getInstance());
  public static final FieldDesc closeIntervalField = new FieldDesc("62170BBFCC4D4093C2D24C59740D97C3C32B6A7D0AB9D1F6E68DFE440A9A1229", (byte) 8, (short) 4, CallEndCipher.getInstance());
  public static final FieldDesc limitCountField = new FieldDesc("3A1BC6F52D2379D269C008D79F917532F25A86C1E690DAC837D320048AB80F50", (byte) 8, (short) 5, CallEndCipher.getInstance());
  public static final FieldDesc intervalMinutesField = new FieldDesc("52DCA0DEC2A83E72D7E72779C0ABDFBE", (byte) 8, (short) 6, CallEndCipher.getInstance());
  public static final FieldDesc delaySecondsField = new FieldDesc("51E701FF8F5D3BD953C1FD36F3554957", (byte) 8, (short) 7, CallEndCipher.getInstance());
  public static final FieldDesc maxShowTimesField = new FieldDesc("EF39B77BEB92651A1955BF51677AA396", (byte) 8, (short) 8, CallEndCipher.getInstance());
  public static final FieldDesc cleanEnabledField = new FieldDesc("21D150C0545E5F2A5574A830F1836809", (byte) 2, (short) 9, CallEndCipher.getInstance());
  public static final FieldDesc closeEnabledField = new FieldDesc("BD3433ECD3711FD3AF1A2601AF9E4380", (byte) 2, (short) 10, CallEndCipher.getInstance());
  public static final FieldDesc dialogEnabledField = new FieldDesc("6B2E9BEC79827EABB187311F6F52FA3EAE2D574E37FB575EF3142416F29E4C62", (byte) 2, (short) 11, CallEndCipher.getInstance());
  public static final FieldDesc versionCodeField = new FieldDesc("A7D44738EE5A919BA6DA510905F37D7F", (byte) 8, (short) 12, CallEndCipher.getInstance());
  /**
   * One flag per field, indexed by field id minus one; for example, cleanEnabled has id 9 and flag
   * index 8. read and readJson set a flag when the matching field arrives.
   */
  private boolean[] presentFlags = new boolean[12];

  public void setCleanEnabledPresent(boolean present) {
    this.presentFlags[8] = present;
  }

  public boolean isCleanEnabled() {
    return this.cleanEnabled;
  }

  @Override
  public void read(Protocol protocol) throws SerializationException {
    protocol.readStructBegin();

    while(true) {
      FieldDesc field = protocol.readFieldBegin();
      // a field type of 0 marks the end of the struct
      if (field.type == 0) {
        protocol.readStructEnd();
        // validate runs only after the whole struct has been consumed.
        this.validate();
        return;
      }

      // Cases 1 to 12 follow the ids in the field descriptors. Booleans must arrive as type 2 and
      // ints as type 8.
      switch (field.id) {
        case 1:
          if (field.type == 2) {
            this.enabled = protocol.readBool();
            this.setEnabledPresent(true);
          } else {
            // A known id with an unexpected type is skipped, not read, so the stream stays aligned
            // for the next header.
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 2:
          if (field.type == 2) {
            this.showInApp = protocol.readBool();
            this.setShowInAppPresent(true);
          } else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 3:
          if (field.type == 8) {
            this.showTimes = protocol.readI32();
            this.setShowTimesPresent(true);
          } else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 4:
          if (field.type == 8) {
            this.closeInterval = protocol.readI32();
            this.setCloseIntervalPresent(true);
          } else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 5:
          if (field.type == 8) {
            this.limitCount = protocol.readI32();
            this.setLimitCountPresent(true);
          } else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 6:
          if (field.type == 8) {
            this.intervalMinutes = protocol.readI32();
            this.setIntervalMinutesPresent(true);
          } else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 7:
          if (field.type == 8) {
            this.delaySeconds = protocol.readI32();
            this.setDelaySecondsPresent(true);
          } else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 8:
          if (field.type == 8) {
            this.maxShowTimes = protocol.readI32();
            this.setMaxShowTimesPresent(true);
          } else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 9:
          if (field.type == 2) {
            this.cleanEnabled = protocol.readBool();
            this.setCleanEnabledPresent(true);
          } else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 10:
          if (field.type == 2) {
            this.closeEnabled = protocol.readBool();
            this.setCloseEnabledPresent(true);
          } else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 11:
          if (field.type == 2) {
            this.dialogEnabled = protocol.readBool();
            this.setDialogEnabledPresent(true);
          } else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 12:
          if (field.type == 8) {
            this.versionCode = protocol.readI32();
            this.setVersionCodePresent(true);
          } else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        default:
          // Unknown ids are skipped by their declared type.
          ProtocolUtil.skip(protocol, field.type);
      }

      // Runs after every field, skipped ones included, so each readFieldBegin is paired with an
      // end.
      protocol.readFieldEnd();
    }
  }

  @Override
  public void readJson(JSONObject json) throws SerializationException {
    this.validate();

    try {
      if (json.has(enabledField.getName())) {
        this.enabled = json.optBoolean(enabledField.getName());
        this.setEnabledPresent(true);
      }

      if (json.has(showInAppField.getName())) {
        this.showInApp = json.optBoolean(showInAppField.getName());
        this.setShowInAppPresent(true);
      }

      if (json.has(showTimesField.getName())) {
        this.showTimes = json.optInt(showTimesField.getName());
        this.setShowTimesPresent(true);
      }

      if (json.has(closeIntervalField.getName())) {
        this.closeInterval = json.optInt(closeIntervalField.getName());
        this.setCloseIntervalPresent(true);
      }

      if (json.has(limitCountField.getName())) {
        this.limitCount = json.optInt(limitCountField.getName());
        this.setLimitCountPresent(true);
      }

      if (json.has(intervalMinutesField.getName())) {
        this.intervalMinutes = json.optInt(intervalMinutesField.getName());
        this.setIntervalMinutesPresent(true);
      }

      if (json.has(delaySecondsField.getName())) {
        this.delaySeconds = json.optInt(delaySecondsField.getName());
        this.setDelaySecondsPresent(true);
      }

      if (json.has(maxShowTimesField.getName())) {
        this.maxShowTimes = json.optInt(maxShowTimesField.getName());
        this.setMaxShowTimesPresent(true);
      }

      if (json.has(cleanEnabledField.getName())) {
        this.cleanEnabled = json.optBoolean(cleanEnabledField.getName());
        this.setCleanEnabledPresent(true);
      }

      if (json.has(closeEnabledField.getName())) {
        this.closeEnabled = json.optBoolean(closeEnabledField.getName());
        this.setCloseEnabledPresent(true);
      }

      if (json.has(dialogEnabledField.getName())) {
        this.dialogEnabled = json.optBoolean(dialogEnabledField.getName());
        this.setDialogEnabledPresent(true);
      }

      if (json.has(versionCodeField.getName())) {
        this.versionCode = json.optInt(versionCodeField.getName());
        this.setVersionCodePresent(true);
      }

    } catch (Exception e) {
      // Any failure during lookup is rethrown as SerializationException, so callers handle one
      // exception type.
      throw new SerializationException(e);
    }
  }

  public void setEnabledPresent(boolean present) {
    this.presentFlags[0] = present;
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  /**
   * Compares all twelve values and ignores presentFlags. A null argument gives false.
   */
  public boolean sameAs(CallEndConfig other) {
    return other != null && this.enabled == other.enabled && this.showInApp == other.showInApp && this.showTimes == other.showTimes && this.closeInterval == other.closeInterval && this.limitCount == other.limitCount && this.intervalMinutes == other.intervalMinutes && this.delaySeconds == other.delaySeconds && this.maxShowTimes == other.maxShowTimes && this.cleanEnabled == other.cleanEnabled && this.closeEnabled == other.closeEnabled && this.dialogEnabled == other.dialogEnabled && this.versionCode == other.versionCode;
  }

  @Override
  public boolean equals(Object other) {
    // Accepts only CallEndConfig instances and then delegates to sameAs.
    return other != null && other instanceof CallEndConfig ? this.sameAs((CallEndConfig) other) : false;
  }

  @Override
  public void write(Protocol protocol) throws SerializationException {
    this.validate();
    protocol.writeStructBegin(STRUCT_DESC);
    protocol.writeFieldBegin(enabledField);
    protocol.writeBool(this.enabled);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(showInAppField);
    protocol.writeBool(this.showInApp);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(showTimesField);
    protocol.writeI32(this.showTimes);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(closeIntervalField);
    protocol.writeI32(this.closeInterval);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(limitCountField);
    protocol.writeI32(this.limitCount);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(intervalMinutesField);
    protocol.writeI32(this.intervalMinutes);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(delaySecondsField);
    protocol.writeI32(this.delaySeconds);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(maxShowTimesField);
    protocol.writeI32(this.maxShowTimes);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(cleanEnabledField);
    protocol.writeBool(this.cleanEnabled);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(closeEnabledField);
    protocol.writeBool(this.closeEnabled);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(dialogEnabledField);
    protocol.writeBool(this.dialogEnabled);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(versionCodeField);
    protocol.writeI32(this.versionCode);
    protocol.writeFieldEnd();
    // The stop marker is what read detects as type 0 to end its loop; without it a reader would
    // run past the struct.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject json) throws SerializationException {
    this.validate();

    try {
      json.put(enabledField.getName(), this.enabled);
      json.put(showInAppField.getName(), this.showInApp);
      json.put(showTimesField.getName(), this.showTimes);
      json.put(closeIntervalField.getName(), this.closeInterval);
      json.put(limitCountField.getName(), this.limitCount);
      json.put(intervalMinutesField.getName(), this.intervalMinutes);
      json.put(delaySecondsField.getName(), this.delaySeconds);
      json.put(maxShowTimesField.getName(), this.maxShowTimes);
      json.put(cleanEnabledField.getName(), this.cleanEnabled);
      json.put(closeEnabledField.getName(), this.closeEnabled);
      json.put(dialogEnabledField.getName(), this.dialogEnabled);
      json.put(versionCodeField.getName(), this.versionCode);
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  public void setShowInAppPresent(boolean present) {
    this.presentFlags[1] = present;
  }

  public boolean isShowInApp() {
    return this.showInApp;
  }

  public int getMaxShowTimes() {
    return this.maxShowTimes;
  }

  public void setMaxShowTimesPresent(boolean present) {
    this.presentFlags[7] = present;
  }

  public int getIntervalMinutes() {
    return this.intervalMinutes;
  }

  public void setIntervalMinutesPresent(boolean present) {
    this.presentFlags[5] = present;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int getLimitCount() {
    return this.limitCount;
  }

  public void setLimitCountPresent(boolean present) {
    this.presentFlags[4] = present;
  }

  public int getDelaySeconds() {
    return this.delaySeconds;
  }

  public void setDelaySecondsPresent(boolean present) {
    this.presentFlags[6] = present;
  }

  public void validate() {
  }

  public void setVersionCodePresent(boolean present) {
    this.presentFlags[11] = present;
  }

  public int getShowTimes() {
    return this.showTimes;
  }

  public void setShowTimesPresent(boolean present) {
    this.presentFlags[2] = present;
  }

  public void setCloseEnabledPresent(boolean present) {
    this.presentFlags[9] = present;
  }

  public boolean isCloseEnabled() {
    return this.closeEnabled;
  }

  public void setDialogEnabledPresent(boolean present) {
    this.presentFlags[10] = present;
  }

  public boolean isDialogEnabled() {
    return this.dialogEnabled;
  }

  public int getCloseInterval() {
    return this.closeInterval;
  }

  public void setCloseIntervalPresent(boolean present) {
    this.presentFlags[3] = present;
  }
}
