/*
 * Reads a property type scope's directory, mapping model and model, and the property types it
 * holds.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class PropertyElementTypeScope (element type 69).
 */
public class MIRPropertyElementTypeScope extends MIRObject
{
    public short getElementType() { return 69; }
    public MIRDirectory getDirectory() { return (MIRDirectory) getLinkedObject(146); }
    public MIRMappingModel getMappingModel() { return (MIRMappingModel) getLinkedObject(238); }
    public MIRModel getModel() { return (MIRModel) getLinkedObject(254); }
    /**
     * Property types iterate in the order they were linked; calling remove on the iterator throws
     * UnsupportedOperationException.
     */
    public Iterator getPropertyTypeIterator() { return getLinkedObjectIterator(295); }
}
