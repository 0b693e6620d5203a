/*
 * Reads a dimension's default hierarchy and iterates its hierarchies, levels, joins and cube
 * associations. The default comes from its own link 131, separate from the hierarchy list on link
 * 133.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Dimension (element type 87).
 */
public class MIRDimension extends MIRClassifier
{
    public short getElementType() { return 87; }
    public Iterator getCubeDimensionAssociationIterator() { return getLinkedObjectIterator(100); }
    public MIRHierarchy getDefaultHierarchy() { return (MIRHierarchy) getLinkedObject(131); }
    public Iterator getHierarchyIterator() { return getLinkedObjectIterator(133); }
    public Iterator getJoinIterator() { return getLinkedObjectIterator(135); }
    public Iterator getLevelIterator() { return getLinkedObjectIterator(137); }
}
