package MITI.sdk;

/**
 * The MIR class Predicate (element type 117).
 */
public class MIRPredicate extends MIRObject
{
    public short getElementType() { return 117; }
    public MIRPredicateNode getPredicateNode() { return (MIRPredicateNode) getLinkedObject(288); }
}
