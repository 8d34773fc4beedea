/*
 * Holds a record of seven primitive fields and fifteen nullable object fields, and converts it to
 * and from a field-tagged binary protocol and JSON. The static FieldDesc table gives each field an
 * id and wire type code for read and write, and a key through getName() for readJson and
 * writeJson, so both formats carry the same fields. Object fields use null for absent: every has*
 * method tests for null, both writers leave nulls out, both readers change only what the input
 * holds, and isEqualTo treats two nulls as equal. Primitives are always written, and presenceFlags
 * records which of them a reader actually received. copy builds a separate record through the copy
 * constructor.
 */
package org.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfig implements Persistable {
   /**
    * Copies every field of item. presenceFlags and tags each get new containers, so later changes
    * to either record's flags or tag list do not show in the other. Strings are shared, which is
    * fine because Java strings cannot change.
    */
   public AdConfig(AdConfig item) {
      this.presenceFlags = new boolean[7];
      // Copies item's whole array into seven slots, which works because both constructors create
      // arrays of exactly seven.
      System.arraycopy(item.presenceFlags, 0, this.presenceFlags, 0, item.presenceFlags.length);
      this.active = item.active;
      // Each has* guard only skips a null, and the field here already starts as null, so the
      // result is the same as a plain assignment.
      if(item.hasName()) {
         this.name = item.name;
      }

      if(item.hasUrl()) {
         this.url = item.url;
      }

      if(item.hasToken()) {
         this.token = item.token;
      }

      this.timestamp = item.timestamp;
      this.limit = item.limit;
      this.offset = item.offset;
      this.count = item.count;
      this.score = item.score;
      this.flag = item.flag;
      if(item.hasDescription()) {
         this.description = item.description;
      }

      if(item.hasTags()) {
         // The element-by-element copy gives this record its own Vector. The (String) cast throws
         // ClassCastException if a caller put some other object into the raw list obtained from
         // getTags.
         Vector copied = new Vector();
         Enumeration elements = item.tags.elements();

         while(elements.hasMoreElements()) {
            String tag = (String)elements.nextElement();
            copied.addElement(tag);
         }

         this.tags = copied;
      }

      if(item.hasTitle()) {
         this.title = item.title;
      }

      if(item.hasSubtitle()) {
         this.subtitle = item.subtitle;
      }

      if(item.hasBody()) {
         this.body = item.body;
      }

      if(item.hasLabel()) {
         this.label = item.label;
      }

      if(item.hasIcon()) {
         this.icon = item.icon;
      }

      if(item.hasImage()) {
         this.image = item.image;
      }

      if(item.hasLink()) {
         this.link = item.link;
      }

      if(item.hasTarget()) {
         this.target = item.target;
      }

      if(item.hasExtra()) {
         // extra goes through SettingsRecord's copy constructor instead of sharing the nested
         // record's reference.
         this.extra = new SettingsRecord(item.extra);
      }

      if(item.hasData()) {
         this.data = item.data;
      }

   }

   /**
    * These defaults stay in place until a reader or caller changes them: active and flag true,
    * timestamp -1, limit 10, offset 1, count and score 0. Every presence flag starts false and
    * every object field starts null.
    */
   public AdConfig() {
      this.presenceFlags = new boolean[7];
      this.active = true;
      this.timestamp = -1L;
      this.limit = 10;
      this.offset = 1;
      this.count = 0;
      this.score = 0;
      this.flag = true;
   }

   public String getIcon() {
      return this.icon;
   }

   public boolean hasIcon() {
      return this.icon != null;
   }

   public String getImage() {
      return this.image;
   }

   public boolean hasImage() {
      return this.image != null;
   }

   public boolean hasLink() {
      return this.link != null;
   }

   public String getTarget() {
      return this.target;
   }

   public boolean hasTarget() {
      return this.target != null;
   }

   public SettingsRecord getExtra() {
      return this.extra;
   }

   public boolean hasExtra() {
      return this.extra != null;
   }

   public String getData() {
      return this.data;
   }

   public boolean hasData() {
      return this.data != null;
   }

   /**
    * Does nothing, so read, write, readJson and writeJson never reject a record for missing fields.
    */
   public void validate() {
   }

   public boolean hasTags() {
      return this.tags != null;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   /**
    * Returns a new record built by the copy constructor above, so its flags and tag list are
    * independent of this one.
    */
   public AdConfig copy() {
      return new AdConfig(this);
   }

   /**
    * Reads fields until one arrives with type 0, then closes the struct and calls validate. A case
    * stores its value only if the incoming type code matches the code in that field's FieldDesc.
    * On a mismatch, or for an unknown id, ProtocolUtil.skip consumes the value so the stream stays
    * aligned. Fields missing from the input keep their current values, and a repeated id
    * overwrites the earlier value.
    */
   @Override
   public void read(Protocol iprot) throws SerializationException {
      // readStructBegin has to run before the first readFieldBegin, to match writeStructBegin in
      // write.
      iprot.readStructBegin();

      while(true) {
         FieldDesc field = iprot.readFieldBegin();
         // Type 0 ends the loop. readStructEnd runs before returning so the protocol leaves this
         // struct's scope.
         if(field.type == 0) {
            iprot.readStructEnd();
            this.validate();
            return;
         }

         switch(field.id) {
         case 1:
            // For example, id 1 with type 2 sets active and presenceFlags[0]. If id 1 arrives as
            // type 11 instead, it is skipped and active keeps its default of true.
            if(field.type == 2) {
               this.active = iprot.readBool();
               this.setActiveSet(true);
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 2:
            if(field.type == 11) {
               this.name = iprot.readString();
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 3:
            if(field.type == 11) {
               this.url = iprot.readString();
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 4:
            if(field.type == 11) {
               this.token = iprot.readString();
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 5:
            if(field.type == 10) {
               this.timestamp = iprot.readI64();
               this.setTimestampSet(true);
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 6:
            if(field.type == 8) {
               // Example: id 6 with type 8 stores the value in limit and sets presenceFlags[2].
               // With any other type the value is skipped and limit stays 10.
               this.limit = iprot.readI32();
               this.setLimitSet(true);
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 7:
            if(field.type == 8) {
               this.offset = iprot.readI32();
               this.setOffsetSet(true);
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 8:
            if(field.type == 8) {
               this.count = iprot.readI32();
               this.setCountSet(true);
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 9:
            if(field.type == 8) {
               this.score = iprot.readI32();
               this.setScoreSet(true);
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 10:
            if(field.type == 2) {
               this.flag = iprot.readBool();
               this.setFlagSet(true);
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 11:
            if(field.type == 11) {
               this.description = iprot.readString();
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 12:
            // Replaces any earlier tags with a new Vector sized from the list header. A negative
            // size makes the Vector constructor throw IllegalArgumentException. Each element is
            // read as a string, and readListEnd must come after the last one to close the list.
            if(field.type == 15) {
               ListHeader header = iprot.readListBegin();
               this.tags = new Vector(header.size);

               for(int index = 0; index < header.size; ++index) {
                  String tag = iprot.readString();
                  this.tags.addElement(tag);
               }

               iprot.readListEnd();
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 20:
            if(field.type == 11) {
               this.title = iprot.readString();
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 21:
            if(field.type == 11) {
               this.subtitle = iprot.readString();
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 22:
            if(field.type == 11) {
               this.body = iprot.readString();
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 23:
            if(field.type == 11) {
               this.label = iprot.readString();
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 24:
            if(field.type == 11) {
               this.icon = iprot.readString();
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 25:
            if(field.type == 11) {
               this.image = iprot.readString();
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 26:
            if(field.type == 11) {
               this.link = iprot.readString();
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 27:
            if(field.type == 11) {
               this.target = iprot.readString();
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 28:
            // A new SettingsRecord reads the nested struct from the same protocol, and then this
            // loop goes on with the next field.
            if(field.type == 12) {
               this.extra = new SettingsRecord();
               this.extra.read(iprot);
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 40:
            if(field.type == 11) {
               this.data = iprot.readString();
            } else {
               ProtocolUtil.skip(iprot, field.type);
            }
            break;
         // Unknown ids are skipped by type, including those in the gaps between 12 and 20 and
         // between 28 and 40, so input carrying extra fields still parses.
         default:
            ProtocolUtil.skip(iprot, field.type);
         }

         // readFieldEnd closes every field, whether it was stored or skipped, before the next
         // readFieldBegin.
         iprot.readFieldEnd();
      }
   }

   /**
    * Applies only the keys present in json, using each FieldDesc's getName() as the key, so
    * missing keys keep their current values. Any exception inside the try is rethrown as
    * SerializationException, including a NullPointerException from a null json.
    */
   @Override
   public void readJson(JSONObject json) throws SerializationException {
      this.validate();

      try {
         if(json.has(activeMeta.getName())) {
            // optBoolean gives false for a value it cannot convert, and the flag is still marked
            // set. So a malformed active value stores false, not the default true.
            this.active = json.optBoolean(activeMeta.getName());
            this.setActiveSet(true);
         }

         if(json.has(nameMeta.getName())) {
            this.name = json.optString(nameMeta.getName());
         }

         if(json.has(urlMeta.getName())) {
            this.url = json.optString(urlMeta.getName());
         }

         if(json.has(tokenMeta.getName())) {
            this.token = json.optString(tokenMeta.getName());
         }

         if(json.has(timestampMeta.getName())) {
            this.timestamp = json.optLong(timestampMeta.getName());
            this.setTimestampSet(true);
         }

         if(json.has(limitMeta.getName())) {
            // optInt gives 0 for a non-numeric value, so a malformed limit stores 0 instead of the
            // default 10 and still sets presenceFlags[2].
            this.limit = json.optInt(limitMeta.getName());
            this.setLimitSet(true);
         }

         if(json.has(offsetMeta.getName())) {
            this.offset = json.optInt(offsetMeta.getName());
            this.setOffsetSet(true);
         }

         if(json.has(countMeta.getName())) {
            this.count = json.optInt(countMeta.getName());
            this.setCountSet(true);
         }

         if(json.has(scoreMeta.getName())) {
            this.score = json.optInt(scoreMeta.getName());
            this.setScoreSet(true);
         }

         if(json.has(flagMeta.getName())) {
            this.flag = json.optBoolean(flagMeta.getName());
            this.setFlagSet(true);
         }

         if(json.has(descriptionMeta.getName())) {
            this.description = json.optString(descriptionMeta.getName());
         }

         if(json.has(tagsMeta.getName())) {
            // optJSONArray returns null when the value is not an array. array.length() then throws
            // NullPointerException, which the catch below rethrows as SerializationException.
            JSONArray array = json.optJSONArray(tagsMeta.getName());
            this.tags = new Vector(array.length());

            for(int index = 0; index < array.length(); ++index) {
               // optString turns non-string elements into their string form, so a numeric tag 5 is
               // stored as "5".
               String tag = array.optString(index);
               this.tags.addElement(tag);
            }
         }

         if(json.has(titleMeta.getName())) {
            this.title = json.optString(titleMeta.getName());
         }

         if(json.has(subtitleMeta.getName())) {
            this.subtitle = json.optString(subtitleMeta.getName());
         }

         if(json.has(bodyMeta.getName())) {
            this.body = json.optString(bodyMeta.getName());
         }

         if(json.has(labelMeta.getName())) {
            this.label = json.optString(labelMeta.getName());
         }

         if(json.has(iconMeta.getName())) {
            this.icon = json.optString(iconMeta.getName());
         }

         if(json.has(imageMeta.getName())) {
            this.image = json.optString(imageMeta.getName());
         }

         if(json.has(linkMeta.getName())) {
            this.link = json.optString(linkMeta.getName());
         }

         if(json.has(targetMeta.getName())) {
            this.target = json.optString(targetMeta.getName());
         }

         if(json.has(extraMeta.getName())) {
            // A new SettingsRecord replaces any earlier extra before its own readJson fills it.
            this.extra = new SettingsRecord();
            // Likewise, a non-object value gives a null argument to readJson.
            this.extra.readJson(json.optJSONObject(extraMeta.getName()));
         }

         if(json.has(dataMeta.getName())) {
            this.data = json.optString(dataMeta.getName());
         }

      } catch (Exception e) {
         throw new SerializationException(e);
      }
   }

   /**
    * Each set*Set method writes one slot of presenceFlags; the index map is on that field.
    */
   public void setActiveSet(boolean newState) {
      this.presenceFlags[0] = newState;
   }

   /**
    * Compares every data field but not presenceFlags. So a record whose limit of 10 was read from
    * input equals a fresh record holding the default 10. Checks run in field order and return
    * false at the first difference.
    */
   public boolean isEqualTo(AdConfig s) {
      if(s == null) {
         return false;
      } else if(this.active != s.active) {
         return false;
      } else {
         boolean thisName = this.hasName();
         boolean otherName = s.hasName();
         // The pattern repeated for each nullable field: enter only if either side has a value,
         // then fail unless both have one and they are equal. Requiring both values also keeps
         // equals from being called on null.
         if(thisName || otherName) {
            if(!thisName || !otherName || !this.name.equals(s.name)) {
               return false;
            }
         }

         boolean thisUrl = this.hasUrl();
         boolean otherUrl = s.hasUrl();
         if(thisUrl || otherUrl) {
            if(!thisUrl || !otherUrl || !this.url.equals(s.url)) {
               return false;
            }
         }

         boolean thisToken = this.hasToken();
         boolean otherToken = s.hasToken();
         if(thisToken || otherToken) {
            if(!thisToken || !otherToken || !this.token.equals(s.token)) {
               return false;
            }
         }

         if(this.timestamp != s.timestamp) {
            return false;
         } else if(this.limit != s.limit) {
            return false;
         } else if(this.offset != s.offset) {
            return false;
         } else if(this.count != s.count) {
            return false;
         } else if(this.score != s.score) {
            return false;
         } else if(this.flag != s.flag) {
            return false;
         } else {
            boolean thisDescription = this.hasDescription();
            boolean otherDescription = s.hasDescription();
            if(thisDescription || otherDescription) {
               if(!thisDescription || !otherDescription || !this.description.equals(s.description)) {
                  return false;
               }
            }

            boolean thisTags = this.hasTags();
            boolean otherTags = s.hasTags();
            if(thisTags || otherTags) {
               // Vector.equals compares size and elements in order, so the same tags in a
               // different order count as unequal.
               if(!thisTags || !otherTags || !this.tags.equals(s.tags)) {
                  return false;
               }
            }

            boolean thisTitle = this.hasTitle();
            boolean otherTitle = s.hasTitle();
            if(thisTitle || otherTitle) {
               if(!thisTitle || !otherTitle || !this.title.equals(s.title)) {
                  return false;
               }
            }

            boolean thisSubtitle = this.hasSubtitle();
            boolean otherSubtitle = s.hasSubtitle();
            if(thisSubtitle || otherSubtitle) {
               if(!thisSubtitle || !otherSubtitle || !this.subtitle.equals(s.subtitle)) {
                  return false;
               }
            }

            boolean thisBody = this.hasBody();
            boolean otherBody = s.hasBody();
            if(thisBody || otherBody) {
               if(!thisBody || !otherBody || !this.body.equals(s.body)) {
                  return false;
               }
            }

            boolean thisLabel = this.hasLabel();
            boolean otherLabel = s.hasLabel();
            if(thisLabel || otherLabel) {
               if(!thisLabel || !otherLabel || !this.label.equals(s.label)) {
                  return false;
               }
            }

            boolean thisIcon = this.hasIcon();
            boolean otherIcon = s.hasIcon();
            if(thisIcon || otherIcon) {
               if(!thisIcon || !otherIcon || !this.icon.equals(s.icon)) {
                  return false;
               }
            }

            boolean thisImage = this.hasImage();
            boolean otherImage = s.hasImage();
            if(thisImage || otherImage) {
               if(!thisImage || !otherImage || !this.image.equals(s.image)) {
                  return false;
               }
            }

            boolean thisLink = this.hasLink();
            boolean otherLink = s.hasLink();
            if(thisLink || otherLink) {
               if(!thisLink || !otherLink || !this.link.equals(s.link)) {
                  return false;
               }
            }

            boolean thisTarget = this.hasTarget();
            boolean otherTarget = s.hasTarget();
            if(thisTarget || otherTarget) {
               if(!thisTarget || !otherTarget || !this.target.equals(s.target)) {
                  return false;
               }
            }

            boolean thisExtra = this.hasExtra();
            boolean otherExtra = s.hasExtra();
            if(thisExtra || otherExtra) {
               // extra is compared with SettingsRecord.sameAs rather than equals.
               if(!thisExtra || !otherExtra || !this.extra.sameAs(s.extra)) {
                  return false;
               }
            }

            boolean thisData = this.hasData();
            boolean otherData = s.hasData();
            if(thisData || otherData) {
               if(!thisData || !otherData || !this.data.equals(s.data)) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public String getTitle() {
      return this.title;
   }

   public boolean hasTitle() {
      return this.title != null;
   }

   @Override
   public boolean equals(Object s) {
      // Accepts any AdConfig, including subclasses, and hands the work to isEqualTo. Any other
      // type, or null, gives false.
      return s != null && s instanceof AdConfig?this.isEqualTo((AdConfig)s):false;
   }

   /**
    * Writes the seven primitive fields every time, even when their presence flags are false, and
    * each object field only when it is non-null. Fields go out in id order, and writeFieldStop and
    * writeStructEnd then close the struct.
    */
   @Override
   public void write(Protocol oprot) throws SerializationException {
      this.validate();
      oprot.writeStructBegin(structName);
      oprot.writeFieldBegin(activeMeta);
      oprot.writeBool(this.active);
      oprot.writeFieldEnd();
      if(this.name != null) {
         oprot.writeFieldBegin(nameMeta);
         oprot.writeString(this.name);
         oprot.writeFieldEnd();
      }

      if(this.url != null) {
         oprot.writeFieldBegin(urlMeta);
         oprot.writeString(this.url);
         oprot.writeFieldEnd();
      }

      if(this.token != null) {
         oprot.writeFieldBegin(tokenMeta);
         oprot.writeString(this.token);
         oprot.writeFieldEnd();
      }

      // Defaults such as timestamp -1 and limit 10 are sent as ordinary values, so the receiver
      // sets its presence flags for them too.
      oprot.writeFieldBegin(timestampMeta);
      oprot.writeI64(this.timestamp);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(limitMeta);
      oprot.writeI32(this.limit);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(offsetMeta);
      oprot.writeI32(this.offset);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(countMeta);
      oprot.writeI32(this.count);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(scoreMeta);
      oprot.writeI32(this.score);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(flagMeta);
      oprot.writeBool(this.flag);
      oprot.writeFieldEnd();
      if(this.description != null) {
         oprot.writeFieldBegin(descriptionMeta);
         oprot.writeString(this.description);
         oprot.writeFieldEnd();
      }

      if(this.tags != null) {
         oprot.writeFieldBegin(tagsMeta);
         // The header declares element type 11, the string code used in the FieldDesc table, and
         // takes its count from the Vector's size. Each element is cast to String, so a non-string
         // element added through getTags throws ClassCastException partway through the write.
         oprot.writeListBegin(new ListHeader((byte)11, this.tags.size()));
         Enumeration elements = this.tags.elements();

         while(elements.hasMoreElements()) {
            String tag = (String)elements.nextElement();
            oprot.writeString(tag);
         }

         oprot.writeListEnd();
         oprot.writeFieldEnd();
      }

      if(this.title != null) {
         oprot.writeFieldBegin(titleMeta);
         oprot.writeString(this.title);
         oprot.writeFieldEnd();
      }

      if(this.subtitle != null) {
         oprot.writeFieldBegin(subtitleMeta);
         oprot.writeString(this.subtitle);
         oprot.writeFieldEnd();
      }

      if(this.body != null) {
         oprot.writeFieldBegin(bodyMeta);
         oprot.writeString(this.body);
         oprot.writeFieldEnd();
      }

      if(this.label != null) {
         oprot.writeFieldBegin(labelMeta);
         oprot.writeString(this.label);
         oprot.writeFieldEnd();
      }

      if(this.icon != null) {
         oprot.writeFieldBegin(iconMeta);
         oprot.writeString(this.icon);
         oprot.writeFieldEnd();
      }

      if(this.image != null) {
         oprot.writeFieldBegin(imageMeta);
         oprot.writeString(this.image);
         oprot.writeFieldEnd();
      }

      if(this.link != null) {
         oprot.writeFieldBegin(linkMeta);
         oprot.writeString(this.link);
         oprot.writeFieldEnd();
      }

      if(this.target != null) {
         oprot.writeFieldBegin(targetMeta);
         oprot.writeString(this.target);
         oprot.writeFieldEnd();
      }

      if(this.extra != null) {
         oprot.writeFieldBegin(extraMeta);
         // The nested record writes its own struct between this field's begin and end markers.
         this.extra.write(oprot);
         oprot.writeFieldEnd();
      }

      if(this.data != null) {
         oprot.writeFieldBegin(dataMeta);
         oprot.writeString(this.data);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   /**
    * Follows write's rules: primitives always, object fields only when non-null, keyed by each
    * FieldDesc's getName(). Exceptions from put or from the nested writeJson are rethrown as
    * SerializationException.
    */
   @Override
   public void writeJson(JSONObject o) throws SerializationException {
      this.validate();

      try {
         o.put(activeMeta.getName(), this.active);
         if(this.name != null) {
            o.put(nameMeta.getName(), this.name);
         }

         if(this.url != null) {
            o.put(urlMeta.getName(), this.url);
         }

         if(this.token != null) {
            o.put(tokenMeta.getName(), this.token);
         }

         o.put(timestampMeta.getName(), this.timestamp);
         o.put(limitMeta.getName(), this.limit);
         o.put(offsetMeta.getName(), this.offset);
         o.put(countMeta.getName(), this.count);
         o.put(scoreMeta.getName(), this.score);
         o.put(flagMeta.getName(), this.flag);
         if(this.description != null) {
            o.put(descriptionMeta.getName(), this.description);
         }

         if(this.tags != null) {
            // Tags become a JSONArray in Vector order, with the same String cast as in write.
            JSONArray tagArray = new JSONArray();
            Enumeration elements = this.tags.elements();

            while(elements.hasMoreElements()) {
               String tag = (String)elements.nextElement();
               tagArray.put(tag);
            }

            o.put(tagsMeta.getName(), tagArray);
         }

         if(this.title != null) {
            o.put(titleMeta.getName(), this.title);
         }

         if(this.subtitle != null) {
            o.put(subtitleMeta.getName(), this.subtitle);
         }

         if(this.body != null) {
            o.put(bodyMeta.getName(), this.body);
         }

         if(this.label != null) {
            o.put(labelMeta.getName(), this.label);
         }

         if(this.icon != null) {
            o.put(iconMeta.getName(), this.icon);
         }

         if(this.image != null) {
            o.put(imageMeta.getName(), this.image);
         }

         if(this.link != null) {
            o.put(linkMeta.getName(), this.link);
         }

         if(this.target != null) {
            o.put(targetMeta.getName(), this.target);
         }

         if(this.extra != null) {
            // extra is serialised into its own JSONObject first and then put under its key.
            JSONObject extraJson = new JSONObject();
            this.extra.writeJson(extraJson);
            o.put(extraMeta.getName(), extraJson);
         }

         if(this.data != null) {
            o.put(dataMeta.getName(), this.data);
         }

      } catch (Exception e) {
         throw new SerializationException(e);
      }
   }

   public void setTimestampSet(boolean set) {
      this.presenceFlags[1] = set;
   }

   public boolean isActive() {
      return this.active;
   }

   public boolean hasToken() {
      return this.token != null;
   }

   public void setScoreSet(boolean set) {
      this.presenceFlags[5] = set;
   }

   public boolean hasUrl() {
      return this.url != null;
   }

   /**
    * Returns the same value for every record, which stays consistent with equals however the
    * fields differ.
    */
   @Override
   public int hashCode() {
      return 0;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public boolean hasSubtitle() {
      return this.subtitle != null;
   }

   public String getUrl() {
      return this.url;
   }

   public void setCountSet(boolean set) {
      this.presenceFlags[4] = set;
   }

   public String getBody() {
      return this.body;
   }

   public String getToken() {
      return this.token;
   }

   public void setFlagSet(boolean set) {
      this.presenceFlags[6] = set;
   }

   public int getCount() {
      return this.count;
   }

   public boolean hasDescription() {
      return this.description != null;
   }

   public boolean hasBody() {
      return this.body != null;
   }

   public boolean isFlag() {
      return this.flag;
   }

   /**
    * Returns the live Vector, not a copy, so a caller's changes alter this record and what both
    * writers send. Returns null when no tags are set.
    */
   public Vector getTags() {
      return this.tags;
   }

   public String getName() {
      return this.name;
   }

   public void setLimitSet(boolean set) {
      this.presenceFlags[2] = set;
   }

   public int getLimit() {
      return this.limit;
   }

   public int getOffset() {
      return this.offset;
   }

   public String getLabel() {
      return this.label;
   }

   public boolean hasName() {
      return this.name != null;
   }

   public void setOffsetSet(boolean set) {
      this.presenceFlags[3] = set;
   }

   /**
    * Gives 0 both when tags is null and when the list is empty.
    */
   public int countTags() {
      return this.tags == null?0:this.tags.size();
   }

   public String getDescription() {
      return this.description;
   }

   public boolean hasLabel() {
      return this.label != null;
   }

   /**
    * One slot per primitive field, in the order the set*Set methods use: 0 active, 1 timestamp, 2
    * limit, 3 offset, 4 count, 5 score, 6 flag. read and readJson set a slot only when they store
    * that field.
    */
   private boolean[] presenceFlags;
   /** The welcome splash's events and native-ad placement. */
   public static final String eventSplashOpen = "splash_open";
   public static final String eventSplashDuration = "splash_duration";
   public static final String splashPlacementId = "welcome_splash";
   private static final StructDesc structName = new StructDesc("");
   /**
    * Each descriptor pairs a name with the wire type code and field id that read matches and write
    * emits. getName() supplies the JSON key. Ids are not contiguous, so a new field needs an id
    * that none of these uses.
    */
   public static final FieldDesc activeMeta = new FieldDesc("F2EC6FCD7E33133A377758744E99FE98", (byte)2, (short)1, KeyProvider.getInstance());
   public static final FieldDesc nameMeta = new FieldDesc("893122EC0591DFBE70EEE58B8C65C986", (byte)11, (short)2, KeyProvider.getInstance());
   public static final FieldDesc urlMeta = new FieldDesc("5854B85FDC667507E9EEFCC3585A5507", (byte)11, (short)3, KeyProvider.getInstance());
   public static final FieldDesc tokenMeta = new FieldDesc("8CD80B344AF37B5EEFB435683EC537E9", (byte)11, (short)4, KeyProvider.getInstance());
   public static final FieldDesc timestampMeta = new FieldDesc("385871D38E8698F981133FF4AD2453C5", (byte)10, (short)5, KeyProvider.getInstance());
   public static final FieldDesc limitMeta = new FieldDesc("5FF7F2B390F4E62A99D6B710904DC984", (byte)8, (short)6, KeyProvider.getInstance());
   public static final FieldDesc offsetMeta = new FieldDesc("35C4C61F1332B872C3CC82546AE8E703", (byte)8, (short)7, KeyProvider.getInstance());
   public static final FieldDesc countMeta = new FieldDesc("2BB152FF29F565BFCBEA90D40A601A33", (byte)8, (short)8, KeyProvider.getInstance());
   public static final FieldDesc scoreMeta = new FieldDesc("599310F9787074BDB76D7B4CBD30F66B", (byte)8, (short)9, KeyProvider.getInstance());
   public static final FieldDesc flagMeta = new FieldDesc("59358120970072FE800F5A4B404C34CF", (byte)2, (short)10, KeyProvider.getInstance());
   public static final FieldDesc descriptionMeta = new FieldDesc("7FCD699DF8CA9621577D809C540AE3B5", (byte)11, (short)11, KeyProvider.getInstance());
   public static final FieldDesc tagsMeta = new FieldDesc("3A306B06D4DB16C2E2C1BA7FD3AD90F1", (byte)15, (short)12, KeyProvider.getInstance());
   public static final FieldDesc titleMeta = new FieldDesc("373315AFCA3AA91AA3728301453A2C54", (byte)11, (short)20, KeyProvider.getInstance());
   public static final FieldDesc subtitleMeta = new FieldDesc("9345942B6B5AC9440FAEBC570DBD3CB5", (byte)11, (short)21, KeyProvider.getInstance());
   public static final FieldDesc bodyMeta = new FieldDesc("B25FF42C1E0226BD21A7AA5D5FDCF5A9", (byte)11, (short)22, KeyProvider.getInstance());
   public static final FieldDesc labelMeta = new FieldDesc("D2EE20F118337567ACD03CBAD97D6BE1", (byte)11, (short)23, KeyProvider.getInstance());
   public static final FieldDesc iconMeta = new FieldDesc("5CDF2211DD60B95B09D3400120A2C1AB", (byte)11, (short)24, KeyProvider.getInstance());
   public static final FieldDesc imageMeta = new FieldDesc("8E9C3E5883018387A5CB7BEBDBD9F7C4", (byte)11, (short)25, KeyProvider.getInstance());
   public static final FieldDesc linkMeta = new FieldDesc("BE352C255FB083EEFC62E25C23246F01", (byte)11, (short)26, KeyProvider.getInstance());
   public static final FieldDesc targetMeta = new FieldDesc("EC3ABA965A5279ED2DFE1D051BD18F1D", (byte)11, (short)27, KeyProvider.getInstance());
   public static final FieldDesc extraMeta = new FieldDesc("FD7065CF9638D13FF80FDDEAC1E77168", (byte)12, (short)28, KeyProvider.getInstance());
   public static final FieldDesc dataMeta = new FieldDesc("7F3972ECDAE9955A34B7CF4285ECDF5BEE4B08E9F645BE85B36D6CDCB7CABF5A", (byte)11, (short)40, KeyProvider.getInstance());
   /**
    * The primitives always hold a value, while each object field uses null to mean absent, which
    * is what every has* method tests.
    */
   private boolean active;
   private String name;
   private String url;
   private String token;
   private long timestamp;
   private int limit;
   private int offset;
   private int count;
   private int score;
   private boolean flag;
   private String description;
   private Vector tags;
   private String title;
   private String subtitle;
   private String body;
   private String label;
   private String icon;
   private String image;
   private String link;
   private String target;
   private SettingsRecord extra;
   private String data;
}
