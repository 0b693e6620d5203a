/*
 * Joins a destination and a source attribute under one foreign key, each getter casting the object
 * on its link code.
 */
package MITI.sdk;

/**
 * The MIR class AssociationRoleNameMap (element type 19).
 */
public class MIRAssociationRoleNameMap extends MIRModelObject
{
    public short getElementType() { return 19; }
    /**
     * Attributes list this map back through link 20 for the destination and link 22 for the
     * source.
     */
    public MIRAttribute getDestinationAttribute() { return (MIRAttribute) getLinkedObject(19); }
    public MIRAttribute getSourceAttribute() { return (MIRAttribute) getLinkedObject(21); }
    public MIRForeignKey getForeignKey() { return (MIRForeignKey) getLinkedObject(188); }
}
