/*
 * Ties one mapping model, which it owns through role 231, to the model formats it maps from (233)
 * and to (229).
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class MappingFormat (element type 81).
 */
public class MIRMappingFormat extends MIRMetadataFormat
{
    public short getElementType() { return 81; }
    public Iterator getDestinationModelFormatIterator() { return getLinkedObjectIterator(229); }
    public MIRMappingModel getMappingModel() { return (MIRMappingModel) getLinkedObject(231); }
    public Iterator getSourceModelFormatIterator() { return getLinkedObjectIterator(233); }
}
