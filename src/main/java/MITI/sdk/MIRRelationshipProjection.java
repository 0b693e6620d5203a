package MITI.sdk;

/**
 * The MIR class RelationshipProjection (element type 63).
 */
public class MIRRelationshipProjection extends MIRProjection
{
    public short getElementType() { return 63; }
}
