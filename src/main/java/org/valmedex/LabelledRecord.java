/*
 * Holds an optional name (id 1) and description (id 2), both strings, and converts them to and
 * from the binary protocol and JSON. read consumes fields until one of type 0 appears, storing
 * known ids whose type code is 11 and skipping the rest. write and writeJson emit only non-null
 * values, name first, and isEqualTo treats a null on both sides as a match.
 */
package org.valmedex;

import org.json.JSONObject;

public class LabelledRecord implements Persistable {
   private static final StructDesc structDesc = new StructDesc("");
   public static final FieldDesc nameField = new FieldDesc("2AF8BC691F96D8C8EDAEF033EFDF5FD0", (byte) 11, (short) 1, KeyProvider.getInstance());
   public static final FieldDesc descriptionField = new FieldDesc("9345942B6B5AC9440FAEBC570DBD3CB5", (byte) 11, (short) 2, KeyProvider.getInstance());
   /**
    * null means absent for both fields; getDescription and getName return null in that case.
    */
   private String description;
   private String name;

   public String getName() {
      return this.name;
   }

   @Override
   public void read(Protocol protocol) throws SerializationException {
      protocol.readStructBegin();

      while(true) {
         FieldDesc field = protocol.readFieldBegin();
         // Type 0 ends the field list; the struct end and reset run here before the method
         // returns.
         if(field.type == 0) {
            protocol.readStructEnd();
            this.reset();
            return;
         }

         switch(field.id) {
            case 1:
               // Only type code 11 is read as a string; a second occurrence of the id overwrites
               // the first.
               if(field.type == 11) {
                  this.name = protocol.readString();
                  break;
               }

               // A mismatched type is skipped, so the stream moves on to the next field and the
               // current name stays in place.
               ProtocolUtil.skip(protocol, field.type);
               break;
            case 2:
               if(field.type == 11) {
                  this.description = protocol.readString();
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
         // A key missing from the JSON leaves the field unchanged, because reset clears nothing.
         if(jsonObject.has(nameField.getName())) {
            this.name = jsonObject.optString(nameField.getName());
         }

         if(jsonObject.has(descriptionField.getName())) {
            this.description = jsonObject.optString(descriptionField.getName());
         }

      } catch (Exception e) {
         throw new SerializationException(e);
      }
   }

   /**
    * For example, name "a"/"a" with description null/"b" returns false, because only one side has
    * a description; null/null on both fields returns true.
    */
   public boolean isEqualTo(LabelledRecord other) {
      boolean result = false;
      if(other != null) {
         boolean hasField = this.hasName();
         boolean otherHasField = other.hasName();
         if(hasField || otherHasField) {
            if(!hasField || !otherHasField) {
               return false;
            }

            if(!this.name.equals(other.name)) {
               return false;
            }
         }

         hasField = this.hasDescription();
         otherHasField = other.hasDescription();
         if(hasField || otherHasField) {
            if(!hasField || !otherHasField) {
               return false;
            }

            if(!this.description.equals(other.description)) {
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
      if(other != null && other instanceof LabelledRecord) {
         result = this.isEqualTo((LabelledRecord)other);
      }

      return result;
   }

   @Override
   public void write(Protocol protocol) throws SerializationException {
      this.reset();
      protocol.writeStructBegin(structDesc);
      // Fields go out only when non-null, name then description, followed by the field stop.
      if(this.name != null) {
         protocol.writeFieldBegin(nameField);
         protocol.writeString(this.name);
         protocol.writeFieldEnd();
      }

      if(this.description != null) {
         protocol.writeFieldBegin(descriptionField);
         protocol.writeString(this.description);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public void writeJson(JSONObject jsonObject) throws SerializationException {
      this.reset();

      try {
         if(this.name != null) {
            jsonObject.put(nameField.getName(), this.name);
         }

         if(this.description != null) {
            jsonObject.put(descriptionField.getName(), this.description);
         }

      } catch (Exception e) {
         throw new SerializationException(e);
      }
   }

   public boolean hasName() {
      return this.name != null;
   }

   @Override
   public int hashCode() {
      // A constant hash is consistent with equals, since equal records always share it.
      return 0;
   }

   /**
    * The body is empty; the read and write methods call it without effect.
    */
   public void reset() {
   }

   public String getDescription() {
      return this.description;
   }

   public boolean hasDescription() {
      return this.description != null;
   }
}
