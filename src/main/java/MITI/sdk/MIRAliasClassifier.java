package MITI.sdk;

/**
 * The MIR class AliasClassifier (element type 101).
 */
public class MIRAliasClassifier extends MIRClassifier
{
    public short getElementType() { return 101; }
}
