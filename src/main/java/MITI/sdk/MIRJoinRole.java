/*
 * One side of a Join: the classifier it names (role 72) and the join that owns it (role 212).
 */
package MITI.sdk;

/**
 * The MIR class JoinRole (element type 93).
 */
public class MIRJoinRole extends MIRModelObject
{
    public short getElementType() { return 93; }
    public MIRClassifier getClassifier() { return (MIRClassifier) getLinkedObject(72); }
    public MIRJoin getJoin() { return (MIRJoin) getLinkedObject(212); }
}
