/*
 * Holds one optional string under field id 1 with type code 11, and Envelope3 nests it as its
 * header field. It converts the value to and from the binary protocol and JSON, and a null value
 * means absent: nothing is written for it, and two nulls compare as equal in isEqualTo.
 */
package org.valmedex;

import org.json.JSONObject;

public class TitleRecord implements Persistable {
   private static final StructDesc structDesc = new StructDesc("");
   public static final FieldDesc valueField = new FieldDesc("BD4569B0E98C72840551A72267BDBAA3", (byte) 11, (short) 1, KeyProvider.getInstance());
   private String value;

   @Override
   public void read(Protocol protocol) throws SerializationException {
      protocol.readStructBegin();

      while(true) {
         FieldDesc field = protocol.readFieldBegin();
         // Type 0 ends the field list; the struct end and reset run here before returning.
         if(field.type == 0) {
            protocol.readStructEnd();
            this.reset();
            return;
         }

         switch(field.id) {
            case 1:
               // A repeated id 1 replaces the earlier value, and any other type is skipped below.
               if(field.type == 11) {
                  this.value = protocol.readString();
                  break;
               }

               ProtocolUtil.skip(protocol, field.type);
               break;
            default:
               ProtocolUtil.skip(protocol, field.type);
         }

         protocol.readFieldEnd();
      }
   }

   @Override
   public void readJson(JSONObject jsonObject) throws SerializationException {
      this.reset();

      try {
         // A missing key leaves any existing value untouched.
         if(jsonObject.has(valueField.getName())) {
            this.value = jsonObject.optString(valueField.getName());
         }

      } catch (Exception e) {
         throw new SerializationException(e);
      }
   }

   public boolean hasValue() {
      return this.value != null;
   }

   /**
    * For example, "t" against "t" is true, null against null is true, and null against "t" is
    * false.
    */
   public boolean isEqualTo(TitleRecord other) {
      boolean result = false;
      if(other != null) {
         boolean hasField = this.hasValue();
         boolean otherHasField = other.hasValue();
         if(hasField || otherHasField) {
            if(!hasField || !otherHasField) {
               return false;
            }

            if(!this.value.equals(other.value)) {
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
      if(other != null && other instanceof TitleRecord) {
         result = this.isEqualTo((TitleRecord)other);
      }

      return result;
   }

   /**
    * The body is empty, so the calls to it leave the value as it is.
    */
   public void reset() {
   }

   @Override
   public void write(Protocol protocol) throws SerializationException {
      this.reset();
      protocol.writeStructBegin(structDesc);
      // A null value writes only the struct begin, the field stop and the struct end.
      if(this.value != null) {
         protocol.writeFieldBegin(valueField);
         protocol.writeString(this.value);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public void writeJson(JSONObject jsonObject) throws SerializationException {
      this.reset();

      try {
         if(this.value != null) {
            jsonObject.put(valueField.getName(), this.value);
         }

      } catch (Exception e) {
         throw new SerializationException(e);
      }
   }

   @Override
   public int hashCode() {
      // A constant hash is consistent with equals.
      return 0;
   }
}
