package MITI.sdk;

/**
 * The MIR class ConstantNode (element type 104).
 */
public class MIRConstantNode extends MIRExpressionNode
{
    public short getElementType() { return 104; }
}
