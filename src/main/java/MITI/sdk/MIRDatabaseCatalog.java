package MITI.sdk;

/**
 * The MIR class DatabaseCatalog (element type 74).
 */
public class MIRDatabaseCatalog extends MIRDataPackage
{
    public short getElementType() { return 74; }
}
