/*
 * Holds three optional strings and converts them to and from a field-tagged binary protocol and a
 * JSON object. read loops over incoming fields until one of type 0 arrives, storing ids 1 to 3
 * when their type code is 11 and skipping everything else, while readJson copies only the keys
 * that are present. write and writeJson emit only non-null values, so null stands for an absent
 * field in serialisation, in the has methods and in isEqualTo.
 */
package org.valmedex;

import org.json.JSONObject;

public class ContactRecord implements Persistable {
   /**
    * Passed to writeStructBegin on every write; the struct name it carries is empty.
    */
   private static final StructDesc structDesc = new StructDesc("");
   /**
    * Field Descriptors
    */
   public static final FieldDesc firstField = new FieldDesc("9345942B6B5AC9440FAEBC570DBD3CB5", (byte)11, (short)1, KeyProvider.getInstance());
   /**
    * Each descriptor pairs a field id (1, 2 or 3) with type code 11; read matches incoming fields
    * on these ids, and getName supplies the JSON key.
    */
   public static final FieldDesc secondField = new FieldDesc("CB97C84E8326975EE6F9C1FEEF572B94", (byte)11, (short)2, KeyProvider.getInstance());
   public static final FieldDesc thirdField = new FieldDesc("8F41B978A0E0A32E29AE0CAA464E7512", (byte)11, (short)3, KeyProvider.getInstance());
   /**
    * Fields
    */
   private String secondValue;
   /**
    * A null here means the field is absent: write and writeJson leave it out, and isEqualTo counts
    * two nulls as a match.
    */
   private String firstValue;
   private String thirdValue;

   /**
    * The body is empty, so the calls from read, readJson, write and writeJson change no state.
    */
   public void reset() {

   }

   public String getFirstValue() {
      return this.firstValue;
   }

   @Override
   public void read(Protocol protocol) throws SerializationException {

      protocol.readStructBegin();

      // Nothing clears the fields before reading, so a value already set keeps its content unless
      // the stream carries that id again.
      while (true) {
         FieldDesc field = protocol.readFieldBegin();
         if (field.type == 0) {
            break;
         }

         switch (field.id) {
            case 1:
               if (field.type == 11) {
                  this.firstValue = protocol.readString();
               } else {
                  // A known id with an unexpected type is passed to ProtocolUtil.skip rather than
                  // read as a string, so the next readFieldBegin starts at the following field.
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 2:
               if (field.type == 11) {
                  this.secondValue = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 3:
               if (field.type == 11) {
                  this.thirdValue = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            default:
               // Ids other than 1 to 3 are skipped the same way, so they do not stop the read.
               ProtocolUtil.skip(protocol, field.type);
               break;
         }
         // readFieldEnd runs after every field, whether it was stored or skipped.
         protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      reset();
   }

   @Override
   public void readJson(JSONObject jsonObject) throws SerializationException {

      reset();
      try {
         // A missing key leaves the current value in place; a present key overwrites it, even with
         // an empty string.
         if (jsonObject.has(ContactRecord.firstField.getName())) {

            this.firstValue = jsonObject.optString(ContactRecord.firstField.getName());
         }

         if (jsonObject.has(ContactRecord.secondField.getName())) {

            this.secondValue = jsonObject.optString(ContactRecord.secondField.getName());
         }

         if (jsonObject.has(ContactRecord.thirdField.getName())) {

            this.thirdValue = jsonObject.optString(ContactRecord.thirdField.getName());
         }

      } catch (Exception ex) {
         // Any exception from the JSON calls is wrapped, so callers see only
         // SerializationException.
         throw new SerializationException(ex);
      }

   }

   /**
    * Equality Methods
    */
   public boolean isEqualTo(ContactRecord other) {
      // Per field, two nulls count as equal, exactly one null returns false at once, and two
      // values are compared with String.equals. For example, first "a"/"a", second null/null and
      // third "x"/null passes the first two checks and returns false at the third.
      boolean result = false;
      if (other != null) {
         boolean hasField = this.hasFirstValue();
         boolean otherHasField = other.hasFirstValue();
         if (hasField || otherHasField) {
            if (hasField && otherHasField) {
               if ((this.firstValue.equals(other.firstValue) == false)) {
                  return false;
               }
            } else {
               return false;
            }
         }
         hasField = this.hasSecondValue();
         otherHasField = other.hasSecondValue();
         if (hasField || otherHasField) {
            if (hasField && otherHasField) {
               if ((this.secondValue.equals(other.secondValue) == false)) {
                  return false;
               }
            } else {
               return false;
            }
         }
         hasField = this.hasThirdValue();
         otherHasField = other.hasThirdValue();
         if (hasField || otherHasField) {
            if (hasField && otherHasField) {
               if ((this.thirdValue.equals(other.thirdValue) == false)) {
                  return false;
               }
            } else {
               return false;
            }
         }
         result = true;
      }
      return result;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      // instanceof is already false for null, so the null test adds no case of its own.
      if (other != null && other instanceof ContactRecord) {
         result = isEqualTo((ContactRecord) other);
      }
      return result;
   }

   /**
    * @see Persistable#write(Protocol)
    */
   @Override
   public void write(Protocol protocol) throws SerializationException {

      reset();

      protocol.writeStructBegin(structDesc);
      // Fields are written in id order 1, 2, 3 and only when non-null; a record with all three
      // null writes just the struct begin, the field stop and the struct end.
      if (this.firstValue != null) {
         // write field 'first'
         protocol.writeFieldBegin(firstField);
         protocol.writeString(this.firstValue);
         protocol.writeFieldEnd();
      }
      if (this.secondValue != null) {
         // write field 'second'
         protocol.writeFieldBegin(secondField);
         protocol.writeString(this.secondValue);
         protocol.writeFieldEnd();
      }
      if (this.thirdValue != null) {
         // write field 'third'
         protocol.writeFieldBegin(thirdField);
         protocol.writeString(this.thirdValue);
         protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public void writeJson(JSONObject jsonObject) throws SerializationException {

      reset();
      try {
         // A null value produces no key at all, so readJson on the result leaves that field
         // untouched.
         if (this.firstValue != null) {
            jsonObject.put(ContactRecord.firstField.getName(), this.firstValue);
         }
         if (this.secondValue != null) {
            jsonObject.put(ContactRecord.secondField.getName(), this.secondValue);
         }
         if (this.thirdValue != null) {
            jsonObject.put(ContactRecord.thirdField.getName(), this.thirdValue);
         }
      } catch (Exception ex) {
         throw new SerializationException(ex);
      }

   }

   public boolean hasFirstValue() {
      // Presence is simply non-null; isEqualTo relies on this for each field.
      return this.firstValue != null;
   }

   @Override
   public int hashCode() {
      // A constant hash still gives equal records equal hash codes, as equals requires.
      return 0;
   }

   public boolean hasSecondValue() {
      return this.secondValue != null;
   }

   public boolean hasThirdValue() {
      return this.thirdValue != null;
   }

}
