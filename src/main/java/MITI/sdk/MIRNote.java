package MITI.sdk;

/**
 * The MIR class Note (element type 1).
 */
public class MIRNote extends MIRObject
{
    public short getElementType() { return 1; }
    public MIRElement getElement() { return (MIRElement) getLinkedObject(160); }
}
