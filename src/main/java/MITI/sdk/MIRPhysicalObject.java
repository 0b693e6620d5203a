/*
 * Reads a physical object's links: its physical target, the model objects it groups, and the
 * physical relationships in which it is source or destination.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class PhysicalObject (element type 54).
 */
public class MIRPhysicalObject extends MIRModelObject
{
    public short getElementType() { return 54; }
    public Iterator getModelObjectIterator() { return getLinkedObjectIterator(260); }
    /**
     * Empty, not null, when no relationship is linked.
     */
    public Iterator getDestinationOfPhysicalRelationshipIterator() { return getLinkedObjectIterator(279); }
    public Iterator getSourceOfPhysicalRelationshipIterator() { return getLinkedObjectIterator(281); }
    public MIRPhysicalTarget getPhysicalTarget() { return (MIRPhysicalTarget) getLinkedObject(284); }
}
