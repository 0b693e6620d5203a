/*
 * Reads the association role, candidate key and generalization a foreign key is linked to and
 * iterates its association role name maps, which read the key back through link 188.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class ForeignKey (element type 22).
 */
public class MIRForeignKey extends MIRKey
{
    public short getElementType() { return 22; }
    public MIRAssociationRole getAssociationRole() { return (MIRAssociationRole) getLinkedObject(14); }
    public MIRCandidateKey getCandidateKey() { return (MIRCandidateKey) getLinkedObject(44); }
    public Iterator getAssociationRoleNameMapIterator() { return getLinkedObjectIterator(187); }
    public MIRGeneralization getGeneralization() { return (MIRGeneralization) getLinkedObject(189); }
}
