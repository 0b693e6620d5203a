/*
 * Reads an operator node's left and right expression nodes; either is null while nothing is linked
 * through its role.
 */
package MITI.sdk;

/**
 * The MIR class OperatorNode (element type 115).
 */
public class MIROperatorNode extends MIRParserNode
{
    public short getElementType() { return 115; }
    public MIRExpressionNode getLeftExpressionNode() { return (MIRExpressionNode) getLinkedObject(273); }
    public MIRExpressionNode getRightExpressionNode() { return (MIRExpressionNode) getLinkedObject(275); }
}
