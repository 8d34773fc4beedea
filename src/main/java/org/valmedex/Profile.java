/*
 * Holds a record of five optional strings and three int counts, and converts it between a Protocol
 * stream (field ids 1 to 8) and a JSONObject. Strings are tracked by null and are omitted when
 * null. The ints pages, copies and rank have no absent state: write() and writeJson() always emit
 * them, and an int missing from input keeps its prior value, which is 0 on a new instance. read()
 * and readJson() also set a per-int flag in isSet through the setXxxSet methods. Equality compares
 * the strings with null handled and the ints by plain value.
 */
package org.valmedex;

import org.json.JSONObject;

public class Profile implements Persistable {

  private static final StructDesc DESC = new StructDesc("");

  public static final FieldDesc NAME_FIELD = new FieldDesc(
      "2DC2AD14E3CDD47B6635FDE898E8187C",
      (byte) 11,
      (short) 1,
      KeyProvider.getInstance());

  public static final FieldDesc AUTHOR_FIELD = new FieldDesc(
      "40C189F2F3712AFE328054F92803CF97",
      (byte) 11,
      (short) 2,
      KeyProvider.getInstance());

  public static final FieldDesc ISBN_FIELD = new FieldDesc(
      "EEC994856045A6B9ABB4783DE335F894",
      (byte) 11,
      (short) 3,
      KeyProvider.getInstance());

  /**
   * Pages, copies and rank use field type 8, which read() pairs with readI32().
   */
  public static final FieldDesc PAGES_FIELD = new FieldDesc(
      "E9CA950121E718FE463B7726B13543E1",
      (byte) 8,
      (short) 4,
      KeyProvider.getInstance());

  public static final FieldDesc COPIES_FIELD = new FieldDesc(
      "16D0568D49CBC1CEB3A5C5FDC0FAF797",
      (byte) 8,
      (short) 5,
      KeyProvider.getInstance());

  public static final FieldDesc RANK_FIELD = new FieldDesc(
      "D9A3744C7F9D67ABDBEF6FD690909528",
      (byte) 8,
      (short) 6,
      KeyProvider.getInstance());

  public static final FieldDesc SOURCE_FIELD = new FieldDesc(
      "41E7DC7B66A7871DE24456DB77551601",
      (byte) 11,
      (short) 7,
      KeyProvider.getInstance());

  public static final FieldDesc NOTE_FIELD = new FieldDesc(
      "A4FA7390F1913724377C96EC48E18BB6",
      (byte) 11,
      (short) 8,
      KeyProvider.getInstance());

  public String getName() {
    return this.name;
  }

  /**
   * Pages owns slot 0 of isSet, copies slot 1 and rank slot 2, so these three indices must stay
   * within the array's length of 3.
   */
  public void setPagesSet(boolean pagesIsSet) {
    this.isSet[0] = pagesIsSet;
  }

  public Profile() {}

  public String getIsbn() {
    return this.isbn;
  }

  public void setRankSet(boolean rankIsSet) {
    this.isSet[2] = rankIsSet;
  }

  public boolean hasAuthor() {
    return this.author != null;
  }

  public int getCopies() {
    return this.copies;
  }

  /**
   * No value setters exist, so the strings and ints change only through read() and readJson().
   */
  private String name;

  public boolean hasName() {
    return this.name != null;
  }

  private String author;

  private String isbn;

  public boolean hasNote() {
    return this.note != null;
  }

  private int pages;

  private int copies;

  private int rank;

  private String sourceUrl;

  private String note;

  public int getPages() {
    return this.pages;
  }

  public String getAuthor() {
    return this.author;
  }

  public boolean hasIsbn() {
    return this.isbn != null;
  }

  public boolean hasSourceUrl() {
    return this.sourceUrl != null;
  }

  /**
   * Nothing reads these flags back, and write() emits the ints whether or not their flag is
   * set.
   */
  private boolean[] isSet = new boolean[3];

  /**
   * Each recognised int is stored together with its flag. If ids 4 to 6 arrive with a type other
   * than 8, they are skipped, and both the int and its flag are left as they were. A repeated id
   * overwrites the earlier value.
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
          this.name = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 11) {
          this.author = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 11) {
          this.isbn = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 4:
        if (field.type == 8) {
          // The int is assigned before its flag is raised; a readI32 failure leaves both
          // unchanged.
          this.pages = protocol.readI32();
          setPagesSet(true);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 5:
        if (field.type == 8) {
          this.copies = protocol.readI32();
          setCopiesSet(true);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 6:
        if (field.type == 8) {
          this.rank = protocol.readI32();
          setRankSet(true);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 7:
        if (field.type == 11) {
          this.sourceUrl = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 8:
        if (field.type == 11) {
          this.note = protocol.readString();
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

  public void validate() {}

  /**
   * Only keys present in the object are applied, and each int present also raises its flag. optInt
   * returns 0 when the value can't be read as a number, so a pages value of "many" becomes 0 and
   * its flag is still set.
   */
  public void readJson(JSONObject jsonObj) throws SerializationException {
    validate();
    try {
      if (jsonObj.has(NAME_FIELD.getName())) {
        this.name = jsonObj.optString(NAME_FIELD.getName());
      }
      if (jsonObj.has(AUTHOR_FIELD.getName())) {
        this.author = jsonObj.optString(AUTHOR_FIELD.getName());
      }
      if (jsonObj.has(ISBN_FIELD.getName())) {
        this.isbn = jsonObj.optString(ISBN_FIELD.getName());
      }
      if (jsonObj.has(PAGES_FIELD.getName())) {
        this.pages = jsonObj.optInt(PAGES_FIELD.getName());
        setPagesSet(true);
      }
      if (jsonObj.has(COPIES_FIELD.getName())) {
        this.copies = jsonObj.optInt(COPIES_FIELD.getName());
        setCopiesSet(true);
      }
      if (jsonObj.has(RANK_FIELD.getName())) {
        this.rank = jsonObj.optInt(RANK_FIELD.getName());
        setRankSet(true);
      }
      if (jsonObj.has(SOURCE_FIELD.getName())) {
        this.sourceUrl = jsonObj.optString(SOURCE_FIELD.getName());
      }
      if (jsonObj.has(NOTE_FIELD.getName())) {
        this.note = jsonObj.optString(NOTE_FIELD.getName());
      }
    }
    catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  public void setCopiesSet(boolean copiesIsSet) {
    this.isSet[1] = copiesIsSet;
  }

  /**
   * Checks run as a chain: name, then author, then isbn together with the three ints, then source
   * URL and note. The first mismatch ends the chain and leaves false.
   */
  public boolean isEqualTo(Profile comparedObject) {
    boolean isEqual = false;
    if (null != comparedObject) {
      boolean objectA = hasName();
      boolean objectB = comparedObject.hasName();
      if (!(objectA || objectB)
          || (objectA && objectB && getName().equals(
              comparedObject.getName()))) {
        objectA = hasAuthor();
        objectB = comparedObject.hasAuthor();
        if (!(objectA || objectB)
            || (objectA && objectB && getAuthor().equals(
                comparedObject.getAuthor()))) {
          objectA = hasIsbn();
          objectB = comparedObject.hasIsbn();
          // The ints compare by value alone, and isSet takes no part. For example, a record that
          // never received pages equals one that read pages 0.
          if ((!(objectA || objectB)
              || (objectA && objectB && getIsbn()
                  .equals(
                      comparedObject.getIsbn())))
              && getPages() == comparedObject
                  .getPages() && getCopies() == comparedObject
              .getCopies() && this.rank == comparedObject
              .rank) {
            objectA = hasSourceUrl();
            objectB = comparedObject.hasSourceUrl();
            if (!(objectA || objectB)
                || (objectA && objectB && this.sourceUrl
                    .equals(
                        comparedObject.sourceUrl))) {
              objectA = hasNote();
              objectB = comparedObject.hasNote();
              if (!(objectA || objectB)
                  || (objectA && objectB && this.note
                      .equals(
                          comparedObject.note))) {
                  isEqual = true;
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
        && (comparedObject instanceof Profile)) {
      isEqual = isEqualTo((Profile) comparedObject);
    }
    return isEqual;
  }

  /**
   * Constant for all instances, which stays consistent with equals whatever the fields hold.
   */
  public int hashCode() {
    return 0;
  }

  public void write(Protocol protocol) throws SerializationException {
    validate();
    protocol.writeStructBegin(DESC);
    if (this.name != null) {
      protocol.writeFieldBegin(NAME_FIELD);
      protocol.writeString(this.name);
      protocol.writeFieldEnd();
    }
    if (this.author != null) {
      protocol.writeFieldBegin(AUTHOR_FIELD);
      protocol.writeString(this.author);
      protocol.writeFieldEnd();
    }
    if (this.isbn != null) {
      protocol.writeFieldBegin(ISBN_FIELD);
      protocol.writeString(this.isbn);
      protocol.writeFieldEnd();
    }
    // The ints are written unconditionally. A Profile read from a stream with no id 4 still writes
    // pages as 0 here, so the field appears on the next read.
    protocol.writeFieldBegin(PAGES_FIELD);
    protocol.writeI32(this.pages);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(COPIES_FIELD);
    protocol.writeI32(this.copies);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(RANK_FIELD);
    protocol.writeI32(this.rank);
    protocol.writeFieldEnd();
    if (this.sourceUrl != null) {
      protocol.writeFieldBegin(SOURCE_FIELD);
      protocol.writeString(this.sourceUrl);
      protocol.writeFieldEnd();
    }
    if (this.note != null) {
      protocol.writeFieldBegin(NOTE_FIELD);
      protocol.writeString(this.note);
      protocol.writeFieldEnd();
    }
    // Closes the field list after the highest id; read() loops until it sees a field of type 0.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public void writeJson(JSONObject jsonObj) throws SerializationException {
    validate();
    try {
      if (this.name != null) {
        jsonObj.put(NAME_FIELD.getName(), this.name);
      }
      if (this.author != null) {
        jsonObj.put(AUTHOR_FIELD.getName(), this.author);
      }
      if (this.isbn != null) {
        jsonObj.put(ISBN_FIELD.getName(), this.isbn);
      }
      // All three ints always appear in the JSON, so running writeJson and then readJson on a new
      // Profile raises every flag, even for values that were never set.
      jsonObj.put(PAGES_FIELD.getName(), this.pages);
      jsonObj.put(COPIES_FIELD.getName(), this.copies);
      jsonObj.put(RANK_FIELD.getName(), this.rank);
      if (this.sourceUrl != null) {
        jsonObj.put(SOURCE_FIELD.getName(), this.sourceUrl);
      }
      if (this.note != null) {
        jsonObj.put(NOTE_FIELD.getName(), this.note);
      }
    }
    catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

}
