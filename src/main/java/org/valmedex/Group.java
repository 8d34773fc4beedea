/*
 * Holds an optional name, label and list of Envelope elements, and serializes them to a Protocol
 * stream or a JSONObject. The list is a raw java.util.Vector. write and writeJson walk it with an
 * Enumeration, cast each element to Envelope and call its write or writeJson, while read and
 * readJson rebuild it with a new Envelope per element. On the stream, the list is framed by a list
 * header carrying element type 12 and the element count, and read sizes the Vector from that
 * count. Unset fields stay null and are left out of both outputs.
 */
package org.valmedex;

import java.util.Enumeration;

import org.json.JSONArray;
import org.json.JSONObject;

public class Group implements Persistable
{
    public Group()
    {
    }

    public boolean hasName()
    {
        return this.name != null;
    }

    public boolean hasLabel()
    {
        return this.label != null;
    }

    public boolean hasItems()
    {
        return this.items != null;
    }

    /**
     * Returns 0 both for a null list and for an empty one, so use hasItems to tell these apart.
     */
    public int itemCount()
    {
        return ( (this.items == null) ? 0 : this.items.size() );
    }

    /**
     * Returns the stored Vector itself, not a copy, so elements added through it are written by
     * the next write. Anything added must be an Envelope, or the casts in write and writeJson
     * fail.
     */
    public java.util.Vector getItems()
    {
        return this.items;
    }

    public int hashCode()
    {
        return 0;
    }

    public boolean equals( Object object )
    {
        if ( object == null || !(object instanceof Group) )
        {
            return false;
        }
        return deepEquals( (Group) object );
    }

    /**
     * items are compared with Vector.equals, which requires the same size and pairwise-equal
     * elements in the same order, using each element's equals. A null list and an empty list do
     * not match, because hasItems differs.
     */
    public boolean deepEquals( Group ref )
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

        // test items
        boolean thisItemsSet = hasItems();
        boolean refItemsSet = ref.hasItems();
        retVal = retVal
            && ( !thisItemsSet && !refItemsSet
            || ( thisItemsSet && refItemsSet && this.items.equals( ref.items ) ) );

        return retVal;
    }

    public void write( Protocol protocol ) throws SerializationException
    {
        validate();

        protocol.writeStructBegin( _pfStructDesc );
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
        if ( this.items != null )
        {
            protocol.writeFieldBegin( _pfItemsDesc );
            // read consumes exactly the count in this header. The number of elements the
            // enumeration yields must therefore equal items.size() as taken here, or the stream
            // falls out of step.
            protocol.writeListBegin( new ListHeader( (byte) 12, this.items.size() ) );
            Enumeration enumeration_val = this.items.elements();
            // A non-Envelope element throws ClassCastException here. That happens outside any
            // catch, so it reaches the caller unwrapped rather than as SerializationException.
            while ( enumeration_val.hasMoreElements() )
            {
                ( (Envelope) enumeration_val.nextElement() ).write( protocol );
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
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
            if ( this.items != null )
            {
                // Each element becomes its own JSONObject filled by Envelope.writeJson, and the
                // array keeps the Vector's order.
                final JSONArray items_arr = new JSONArray();
                Enumeration enumeration_val = this.items.elements();
                while ( enumeration_val.hasMoreElements() )
                {
                    // The same cast failure here happens inside the try, so it is wrapped as
                    // SerializationException.
                    Envelope item_item = (Envelope) enumeration_val.nextElement();
                    JSONObject item_arr = new JSONObject();
                    item_item.writeJson( item_arr );
                    items_arr.put( item_arr );
                }
                jsonObject.put( _pfItemsDesc.getName(), items_arr );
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
                case 3:
                    // Type 15 is the only type accepted for id 3. It is followed by a list header
                    // whose size drives the loop. For example, size 3 yields a Vector of capacity
                    // 3 and three Envelope reads.
                    if ( fieldDesc.type == 15 )
                    {
                        ListHeader listHeader = protocol.readListBegin();
                        // A negative size from the header makes the Vector constructor throw
                        // IllegalArgumentException. A size of 0 gives an empty but non-null list,
                        // so hasItems becomes true.
                        this.items = new java.util.Vector( listHeader.size );
                        for ( int ind = 0; ind < listHeader.size; ind++ )
                        {
                            Envelope listElement;
                            listElement = new Envelope();
                            // Each Envelope reads its own nested struct from the same protocol, so
                            // elements must be consumed strictly one after another.
                            listElement.read( protocol );
                            this.items.addElement( listElement );
                        }
                        protocol.readListEnd();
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
            if ( jsonObject.has( _pfNameDesc.getName() ) )
            {
                this.name = jsonObject.optString( _pfNameDesc.getName() );
            }
            if ( jsonObject.has( _pfLabelDesc.getName() ) )
            {
                this.label = jsonObject.optString( _pfLabelDesc.getName() );
            }
            if ( jsonObject.has( _pfItemsDesc.getName() ) )
            {
                // optJSONArray returns null when the value is not an array. The length call then
                // throws, and the catch turns that into SerializationException.
                final JSONArray items_arr = jsonObject.optJSONArray( _pfItemsDesc.getName() );
                this.items = new java.util.Vector( items_arr.length() );
                for ( int ind = 0; ind < items_arr.length(); ind++ )
                {
                    final Envelope items_item = new Envelope();
                    // An array element that is not a JSON object reaches Envelope.readJson as
                    // null.
                    items_item.readJson( items_arr.optJSONObject( ind ) );
                    this.items.addElement( items_item );
                }
            }
        }
        catch ( Exception e )
        {
            throw new SerializationException( e );
        }
    }

    private String name; // $tag = 1
    private String label; // $tag = 2
    /**
     * Raw Vector whose elements are Envelope instances whenever they come from read or readJson.
     * Both writers cast every element to Envelope.
     */
    private java.util.Vector items; // $tag = 3
    private static final StructDesc _pfStructDesc = new StructDesc( "" );
    public static final FieldDesc _pfNameDesc = new FieldDesc( "ABF5DA8C20E50B47B1A2FB30FC949559", (byte) 11, (short) 1, org.valmedex.KeyProvider.getInstance() );
    public static final FieldDesc _pfLabelDesc = new FieldDesc( "EC7CFAD6CD5E13170756A2B69C9FF391", (byte) 11, (short) 2, org.valmedex.KeyProvider.getInstance() );
    /**
     * Type code 15 here matches the list check in read's case 3, while the element type 12 is
     * written separately in the list header.
     */
    public static final FieldDesc _pfItemsDesc = new FieldDesc( "DDA4F1415F6E2933AC6B70EB98616D87", (byte) 15, (short) 3, org.valmedex.KeyProvider.getInstance() );

    public void validate()
    {
    }
}
