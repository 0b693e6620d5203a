package MITI.sdk;

import java.util.Iterator;

/**
 * The abstract MIR class Component (no element type of its own).
 */
public abstract class MIRComponent extends MIRRepositoryObject
{
    public Iterator getReferencedByComponentIterator() { return getLinkedObjectIterator(85); }
    public Iterator getReferencedComponentIterator() { return getLinkedObjectIterator(86); }
}
