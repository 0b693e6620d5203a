/*
 * Reads the drill path through three separate codes, 148, 150 and 152, matching the bottom, full
 * and top iterators of MIRDrillPath, so all three getters must be checked to find every drill path
 * it touches; it also reads its level and iterates level associations.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class DrillPathLevelAssociation (element type 109).
 */
public class MIRDrillPathLevelAssociation extends MIRModelObject
{
    public short getElementType() { return 109; }
    public MIRDrillPath getBottomOfDrillPath() { return (MIRDrillPath) getLinkedObject(148); }
    public MIRDrillPath getDrillPath() { return (MIRDrillPath) getLinkedObject(150); }
    public MIRDrillPath getTopOfDrillPath() { return (MIRDrillPath) getLinkedObject(152); }
    public MIRLevel getLevel() { return (MIRLevel) getLinkedObject(153); }
    public Iterator getLevelAssociationIterator() { return getLinkedObjectIterator(155); }
}
