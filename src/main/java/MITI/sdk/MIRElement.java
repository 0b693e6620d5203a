package MITI.sdk;

import java.util.Iterator;

/**
 * The abstract MIR class Element (no element type of its own).
 */
public abstract class MIRElement extends MIRObject
{
    public Iterator getElementNodeIterator() { return getLinkedObjectIterator(157); }
    public Iterator getNoteIterator() { return getLinkedObjectIterator(159); }
    public Iterator getPropertyValueIterator() { return getLinkedObjectIterator(161); }
    public Iterator getReferencedByElementNamePartIterator() { return getLinkedObjectIterator(163); }
}
