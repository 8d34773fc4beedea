/*
 * Wraps an optional Profile2 and an optional session id string, with setters to fill them and
 * serialization to a Protocol stream or a JSONObject. write emits the profile as a nested struct
 * under id 1 by calling Profile2.write, then the session id as a string under id 2, then a stop
 * header. read reverses this, building a fresh Profile2 for id 1. On the JSON path, the profile
 * becomes its own nested object under the profile descriptor's name. Equality compares the profile
 * with Profile2.deepEquals and the session id with String.equals.
 */
package org.valmedex;

import org.json.JSONObject;

public class Envelope2 implements Persistable
{
    public Envelope2()
    {
    }

    public boolean hasProfile()
    {
        return this.profile != null;
    }

    /**
     * Stores the reference as given, so later changes to that Profile2 appear in this envelope's
     * output. Passing null removes the profile from write, writeJson and the comparison.
     */
    public void setProfile( Profile2 profile )
    {
        this.profile = profile;
    }

    public boolean hasSessionId()
    {
        return this.sessionId != null;
    }

    /**
     * Null clears the session id, so it is not written and matches only another envelope whose
     * session id is also unset.
     */
    public void setSessionId( String sessionId )
    {
        this.sessionId = sessionId;
    }

    /**
     * All instances return 0, which keeps hashCode in line with the deepEquals-based equals.
     */
    public int hashCode()
    {
        return 0;
    }

    public boolean equals( Object object )
    {
        if ( object == null || !(object instanceof Envelope2) )
        {
            return false;
        }
        return deepEquals( (Envelope2) object );
    }

    /**
     * Two envelopes with no profile and sessionId "s1" are equal. If a profile is set on only one
     * of them, the first test makes retVal false, and the && skips the session id comparison.
     */
    public boolean deepEquals( Envelope2 ref )
    {
        if ( ref == null )
        {
            return false;
        }

        boolean retVal = true;

        // test profile
        boolean thisProfileSet = hasProfile();
        boolean refProfileSet = ref.hasProfile();
        retVal = retVal
            && ( !thisProfileSet && !refProfileSet
            || ( thisProfileSet && refProfileSet && this.profile.deepEquals( ref.profile ) ) );

        // test sessionId
        boolean thisSessionIdSet = hasSessionId();
        boolean refSessionIdSet = ref.hasSessionId();
        retVal = retVal
            && ( !thisSessionIdSet && !refSessionIdSet
            || ( thisSessionIdSet && refSessionIdSet && this.sessionId.equals( ref.sessionId ) ) );

        return retVal;
    }

    public void write( Protocol protocol ) throws SerializationException
    {
        validate();

        protocol.writeStructBegin( _pfStructDesc );
        if ( this.profile != null )
        {
            protocol.writeFieldBegin( _pfProfileDesc );
            // Profile2.write produces the nested struct, with its own begin, fields, stop header
            // and end, between this field's begin and end.
            this.profile.write( protocol );
            protocol.writeFieldEnd();
        }
        if ( this.sessionId != null )
        {
            protocol.writeFieldBegin( _pfSessionIdDesc );
            protocol.writeString( this.sessionId );
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * As in write, null fields produce no key at all rather than a JSON null.
     */
    public void writeJson( JSONObject jsonObject ) throws SerializationException
    {
        validate();
        try
        {
            if ( this.profile != null )
            {
                final JSONObject profile_obj = new JSONObject();
                this.profile.writeJson( profile_obj );
                jsonObject.put( _pfProfileDesc.getName(), profile_obj );
            }
            if ( this.sessionId != null )
            {
                jsonObject.put( _pfSessionIdDesc.getName(), this.sessionId );
            }
        }
        catch ( Exception e )
        {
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
            switch ( fieldDesc.id )
            {
                default:
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 1:
                    // id 1 must carry type 12. Any other type is skipped, and profile keeps its
                    // earlier value, which may be null.
                    if ( fieldDesc.type == 12 )
                    {
                        this.profile = new Profile2();
                        this.profile.read( protocol );
                        break;
                    }
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 2:
                    if ( fieldDesc.type == 11 )
                    {
                        // A repeated id 2 overwrites the session id read earlier.
                        this.sessionId = protocol.readString();
                        break;
                    }
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
            }
            protocol.readFieldEnd();
        }

        protocol.readStructEnd();
        validate();
    }

    public void readJson( JSONObject jsonObject ) throws SerializationException
    {
        validate();
        try
        {
            if ( jsonObject.has( _pfProfileDesc.getName() ) )
            {
                this.profile = new Profile2();
                // If the value is not a JSON object, Profile2.readJson gets null. Its has call
                // then throws inside its try, and that SerializationException is wrapped again by
                // the catch below.
                this.profile.readJson( jsonObject.optJSONObject( _pfProfileDesc.getName() ) );
            }
            if ( jsonObject.has( _pfSessionIdDesc.getName() ) )
            {
                this.sessionId = jsonObject.optString( _pfSessionIdDesc.getName() );
            }
        }
        catch ( Exception e )
        {
            throw new SerializationException( e );
        }
    }

    private Profile2 profile; // $tag = 1
    private String sessionId; // $tag = 2
    private static final StructDesc _pfStructDesc = new StructDesc( "" );
    /**
     * Type 12 with id 1 for the profile and type 11 with id 2 for the session id match the checks
     * in read's cases 1 and 2.
     */
    public static final FieldDesc _pfProfileDesc = new FieldDesc( "7B6C16DE35FA44A2B32759AB472CB250", (byte) 12, (short) 1, org.valmedex.KeyProvider.getInstance() );
    public static final FieldDesc _pfSessionIdDesc = new FieldDesc( "CCE8389D506F1CB28FD3459D164852F9", (byte) 11, (short) 2, org.valmedex.KeyProvider.getInstance() );

    public void validate()
    {
    }
}
