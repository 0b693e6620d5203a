/*
 * Gives a Level its type code and links it to its owning dimension, its key, its default
 * attribute, and the associations that place it in hierarchies and drill paths.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Level (element type 94).
 */
public class MIRLevel extends MIRClassifier
{
    public short getElementType() { return 94; }
    public MIRDimension getDimension() { return (MIRDimension) getLinkedObject(138); }
    public Iterator getDrillPathLevelAssociationIterator() { return getLinkedObjectIterator(154); }
    public Iterator getHierarchyLevelAssociationIterator() { return getLinkedObjectIterator(204); }
    public Iterator getChildOfLevelAssociationIterator() { return getLinkedObjectIterator(219); }
    public MIRLevelAttribute getDefaultLevelAttribute() { return (MIRLevelAttribute) getLinkedObject(221); }
    public MIRLevelKey getLevelKey() { return (MIRLevelKey) getLinkedObject(223); }
    /**
     * Unlike role 219, role 225 owns its associations, so a level holds those where it is the
     * parent.
     */
    public Iterator getParentOfLevelAssociationIterator() { return getLinkedObjectIterator(225); }
}
