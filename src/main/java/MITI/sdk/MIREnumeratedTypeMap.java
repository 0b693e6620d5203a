/*
 * Narrows a classifier map to a source and destination derived type and iterates its enumerated
 * attribute maps, which read it back through link 167.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class EnumeratedTypeMap (element type 47).
 */
public class MIREnumeratedTypeMap extends MIRClassifierMap
{
    public short getElementType() { return 47; }
    public MIRDerivedType getDestinationDerivedType() { return (MIRDerivedType) getLinkedObject(108); }
    public MIRDerivedType getSourceDerivedType() { return (MIRDerivedType) getLinkedObject(110); }
    public Iterator getEnumeratedAttributeMapIterator() { return getLinkedObjectIterator(168); }
}
