/*
 * Links a parent level to a child level and to the hierarchy and drill-path associations that use
 * the pair; the parent level (role 226) is its owner.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class LevelAssociation (element type 138).
 */
public class MIRLevelAssociation extends MIRModelObject
{
    public short getElementType() { return 138; }
    public Iterator getDrillPathLevelAssociationIterator() { return getLinkedObjectIterator(156); }
    public Iterator getHierarchyLevelAssociationIterator() { return getLinkedObjectIterator(206); }
    public MIRLevel getChildLevel() { return (MIRLevel) getLinkedObject(220); }
    public MIRLevel getParentLevel() { return (MIRLevel) getLinkedObject(226); }
}
