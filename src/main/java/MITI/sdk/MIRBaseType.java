package MITI.sdk;

/**
 * The MIR class BaseType (element type 4).
 */
public class MIRBaseType extends MIRConcreteType
{
    public short getElementType() { return 4; }
}
