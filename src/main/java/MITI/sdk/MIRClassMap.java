/*
 * Adds to a classifier map its destination and source attribute iterators, links 24 and 34,
 * matched by links 23 and 33 on MIRAttribute.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class ClassMap (element type 42).
 */
public class MIRClassMap extends MIRClassifierMap
{
    public short getElementType() { return 42; }
    public Iterator getDestinationAttributeIterator() { return getLinkedObjectIterator(24); }
    public Iterator getSourceAttributeIterator() { return getLinkedObjectIterator(34); }
}
