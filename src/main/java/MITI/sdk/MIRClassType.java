package MITI.sdk;

/**
 * The MIR class ClassType (element type 66).
 */
public class MIRClassType extends MIRType
{
    public short getElementType() { return 66; }
    public MIRClass getAssociatedClass() { return (MIRClass) getLinkedObject(50); }
}
