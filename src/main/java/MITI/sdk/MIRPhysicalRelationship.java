/*
 * Joins two physical objects, read as its source and destination; addLink records each link at
 * both ends, so the physical objects see it too.
 */
package MITI.sdk;

/**
 * The MIR class PhysicalRelationship (element type 56).
 */
public class MIRPhysicalRelationship extends MIRObject
{
    public short getElementType() { return 56; }
    public MIRPhysicalObject getDestinationPhysicalObject() { return (MIRPhysicalObject) getLinkedObject(280); }
    public MIRPhysicalObject getSourcePhysicalObject() { return (MIRPhysicalObject) getLinkedObject(282); }
}
