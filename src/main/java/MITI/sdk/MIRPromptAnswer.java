package MITI.sdk;

/**
 * The MIR class PromptAnswer (element type 149).
 */
public class MIRPromptAnswer extends MIRStructuralFeature
{
    public short getElementType() { return 149; }
}
