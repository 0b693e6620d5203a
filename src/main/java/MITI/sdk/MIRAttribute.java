/*
 * Lists the links an attribute takes part in, mostly as untyped iterators over many objects; the
 * qualified association role is its only single-object link. Each code has a counterpart read on
 * the other class, such as link 18 here against link 17 in MIRAssociationRole.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Attribute (element type 14).
 */
public class MIRAttribute extends MIRStructuralFeature
{
    public short getElementType() { return 14; }
    public MIRAssociationRole getQualifierOfAssociationRole() { return (MIRAssociationRole) getLinkedObject(18); }
    public Iterator getDestinationOfAssociationRoleNameMapIterator() { return getLinkedObjectIterator(20); }
    public Iterator getSourceOfAssociationRoleNameMapIterator() { return getLinkedObjectIterator(22); }
    /**
     * Links 23 and 33 match the destination and source attribute iterators of MIRClassMap, links
     * 24 and 34.
     */
    public Iterator getDestinationOfClassMapIterator() { return getLinkedObjectIterator(23); }
    public Iterator getDiscriminatorOfGeneralizationIterator() { return getLinkedObjectIterator(25); }
    public Iterator getGroupingIterator() { return getLinkedObjectIterator(27); }
    public Iterator getIndexMemberIterator() { return getLinkedObjectIterator(29); }
    public Iterator getKeyIterator() { return getLinkedObjectIterator(31); }
    public Iterator getSourceOfClassMapIterator() { return getLinkedObjectIterator(33); }
}
