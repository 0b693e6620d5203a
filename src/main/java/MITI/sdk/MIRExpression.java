/*
 * Reads the classifier map or feature map an expression is attached to, via links 82 and 186,
 * which those maps read back via 81 and 185, and iterates its statement nodes through link 169.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Expression (element type 112).
 */
public class MIRExpression extends MIRElement
{
    public short getElementType() { return 112; }
    public MIRClassifierMap getClassifierMap() { return (MIRClassifierMap) getLinkedObject(82); }
    public Iterator getStatementNodeIterator() { return getLinkedObjectIterator(169); }
    public MIRFeatureMap getFeatureMap() { return (MIRFeatureMap) getLinkedObject(186); }
}
