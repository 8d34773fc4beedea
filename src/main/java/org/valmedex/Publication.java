/*
 * Holds a publication record of six optional strings, an optional nested Caption cover and a
 * boolean published flag, and converts it between a Protocol stream (field ids 1 to 8) and a
 * JSONObject. Setters fill the strings, cover and flag directly. read() and readJson() fill them
 * from input, with the cover parsed by a new Caption that consumes its own nested struct or
 * sub-object. write() and writeJson() omit null strings and a null cover but always emit
 * published. Equality chains null-aware string comparisons, then the cover through
 * Caption.isEqualTo, then the boolean.
 */
package org.valmedex;

import org.json.JSONObject;

public class Publication implements Persistable {

  private static final StructDesc DESC = new StructDesc("");

  public static final FieldDesc TITLE_FIELD = new FieldDesc(
      "C5AC38DAB526C6382261E75FA7E81A03",
      (byte) 11,
      (short) 1,
      KeyProvider.getInstance());

  public static final FieldDesc SUBTITLE_FIELD = new FieldDesc(
      "04C957BB1E82282D4F12438C7E840355",
      (byte) 11,
      (short) 2,
      KeyProvider.getInstance());

  public static final FieldDesc PUBLISHER_FIELD = new FieldDesc(
      "BF901F30FAE2B009F1C9D9471511EFDF",
      (byte) 11,
      (short) 3,
      KeyProvider.getInstance());

  public static final FieldDesc REGION_FIELD = new FieldDesc(
      "E9CA950121E718FE463B7726B13543E1",
      (byte) 11,
      (short) 4,
      KeyProvider.getInstance());

  public static final FieldDesc LANGUAGE_FIELD = new FieldDesc(
      "16D0568D49CBC1CEB3A5C5FDC0FAF797",
      (byte) 11,
      (short) 5,
      KeyProvider.getInstance());

  public static final FieldDesc FORMAT_FIELD = new FieldDesc(
      "B2D2C18315BEC7AC5367A21CC9D3FA6B",
      (byte) 11,
      (short) 6,
      KeyProvider.getInstance());

  /**
   * Type 12 marks a nested struct; read() hands the stream to a new Caption for it.
   */
  public static final FieldDesc COVER_FIELD = new FieldDesc(
      "876597E7205C260E909C818086632C50",
      (byte) 12,
      (short) 7,
      KeyProvider.getInstance());

  /**
   * Type 2 is the field type that read() pairs with readBool().
   */
  public static final FieldDesc PUBLISHED_FIELD = new FieldDesc(
      "4A5912F681998D0A45E16E32544064F4",
      (byte) 2,
      (short) 8,
      KeyProvider.getInstance());

  public Publication() {}

  /**
   * Storing the value also raises its flag, as read() and readJson() do when the field is present.
   */
  public void setPublished(boolean published) {
    this.published = published;
    setPublishedSet(true);
  }

  private String title;

  public boolean hasTitle() {
    return this.title != null;
  }

  public boolean hasFormat() {
    return this.format != null;
  }

  /**
   * published owns slot 0, the only slot of the one-element isSet array.
   */
  public void setPublishedSet(boolean publishedIsSet) {
    this.isSet[0] = publishedIsSet;
  }

  private Caption cover;

  public boolean hasPublisher() {
    return this.publisher != null;
  }

  public boolean hasSubtitle() {
    return this.subtitle != null;
  }

  /**
   * Null is accepted and clears the title, after which write() and writeJson() leave it out. The
   * other string setters behave the same way.
   */
  public void setTitle(String title) {
    this.title = title;
  }

  private String subtitle;

  public boolean hasLanguage() {
    return this.language != null;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  private String publisher;

  private String format;

  public boolean hasRegion() {
    return this.region != null;
  }

  /**
   * Keeps the given reference, so later changes to that Caption object are seen by this
   * publication's write, writeJson and isEqualTo.
   */
  public void setCover(Caption cover) {
    this.cover = cover;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  private String language;

  private String region;

  public void setFormat(String format) {
    this.format = format;
  }

  public void setPublisher(String publisher) {
    this.publisher = publisher;
  }

  /**
   * Fields are dispatched by id. A wrong type or an unknown id is skipped with ProtocolUtil.skip,
   * so the next header is read from the right position. A repeated id overwrites the earlier
   * value, and published gets its flag only when it arrives with type 2.
   */
  public void read(Protocol protocol) throws SerializationException {
    protocol.readStructBegin();
    while (true) {
      FieldDesc field = protocol.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {

      case 1:
        if (field.type == 11) {
          this.title = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 11) {
          this.subtitle = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 11) {
          this.publisher = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 4:
        if (field.type == 11) {
          this.region = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 5:
        if (field.type == 11) {
          this.language = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 6:
        if (field.type == 11) {
          this.format = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 7:
        if (field.type == 12) {
          // A new Caption replaces any earlier cover and reads its nested struct up to its own
          // terminator before this loop reads the next header.
          this.cover = new Caption();
          this.cover.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 8:
        if (field.type == 2) {
          this.published = protocol.readBool();
          setPublishedSet(true);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
        break;
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    validate();
  }

  private boolean[] isSet = new boolean[1];

  public void validate() {}

  /**
   * Only keys present in the object are applied, and absent keys leave existing values and the
   * cover untouched. Any exception inside, including one from the nested readJson, is rethrown as
   * SerializationException.
   */
  public void readJson(JSONObject jsonObj) throws SerializationException {
    validate();
    try {
      if (jsonObj.has(TITLE_FIELD.getName())) {
        this.title = jsonObj.optString(TITLE_FIELD.getName());
      }
      if (jsonObj.has(SUBTITLE_FIELD.getName())) {
        this.subtitle = jsonObj.optString(SUBTITLE_FIELD.getName());
      }
      if (jsonObj.has(PUBLISHER_FIELD.getName())) {
        this.publisher = jsonObj.optString(PUBLISHER_FIELD.getName());
      }
      if (jsonObj.has(REGION_FIELD.getName())) {
        this.region = jsonObj.optString(REGION_FIELD.getName());
      }
      if (jsonObj.has(LANGUAGE_FIELD.getName())) {
        this.language = jsonObj.optString(LANGUAGE_FIELD.getName());
      }
      if (jsonObj.has(FORMAT_FIELD.getName())) {
        this.format = jsonObj.optString(FORMAT_FIELD.getName());
      }
      if (jsonObj.has(COVER_FIELD.getName())) {
        // The new Caption is assigned before its readJson runs, so a failure there still leaves
        // cover pointing at that partly filled instance.
        this.cover = new Caption();
        this.cover.readJson(jsonObj.optJSONObject(COVER_FIELD
            .getName()));
      }
      if (jsonObj.has(PUBLISHED_FIELD.getName())) {
        // optBoolean yields false when the value is neither a boolean nor a "true" or "false"
        // string, and published is marked set either way.
        this.published = jsonObj.optBoolean(PUBLISHED_FIELD.getName());
        setPublishedSet(true);
      }
    }
    catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  /**
   * Checks run in nested order from title through format, then the cover together with published.
   * Each pair where both sides are null passes, and the first mismatch leaves false.
   */
  public boolean isEqualTo(Publication comparedObject) {
    boolean isEqual = false;
    if (null != comparedObject) {
      boolean objectA = hasTitle();
      boolean objectB = comparedObject.hasTitle();
      if (!(objectA || objectB)
          || (objectA && objectB && this.title.equals(
              comparedObject.title))) {
        objectA = hasSubtitle();
        objectB = comparedObject.hasSubtitle();
        if (!(objectA || objectB)
            || (objectA && objectB && this.subtitle.equals(
                comparedObject.subtitle))) {
          objectA = hasPublisher();
          objectB = comparedObject.hasPublisher();
          if (!(objectA || objectB)
              || (objectA && objectB && this.publisher
                  .equals(
                      comparedObject.publisher))) {
            objectA = hasRegion();
            objectB = comparedObject.hasRegion();
            if (!(objectA || objectB)
                || (objectA && objectB && this.region
                    .equals(
                        comparedObject.region))) {
              objectA = hasLanguage();
              objectB = comparedObject.hasLanguage();
              if (!(objectA || objectB)
                  || (objectA && objectB && this.language
                      .equals(
                          comparedObject.language))) {
                objectA = hasFormat();
                objectB = comparedObject.hasFormat();
                if (!(objectA || objectB)
                    || (objectA && objectB && this.format
                        .equals(
                            comparedObject.format))) {
                  objectA = hasCover();
                  objectB = comparedObject.hasCover();
                  // published is compared only once the cover matches. For example, all strings
                  // equal and both covers null, but published true against false, gives false.
                  if ((!(objectA || objectB)
                      || (objectA && objectB && this.cover
                          .isEqualTo(
                              comparedObject.cover)))
                      && this.published == comparedObject.published) {
                    isEqual = true;
                  }
                }
              }
            }
          }
        }
      }
    }
    return isEqual;
  }

  public boolean equals(Object comparedObject) {
    boolean isEqual = false;
    if ((null != comparedObject)
        && (comparedObject instanceof Publication)) {
      isEqual = isEqualTo((Publication) comparedObject);
    }
    return isEqual;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public boolean hasCover() {
    return this.cover != null;
  }

  /**
   * Defaults to false, so an instance whose flag was never set still writes false and compares as
   * false.
   */
  private boolean published;

  /**
   * One value for every instance, consistent with equals regardless of the field contents.
   */
  public int hashCode() {
    return 0;
  }

  public void write(Protocol protocol) throws SerializationException {
    validate();
    protocol.writeStructBegin(DESC);
    if (this.title != null) {
      protocol.writeFieldBegin(TITLE_FIELD);
      protocol.writeString(this.title);
      protocol.writeFieldEnd();
    }
    if (this.subtitle != null) {
      protocol.writeFieldBegin(SUBTITLE_FIELD);
      protocol.writeString(this.subtitle);
      protocol.writeFieldEnd();
    }
    if (this.publisher != null) {
      protocol.writeFieldBegin(PUBLISHER_FIELD);
      protocol.writeString(this.publisher);
      protocol.writeFieldEnd();
    }
    if (this.region != null) {
      protocol.writeFieldBegin(REGION_FIELD);
      protocol.writeString(this.region);
      protocol.writeFieldEnd();
    }
    if (this.language != null) {
      protocol.writeFieldBegin(LANGUAGE_FIELD);
      protocol.writeString(this.language);
      protocol.writeFieldEnd();
    }
    if (this.format != null) {
      protocol.writeFieldBegin(FORMAT_FIELD);
      protocol.writeString(this.format);
      protocol.writeFieldEnd();
    }
    // The cover is written as a nested struct between its field markers, mirroring how read() lets
    // a new Caption consume it.
    if (this.cover != null) {
      protocol.writeFieldBegin(COVER_FIELD);
      this.cover.write(protocol);
      protocol.writeFieldEnd();
    }
    // published is written unconditionally after the optional fields, which keeps ids in ascending
    // order before the stop marker.
    protocol.writeFieldBegin(PUBLISHED_FIELD);
    protocol.writeBool(this.published);
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public void writeJson(JSONObject jsonObj) throws SerializationException {
    validate();
    try {
      if (this.title != null) {
        jsonObj.put(TITLE_FIELD.getName(), this.title);
      }
      if (this.subtitle != null) {
        jsonObj.put(SUBTITLE_FIELD.getName(), this.subtitle);
      }
      if (this.publisher != null) {
        jsonObj.put(PUBLISHER_FIELD.getName(), this.publisher);
      }
      if (this.region != null) {
        jsonObj.put(REGION_FIELD.getName(), this.region);
      }
      if (this.language != null) {
        jsonObj.put(LANGUAGE_FIELD.getName(), this.language);
      }
      if (this.format != null) {
        jsonObj.put(FORMAT_FIELD.getName(), this.format);
      }
      if (this.cover != null) {
        // The cover becomes a JSON sub-object through Caption.writeJson, the shape that readJson
        // reads back with optJSONObject.
        JSONObject jsonInner = new JSONObject();
        this.cover.writeJson(jsonInner);
        jsonObj.put(COVER_FIELD.getName(), jsonInner);
      }
      // Always present in the output, so reading this JSON back always marks published as set,
      // even when it was only the default false.
      jsonObj.put(PUBLISHED_FIELD.getName(), this.published);
    }
    catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

}
