/*
 * Reads a predicate node's expression node and the predicates linked to it; the predicate iterator
 * is empty when none are linked.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class PredicateNode (element type 118).
 */
public class MIRPredicateNode extends MIRParserNode
{
    public short getElementType() { return 118; }
    public MIRExpressionNode getExpressionNode() { return (MIRExpressionNode) getLinkedObject(285); }
    public Iterator getPredicateIterator() { return getLinkedObjectIterator(287); }
}
