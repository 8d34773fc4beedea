/*
 * Holds five optional string fields and converts them to and from a tagged field protocol and a
 * JSONObject. Each field has a fixed numeric id (1, 20, 21, 40, 41). write emits only non-null
 * fields, and read restores them by id, so a field missing from the input keeps the value the
 * instance already held. Null marks a field as absent throughout: the has methods, equalsDeep,
 * write and writeJson all test for it. token has no setter and changes only through read or
 * readJson.
 */
package org.valmedex;

import org.json.JSONObject;

public class AppMetadata implements Persistable {


    /**
     * A null value in any of these five fields means the field is absent, so it is left out of
     * both binary and JSON output.
     */
    private String appId;
    private String channel;
    private String region;
    private String secret;
    private String token;


    /**
     * Passed to writeStructBegin at the start of every binary write.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Wire descriptor for id 1 with string type 11. write sends it as the field header, and
     * writeJson and readJson use its name as the JSON key.
     */
    public static final FieldDesc APP_ID_FIELD = new FieldDesc("5F6CC0CB69992F9DA3562EA4AC678FB7", (byte) 11, (short) 1, KeyProvider.getInstance());
    /**
     * Type-0 twin of APP_ID_FIELD. It is used only by the constructor to seed appId.
     */
    private static final FieldDesc APP_ID_DESC = new FieldDesc("2783BA4197A6D0B4C399B51C6AD2A4AB", (byte) 0, (short) 1, KeyProvider.getInstance());

    /**
     * Id 20 matches case 20 in read. It is the header and JSON key for channel.
     */
    public static final FieldDesc CHANNEL_FIELD = new FieldDesc("8F60C1F0A812D92F4FD68AF142E1D2C8", (byte) 11, (short) 20, KeyProvider.getInstance());
    private static final FieldDesc CHANNEL_DESC = new FieldDesc("8F60C1F0A812D92F4FD68AF142E1D2C8", (byte) 0, (short) 20, KeyProvider.getInstance());

    /**
     * Id 21 matches case 21 in read. It is the header and JSON key for region.
     */
    public static final FieldDesc REGION_FIELD = new FieldDesc("63E3ADD044DDCBB7DE4D32C5B2DE5C31", (byte) 11, (short) 21, KeyProvider.getInstance());
    private static final FieldDesc REGION_DESC = new FieldDesc("63E3ADD044DDCBB7DE4D32C5B2DE5C31", (byte) 0, (short) 21, KeyProvider.getInstance());

    /**
     * Id 40 matches case 40 in read. It is the header and JSON key for secret.
     */
    public static final FieldDesc SECRET_FIELD = new FieldDesc("199047ADEA91371AFBE30F9FA8C81572", (byte) 11, (short) 40, KeyProvider.getInstance());
    private static final FieldDesc SECRET_DESC = new FieldDesc("199047ADEA91371AFBE30F9FA8C81572", (byte) 0, (short) 40, KeyProvider.getInstance());

    /**
     * Id 41 matches case 41 in read. It is the header and JSON key for token.
     */
    public static final FieldDesc TOKEN_FIELD = new FieldDesc("0E8D8DBAC1CEBB924C9C0804DE941839", (byte) 11, (short) 41, KeyProvider.getInstance());
    private static final FieldDesc TOKEN_DESC = new FieldDesc("0E8D8DBAC1CEBB924C9C0804DE941839", (byte) 0, (short) 41, KeyProvider.getInstance());


    public AppMetadata() {

        // Each field starts from getName() of its type-0 descriptor rather than null, so the has
        // methods report on that seeded value until a setter, read or readJson replaces it.
        appId = APP_ID_DESC.getName();
        channel = CHANNEL_DESC.getName();
        region = REGION_DESC.getName();
        secret = SECRET_DESC.getName();
        token = TOKEN_DESC.getName();
    }


    public String getToken() {
        return token;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }


    // Field type 0 ends the struct, type 11 is a string field
    @Override
    public void read(Protocol iprot) throws SerializationException {

        iprot.readStructBegin();
        while (true) {

            // Reads one field header per pass. The loop ends only when a stop header arrives, so
            // the stream must be terminated the way write terminates it.
            final FieldDesc field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }

            switch (field.id) {

                case 1:
                    // A known id with an unexpected type is skipped, not read, so the stream stays
                    // aligned. For example, id 20 with type 8 is skipped and channel keeps its
                    // previous value.
                    if (field.type == 11) {

                        appId = iprot.readString();
                    }
                    else {

                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;

                case 20:
                    if (field.type == 11) {

                        channel = iprot.readString();
                    }
                    else {

                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;

                case 21:
                    if (field.type == 11) {

                        region = iprot.readString();
                    }
                    else {

                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;

                case 40:
                    if (field.type == 11) {

                        secret = iprot.readString();
                    }
                    else {

                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;

                case 41:
                    if (field.type == 11) {

                        token = iprot.readString();
                    }
                    else {

                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;

                default:
                    // Unknown ids are skipped, which lets newer senders add fields this reader
                    // ignores.
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Each field header must be closed before the next readFieldBegin, including skipped
            // fields.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    @Override
    public void readJson(JSONObject o) throws SerializationException {

        validate();
        try {

            // Only keys present in o overwrite a field. For example, {channel key only} changes
            // channel and leaves appId, region, secret and token as they were.
            if (o.has(APP_ID_FIELD.getName())) appId = o.optString(APP_ID_FIELD.getName());

            if (o.has(CHANNEL_FIELD.getName())) channel = o.optString(CHANNEL_FIELD.getName());
            if (o.has(REGION_FIELD.getName())) region = o.optString(REGION_FIELD.getName());
            if (o.has(SECRET_FIELD.getName())) secret = o.optString(SECRET_FIELD.getName());
            if (o.has(TOKEN_FIELD.getName())) token = o.optString(TOKEN_FIELD.getName());

        }
        catch (Exception e) {
            // Any JSON access failure is rethrown wrapped, so callers only need to handle
            // SerializationException.
            throw new SerializationException(e);
        }

    }

    /**
     * Compares field by field and returns false at the first mismatch. A field absent on both
     * sides counts as equal, a field present on only one side fails, and two present values must
     * be equal strings. For example, appId null on both continues, while "a" against null returns
     * false.
     */
    public boolean equalsDeep(AppMetadata other) {
        if (other == null) {
            return false;
        }

        boolean same = true;

        same = hasAppId() || other.hasAppId();
        // If either side has the field, both must have it and the values must match. If neither
        // has it, same resets to true.
        same = same ? (hasAppId() && other.hasAppId() && appId.equals(other.appId)) : true;
        if (!same) return false;

        same = hasChannel() || other.hasChannel();
        same = same ? (hasChannel() && other.hasChannel() && channel.equals(other.channel)) : true;
        if (!same) return false;

        same = hasRegion() || other.hasRegion();
        same = same ? (hasRegion() && other.hasRegion() && region.equals(other.region)) : true;
        if (!same) return false;

        same = hasSecret() || other.hasSecret();
        same = same ? (hasSecret() && other.hasSecret() && secret.equals(other.secret)) : true;
        if (!same) return false;

        same = hasToken() || other.hasToken();
        same = same ? (hasToken() && other.hasToken() && token.equals(other.token)) : true;
        if (!same) return false;

        return true;
    }


    @Override
    public boolean equals(Object other) {

        if (other == null) {
            return false;
        }
        if (!(other instanceof AppMetadata)) {
            return false;
        }
        // Any non-null AppMetadata is compared through equalsDeep, which treats two absent fields
        // as equal.
        return equalsDeep((AppMetadata) other);
    }


    @Override
    public void write(Protocol oprot) throws SerializationException {

        validate();
        oprot.writeStructBegin(STRUCT_DESC);

        // Fields are written in ascending id order, and null fields are omitted, so read leaves
        // them untouched on the other side.
        if (appId != null) {
            oprot.writeFieldBegin(APP_ID_FIELD);
            oprot.writeString(appId);
            oprot.writeFieldEnd();
        }

        if (channel != null) {
            oprot.writeFieldBegin(CHANNEL_FIELD);
            oprot.writeString(channel);
            oprot.writeFieldEnd();
        }

        if (region != null) {
            oprot.writeFieldBegin(REGION_FIELD);
            oprot.writeString(region);
            oprot.writeFieldEnd();
        }

        if (secret != null) {
            oprot.writeFieldBegin(SECRET_FIELD);
            oprot.writeString(secret);
            oprot.writeFieldEnd();
        }

        if (token != null) {
            oprot.writeFieldBegin(TOKEN_FIELD);
            oprot.writeString(token);
            oprot.writeFieldEnd();
        }

        // The stop marker is what read's type-0 check waits for to leave its loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject o) throws SerializationException {

        validate();
        try {

            // Null fields produce no key at all, so a later readJson leaves the matching fields
            // unchanged.
            if (appId != null) {

                o.put(APP_ID_FIELD.getName(), appId);
            }

            if (channel != null) {

                o.put(CHANNEL_FIELD.getName(), channel);
            }

            if (region != null) {

                o.put(REGION_FIELD.getName(), region);
            }

            if (secret != null) {

                o.put(SECRET_FIELD.getName(), secret);
            }

            if (token != null) {

                o.put(TOKEN_FIELD.getName(), token);
            }

        }
        catch (Exception e) {
            throw new SerializationException(e);
        }
    }


    public boolean hasAppId() {
        return appId != null;
    }

    public boolean hasSecret() {
        return secret != null;
    }

    public boolean hasRegion() {
        return region != null;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same hash, so objects that compare equal always share one.
        return 0;
    }

    public String getRegion() {
        return region;
    }

    public String getSecret() {
        return secret;
    }

    public String getChannel() {
        return channel;
    }

    public boolean hasToken() {
        return token != null;
    }

    public void validate() {
    }

    public boolean hasChannel() {
        return channel != null;
    }
}
