/*
 * Stores four int values and converts them to and from the binary protocol and JSON, tagging them
 * with ids 1 to 4 and type code 8. Because an int cannot be null, write and writeJson always emit
 * all four values. read, readJson and the four-argument constructor also set a matching flag in
 * setFlags for each value they load. isEqualTo and both writers use only the ints, so a value that
 * was never loaded takes part as its default of 0.
 */
package org.valmedex;

import org.json.JSONObject;

/**
 * Record of four integer values.
 */
public class MetricsRecord implements Persistable {
   private static final StructDesc structDesc = new StructDesc("");
   /**
    * Field Descriptors
    */
   public static final FieldDesc firstField = new FieldDesc("A444D0FC5549648BCFB5CBCBABB62351", (byte) 8, (short) 1, KeyProvider.getInstance());
   public static final FieldDesc secondField = new FieldDesc("AE51D03C9AEAEBADB8DDE6A48AA77FD7", (byte) 8, (short) 2, KeyProvider.getInstance());
   public static final FieldDesc thirdField = new FieldDesc("9C561BE2BFF86B27D0B133D7D5572E46", (byte) 8, (short) 3, KeyProvider.getInstance());
   public static final FieldDesc fourthField = new FieldDesc("39E2D4DB09E50A4B95DA69B31B3F2C03", (byte) 8, (short) 4, KeyProvider.getInstance());
   /**
    * Fields
    */
   private boolean[] setFlags = new boolean[4];
   /**
    * setFlags above keeps one flag per value, with index 0 for first through index 3 for fourth,
    * set only through the setXSet methods; each int defaults to 0 until it is assigned.
    */
   private int first;
   private int second;
   private int third;
   private int fourth;

   public MetricsRecord() {
   }

   /**
    * Assigns all four values and marks each one as set; setFlags already exists at this point
    * because its field initializer runs before this body.
    */
   public MetricsRecord(int firstValue, int secondValue, int thirdValue, int fourthValue) {
      this();
      this.first = firstValue;
      this.setFirstSet(true);
      this.second = secondValue;
      this.setSecondSet(true);
      this.third = thirdValue;
      this.setThirdSet(true);
      this.fourth = fourthValue;
      this.setFourthSet(true);
   }

   public void reset() {

   }

   @Override
   public void read(Protocol protocol) throws SerializationException {

      protocol.readStructBegin();

      // Fields not found in the stream keep their previous value and flag.
      while (true) {
         FieldDesc field = protocol.readFieldBegin();
         if (field.type == 0) {
            break; // stop
         }

         switch (field.id) {
            case 1:
               // readI32 is used only for type code 8, and the flag is set right after it, so a 0
               // read from the stream is still marked as set.
               if (field.type == 8) {
                  this.first = protocol.readI32();
                  this.setFirstSet(true);
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 2:
               if (field.type == 8) {
                  this.second = protocol.readI32();
                  this.setSecondSet(true);
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 3:
               if (field.type == 8) {
                  this.third = protocol.readI32();
                  this.setThirdSet(true);
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 4:
               if (field.type == 8) {
                  this.fourth = protocol.readI32();
                  this.setFourthSet(true);
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            default:
               // Ids outside 1 to 4 are skipped so that reading continues with the next field.
               ProtocolUtil.skip(protocol, field.type);
               break;
         }
         protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      reset();
   }

   @Override
   public void readJson(JSONObject jsonObject) throws SerializationException {

      reset();
      try {
         if (jsonObject.has(MetricsRecord.firstField.getName())) {

            // optInt converts any numeric value to an int, so 3.7 becomes 3, and a value it cannot
            // convert gives 0; the flag is set in both cases because the key is present.
            this.first = jsonObject.optInt(MetricsRecord.firstField.getName());
            this.setFirstSet(true);
         }

         if (jsonObject.has(MetricsRecord.secondField.getName())) {

            this.second = jsonObject.optInt(MetricsRecord.secondField.getName());
            this.setSecondSet(true);
         }

         if (jsonObject.has(MetricsRecord.thirdField.getName())) {

            this.third = jsonObject.optInt(MetricsRecord.thirdField.getName());
            this.setThirdSet(true);
         }

         if (jsonObject.has(MetricsRecord.fourthField.getName())) {

            this.fourth = jsonObject.optInt(MetricsRecord.fourthField.getName());
            this.setFourthSet(true);
         }

      } catch (Exception ex) {
         throw new SerializationException(ex);
      }

   }

   public void setFirstSet(boolean isSet) {
      // The flag for first lives at index 0 of setFlags.
      this.setFlags[0] = isSet;
   }

   /**
    * Equality Methods
    */
   public boolean isEqualTo(MetricsRecord other) {
      // Only the four ints are compared and setFlags is not consulted, so a fresh record equals
      // one read with four zeros. For example, (1,2,3,4) against (1,2,3,5) fails only on fourth.
      return other != null &&
              (this.first == other.first) &&
              (this.second == other.second) &&
              (this.third == other.third) &&
              (this.fourth == other.fourth);
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if (other != null && other instanceof MetricsRecord) {
         result = isEqualTo((MetricsRecord) other);
      }
      return result;
   }

   /**
    * @see Persistable#write(Protocol)
    */
   @Override
   public void write(Protocol protocol) throws SerializationException {

      reset();

      // All four fields are written unconditionally, in id order, so an unassigned value goes out
      // as 0.
      protocol.writeStructBegin(structDesc);
      // write field 'first'
      protocol.writeFieldBegin(firstField);
      protocol.writeI32(first);
      protocol.writeFieldEnd();
      // write field 'second'
      protocol.writeFieldBegin(secondField);
      protocol.writeI32(second);
      protocol.writeFieldEnd();
      // write field 'third'
      protocol.writeFieldBegin(thirdField);
      protocol.writeI32(third);
      protocol.writeFieldEnd();
      // write field 'fourth'
      protocol.writeFieldBegin(fourthField);
      protocol.writeI32(fourth);
      protocol.writeFieldEnd();
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public void writeJson(JSONObject jsonObject) throws SerializationException {

      reset();
      try {
         // Every key is always written, which means readJson on the output marks all four values
         // as set.
         jsonObject.put(MetricsRecord.firstField.getName(), this.first);
         jsonObject.put(MetricsRecord.secondField.getName(), this.second);
         jsonObject.put(MetricsRecord.thirdField.getName(), this.third);
         jsonObject.put(MetricsRecord.fourthField.getName(), this.fourth);
      } catch (Exception ex) {
         throw new SerializationException(ex);
      }

   }

   @Override
   public int hashCode() {
      // A constant hash keeps equal records on equal hash codes.
      return 0;
   }

   public void setSecondSet(boolean isSet) {
      // The flag for second lives at index 1; third and fourth follow at indexes 2 and 3.
      this.setFlags[1] = isSet;
   }

   public void setThirdSet(boolean isSet) {
      this.setFlags[2] = isSet;
   }

   public void setFourthSet(boolean isSet) {
      this.setFlags[3] = isSet;
   }

}
