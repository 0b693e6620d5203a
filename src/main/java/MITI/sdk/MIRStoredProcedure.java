package MITI.sdk;

/**
 * The MIR class StoredProcedure (element type 67).
 */
public class MIRStoredProcedure extends MIROperation
{
    public short getElementType() { return 67; }
    public MIRDesignPackage getDesignPackage() { return (MIRDesignPackage) getLinkedObject(122); }
}
