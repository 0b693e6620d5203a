package MITI.sdk;

/**
 * The MIR class SQLViewAttribute (element type 26).
 */
public class MIRSQLViewAttribute extends MIRStructuralFeature
{
    public short getElementType() { return 26; }
    public MIRFeature getSourceFeature() { return (MIRFeature) getLinkedObject(182); }
}
