/*
 * Gives an Index its type code, the class that owns it (role 56, opposite owning role 55), its
 * owned members and its single key.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Index (element type 51).
 */
public class MIRIndex extends MIRModelObject
{
    public short getElementType() { return 51; }
    public MIRClass getAssociatedClass() { return (MIRClass) getLinkedObject(56); }
    public Iterator getIndexMemberIterator() { return getLinkedObjectIterator(207); }
    public MIRKey getKey() { return (MIRKey) getLinkedObject(209); }
}
