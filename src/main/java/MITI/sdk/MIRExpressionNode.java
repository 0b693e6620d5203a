/*
 * Declares the links shared by expression node subclasses such as MIRConstantNode and
 * MIRElementNode: the branching, delimiter, operation, operator, predicate and statement nodes
 * that refer to a node, each through a separate code, plus its neighbours in a sequence and its
 * type.
 */
package MITI.sdk;

/**
 * The abstract MIR class ExpressionNode (no element type of its own).
 */
public abstract class MIRExpressionNode extends MIRElement
{
    /**
     * Being a branching node's condition (36) and one of its branches (38) are separate links,
     * matching 35 and 37 on MIRBranchingNode.
     */
    public MIRBranchingNode getConditionOfBranchingNode() { return (MIRBranchingNode) getLinkedObject(36); }
    public MIRBranchingNode getBranchingNode() { return (MIRBranchingNode) getLinkedObject(38); }
    public MIRDelimiterNode getDelimiterNode() { return (MIRDelimiterNode) getLinkedObject(106); }
    /**
     * Links 171 and 172 give the next and previous node, so a chain of nodes can be walked in
     * either direction.
     */
    public MIRExpressionNode getNextExpressionNode() { return (MIRExpressionNode) getLinkedObject(171); }
    public MIRExpressionNode getPreviousExpressionNode() { return (MIRExpressionNode) getLinkedObject(172); }
    public MIRStatementNode getReferencedByStatementNode() { return (MIRStatementNode) getLinkedObject(173); }
    public MIRType getType() { return (MIRType) getLinkedObject(175); }
    public MIROperationNode getOperationNode() { return (MIROperationNode) getLinkedObject(272); }
    /**
     * Left and right sides of an operator use different codes, 274 and 276, so which getter
     * returns the operator tells which side this node is on.
     */
    public MIROperatorNode getLeftOfOperatorNode() { return (MIROperatorNode) getLinkedObject(274); }
    public MIROperatorNode getRightOfOperatorNode() { return (MIROperatorNode) getLinkedObject(276); }
    public MIRPredicateNode getPredicateNode() { return (MIRPredicateNode) getLinkedObject(286); }
    public MIRStatementNode getStatementNode() { return (MIRStatementNode) getLinkedObject(314); }
}
