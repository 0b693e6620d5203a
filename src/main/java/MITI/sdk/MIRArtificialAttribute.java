package MITI.sdk;

/**
 * The MIR class ArtificialAttribute (element type 57).
 */
public class MIRArtificialAttribute extends MIRAttribute
{
    public short getElementType() { return 57; }
}
