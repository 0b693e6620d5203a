package MITI.sdk;

/**
 * The MIR class DataMovementFormat (element type 37).
 */
public class MIRDataMovementFormat extends MIRMappingFormat
{
    public short getElementType() { return 37; }
}
