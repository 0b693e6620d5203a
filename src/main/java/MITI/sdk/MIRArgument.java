/*
 * Casts the objects linked to an argument under codes 5, 48 and 266 to its type, parameterized
 * class and operation.
 */
package MITI.sdk;

/**
 * The MIR class Argument (element type 24).
 */
public class MIRArgument extends MIRModelObject
{
    public short getElementType() { return 24; }
    public MIRType getType() { return (MIRType) getLinkedObject(5); }
    /**
     * Link 48 matches link 47, MIRClass.getArgumentIterator.
     */
    public MIRClass getParameterizedClass() { return (MIRClass) getLinkedObject(48); }
    public MIROperation getOperation() { return (MIROperation) getLinkedObject(266); }
}
