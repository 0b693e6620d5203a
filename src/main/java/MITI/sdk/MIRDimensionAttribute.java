/*
 * Relates dimension attributes to one another: link 139 iterates the descriptive attributes of
 * this one, link 140 gives the attribute this one describes, and link 141 iterates level
 * attributes.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class DimensionAttribute (element type 88).
 */
public class MIRDimensionAttribute extends MIRStructuralFeature
{
    public short getElementType() { return 88; }
    public Iterator getDescriptiveDimensionAttributeIterator() { return getLinkedObjectIterator(139); }
    public MIRDimensionAttribute getDescriptiveOfDimensionAttribute() { return (MIRDimensionAttribute) getLinkedObject(140); }
    public Iterator getLevelAttributeIterator() { return getLinkedObjectIterator(141); }
}
