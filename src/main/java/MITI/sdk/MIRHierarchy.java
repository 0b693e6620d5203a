/*
 * Gives a Hierarchy its type code and links it to its dimension, to the cube associations that use
 * it, and to the level associations it owns.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Hierarchy (element type 90).
 */
public class MIRHierarchy extends MIRModelObject
{
    public short getElementType() { return 90; }
    public Iterator getCubeDimensionAssociationIterator() { return getLinkedObjectIterator(102); }
    public MIRDimension getDefaultOfDimension() { return (MIRDimension) getLinkedObject(132); }
    public MIRDimension getDimension() { return (MIRDimension) getLinkedObject(134); }
    /**
     * Bottom associations are many-valued (role 197) but the top is single (201), hence an
     * iterator here and one object below.
     */
    public Iterator getBottomHierarchyLevelAssociationIterator() { return getLinkedObjectIterator(197); }
    public Iterator getHierarchyLevelAssociationIterator() { return getLinkedObjectIterator(199); }
    public MIRHierarchyLevelAssociation getTopHierarchyLevelAssociation() { return (MIRHierarchyLevelAssociation) getLinkedObject(201); }
}
