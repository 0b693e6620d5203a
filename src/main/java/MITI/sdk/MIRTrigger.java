package MITI.sdk;

/**
 * The MIR class Trigger (element type 68).
 */
public class MIRTrigger extends MIROperation
{
    public short getElementType() { return 68; }
}
