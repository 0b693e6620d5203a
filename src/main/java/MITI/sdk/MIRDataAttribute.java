package MITI.sdk;

/**
 * The MIR class DataAttribute (element type 105).
 */
public class MIRDataAttribute extends MIRStructuralFeature
{
    public short getElementType() { return 105; }
}
