package MITI.sdk;

/**
 * The MIR class FileFormat (element type 34).
 */
public class MIRFileFormat extends MIRFormat
{
    public short getElementType() { return 34; }
}
