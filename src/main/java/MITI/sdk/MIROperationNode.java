/*
 * Links an operation node to the operation it applies and to its expression nodes, which iterate
 * read-only in the order they were linked.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class OperationNode (element type 114).
 */
public class MIROperationNode extends MIRExpressionNode
{
    public short getElementType() { return 114; }
    public MIROperation getOperation() { return (MIROperation) getLinkedObject(268); }
    public Iterator getExpressionNodeIterator() { return getLinkedObjectIterator(271); }
}
