package MITI.sdk;

/**
 * The MIR class Projection (element type 62).
 */
public class MIRProjection extends MIRPresentationElement
{
    public short getElementType() { return 62; }
}
