/*
 * Pairs an optional string value with an optional nested ContactRecord, and serializes them to
 * either a Protocol stream or a JSONObject. write and writeJson omit null fields. read accepts id
 * 1 only as type 11, read by readString, and id 2 only as type 12, read as a nested record, and
 * passes anything else to ProtocolUtil.skip until the type-0 stop header. readJson fills only the
 * fields whose keys are present, using each descriptor's getName() as the key.
 */
package org.valmedex;

import org.json.JSONObject;

public class Credential implements Persistable
{
    public Credential()
    {
    }

    public boolean hasValue()
    {
        return this.value != null;
    }

    public boolean hasDetails()
    {
        return this.details != null;
    }

    /**
     * A constant hash of 0 for all instances keeps hashCode consistent with the equals below.
     */
    public int hashCode()
    {
        return 0;
    }

    public boolean equals( Object object )
    {
        if ( object == null || !(object instanceof Credential) )
        {
            return false;
        }
        return deepEquals( (Credential) object );
    }

    /**
     * value is compared with String.equals and details with ContactRecord.isEqualTo. For instance,
     * two credentials both holding value "x" and both with null details are equal, while "x"
     * against a null value is not.
     */
    public boolean deepEquals( Credential ref )
    {
        if ( ref == null )
        {
            return false;
        }

        boolean retVal = true;

        // test value
        boolean thisValueSet = hasValue();
        boolean refValueSet = ref.hasValue();
        retVal = retVal
            && ( !thisValueSet && !refValueSet
            || ( thisValueSet && refValueSet && this.value.equals( ref.value ) ) );

        // test details
        boolean thisDetailsSet = hasDetails();
        boolean refDetailsSet = ref.hasDetails();
        retVal = retVal
            && ( !thisDetailsSet && !refDetailsSet
            || ( thisDetailsSet && refDetailsSet && this.details.isEqualTo( ref.details ) ) );

        return retVal;
    }

    public void write( Protocol protocol ) throws SerializationException
    {
        validate();

        protocol.writeStructBegin( _pfStructDesc );
        // Fields go out in id order, 1 then 2, but read's switch does not depend on that order.
        if ( this.value != null )
        {
            protocol.writeFieldBegin( _pfValueDesc );
            protocol.writeString( this.value );
            protocol.writeFieldEnd();
        }
        if ( this.details != null )
        {
            protocol.writeFieldBegin( _pfDetailsDesc );
            this.details.write( protocol );
            protocol.writeFieldEnd();
        }
        // This stop header is what ends the loop in read. Without it, read would keep taking field
        // headers beyond this struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void writeJson( JSONObject jsonObject ) throws SerializationException
    {
        validate();
        try
        {
            if ( this.value != null )
            {
                jsonObject.put( _pfValueDesc.getName(), this.value );
            }
            if ( this.details != null )
            {
                final JSONObject details_obj = new JSONObject();
                this.details.writeJson( details_obj );
                jsonObject.put( _pfDetailsDesc.getName(), details_obj );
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
            // Unknown ids are handed to ProtocolUtil.skip with their type code instead of being
            // stored, so the loop can move on to the next header.
            switch ( fieldDesc.id )
            {
                default:
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 1:
                    // id 1 is taken only with type 11. Any other type is skipped and value keeps
                    // its previous content.
                    if ( fieldDesc.type == 11 )
                    {
                        this.value = protocol.readString();
                        break;
                    }
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 2:
                    if ( fieldDesc.type == 12 )
                    {
                        // A new ContactRecord replaces any existing one before reading, so nothing
                        // from an earlier details object carries over. A repeated id 2 leaves only
                        // the last one.
                        this.details = new ContactRecord();
                        this.details.read( protocol );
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
            // Absent keys leave the field untouched. A present key whose value is not a string is
            // stored as its text form by optString.
            if ( jsonObject.has( _pfValueDesc.getName() ) )
            {
                this.value = jsonObject.optString( _pfValueDesc.getName() );
            }
            if ( jsonObject.has( _pfDetailsDesc.getName() ) )
            {
                this.details = new ContactRecord();
                // ContactRecord.readJson receives null when the value under this key is not a JSON
                // object.
                this.details.readJson( jsonObject.optJSONObject( _pfDetailsDesc.getName() ) );
            }
        }
        catch ( Exception e )
        {
            throw new SerializationException( e );
        }
    }

    private String value; // $tag = 1
    private ContactRecord details; // $tag = 2
    private static final StructDesc _pfStructDesc = new StructDesc( "" );
    /**
     * Type 11 with id 1 and type 12 with id 2 mirror the two checks in read's switch. Changing one
     * side without the other makes read skip the field.
     */
    public static final FieldDesc _pfValueDesc = new FieldDesc( "9345942B6B5AC9440FAEBC570DBD3CB5", (byte) 11, (short) 1, org.valmedex.KeyProvider.getInstance() );
    public static final FieldDesc _pfDetailsDesc = new FieldDesc( "E8C14B12C30ABAE50FED74EFDBC93F90", (byte) 12, (short) 2, org.valmedex.KeyProvider.getInstance() );

    public void validate()
    {
    }
}
