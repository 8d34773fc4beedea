/*
 * Wraps a version number and an ordered Vector of MediaInfo records. It serializes them over the
 * same field-tagged Protocol and JSON paths used by MediaInfo, and each element is delegated to
 * its own read, write, readJson or writeJson. The version is always emitted. The item list is
 * emitted only when non-null. Equality compares the version and then the elements in order.
 */
package org.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediaInfoList implements Persistable {
    private boolean[] presentFlags;

    private static final StructDesc structName = new StructDesc("");

    /**
     * Returns the stored Vector itself, so callers that change it change this object. write and
     * writeJson cast every element to MediaInfo.
     */
    public Vector getItems() {
        return this.items;
    }

    public boolean hasItems() {
        return this.items != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof MediaInfoList) {
            return isEqualTo((MediaInfoList) obj);
        }
        return false;
    }

    public boolean isEqualTo(MediaInfoList mediaInfoList) {
        if (mediaInfoList == null) {
            return false;
        }

        // The version is compared directly, so an unset version equals an explicit 0.
        if (this.version != mediaInfoList.version) {
            return false;
        }

        final boolean param_items = this.hasItems();
        final boolean param_other_items = mediaInfoList.hasItems();

        // Two null lists match. Otherwise Vector.equals needs the same size and pairwise-equal
        // elements in order, using MediaInfo.equals.
        if (!(!param_items && !param_other_items) &&
                (!param_items || !param_other_items || !this.items.equals(mediaInfoList.items))) {
            return false;
        }
        return true;
    }

    @Override
    public void read(Protocol protocol) throws SerializationException {
        protocol.readStructBegin();
        for (; ; ) {
            FieldDesc f = protocol.readFieldBegin();
            // A header of type 0 ends the field loop.
            if (f.type == 0) {
                break;
            }
            switch (f.id) {
                case 0x01:
                    if (f.type == 0x08) {
                        this.version = protocol.readI32();
                        this.setVersionSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, f.type);
                    }
                    break;
                case 0x02:
                    // Type 0x0f is the code paired with readListBegin; the header's size both
                    // presizes the Vector and bounds the loop. A size of 0 yields an empty,
                    // non-null Vector, so hasItems then returns true.
                    if (f.type == 0x0f) {
                        ListHeader listmeta = protocol.readListBegin();
                        this.items = new Vector(listmeta.size);
                        for (int i = 0; i < listmeta.size; i++) {
                            MediaInfo e = new MediaInfo();
                            // Each element is read as a complete nested MediaInfo record before
                            // the next one begins.
                            e.read(protocol);
                            this.items.addElement(e);
                        }
                        protocol.readListEnd();
                    } else {
                        ProtocolUtil.skip(protocol, f.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, f.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();


        this.reset();
    }

    @Override
    public void readJson(JSONObject jsonObj) throws SerializationException {
        // A missing key leaves that field unchanged. A present items key replaces the whole list.
        this.reset();
        try {
            if (jsonObj.has(versionField.getName())) {
                this.version = jsonObj.optInt(versionField.getName());
                this.setVersionSet(true);
            }
            if (jsonObj.has(itemsField.getName())) {
                // optJSONArray gives null when the value is not an array. The call to length then
                // throws, and the catch below wraps that as a SerializationException.
                JSONArray jsonarray = jsonObj.optJSONArray(itemsField.getName());
                this.items = new Vector(jsonarray.length());
                for (int i = 0; i < jsonarray.length(); i++) {
                    MediaInfo e = new MediaInfo();
                    // An element that is not an object reaches MediaInfo.readJson as null, and
                    // that call fails with a SerializationException.
                    e.readJson(jsonarray.optJSONObject(i));
                    this.items.addElement(e);
                }
            }
        } catch(Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void write(Protocol protocol) throws SerializationException {
        reset();

        protocol.writeStructBegin(structName);

        // The version is written even when it was never read or set.
        protocol.writeFieldBegin(versionField);
        protocol.writeI32(this.version);
        protocol.writeFieldEnd();
        if (this.items != null) {
            protocol.writeFieldBegin(itemsField);
            // The header tags the elements with code 0x0c and gives their count, which read uses
            // as the loop bound.
            protocol.writeListBegin(new ListHeader((byte) 0x0c, this.items.size()));
            // Elements are written in Vector order, each as a nested MediaInfo record.
            for (Enumeration e = this.items.elements(); e.hasMoreElements(); ) {
                ((MediaInfo) e.nextElement()).write(protocol);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject jsonObj) throws SerializationException {
        reset();
        try {
            jsonObj.put(versionField.getName(), this.version);
            if (this.items != null) {
                // Each element becomes its own JSON object, appended to the array in Vector order.
                JSONArray jsonarray = new JSONArray();
                for (Enumeration enumeration = this.items.elements(); enumeration.hasMoreElements(); ) {
                    MediaInfo e = (MediaInfo) enumeration.nextElement();
                    JSONObject itemObj = new JSONObject();
                    e.writeJson(itemObj);
                    jsonarray.put(itemObj);
                }
                jsonObj.put(itemsField.getName(), jsonarray);
            }
        } catch(Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with isEqualTo for any two equal lists.
        return 0;
    }

    public void reset() {}

    private int version;
    public static final FieldDesc versionField = new FieldDesc("96C315116C1D712A6827EAD73133D81A", (byte) 0x08, (short) 0x01, KeyProvider.getInstance());

    private Vector items;
    public static final FieldDesc itemsField = new FieldDesc("800F931B0C1FA71582A1F06BB7A62515", (byte) 0x0f, (short) 0x02, KeyProvider.getInstance());

    public MediaInfoList() {
        // One flag, index 0, records whether the version was read in.
        this.presentFlags = new boolean[1];
    }

    public void setVersionSet(boolean isSet) {
        this.presentFlags[0] = isSet;
    }

    public int getVersion() {
        return this.version;
    }
}
