/*
 * Gives a branching node its condition expression node and the nodes it branches to; those nodes
 * read it back through codes 36 and 38.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class BranchingNode (element type 103).
 */
public class MIRBranchingNode extends MIRParserNode
{
    public short getElementType() { return 103; }
    public MIRExpressionNode getConditionExpressionNode() { return (MIRExpressionNode) getLinkedObject(35); }
    public Iterator getExpressionNodeIterator() { return getLinkedObjectIterator(37); }
}
