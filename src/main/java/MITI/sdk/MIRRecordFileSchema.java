package MITI.sdk;

/**
 * The MIR class RecordFileSchema (element type 143).
 */
public class MIRRecordFileSchema extends MIRDataPackage
{
    public short getElementType() { return 143; }
}
