/*
 * Ties one attribute into an index; role 208 returns the index that owns this member.
 */
package MITI.sdk;

/**
 * The MIR class IndexMember (element type 52).
 */
public class MIRIndexMember extends MIRModelObject
{
    public short getElementType() { return 52; }
    public MIRAttribute getAttribute() { return (MIRAttribute) getLinkedObject(30); }
    public MIRIndex getIndex() { return (MIRIndex) getLinkedObject(208); }
}
