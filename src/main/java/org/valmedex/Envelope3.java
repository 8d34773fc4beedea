/*
 * Wraps three optional nested records, a TokenRecord, a TitleRecord and a Credential, and moves
 * them through the binary protocol and JSON by handing each one to that record's own read,
 * readJson, write or writeJson. On the binary side, fields are matched by id 1, 2 and 3 with type
 * code 12; on the JSON side, each value sits under its descriptor's getName key as a nested
 * object. A null reference means the field is absent, and this drives both the writers and
 * isEqualTo.
 */
package org.valmedex;

import org.json.JSONObject;

public class Envelope3 implements Persistable {
   private static final StructDesc structDesc = new StructDesc("");
   /**
    * Id 1 maps to record, id 2 to header and id 3 to meta; all three use type code 12, the type
    * for which read builds a new nested object and calls its read.
    */
   public static final FieldDesc recordField = new FieldDesc("4B531EA57258B2C0114B2F86F751B1D5", (byte) 12, (short) 1, KeyProvider.getInstance());
   public static final FieldDesc headerField = new FieldDesc("22EF0DBAD44382A44699EA0AB3A127FE", (byte) 12, (short) 2, KeyProvider.getInstance());
   public static final FieldDesc metaField = new FieldDesc("0A021ED303D9B973DA08674FA49F2D0E", (byte) 12, (short) 3, KeyProvider.getInstance());
   private TitleRecord header;
   private TokenRecord record;
   private Credential meta;

   @Override
   public void read(Protocol protocol) throws SerializationException {
      protocol.readStructBegin();

      while(true) {
         FieldDesc field = protocol.readFieldBegin();
         // Here the struct end and reset run inside the stop branch, and the method returns from
         // there instead of breaking out of the loop.
         if(field.type == 0) {
            protocol.readStructEnd();
            this.reset();
            return;
         }

         switch(field.id) {
            case 1:
               if(field.type == 12) {
                  // A new object is built for every occurrence of the id, so a repeated id
                  // replaces the earlier nested record rather than merging into it.
                  this.record = new TokenRecord();
                  this.record.read(protocol);
                  break;
               }

               // On a type mismatch the value is skipped and the field keeps whatever it held
               // before.
               ProtocolUtil.skip(protocol, field.type);
               break;
            case 2:
               if(field.type == 12) {
                  this.header = new TitleRecord();
                  this.header.read(protocol);
                  break;
               }

               ProtocolUtil.skip(protocol, field.type);
               break;
            case 3:
               if(field.type == 12) {
                  this.meta = new Credential();
                  this.meta.read(protocol);
                  break;
               }

               ProtocolUtil.skip(protocol, field.type);
               break;
            default:
               // Ids other than 1 to 3 are skipped, and readFieldEnd still follows.
               ProtocolUtil.skip(protocol, field.type);
         }

         protocol.readFieldEnd();
      }
   }

   @Override
   public void readJson(JSONObject jsonObject) throws SerializationException {
      this.reset();

      try {
         if(jsonObject.has(recordField.getName())) {
            this.record = new TokenRecord();
            // optJSONObject yields null when the value is not a JSON object, and that null is
            // passed on to the nested readJson; any exception raised there is wrapped at the catch
            // below.
            this.record.readJson(jsonObject.optJSONObject(recordField.getName()));
         }

         if(jsonObject.has(headerField.getName())) {
            this.header = new TitleRecord();
            this.header.readJson(jsonObject.optJSONObject(headerField.getName()));
         }

         if(jsonObject.has(metaField.getName())) {
            this.meta = new Credential();
            this.meta.readJson(jsonObject.optJSONObject(metaField.getName()));
         }

      } catch (Exception e) {
         throw new SerializationException(e);
      }
   }

   public boolean hasRecord() {
      return this.record != null;
   }

   /**
    * Each labelled block is left with break as soon as a field differs, which keeps result false;
    * result becomes true only after all three checks pass. record and header are compared with
    * isEqualTo, and meta with deepEquals. For example, with both records null, equal headers and
    * only one side holding a meta, the meta check breaks and false is returned.
    */
   public boolean isEqualTo(Envelope3 other) {
      boolean result = false;
      if(other != null) {
         recordCheck: {
            boolean hasField = this.hasRecord();
            boolean otherHasField = other.hasRecord();
            // The condition is true when exactly one side is set, or when both are set but differ;
            // two nulls make it false, so that field passes.
            if((hasField || otherHasField) && (!hasField || !otherHasField || !this.record.isEqualTo(other.record))) {
               break recordCheck;
            }

            headerAndMetaCheck: {
               hasField = this.hasHeader();
               otherHasField = other.hasHeader();
               if((hasField || otherHasField) && (!hasField || !otherHasField || !this.header.isEqualTo(other.header))) {
                  break headerAndMetaCheck;
               }

               hasField = this.hasMeta();
               otherHasField = other.hasMeta();
               if((hasField || otherHasField) && (!hasField || !otherHasField || !this.meta.deepEquals(other.meta))) {
                  break headerAndMetaCheck;
               }

               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if(other != null && other instanceof Envelope3) {
         result = this.isEqualTo((Envelope3)other);
      }

      return result;
   }

   @Override
   public void write(Protocol protocol) throws SerializationException {
      this.reset();
      protocol.writeStructBegin(structDesc);
      if(this.record != null) {
         // Each nested write sits between writeFieldBegin and writeFieldEnd, so the whole nested
         // struct becomes the value of that field.
         protocol.writeFieldBegin(recordField);
         this.record.write(protocol);
         protocol.writeFieldEnd();
      }

      if(this.header != null) {
         protocol.writeFieldBegin(headerField);
         this.header.write(protocol);
         protocol.writeFieldEnd();
      }

      if(this.meta != null) {
         protocol.writeFieldBegin(metaField);
         this.meta.write(protocol);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public void writeJson(JSONObject jsonObject) throws SerializationException {
      this.reset();

      try {
         if(this.record != null) {
            // Each nested record fills its own new JSONObject, which is then stored under the
            // field's key, so the output holds one nested object per field.
            JSONObject recordJson = new JSONObject();
            this.record.writeJson(recordJson);
            jsonObject.put(recordField.getName(), recordJson);
         }

         if(this.header != null) {
            JSONObject headerJson = new JSONObject();
            this.header.writeJson(headerJson);
            jsonObject.put(headerField.getName(), headerJson);
         }

         if(this.meta != null) {
            JSONObject metaJson = new JSONObject();
            this.meta.writeJson(metaJson);
            jsonObject.put(metaField.getName(), metaJson);
         }

      } catch (Exception e) {
         throw new SerializationException(e);
      }
   }

   public boolean hasHeader() {
      return this.header != null;
   }

   @Override
   public int hashCode() {
      // The constant keeps equal envelopes on equal hash codes.
      return 0;
   }

   public boolean hasMeta() {
      return this.meta != null;
   }

   /**
    * The body is empty, so read, readJson, write and writeJson change nothing by calling it.
    */
   public void reset() {
   }
}
