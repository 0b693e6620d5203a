/*
 * Places one level in a hierarchy, reaching that level, the owning hierarchy, the hierarchy it is
 * top or bottom of, and linked level associations.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class HierarchyLevelAssociation (element type 91).
 */
public class MIRHierarchyLevelAssociation extends MIRModelObject
{
    public short getElementType() { return 91; }
    public MIRHierarchy getBottomOfHierarchy() { return (MIRHierarchy) getLinkedObject(198); }
    /**
     * Role 200 is the opposite of the Hierarchy's owning role 199, so this returns the owner.
     */
    public MIRHierarchy getHierarchy() { return (MIRHierarchy) getLinkedObject(200); }
    public MIRHierarchy getTopOfHierarchy() { return (MIRHierarchy) getLinkedObject(202); }
    public MIRLevel getLevel() { return (MIRLevel) getLinkedObject(203); }
    public Iterator getLevelAssociationIterator() { return getLinkedObjectIterator(205); }
}
