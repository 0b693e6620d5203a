/*
 * Reads the concrete type a derived type comes from and iterates its type values and the
 * enumerated type maps using it on either side; MIREnumeratedTypeMap reads it back through links
 * 108 and 110.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class DerivedType (element type 5).
 */
public class MIRDerivedType extends MIRConcreteType
{
    public short getElementType() { return 5; }
    public MIRConcreteType getDerivedFromConcreteType() { return (MIRConcreteType) getLinkedObject(88); }
    public Iterator getDestinationOfEnumeratedTypeMapIterator() { return getLinkedObjectIterator(107); }
    public Iterator getSourceOfEnumeratedTypeMapIterator() { return getLinkedObjectIterator(109); }
    public Iterator getTypeValueIterator() { return getLinkedObjectIterator(111); }
}
