/*
 * Holds an optional name, label and nested Group, and moves them to and from either a Protocol
 * stream or a JSONObject. write emits each non-null field under its FieldDesc and then a stop
 * header. read loops over incoming field headers until one has type 0, storing ids 1, 2 and 10
 * only when the type code matches and skipping everything else. writeJson and readJson key each
 * field by its descriptor's getName(), so the two JSON methods agree only because they share the
 * same static descriptors. The nested Group is handled by calling its own write, read, writeJson
 * and readJson.
 */
package org.valmedex;

import org.json.JSONObject;

public class Catalog implements Persistable
{
    public Catalog()
    {
    }

    public String getName()
    {
        return this.name;
    }

    public boolean hasName()
    {
        return this.name != null;
    }

    public boolean hasLabel()
    {
        return this.label != null;
    }

    public String getLabel()
    {
        return this.label;
    }

    public boolean hasGroup()
    {
        return this.group != null;
    }

    public Group getGroup()
    {
        return this.group;
    }

    /**
     * Every Catalog hashes to 0, which stays consistent with the field-by-field equals below,
     * because two equal objects always share that hash.
     */
    public int hashCode()
    {
        return 0;
    }

    public boolean equals( Object object )
    {
        if ( object == null || !(object instanceof Catalog) )
        {
            return false;
        }
        return deepEquals( (Catalog) object );
    }

    /**
     * A field matches when both sides leave it null, or both set it and the values are equal. For
     * example, name "a" against a null name gives thisNameSet true and refNameSet false, so the
     * result is false. The group is compared through Group.deepEquals, not equals.
     */
    public boolean deepEquals( Catalog ref )
    {
        if ( ref == null )
        {
            return false;
        }

        boolean retVal = true;

        // test name
        boolean thisNameSet = hasName();
        boolean refNameSet = ref.hasName();
        retVal = retVal
            && ( !thisNameSet && !refNameSet
            || ( thisNameSet && refNameSet && this.name.equals( ref.name ) ) );

        // test label
        boolean thisLabelSet = hasLabel();
        boolean refLabelSet = ref.hasLabel();
        retVal = retVal
            && ( !thisLabelSet && !refLabelSet
            || ( thisLabelSet && refLabelSet && this.label.equals( ref.label ) ) );

        // test group
        boolean thisGroupSet = hasGroup();
        boolean refGroupSet = ref.hasGroup();
        retVal = retVal
            && ( !thisGroupSet && !refGroupSet
            || ( thisGroupSet && refGroupSet && this.group.deepEquals( ref.group ) ) );

        return retVal;
    }

    public void write( Protocol protocol ) throws SerializationException
    {
        validate();

        protocol.writeStructBegin( _pfStructDesc );
        // Null fields are left out of the stream entirely rather than written as empty, so reading
        // into a fresh Catalog leaves them null.
        if ( this.name != null )
        {
            protocol.writeFieldBegin( _pfNameDesc );
            protocol.writeString( this.name );
            protocol.writeFieldEnd();
        }
        if ( this.label != null )
        {
            protocol.writeFieldBegin( _pfLabelDesc );
            protocol.writeString( this.label );
            protocol.writeFieldEnd();
        }
        if ( this.group != null )
        {
            protocol.writeFieldBegin( _pfGroupDesc );
            this.group.write( protocol );
            protocol.writeFieldEnd();
        }
        // read's loop ends only on a field header with type 0, so this call must follow the last
        // field and come before writeStructEnd.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void writeJson( JSONObject jsonObject ) throws SerializationException
    {
        validate();
        try
        {
            if ( this.name != null )
            {
                jsonObject.put( _pfNameDesc.getName(), this.name );
            }
            if ( this.label != null )
            {
                jsonObject.put( _pfLabelDesc.getName(), this.label );
            }
            if ( this.group != null )
            {
                final JSONObject group_obj = new JSONObject();
                this.group.writeJson( group_obj );
                jsonObject.put( _pfGroupDesc.getName(), group_obj );
            }
        }
        catch ( Exception e )
        {
            // Any failure, including a SerializationException from the nested Group, is wrapped in
            // a new SerializationException around the caught exception.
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
            // Fields may arrive in any order, and a repeated id overwrites the earlier value. Ids
            // other than 1, 2 and 10 fall to the default branch and are not stored.
            switch ( fieldDesc.id )
            {
                default:
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 1:
                    // A known id with the wrong type code, for example id 1 arriving as type 12,
                    // is skipped, and the field keeps whatever value it held before read was
                    // called.
                    if ( fieldDesc.type == 11 )
                    {
                        this.name = protocol.readString();
                        break;
                    }
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 2:
                    if ( fieldDesc.type == 11 )
                    {
                        this.label = protocol.readString();
                        break;
                    }
                    org.valmedex.ProtocolUtil.skip( protocol, fieldDesc.type );
                    break;
                case 10:
                    if ( fieldDesc.type == 12 )
                    {
                        // A fresh Group is created for each id 10 seen, so a second occurrence
                        // replaces the first rather than merging into it.
                        this.group = new Group();
                        this.group.read( protocol );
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
            // Keys missing from the object leave the field as it was, so readJson into a reused
            // Catalog keeps old values. optString stores a non-string value as its text form.
            if ( jsonObject.has( _pfNameDesc.getName() ) )
            {
                this.name = jsonObject.optString( _pfNameDesc.getName() );
            }
            if ( jsonObject.has( _pfLabelDesc.getName() ) )
            {
                this.label = jsonObject.optString( _pfLabelDesc.getName() );
            }
            if ( jsonObject.has( _pfGroupDesc.getName() ) )
            {
                // If the value under the group key is not a JSON object, optJSONObject yields
                // null. Group.readJson's has call then throws inside its try, and the resulting
                // SerializationException is wrapped again by the catch below.
                this.group = new Group();
                this.group.readJson( jsonObject.optJSONObject( _pfGroupDesc.getName() ) );
            }
        }
        catch ( Exception e )
        {
            throw new SerializationException( e );
        }
    }

    private String name; // $tag = 1
    private String label; // $tag = 2
    private Group group; // $tag = 10
    private static final StructDesc _pfStructDesc = new StructDesc( "" );
    /**
     * Each descriptor carries the type code and id that write puts in the field header and that
     * read's switch checks. Here it is type 11 with id 1, matching case 1 above.
     */
    public static final FieldDesc _pfNameDesc = new FieldDesc( "EC7CFAD6CD5E13170756A2B69C9FF391", (byte) 11, (short) 1, org.valmedex.KeyProvider.getInstance() );
    public static final FieldDesc _pfLabelDesc = new FieldDesc( "94579EBD21085AA4B98933EE2140ADFA", (byte) 11, (short) 2, org.valmedex.KeyProvider.getInstance() );
    public static final FieldDesc _pfGroupDesc = new FieldDesc( "7B6C16DE35FA44A2B32759AB472CB250", (byte) 12, (short) 10, org.valmedex.KeyProvider.getInstance() );

    public void validate()
    {
    }
}
