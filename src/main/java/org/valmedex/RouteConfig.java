/*
 * Holds one route configuration record and moves it between the object, a field-tagged stream
 * driven by Protocol, and a JSONObject. Each field has a static FieldDesc giving its wire type
 * code and numeric id; write and writeJson emit fields in ascending id order, while read and
 * readJson fill whatever arrives and leave the rest untouched. The routes field is a Vector of
 * Vectors of AdConfig, so copying, writing and reading all walk two levels. Scalar fields record
 * in presentFlags whether a read supplied them, while string and list fields use null for absence.
 */
package org.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteConfig implements Persistable {
    /**
     * Struct descriptor handed to writeStructBegin in write; the same instance is reused for every
     * record written.
     */
    private static final StructDesc EMPTY_NAME = new StructDesc("");

    // struct RouteConfig definition
    public static final FieldDesc ENABLED_FIELD = new FieldDesc("F2EC6FCD7E33133A377758744E99FE98", (byte) 2, (short) 1, KeyProvider.getInstance());
    /**
     * The byte argument is the wire type code that read checks before decoding (2 with readBool, 8
     * with readI32, 10 with readI64, 11 with readString), the short is the field id matched in
     * read's switch, and getName supplies the key used for JSON.
     */
    public static final FieldDesc NAME_FIELD = new FieldDesc("A31429AD29413DEEB8A309133AC8F007", (byte) 11, (short) 2, KeyProvider.getInstance());
    /**
     * Used only by the no-argument constructor, whose initial name is this descriptor's getName;
     * write and read never pass it to the protocol.
     */
    private static final FieldDesc DEFAULT_NAME_FIELD = new FieldDesc("647BA7006E1A89130004198C70B5F047", (byte) 0, (short) 2, KeyProvider.getInstance());
    public static final FieldDesc DURATION_FIELD = new FieldDesc("385871D38E8698F981133FF4AD2453C5", (byte) 10, (short) 3, KeyProvider.getInstance());
    public static final FieldDesc HOST_FIELD = new FieldDesc("793DC091274792AAC06E6E421A937150", (byte) 11, (short) 4, KeyProvider.getInstance());
    public static final FieldDesc PORT_FIELD = new FieldDesc("A12674E02567D92680B3B29E7A64CEFA928743576311781C3EED6C132E85E9FE", (byte) 8, (short) 5, KeyProvider.getInstance());
    public static final FieldDesc TTL_FIELD = new FieldDesc("8910981122D67470C8C213C0270A29D3", (byte) 10, (short) 6, KeyProvider.getInstance());
    public static final FieldDesc SECURE_FIELD = new FieldDesc("717EB05E9E409182F5E38295B383C7CB", (byte) 2, (short) 7, KeyProvider.getInstance());
    public static final FieldDesc PRIORITY_FIELD = new FieldDesc("14DCCE0193640DFCD15BE6801673A858", (byte) 8, (short) 8, KeyProvider.getInstance());
    public static final FieldDesc RETRIES_FIELD = new FieldDesc("7034E36CA4242C1A7FF7A1E4CFD81809", (byte) 8, (short) 9, KeyProvider.getInstance());
    /**
     * Type 15 is a list; its elements are themselves lists (type 15) of structs (type 12), as
     * written in write.
     */
    public static final FieldDesc ROUTES_FIELD = new FieldDesc("734F71609B43D327240DF41C245355EE", (byte) 15, (short) 10, KeyProvider.getInstance());
    /**
     * Ids jump from 10 to 12 here and later to 21 and 30; read hands any id it has no case for to
     * ProtocolUtil.skip.
     */
    public static final FieldDesc TAG_FIELD = new FieldDesc("42130179C05219E879B8AFAE352B73E6", (byte) 11, (short) 12, KeyProvider.getInstance());
    public static final FieldDesc REGION_FIELD = new FieldDesc("4869FBA1E617FE23534A45974867C1B4", (byte) 11, (short) 13, KeyProvider.getInstance());
    public static final FieldDesc URL_FIELD = new FieldDesc("59C16C9359734975E54735028F47435535E6C3CCA83D45070D1D982FCEFE1F7D", (byte) 11, (short) 21, KeyProvider.getInstance());
    public static final FieldDesc LABEL_FIELD = new FieldDesc("BA9E0D513CAFEB89D93E6B72CAD514D0B6F0967351684AF2B7B5C34F598B78A9", (byte) 11, (short) 22, KeyProvider.getInstance());
    public static final FieldDesc OWNER_FIELD = new FieldDesc("5FB47858AB416ABF3BAFB337E32489D85FC7B6264DE0F398395C5CF39547D93C", (byte) 11, (short) 23, KeyProvider.getInstance());
    public static final FieldDesc ADDRESS_FIELD = new FieldDesc("7F3972ECDAE9955A34B7CF4285ECDF5BEE4B08E9F645BE85B36D6CDCB7CABF5A", (byte) 11, (short) 30, KeyProvider.getInstance());
    public static final FieldDesc ACTIVE_FIELD = new FieldDesc("C4C3AC995761BC339BD3BA98323AE70C84D4CECB9923BEA8AC69F5D344D6FAD0", (byte) 2, (short) 31, KeyProvider.getInstance());


    /**
     * Booleans and numbers are always written, while the String fields and routes are optional:
     * null means absent, and that is exactly what each has method tests.
     */
    private boolean enabled;
    private boolean active;
    private String url;
    private String label;
    private String owner;
    private String address;
    private String host;
    private String tag;
    private String region;
    private long duration;
    private int port;
    private String name;
    private long ttl;
    private boolean secure;
    private int priority;
    private int retries;
    /**
     * The outer Vector holds inner Vectors, each holding AdConfig elements. Because the types are
     * raw, the casts in the copy constructor, write and writeJson throw ClassCastException if any
     * other kind of object is added.
     */
    private Vector routes;

    /**
     * Slot order is enabled, duration, port, ttl, secure, priority, retries, active (indexes 0 to
     * 7). Nothing in this class reads the flags back; they are only set by read and copied.
     */
    private boolean[] presentFlags;

    /**
     * Supplies the values kept for any field a later read does not provide. Duration, port, ttl
     * and retries start at -1, which write still emits because those fields are written
     * unconditionally; enabled and active start true, and all eight presentFlags start false.
     */
    public RouteConfig() {
        this.presentFlags = new boolean[8];
        this.enabled = true;
        this.name = DEFAULT_NAME_FIELD.getName();
        this.duration = -1;
        this.port = -1;
        this.ttl = -1;
        this.secure = false;
        this.priority = 0;
        this.retries = -1;
        this.active = true;
    }

    /**
     * Makes a deep copy: presentFlags and routes get new containers, and each AdConfig is copied
     * through its own copy constructor, so editing the copy's routes never touches the source.
     * Strings are shared, which is harmless because they are immutable. Unlike the no-argument
     * constructor, this one leaves name null when the source has none.
     */
    public RouteConfig(RouteConfig source) {
        this.presentFlags = new boolean[8];
        // Both arrays have length 8, since each constructor allocates eight slots, so this fills
        // every slot.
        System.arraycopy(source.presentFlags, 0, this.presentFlags, 0, source.presentFlags.length);
        this.enabled = source.enabled;
        if (source.hasName()) {
            this.name = source.name;
        }
        this.duration = source.duration;
        if (source.hasHost()) {
            this.host = source.host;
        }
        this.port = source.port;
        this.ttl = source.ttl;
        this.secure = source.secure;
        this.priority = source.priority;
        this.retries = source.retries;
        // Each level is rebuilt in the source's order, so positions in both the outer and inner
        // lists are preserved.
        if (source.hasRoutes()) {
            Vector vec = new Vector();
            for (Enumeration e = source.routes.elements(); e.hasMoreElements();) {
                Vector subVec = (Vector) e.nextElement();
                Vector newSubVec = new Vector();

                for (Enumeration e1 = subVec.elements(); e1.hasMoreElements();) {
                    AdConfig tmp = (AdConfig) e1.nextElement();
                    newSubVec.addElement(new AdConfig(tmp));
                }
                vec.addElement(newSubVec);
            }
            this.routes = vec;
        }
        if (source.hasTag()) {
            this.tag = source.tag;
        }
        if (source.hasRegion()) {
            this.region = source.region;
        }
        if (source.hasUrl()) {
            this.url = source.url;
        }
        if (source.hasLabel()) {
            this.label = source.label;
        }
        if (source.hasOwner()) {
            this.owner = source.owner;
        }
        if (source.hasAddress()) {
            this.address = source.address;
        }
        this.active = source.active;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Slot 0. Each set-Present method writes one fixed slot listed at presentFlags; within this
     * class, only read and readJson call them, always with true.
     */
    public void setEnabledPresent(boolean set) {
        this.presentFlags[0] = set;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public String getName() {
        return this.name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDurationPresent(boolean set) {
        this.presentFlags[1] = set;
    }

    public boolean hasHost() {
        return this.host != null;
    }

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return port;
    }

    public void setPortPresent(boolean set) {
        this.presentFlags[2] = set;
    }

    public long getTtl() {
        return ttl;
    }

    public void setTtlPresent(boolean set) {
        this.presentFlags[3] = set;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecurePresent(boolean set) {
        this.presentFlags[4] = set;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriorityPresent(boolean set) {
        this.presentFlags[5] = set;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetriesPresent(boolean set) {
        this.presentFlags[6] = set;
    }

    public boolean hasRoutes() {
        return this.routes != null;
    }

    /**
     * Returns the live Vector rather than a copy, so changes made through it alter this record and
     * what write emits; copy gives an independent one.
     */
    public Vector getRoutes() {
        return this.routes;
    }

    public boolean hasTag() {
        return this.tag != null;
    }

    public String getTag() {
        return this.tag;
    }

    public boolean hasRegion() {
        return this.region != null;
    }

    public String getRegion() {
        return this.region;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean hasOwner() {
        return this.owner != null;
    }

    public String getOwner() {
        return this.owner;
    }

    public boolean hasAddress() {
        return this.address != null;
    }

    public String getAddress() {
        return this.address;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Slot 7 is the last. Active has field id 31, but its flag index follows the order of the
     * scalar fields, not the id.
     */
    public void setActivePresent(boolean set) {
        this.presentFlags[7] = set;
    }

    /**
     * Delegates to the copy constructor; see there for what is shared and what is duplicated.
     */
    public RouteConfig copy() {
        return new RouteConfig(this);
    }

    public void validate() {

    }

    /**
     * Compares every data field but not presentFlags, so a record read from a stream equals a
     * freshly built one holding the same values even though their flags differ. Nullable fields
     * match when both are null or both hold equal values. The rhs != null test comes first and
     * every later step is guarded by equal &&, so no field of a null rhs is ever read.
     */
    public boolean isEqualTo(RouteConfig rhs) {
        boolean equal = rhs != null && (this.enabled == rhs.enabled);
        equal = equal && ((!hasName() && !rhs.hasName()) || (hasName() && rhs.hasName() && this.name.equals(rhs.name)));
        equal = equal && (this.duration == rhs.duration);
        equal = equal && ((!hasHost() && !rhs.hasHost()) || (hasHost() && rhs.hasHost() && this.host.equals(rhs.host)));
        equal = equal && (this.port == rhs.port);
        equal = equal && (this.ttl == rhs.ttl);
        equal = equal && (this.secure == rhs.secure);
        equal = equal && (this.priority == rhs.priority);
        equal = equal && (this.retries == rhs.retries);
        // Vector.equals compares position by position, so [[a, b]] and [[b, a]] differ even when
        // they hold the same AdConfig objects.
        equal = equal && ((!hasRoutes() && !rhs.hasRoutes()) || (hasRoutes() && rhs.hasRoutes() && this.routes.equals(rhs.routes)));
        equal = equal && ((!hasTag() && !rhs.hasTag()) || (hasTag() && rhs.hasTag() && this.tag.equals(rhs.tag)));
        equal = equal && ((!hasRegion() && !rhs.hasRegion()) || (hasRegion() && rhs.hasRegion() && this.region.equals(rhs.region)));
        equal = equal && ((!hasUrl() && !rhs.hasUrl()) || (hasUrl() && rhs.hasUrl() && this.url.equals(rhs.url)));
        equal = equal && ((!hasLabel() && !rhs.hasLabel()) || (hasLabel() && rhs.hasLabel() && this.label.equals(rhs.label)));
        equal = equal && ((!hasOwner() && !rhs.hasOwner()) || (hasOwner() && rhs.hasOwner() && this.owner.equals(rhs.owner)));
        equal = equal && ((!hasAddress() && !rhs.hasAddress()) || (hasAddress() && rhs.hasAddress() && this.address.equals(rhs.address)));
        equal = equal && (this.active == rhs.active);
        return equal;
    }

    /**
     * Every instance returns 0, which keeps hashCode consistent with equals for any field values;
     * hash-based collections then rely on equals alone to tell records apart.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * instanceof is false for null, so equals(null) returns false without reaching isEqualTo; a
     * subclass instance passes the test and is compared on RouteConfig fields only.
     */
    @Override
    public boolean equals(Object rhs) {
        return rhs instanceof RouteConfig && isEqualTo((RouteConfig) rhs);
    }

    /**
     * Emits a struct in ascending field id order. Enabled, duration, port, ttl, secure, priority,
     * retries and active are always written, even while they hold the constructor's -1; name,
     * host, routes, tag, region, url, label, owner and address appear only when non-null.
     * writeFieldStop closes the field sequence before the struct end.
     */
    @Override
    public void write(Protocol protocol) throws SerializationException {
        validate();

        protocol.writeStructBegin(EMPTY_NAME);
        protocol.writeFieldBegin(ENABLED_FIELD);
        protocol.writeBool(this.enabled);
        protocol.writeFieldEnd();
        if (this.name != null) {
            protocol.writeFieldBegin(NAME_FIELD);
            protocol.writeString(this.name);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(DURATION_FIELD);
        protocol.writeI64(this.duration);
        protocol.writeFieldEnd();
        if (this.host != null) {
            protocol.writeFieldBegin(HOST_FIELD);
            protocol.writeString(this.host);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(PORT_FIELD);
        protocol.writeI32(this.port);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(TTL_FIELD);
        protocol.writeI64(this.ttl);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(SECURE_FIELD);
        protocol.writeBool(this.secure);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(PRIORITY_FIELD);
        protocol.writeI32(this.priority);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(RETRIES_FIELD);
        protocol.writeI32(this.retries);
        protocol.writeFieldEnd();
        if (this.routes != null) {
            protocol.writeFieldBegin(ROUTES_FIELD);
            // The outer header declares element type 15 and the number of inner vectors, and each
            // inner header declares type 12 and its own count. These counts must match the
            // elements written, because read loops exactly that many times. Example: routes [[a,
            // b], [c]] gives an outer size of 2, then inner sizes of 2 and 1, with a, b and c each
            // written by AdConfig.write.
            protocol.writeListBegin(new ListHeader((byte) 15, this.routes.size()));
            for (Enumeration e = this.routes.elements(); e.hasMoreElements();) {
                Vector t = (Vector) e.nextElement();
                protocol.writeListBegin(new ListHeader((byte) 12, t.size()));

                for (Enumeration e1 = t.elements(); e1.hasMoreElements();) {
                    AdConfig tmp = (AdConfig) e1.nextElement();
                    tmp.write(protocol);
                }
                protocol.writeListEnd();
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (this.tag != null) {
            protocol.writeFieldBegin(TAG_FIELD);
            protocol.writeString(this.tag);
            protocol.writeFieldEnd();
        }
        if (this.region != null) {
            protocol.writeFieldBegin(REGION_FIELD);
            protocol.writeString(this.region);
            protocol.writeFieldEnd();
        }
        if (this.url != null) {
            protocol.writeFieldBegin(URL_FIELD);
            protocol.writeString(this.url);
            protocol.writeFieldEnd();
        }
        if (this.label != null) {
            protocol.writeFieldBegin(LABEL_FIELD);
            protocol.writeString(this.label);
            protocol.writeFieldEnd();
        }
        if (this.owner != null) {
            protocol.writeFieldBegin(OWNER_FIELD);
            protocol.writeString(this.owner);
            protocol.writeFieldEnd();
        }
        if (this.address != null) {
            protocol.writeFieldBegin(ADDRESS_FIELD);
            protocol.writeString(this.address);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(ACTIVE_FIELD);
        protocol.writeBool(this.active);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Puts the same fields under the keys from each FieldDesc.getName, skipping null strings and a
     * null routes. Routes becomes an array of arrays, with one JSONObject per AdConfig filled by
     * its writeJson. Any exception thrown inside the try, including one from AdConfig.writeJson,
     * is wrapped in a new SerializationException.
     */
    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        validate();

        try {
            json.put(ENABLED_FIELD.getName(), this.enabled);
            if (this.name != null) {
                json.put(NAME_FIELD.getName(), this.name);
            }
            json.put(DURATION_FIELD.getName(), this.duration);
            if (this.host != null) {
                json.put(HOST_FIELD.getName(), this.host);
            }
            json.put(PORT_FIELD.getName(), this.port);
            json.put(TTL_FIELD.getName(), this.ttl);
            json.put(SECURE_FIELD.getName(), this.secure);
            json.put(PRIORITY_FIELD.getName(), this.priority);
            json.put(RETRIES_FIELD.getName(), this.retries);
            if (this.routes != null) {
                JSONArray arr = new JSONArray();

                for (Enumeration e = this.routes.elements(); e.hasMoreElements();) {
                    Vector t = (Vector) e.nextElement();
                    JSONArray subArr = new JSONArray();

                    for (Enumeration e1 = t.elements(); e1.hasMoreElements();) {
                        AdConfig tmp = (AdConfig) e1.nextElement();
                        JSONObject obj = new JSONObject();
                        tmp.writeJson(obj);
                        subArr.put(obj);
                    }
                    arr.put(subArr);
                }
                json.put(ROUTES_FIELD.getName(), arr);
            }
            if (this.tag != null) {
                json.put(TAG_FIELD.getName(), this.tag);
            }
            if (this.region != null) {
                json.put(REGION_FIELD.getName(), this.region);
            }
            if (this.url != null) {
                json.put(URL_FIELD.getName(), this.url);
            }
            if (this.label != null) {
                json.put(LABEL_FIELD.getName(), this.label);
            }
            if (this.owner != null) {
                json.put(OWNER_FIELD.getName(), this.owner);
            }
            if (this.address != null) {
                json.put(ADDRESS_FIELD.getName(), this.address);
            }
            // Active is always put, just as write always emits it, so the key appears even when
            // its value is the default true.
            json.put(ACTIVE_FIELD.getName(), this.active);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Reads fields until readFieldBegin returns one with type 0, dispatching on field id. A known
     * id whose type code does not match, or any unknown id, is handed to ProtocolUtil.skip with
     * its type instead of being decoded. Fields may arrive in any order; fields absent from the
     * stream keep their current values, so reading into a fresh instance leaves the constructor
     * defaults in place.
     */
    @Override
    public void read(Protocol protocol) throws SerializationException {
        protocol.readStructBegin();
        FieldDesc field = protocol.readFieldBegin();
        while (field.type != 0) {
            switch (field.id) {
                case 1:
                    // Scalars set their presentFlags slot only after a successful typed read;
                    // string fields have no slot, since a non-null value already shows presence.
                    if (field.type == 2) {
                        this.enabled = protocol.readBool();
                        setEnabledPresent(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        // Overwrites the name the constructor set; if id 2 appears more than once,
                        // the last value is kept.
                        this.name = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 10) {
                        this.duration = protocol.readI64();
                        setDurationPresent(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.host = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 8) {
                        this.port = protocol.readI32();
                        setPortPresent(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 10) {
                        this.ttl = protocol.readI64();
                        setTtlPresent(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 2) {
                        this.secure = protocol.readBool();
                        setSecurePresent(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 8) {
                        this.priority = protocol.readI32();
                        setPriorityPresent(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 8) {
                        this.retries = protocol.readI32();
                        setRetriesPresent(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                // Replaces any existing routes with a Vector sized from the header. Each inner
                // list is read between its own readListBegin and readListEnd, mirroring write, and
                // each element is a new AdConfig filled by AdConfig.read. A header of size 0
                // yields an empty Vector, which hasRoutes still reports as present.
                case 10:
                    if (field.type == 15) {
                        ListHeader listHeader = protocol.readListBegin();
                        this.routes = new Vector(listHeader.size);

                        for (int i = 0; i < listHeader.size; i++) {
                            ListHeader subListHeader = protocol.readListBegin();
                            Vector subV = new Vector(subListHeader.size);

                            for (int j = 0; j < subListHeader.size; j++) {
                                AdConfig tmp = new AdConfig();
                                tmp.read(protocol);
                                subV.addElement(tmp);
                            }
                            protocol.readListEnd();

                            this.routes.addElement(subV);
                        }
                        protocol.readListEnd();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 11) {
                        this.tag = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 11) {
                        this.region = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 21:
                    if (field.type == 11) {
                        this.url = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 22:
                    if (field.type == 11) {
                        this.label = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 23:
                    if (field.type == 11) {
                        this.owner = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 30:
                    if (field.type == 11) {
                        this.address = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 31:
                    if (field.type == 2) {
                        this.active = protocol.readBool();
                        setActivePresent(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.type);
                    break;
            }
            protocol.readFieldEnd();
            field = protocol.readFieldBegin();
        }
        protocol.readStructEnd();

        validate();
    }

    /**
     * Sets only the fields whose keys exist, leaving the others unchanged. Numbers and booleans go
     * through org.json's opt getters, which return 0 or false instead of throwing when a value
     * cannot be converted; for example, a port given as "abc" becomes 0 and its present flag is
     * still set.
     */
    @Override
    public void readJson(JSONObject json) throws SerializationException {
        validate();

        try {
            if (json.has(ENABLED_FIELD.getName())) {
                this.enabled = json.optBoolean(ENABLED_FIELD.getName());
                setEnabledPresent(true);
            }
            if (json.has(NAME_FIELD.getName())) {
                // optString stores a non-string value as its text, so a name given as 5 becomes
                // "5".
                this.name = json.optString(NAME_FIELD.getName());
            }
            if (json.has(DURATION_FIELD.getName())) {
                this.duration = json.optLong(DURATION_FIELD.getName());
                setDurationPresent(true);
            }
            if (json.has(HOST_FIELD.getName())) {
                this.host = json.optString(HOST_FIELD.getName());
            }
            if (json.has(PORT_FIELD.getName())) {
                this.port = json.optInt(PORT_FIELD.getName());
                setPortPresent(true);
            }
            if (json.has(TTL_FIELD.getName())) {
                this.ttl = json.optLong(TTL_FIELD.getName());
                setTtlPresent(true);
            }
            if (json.has(SECURE_FIELD.getName())) {
                this.secure = json.optBoolean(SECURE_FIELD.getName());
                setSecurePresent(true);
            }
            if (json.has(PRIORITY_FIELD.getName())) {
                this.priority = json.optInt(PRIORITY_FIELD.getName());
                setPriorityPresent(true);
            }
            if (json.has(RETRIES_FIELD.getName())) {
                this.retries = json.optInt(RETRIES_FIELD.getName());
                setRetriesPresent(true);
            }
            if (json.has(ROUTES_FIELD.getName())) {
                // If the value under this key is not an array, optJSONArray returns null and the
                // length call throws. The catch wraps that in a SerializationException, and fields
                // set before this key stay changed.
                JSONArray a = json.optJSONArray(ROUTES_FIELD.getName());
                this.routes = new Vector(a.length());

                for (int i = 0; i < a.length(); i++) {
                    // Each inner entry must itself be an array, failing the same way otherwise;
                    // each of its elements is passed to a new AdConfig's readJson.
                    JSONArray sub = a.optJSONArray(i);

                    Vector v = new Vector(sub.length());

                    for (int j = 0; j < sub.length(); j++) {
                        AdConfig tmp = new AdConfig();
                        tmp.readJson(sub.optJSONObject(j));
                        v.addElement(tmp);
                    }
                    this.routes.addElement(v);
                }
            }
            if (json.has(TAG_FIELD.getName())) {
                this.tag = json.optString(TAG_FIELD.getName());
            }
            if (json.has(REGION_FIELD.getName())) {
                this.region = json.optString(REGION_FIELD.getName());
            }
            if (json.has(URL_FIELD.getName())) {
                this.url = json.optString(URL_FIELD.getName());
            }
            if (json.has(LABEL_FIELD.getName())) {
                this.label = json.optString(LABEL_FIELD.getName());
            }
            if (json.has(OWNER_FIELD.getName())) {
                this.owner = json.optString(OWNER_FIELD.getName());
            }
            if (json.has(ADDRESS_FIELD.getName())) {
                this.address = json.optString(ADDRESS_FIELD.getName());
            }
            // As with every boolean here, a value optBoolean cannot read as a boolean, such as the
            // number 1, sets active to false.
            if (json.has(ACTIVE_FIELD.getName())) {
                this.active = json.optBoolean(ACTIVE_FIELD.getName());
                setActivePresent(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }
}
