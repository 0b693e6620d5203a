/*
 * Reads a statement node's expression, the one expression node it references, and its set of
 * expression nodes through a separate role.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class StatementNode (element type 134).
 */
public class MIRStatementNode extends MIRParserNode
{
    public short getElementType() { return 134; }
    public MIRExpression getExpression() { return (MIRExpression) getLinkedObject(170); }
    public MIRExpressionNode getReferencedExpressionNode() { return (MIRExpressionNode) getLinkedObject(174); }
    public Iterator getExpressionNodeIterator() { return getLinkedObjectIterator(313); }
}
