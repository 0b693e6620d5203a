/*
 * Reads an association's linked class and iterates its roles, which read the association back
 * through link 10 in MIRAssociationRole.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Association (element type 17).
 */
public class MIRAssociation extends MIRRelationship
{
    public short getElementType() { return 17; }
    public MIRClass getAssociatedClass() { return (MIRClass) getLinkedObject(7); }
    public Iterator getAssociationRoleIterator() { return getLinkedObjectIterator(9); }
}
