/*
 * Gives a name part its element node and iterates the elements it references, which list it back
 * through link 163 of MIRElement.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class ElementNamePart (element type 110).
 */
public class MIRElementNamePart extends MIRObject
{
    public short getElementType() { return 110; }
    public Iterator getReferencedElementIterator() { return getLinkedObjectIterator(164); }
    public MIRElementNode getElementNode() { return (MIRElementNode) getLinkedObject(166); }
}
