/*
 * Reads an association role's association, class and foreign key, and iterates its groupings and
 * qualifier attributes, each through its own fixed link code.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class AssociationRole (element type 18).
 */
public class MIRAssociationRole extends MIRModelObject
{
    public short getElementType() { return 18; }
    /**
     * Link 10 matches link 9, read from the association side.
     */
    public MIRAssociation getAssociation() { return (MIRAssociation) getLinkedObject(10); }
    public MIRClass getAssociatedClass() { return (MIRClass) getLinkedObject(11); }
    public MIRForeignKey getForeignKey() { return (MIRForeignKey) getLinkedObject(13); }
    public Iterator getGroupingIterator() { return getLinkedObjectIterator(15); }
    /**
     * Qualifier attributes read the role back through link 18,
     * MIRAttribute.getQualifierOfAssociationRole.
     */
    public Iterator getQualifierAttributeIterator() { return getLinkedObjectIterator(17); }
}
