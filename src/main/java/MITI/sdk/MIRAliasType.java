package MITI.sdk;

/**
 * The MIR class AliasType (element type 6).
 */
public class MIRAliasType extends MIRType
{
    public short getElementType() { return 6; }
    public MIRType getAliasOfType() { return (MIRType) getLinkedObject(3); }
}
