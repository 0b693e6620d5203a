package MITI.sdk;

/**
 * The MIR class Prompt (element type 148).
 */
public class MIRPrompt extends MIRClassifier
{
    public short getElementType() { return 148; }
}
