/*
 * Reads a type value's business rule and derived type, and the type value maps in which it is
 * source or destination.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class TypeValue (element type 7).
 */
public class MIRTypeValue extends MIRModelObject
{
    public short getElementType() { return 7; }
    public MIRBusinessRule getBusinessRule() { return (MIRBusinessRule) getLinkedObject(42); }
    public MIRDerivedType getDerivedType() { return (MIRDerivedType) getLinkedObject(112); }
    /**
     * Empty, not null, when no map names this value as destination.
     */
    public Iterator getDestinationOfTypeValueMapIterator() { return getLinkedObjectIterator(335); }
    public Iterator getSourceOfTypeValueMapIterator() { return getLinkedObjectIterator(337); }
}
