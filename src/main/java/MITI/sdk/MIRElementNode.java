/*
 * Reads the element an expression node refers to and iterates its name parts, each reading the
 * node back through link 166.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class ElementNode (element type 111).
 */
public class MIRElementNode extends MIRExpressionNode
{
    public short getElementType() { return 111; }
    public MIRElement getElement() { return (MIRElement) getLinkedObject(158); }
    public Iterator getElementNamePartIterator() { return getLinkedObjectIterator(165); }
}
