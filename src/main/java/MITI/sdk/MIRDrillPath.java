/*
 * Iterates the level associations of a drill path in three groups, bottom, all and top, which read
 * the drill path back through links 148, 150 and 152.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class DrillPath (element type 108).
 */
public class MIRDrillPath extends MIRModelElement
{
    public short getElementType() { return 108; }
    public Iterator getBottomDrillPathLevelAssociationIterator() { return getLinkedObjectIterator(147); }
    public Iterator getDrillPathLevelAssociationIterator() { return getLinkedObjectIterator(149); }
    public Iterator getTopDrillPathLevelAssociationIterator() { return getLinkedObjectIterator(151); }
}
