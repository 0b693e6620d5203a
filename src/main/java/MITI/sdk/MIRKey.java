package MITI.sdk;

import java.util.Iterator;

/**
 * The abstract MIR class Key (no element type of its own).
 */
public abstract class MIRKey extends MIRModelObject
{
    public Iterator getAttributeIterator() { return getLinkedObjectIterator(32); }
    public MIRClass getAssociatedClass() { return (MIRClass) getLinkedObject(58); }
    public MIRIndex getIndex() { return (MIRIndex) getLinkedObject(210); }
    public Iterator getDestinationOfKeyMapIterator() { return getLinkedObjectIterator(213); }
}
