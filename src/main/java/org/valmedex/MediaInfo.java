/*
 * Holds one media record of eight optional strings and three numbers. It converts the record to
 * and from a field-tagged binary Protocol stream and to and from JSON. In both formats the keys,
 * ids and type codes come from the static FieldDesc constants, so read and write must agree with
 * them. An absent string is represented by null and is skipped on output. The numbers are always
 * emitted, and a boolean flag records when one of them was read in. Equality compares every field;
 * hashCode is constant.
 */
package org.valmedex;

import org.json.JSONObject;

public class MediaInfo implements Persistable {
    // Tracks which primitive fields have been explicitly set
    private boolean[] presentFlags;

    private static final StructDesc structName = new StructDesc("");

    public String getCaption() {
        return this.caption;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getDescription() {
        return this.description;
    }

    public String getAuthor() {
        return this.author;
    }

    /**
     * Each hasX test treats only null as absent, so an empty string still counts as present for
     * equality and output.
     */
    public boolean hasUrl() {
        return this.url != null;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public boolean hasArtist() {
        return this.artist != null;
    }

    public boolean hasDescription() {
        return this.description != null;
    }

    public boolean hasThumbnail() {
        return this.thumbnail != null;
    }

    public boolean hasCover() {
        return this.cover != null;
    }

    public boolean hasCaption() {
        return this.caption != null;
    }

    public boolean hasAuthor() {
        return this.author != null;
    }

    /**
     * Null or any other type gives false; a MediaInfo goes on to the field-by-field comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof MediaInfo) {
            return isEqualTo((MediaInfo) obj);
        }
        return false;
    }

    /**
     * Compares the strings first, in declaration order, then timestamp, rank and score, and stops
     * at the first difference. Two nulls match, a null and a non-null never match, and two
     * non-nulls must be equal.
     */
    public boolean isEqualTo(MediaInfo mediaInfo) {
        if (mediaInfo == null) {
            return false;
        }

        final boolean param_url = this.hasUrl();
        final boolean param_other_url = mediaInfo.hasUrl();

        // Passes only if both urls are null, or both are set and equal. Example: this url is null
        // and the other is "a". The first clause is true because not both are null, and the second
        // is true because param_url is false, so the method returns false.
        if (!(!param_url && !param_other_url) &&
                (!param_url || !param_other_url || !this.url.equals(mediaInfo.url))) {
            return false;
        }

        final boolean param_title = this.hasTitle();
        final boolean param_other_title = mediaInfo.hasTitle();

        if (!(!param_title && !param_other_title) &&
                (!param_title || !param_other_title || !this.title.equals(mediaInfo.title))) {
            return false;
        }

        final boolean param_artist = this.hasArtist();
        final boolean param_other_artist = mediaInfo.hasArtist();

        if (!(!param_artist && !param_other_artist) &&
                (!param_artist || !param_other_artist || !this.artist.equals(mediaInfo.artist))) {
            return false;
        }

        final boolean param_description = this.hasDescription();
        final boolean param_other_description = mediaInfo.hasDescription();

        if (!(!param_description && !param_other_description) &&
                (!param_description || !param_other_description || !this.description.equals(mediaInfo.description))) {
            return false;
        }

        final boolean param_thumbnail = this.hasThumbnail();
        final boolean param_other_thumbnail = mediaInfo.hasThumbnail();

        if (!(!param_thumbnail && !param_other_thumbnail) &&
                (!param_thumbnail || !param_other_thumbnail || !this.thumbnail.equals(mediaInfo.thumbnail))) {
            return false;
        }

        final boolean param_cover = this.hasCover();
        final boolean param_other_cover = mediaInfo.hasCover();

        if (!(!param_cover && !param_other_cover) &&
                (!param_cover || !param_other_cover || !this.cover.equals(mediaInfo.cover))) {
            return false;
        }

        final boolean param_caption = this.hasCaption();
        final boolean param_other_caption = mediaInfo.hasCaption();

        if (!(!param_caption && !param_other_caption) &&
                (!param_caption || !param_other_caption || !this.caption.equals(mediaInfo.caption))) {
            return false;
        }

        final boolean param_author = this.hasAuthor();
        final boolean param_other_author = mediaInfo.hasAuthor();

        if (!(!param_author && !param_other_author) &&
                (!param_author || !param_other_author || !this.author.equals(mediaInfo.author))) {
            return false;
        }

        // The numbers are compared by value and the presence flags are ignored, so a timestamp
        // that was never set equals one explicitly read as 0.
        if (this.timestamp != mediaInfo.timestamp) {
            return false;
        }

        if (this.rank != mediaInfo.rank) {
            return false;
        }

        if (this.score != mediaInfo.score) {
            return false;
        }
        return true;
    }

    @Override
    public void read(Protocol protocol) throws SerializationException {
        // Reads field headers until one has type 0. Each field is dispatched by id and accepted
        // only when its type code matches what write emits for that id.
        protocol.readStructBegin();
        for (; ; ) {
            FieldDesc f = protocol.readFieldBegin();
            if (f.type == 0) {
                break;
            }
            switch (f.id) {
                case 0x01:
                    // A string field is read only under type code 0x0b, the code paired with
                    // readString. Any other type is consumed by skip, so the stream position stays
                    // aligned for the next field.
                    if (f.type == 0x0b) {
                        // An id that appears twice leaves the later value in place.
                        this.url = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, f.type);
                    }
                    break;
                case 0x02:
                    if (f.type == 0x0b) {
                        this.title = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, f.type);
                    }
                    break;
                case 0x03:
                    if (f.type == 0x0b) {
                        this.artist = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, f.type);
                    }
                    break;
                case 0x04:
                    if (f.type == 0x0b) {
                        this.description = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, f.type);
                    }
                    break;
                case 0x05:
                    if (f.type == 0x0b) {
                        this.thumbnail = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, f.type);
                    }
                    break;
                case 0x06:
                    if (f.type == 0x0b) {
                        this.cover = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, f.type);
                    }
                    break;
                case 0x07:
                    if (f.type == 0x0b) {
                        this.caption = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, f.type);
                    }
                    break;
                case 0x08:
                    if (f.type == 0x0b) {
                        this.author = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, f.type);
                    }
                    break;
                case 0x09:
                    // Timestamp expects code 0x0a, paired with readI64, and records its presence
                    // in flag 0.
                    if (f.type == 0x0a) {
                        this.timestamp = protocol.readI64();
                        this.setTimestampSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, f.type);
                    }
                    break;
                case 0x0a:
                    // Rank and score both use code 0x08, paired with readI32, and set flags 1 and
                    // 2.
                    if (f.type == 0x08) {
                        this.rank = protocol.readI32();
                        this.setRankSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, f.type);
                    }
                    break;
                case 0x0b:
                    if (f.type == 0x08) {
                        this.score = protocol.readI32();
                        this.setScoreSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, f.type);
                    }
                    break;
                // Unknown ids are skipped whole, so a stream carrying extra fields still reads.
                default:
                    ProtocolUtil.skip(protocol, f.type);
            }
            // Every field, including a skipped one, must be closed before the next header is read.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();


        this.reset();
    }

    @Override
    public void readJson(JSONObject jsonObj) throws SerializationException {
        // Only keys present in the object are assigned. A field whose key is missing keeps the
        // value it had before the call, because nothing here clears it.
        this.reset();
        try {
            // JSON keys are the same FieldDesc names used for the binary field headers.
            if (jsonObj.has(urlField.getName())) {
                this.url = jsonObj.optString(urlField.getName());
            }
            if (jsonObj.has(titleField.getName())) {
                this.title = jsonObj.optString(titleField.getName());
            }
            if (jsonObj.has(artistField.getName())) {
                this.artist = jsonObj.optString(artistField.getName());
            }
            if (jsonObj.has(descriptionField.getName())) {
                this.description = jsonObj.optString(descriptionField.getName());
            }
            if (jsonObj.has(thumbnailField.getName())) {
                this.thumbnail = jsonObj.optString(thumbnailField.getName());
            }
            if (jsonObj.has(coverField.getName())) {
                this.cover = jsonObj.optString(coverField.getName());
            }
            if (jsonObj.has(captionField.getName())) {
                this.caption = jsonObj.optString(captionField.getName());
            }
            if (jsonObj.has(authorField.getName())) {
                this.author = jsonObj.optString(authorField.getName());
            }
            if (jsonObj.has(timestampField.getName())) {
                // optLong returns 0 when the value cannot be converted, yet the presence flag is
                // still set to true.
                this.timestamp = jsonObj.optLong(timestampField.getName());
                this.setTimestampSet(true);
            }
            if (jsonObj.has(rankField.getName())) {
                this.rank = jsonObj.optInt(rankField.getName());
                this.setRankSet(true);
            }
            if (jsonObj.has(scoreField.getName())) {
                this.score = jsonObj.optInt(scoreField.getName());
                this.setScoreSet(true);
            }
        } catch(Exception e) {
            // Any failure inside the block, including a null jsonObj, comes out as a
            // SerializationException.
            throw new SerializationException(e);
        }
    }

    @Override
    public void write(Protocol protocol) throws SerializationException {
        reset();

        // Fields are written in id order, 1 through 11.
        protocol.writeStructBegin(structName);

        // Null strings are left out entirely, so reading the output into a new object leaves them
        // null.
        if (this.url != null) {
            protocol.writeFieldBegin(urlField);
            protocol.writeString(this.url);
            protocol.writeFieldEnd();
        }
        if (this.title != null) {
            protocol.writeFieldBegin(titleField);
            protocol.writeString(this.title);
            protocol.writeFieldEnd();
        }
        if (this.artist != null) {
            protocol.writeFieldBegin(artistField);
            protocol.writeString(this.artist);
            protocol.writeFieldEnd();
        }
        if (this.description != null) {
            protocol.writeFieldBegin(descriptionField);
            protocol.writeString(this.description);
            protocol.writeFieldEnd();
        }
        if (this.thumbnail != null) {
            protocol.writeFieldBegin(thumbnailField);
            protocol.writeString(this.thumbnail);
            protocol.writeFieldEnd();
        }
        if (this.cover != null) {
            protocol.writeFieldBegin(coverField);
            protocol.writeString(this.cover);
            protocol.writeFieldEnd();
        }
        if (this.caption != null) {
            protocol.writeFieldBegin(captionField);
            protocol.writeString(this.caption);
            protocol.writeFieldEnd();
        }
        if (this.author != null) {
            protocol.writeFieldBegin(authorField);
            protocol.writeString(this.author);
            protocol.writeFieldEnd();
        }
        // The three numbers are written even if they were never set. Example: writing a new
        // MediaInfo and reading it back gives timestamp 0 with flag 0 now true.
        protocol.writeFieldBegin(timestampField);
        protocol.writeI64(this.timestamp);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(rankField);
        protocol.writeI32(this.rank);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(scoreField);
        protocol.writeI32(this.score);
        protocol.writeFieldEnd();
        // The stop marker ends the field list that read's loop walks.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Mirrors write: null strings are omitted, and the three numbers are always put.
     */
    @Override
    public void writeJson(JSONObject jsonObj) throws SerializationException {
        reset();
        try {
            if (this.url != null) {
                jsonObj.put(urlField.getName(), this.url);
            }
            if (this.title != null) {
                jsonObj.put(titleField.getName(), this.title);
            }
            if (this.artist != null) {
                jsonObj.put(artistField.getName(), this.artist);
            }
            if (this.description != null) {
                jsonObj.put(descriptionField.getName(), this.description);
            }
            if (this.thumbnail != null) {
                jsonObj.put(thumbnailField.getName(), this.thumbnail);
            }
            if (this.cover != null) {
                jsonObj.put(coverField.getName(), this.cover);
            }
            if (this.caption != null) {
                jsonObj.put(captionField.getName(), this.caption);
            }
            if (this.author != null) {
                jsonObj.put(authorField.getName(), this.author);
            }
            // The long and int overloads of put store the numbers as JSON numbers.
            jsonObj.put(timestampField.getName(), this.timestamp);
            jsonObj.put(rankField.getName(), this.rank);
            jsonObj.put(scoreField.getName(), this.score);
        } catch(Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which stays consistent with isEqualTo for any pair of equal
        // records.
        return 0;
    }

    public void reset() {}

    private String url;
    /**
     * Each descriptor pairs a name with the type code and id that read's switch checks. Changing
     * the id or the code here without changing read would make these values be skipped on input.
     */
    public static final FieldDesc urlField = new FieldDesc("4B12DF6617E874F3F60B832E538BB5EF", (byte) 0x0b, (short) 0x01, KeyProvider.getInstance());

    private String title;
    public static final FieldDesc titleField = new FieldDesc("41B7C24431588165052CCFA140C9B1D0", (byte) 0x0b, (short) 0x02, KeyProvider.getInstance());

    private String artist;
    public static final FieldDesc artistField = new FieldDesc("24745227C7BB80583C5FF87D0873750C45FCDFC99667ECE5FB5306248BFA5DA4", (byte) 0x0b, (short) 0x03, KeyProvider.getInstance());

    private String description;
    public static final FieldDesc descriptionField = new FieldDesc("93C9E0E1B9709406B0D2E231112C2DAC", (byte) 0x0b, (short) 0x04, KeyProvider.getInstance());

    private String thumbnail;
    public static final FieldDesc thumbnailField = new FieldDesc("6AF4C19D4B3046FFB8E4D83CA8438394", (byte) 0x0b, (short) 0x05, KeyProvider.getInstance());

    private String cover;
    public static final FieldDesc coverField = new FieldDesc("828F0AD8E1F5DFA5F233201D99DEFD56", (byte) 0x0b, (short) 0x06, KeyProvider.getInstance());

    private String caption;
    public static final FieldDesc captionField = new FieldDesc("93604AB9B00E0BCFA6C515EADAB4A1C7", (byte) 0x0b, (short) 0x07, KeyProvider.getInstance());

    private String author;
    public static final FieldDesc authorField = new FieldDesc("A18C935AEDF2198BE112AB4766EB14C1", (byte) 0x0b, (short) 0x08, KeyProvider.getInstance());

    private long timestamp;
    public static final FieldDesc timestampField = new FieldDesc("1AC468F881404B4B99158ADCA672CEEE", (byte) 0x0a, (short) 0x09, KeyProvider.getInstance());

    private int rank;
    public static final FieldDesc rankField = new FieldDesc("329E03E144333450BEDC0096D952A4AB", (byte) 0x08, (short) 0x0a, KeyProvider.getInstance());

    private int score;
    public static final FieldDesc scoreField = new FieldDesc("1FCF3167B99276CE455A5BDC3691D345", (byte) 0x08, (short) 0x0b, KeyProvider.getInstance());

    public MediaInfo() {
        // Index 0 tracks timestamp, 1 tracks rank and 2 tracks score. The strings need no flag
        // because null already marks them absent.
        this.presentFlags = new boolean[3];
    }

    public void setTimestampSet(boolean isSet) {
        this.presentFlags[0] = isSet;
    }

    public void setRankSet(boolean isSet) {
        this.presentFlags[1] = isSet;
    }

    public void setScoreSet(boolean isSet) {
        this.presentFlags[2] = isSet;
    }
}
