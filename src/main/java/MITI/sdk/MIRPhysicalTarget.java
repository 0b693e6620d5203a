/*
 * Reads a physical target's model and its physical objects, the latter in link order through an
 * iterator that cannot remove.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class PhysicalTarget (element type 53).
 */
public class MIRPhysicalTarget extends MIRModelObject
{
    public short getElementType() { return 53; }
    public MIRModel getModel() { return (MIRModel) getLinkedObject(252); }
    public Iterator getPhysicalObjectIterator() { return getLinkedObjectIterator(283); }
}
