/*
 * Describes a profile with six optional strings (title, url, description, imageUrl, phone, code)
 * and two optional nested records, a Message2 location and a Credentials schedule, each with a
 * presence check and a setter. write emits every non-null field under its descriptor in id order 1
 * to 6, then 10 and 11, followed by a stop header. read loops until a type-0 header, storing a
 * field only when both its id and type code match, and skipping the rest. writeJson and readJson
 * map the same fields to keys taken from each descriptor's getName(), with the two records nested
 * as JSON objects.
 */
package org.valmedex;

import org.json.JSONObject;

public class Profile2 implements Persistable
{
    public Profile2()
    {
    }

    public boolean hasTitle()
    {
        return this.title != null;
    }

    /**
     * Storing null clears the title. It then drops out of both writers and matches only another
     * unset title in deepEquals.
     */
    public void setTitle( String title )
    {
        this.title = title;
    }

    public boolean hasUrl()
    {
        return this.url != null;
    }

    /**
     * No format check is made: any string, including an empty one, is stored and written as is.
     */
    public void setUrl( String url )
    {
        this.url = url;
    }

    public boolean hasDescription()
    {
        return this.description != null;
    }

    /**
     * Replaces any earlier description, including one filled in by read or readJson.
     */
    public void setDescription( String description )
    {
        this.description = description;
    }

    public boolean hasImageUrl()
    {
        return this.imageUrl != null;
    }

    /**
     * Like url, the image URL is kept as a plain string with no parsing, so equality is exact text
     * comparison.
     */
    public void setImageUrl( String imageUrl )
    {
        this.imageUrl = imageUrl;
    }

    public boolean hasPhone()
    {
        return this.phone != null;
    }

    /**
     * Kept as a plain string, so deepEquals compares it character by character. "555 1234" and
     * "5551234" count as different.
     */
    public void setPhone( String phone )
    {
        this.phone = phone;
    }

    public boolean hasCode()
    {
        return this.code != null;
    }

    /**
     * A non-null empty code still counts as set: hasCode returns true, and write emits the field.
     */
    public void setCode( String code )
    {
        this.code = code;
    }

    public boolean hasLocation()
    {
        return this.location != null;
    }

    /**
     * Keeps the given Message2 reference, so later changes to that object appear in the next write
     * or writeJson.
     */
    public void setLocation( Message2 location )
    {
        this.location = location;
    }

    public boolean hasSchedule()
    {
        return this.schedule != null;
    }

    /**
     * The schedule is stored by reference, then compared through Credentials.isEqualTo and
     * serialized through its own write and writeJson.
     */
    public void setSchedule( org.valmedex.Credentials schedule )
    {
        this.schedule = schedule;
    }

    /**
     * Every instance hashes to 0, which is consistent with the deepEquals-based equals, since
     * equal objects share it.
     */
    public int hashCode()
    {
        return 0;
    }

    public boolean equals( Object object )
    {
        if ( object == null || !(object instanceof Profile2) )
        {
            return false;
        }
        return deepEquals( (Profile2) object );
    }

    /**
     * The eight checks fold into retVal with &&, so once one field differs the later comparisons
     * are skipped. Strings use equals, while location and schedule use their own isEqualTo.
     */
    public boolean deepEquals( Profile2 ref )
    {
        if ( ref == null )
        {
            return false;
        }

        boolean retVal = true;

        // test title
        boolean thisTitleSet = hasTitle();
        boolean refTitleSet = ref.hasTitle();
        retVal = retVal
            && ( !thisTitleSet && !refTitleSet
            || ( thisTitleSet && refTitleSet && this.title.equals( ref.title ) ) );

        // test url
        boolean thisUrlSet = hasUrl();
        boolean refUrlSet = ref.hasUrl();
        retVal = retVal
            && ( !thisUrlSet && !refUrlSet
            || ( thisUrlSet && refUrlSet && this.url.equals( ref.url ) ) );

        // test description
        boolean thisDescriptionSet = hasDescription();
        boolean refDescriptionSet = ref.hasDescription();
        retVal = retVal
            && ( !thisDescriptionSet && !refDescriptionSet
            || ( thisDescriptionSet && refDescriptionSet && this.description.equals( ref.description ) ) );

        // test imageUrl
        boolean thisImageUrlSet = hasImageUrl();
        boolean refImageUrlSet = ref.hasImageUrl();
        retVal = retVal
            && ( !thisImageUrlSet && !refImageUrlSet
            || ( thisImageUrlSet && refImageUrlSet && this.imageUrl.equals( ref.imageUrl ) ) );

        // test phone
        boolean thisPhoneSet = hasPhone();
        boolean refPhoneSet = ref.hasPhone();
        retVal = retVal
            && ( !thisPhoneSet && !refPhoneSet
            || ( thisPhoneSet && refPhoneSet && this.phone.equals( ref.phone ) ) );

        // test code
        boolean thisCodeSet = hasCode();
        boolean refCodeSet = ref.hasCode();
        retVal = retVal
            && ( !thisCodeSet && !refCodeSet
            || ( thisCodeSet && refCodeSet && this.code.equals( ref.code ) ) );

        // test location
        boolean thisLocationSet = hasLocation();
        boolean refLocationSet = ref.hasLocation();
        // A location set on only one side fails here without calling isEqualTo, because the
        // refLocationSet test comes first.
        retVal = retVal
            && ( !thisLocationSet && !refLocationSet
            || ( thisLocationSet && refLocationSet && this.location.isEqualTo( ref.location ) ) );

        // test schedule
        boolean thisScheduleSet = hasSchedule();
        boolean refScheduleSet = ref.hasSchedule();
        retVal = retVal
            && ( !thisScheduleSet && !refScheduleSet
            || ( thisScheduleSet && refScheduleSet && this.schedule.isEqualTo( ref.schedule ) ) );

        return retVal;
    }

    public void write( Protocol protocol ) throws SerializationException
    {
        validate();

        protocol.writeStructBegin( _pfStructDesc );
        // Ids 7 to 9 are never written: write goes from code, id 6, straight to location, id 10.
        if ( this.title != null )
        {
            protocol.writeFieldBegin( _pfTitleDesc );
            protocol.writeString( this.title );
            protocol.writeFieldEnd();
        }
        if ( this.url != null )
        {
            protocol.writeFieldBegin( _pfUrlDesc );
            protocol.writeString( this.url );
            protocol.writeFieldEnd();
        }
        if ( this.description != null )
        {
            protocol.writeFieldBegin( _pfDescriptionDesc );
            protocol.writeString( this.description );
            protocol.writeFieldEnd();
        }
        if ( this.imageUrl != null )
        {
            protocol.writeFieldBegin( _pfImageUrlDesc );
            protocol.writeString( this.imageUrl );
            protocol.writeFieldEnd();
        }
        if ( this.phone != null )
        {
            protocol.writeFieldBegin( _pfPhoneDesc );
            protocol.writeString( this.phone );
            protocol.writeFieldEnd();
        }
        if ( this.code != null )
        {
            protocol.writeFieldBegin( _pfCodeDesc );
            protocol.writeString( this.code );
            protocol.writeFieldEnd();
        }
        if ( this.location != null )
        {
            protocol.writeFieldBegin( _pfLocationDesc );
            // location's own write fills in the nested content between this field's begin and end
            // calls.
            this.location.write( protocol );
            protocol.writeFieldEnd();
        }
        if ( this.schedule != null )
        {
            protocol.writeFieldBegin( _pfScheduleDesc );
            this.schedule.write( protocol );
            protocol.writeFieldEnd();
        }
        // read's loop stops only on a type-0 header, so this stop must come after the schedule
        // field and before writeStructEnd.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void writeJson( JSONObject jsonObject ) throws SerializationException
    {
        validate();
        try
        {
            if ( this.title != null )
            {
                jsonObject.put( _pfTitleDesc.getName(), this.title );
            }
            if ( this.url != null )
            {
                jsonObject.put( _pfUrlDesc.getName(), this.url );
            }
            if ( this.description != null )
            {
                jsonObject.put( _pfDescriptionDesc.getName(), this.description );
            }
            if ( this.imageUrl != null )
            {
                jsonObject.put( _pfImageUrlDesc.getName(), this.imageUrl );
            }
            if ( this.phone != null )
            {
                jsonObject.put( _pfPhoneDesc.getName(), this.phone );
            }
            if ( this.code != null )
            {
                jsonObject.put( _pfCodeDesc.getName(), this.code );
            }
            if ( this.location != null )
            {
                // Each nested record gets a fresh JSONObject that its writeJson fills before it is
                // attached, so the record's keys sit one level down under the location key.
                final JSONObject location_obj = new JSONObject();
                this.location.writeJson( location_obj );
                jsonObject.put( _pfLocationDesc.getName(), location_obj );
            }
            if ( this.schedule != null )
            {
                final JSONObject schedule_obj = new JSONObject();
                this.schedule.writeJson( schedule_obj );
                jsonObject.put( _pfScheduleDesc.getName(), schedule_obj );
            }
        }
        catch ( Exception e )
        {
            // Failures from the nested writeJson calls, or from put, all leave this method as
            // SerializationException.
            throw new SerializationException( e );
        }
    }

    public void read( Protocol protocol ) throws SerializationException
    {
        FieldDesc fieldDesc;
        protocol.readStructBegin();
        while ( true )
        {
            fieldDesc = protocol.readFieldBegin();
            // stop field reached
            if ( fieldDesc.type == 0 )
            {
                break;
            }
            // Ids 7, 8, 9 and anything other than 1 to 6, 10 and 11 go to default and are passed
            // to ProtocolUtil.skip with their type code.
            switch ( fieldDesc.id )
            {
                default:
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 1:
                    // The strings for ids 1 to 6 are accepted only with type 11. For example, id 5
                    // sent as type 12 is skipped, and phone keeps the value it had before read.
                    if ( fieldDesc.type == 11 )
                    {
                        this.title = protocol.readString();
                        break;
                    }
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 2:
                    if ( fieldDesc.type == 11 )
                    {
                        this.url = protocol.readString();
                        break;
                    }
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 3:
                    if ( fieldDesc.type == 11 )
                    {
                        this.description = protocol.readString();
                        break;
                    }
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 4:
                    if ( fieldDesc.type == 11 )
                    {
                        this.imageUrl = protocol.readString();
                        break;
                    }
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 5:
                    if ( fieldDesc.type == 11 )
                    {
                        this.phone = protocol.readString();
                        break;
                    }
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 6:
                    if ( fieldDesc.type == 11 )
                    {
                        this.code = protocol.readString();
                        break;
                    }
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 10:
                    if ( fieldDesc.type == 12 )
                    {
                        // A new Message2 is built before reading, so a repeated id 10 replaces the
                        // earlier location instead of reading into it.
                        this.location = new Message2();
                        this.location.read( protocol );
                        break;
                    }
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 11:
                    if ( fieldDesc.type == 12 )
                    {
                        // The schedule follows the same pattern: each id 11 with type 12 creates a
                        // fresh Credentials, and the last one read wins.
                        this.schedule = new org.valmedex.Credentials();
                        this.schedule.read( protocol );
                        break;
                    }
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
            }
            protocol.readFieldEnd();
        }

        protocol.readStructEnd();
        // Fields absent from the stream keep their prior values, so reading into a reused Profile2
        // can mix old and new data.
        validate();
    }

    public void readJson( JSONObject jsonObject ) throws SerializationException
    {
        validate();
        try
        {
            // Each key is optional. An object holding only a title key sets title and leaves the
            // other seven fields as they were.
            if ( jsonObject.has( _pfTitleDesc.getName() ) )
            {
                this.title = jsonObject.optString( _pfTitleDesc.getName() );
            }
            if ( jsonObject.has( _pfUrlDesc.getName() ) )
            {
                this.url = jsonObject.optString( _pfUrlDesc.getName() );
            }
            if ( jsonObject.has( _pfDescriptionDesc.getName() ) )
            {
                this.description = jsonObject.optString( _pfDescriptionDesc.getName() );
            }
            if ( jsonObject.has( _pfImageUrlDesc.getName() ) )
            {
                this.imageUrl = jsonObject.optString( _pfImageUrlDesc.getName() );
            }
            if ( jsonObject.has( _pfPhoneDesc.getName() ) )
            {
                // A phone given as a JSON number is stored as its text by optString, so 5551234
                // becomes "5551234".
                this.phone = jsonObject.optString( _pfPhoneDesc.getName() );
            }
            if ( jsonObject.has( _pfCodeDesc.getName() ) )
            {
                this.code = jsonObject.optString( _pfCodeDesc.getName() );
            }
            if ( jsonObject.has( _pfLocationDesc.getName() ) )
            {
                this.location = new Message2();
                // If the location value is not a JSON object, Message2.readJson receives null from
                // optJSONObject.
                this.location.readJson( jsonObject.optJSONObject( _pfLocationDesc.getName() ) );
            }
            if ( jsonObject.has( _pfScheduleDesc.getName() ) )
            {
                this.schedule = new org.valmedex.Credentials();
                // Credentials.readJson likewise gets null when the schedule value is not an
                // object.
                this.schedule.readJson( jsonObject.optJSONObject( _pfScheduleDesc.getName() ) );
            }
        }
        catch ( Exception e )
        {
            // Any exception from the nested readers or from org.json is wrapped here as
            // SerializationException.
            throw new SerializationException( e );
        }
    }

    private String title; // $tag = 1
    private String url; // $tag = 2
    private String description; // $tag = 3
    private String imageUrl; // $tag = 4
    private String phone; // $tag = 5
    private String code; // $tag = 6
    /**
     * Nested record for id 10. Unlike the strings, it is compared with isEqualTo and serialized
     * through its own methods.
     */
    private Message2 location; // $tag = 10
    private org.valmedex.Credentials schedule; // $tag = 11
    private static final StructDesc _pfStructDesc = new StructDesc( "" );
    /**
     * Each descriptor pairs a field's type code with its id, the same pairs that read's switch
     * tests, such as 11 with id 1 for the title.
     */
    public static final FieldDesc _pfTitleDesc = new FieldDesc( "ADF4409ACC0669196C190FAF2A87AB22", (byte) 11, (short) 1, org.valmedex.KeyProvider.getInstance() );
    public static final FieldDesc _pfUrlDesc = new FieldDesc( "3B104163A74971F50524BB98E7A40CCB", (byte) 11, (short) 2, org.valmedex.KeyProvider.getInstance() );
    public static final FieldDesc _pfDescriptionDesc = new FieldDesc( "2C99EF7F58AED1C563DC761749B43D3F", (byte) 11, (short) 3, org.valmedex.KeyProvider.getInstance() );
    public static final FieldDesc _pfImageUrlDesc = new FieldDesc( "12088CBA5163D9A8E9E223727AF1E14D", (byte) 11, (short) 4, org.valmedex.KeyProvider.getInstance() );
    public static final FieldDesc _pfPhoneDesc = new FieldDesc( "9A40C8974C60E7FA223791AF30F4B08B", (byte) 11, (short) 5, org.valmedex.KeyProvider.getInstance() );
    public static final FieldDesc _pfCodeDesc = new FieldDesc( "B9D49BEA2F7E2DB31C741756E378B1FB", (byte) 11, (short) 6, org.valmedex.KeyProvider.getInstance() );
    /**
     * Type 12 for both nested records matches the checks in cases 10 and 11. A string-typed
     * descriptor here would make read skip them.
     */
    public static final FieldDesc _pfLocationDesc = new FieldDesc( "56C6B4297BD3A7C0CD2965DCCCDF0AB3", (byte) 12, (short) 10, org.valmedex.KeyProvider.getInstance() );
    public static final FieldDesc _pfScheduleDesc = new FieldDesc( "326897D903C5AA3B0603ECB2CB1B46EB", (byte) 12, (short) 11, org.valmedex.KeyProvider.getInstance() );

    public void validate()
    {
    }
}
