/*
 * Owns one model through role 257 and lists the mapping formats that use it as source (234) or
 * destination (230).
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class ModelFormat (element type 36).
 */
public class MIRModelFormat extends MIRMetadataFormat
{
    public short getElementType() { return 36; }
    public Iterator getDestinationOfMappingFormatIterator() { return getLinkedObjectIterator(230); }
    public Iterator getSourceOfMappingFormatIterator() { return getLinkedObjectIterator(234); }
    public MIRModel getModel() { return (MIRModel) getLinkedObject(257); }
}
