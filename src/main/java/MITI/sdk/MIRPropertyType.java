/*
 * Reads a property type's scope and the property values that instantiate it; the value iterator is
 * empty when there are none.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class PropertyType (element type 70).
 */
public class MIRPropertyType extends MIRDerivedType
{
    public short getElementType() { return 70; }
    public MIRPropertyElementTypeScope getPropertyElementTypeScope() { return (MIRPropertyElementTypeScope) getLinkedObject(296); }
    public Iterator getInstanciatedPropertyValueIterator() { return getLinkedObjectIterator(297); }
}
