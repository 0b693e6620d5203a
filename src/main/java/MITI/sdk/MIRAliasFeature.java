package MITI.sdk;

/**
 * The MIR class AliasFeature (element type 102).
 */
public class MIRAliasFeature extends MIRFeature
{
    public short getElementType() { return 102; }
}
