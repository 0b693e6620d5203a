package MITI.sdk;

/**
 * The MIR class DatabaseSchema (element type 72).
 */
public class MIRDatabaseSchema extends MIRDataPackage
{
    public short getElementType() { return 72; }
}
