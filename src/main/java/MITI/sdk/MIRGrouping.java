/*
 * Gives a Grouping its type code, its leaf association role or attribute, the class that owns it
 * (role 54), and a tree of child groupings that it owns through role 195.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Grouping (element type 65).
 */
public class MIRGrouping extends MIRModelObject
{
    public short getElementType() { return 65; }
    public MIRAssociationRole getLeafAssociationRole() { return (MIRAssociationRole) getLinkedObject(16); }
    public MIRAttribute getLeafAttribute() { return (MIRAttribute) getLinkedObject(28); }
    public MIRClass getAssociatedClass() { return (MIRClass) getLinkedObject(54); }
    public Iterator getChildGroupingIterator() { return getLinkedObjectIterator(195); }
    public MIRGrouping getParentGrouping() { return (MIRGrouping) getLinkedObject(196); }
}
