package MITI.sdk;

/**
 * The MIR class OlapSchema (element type 140).
 */
public class MIROlapSchema extends MIRDataPackage
{
    public short getElementType() { return 140; }
}
