package MITI.sdk;

import java.util.Iterator;

/**
 * The abstract MIR class MetadataFormat (no element type of its own).
 */
public abstract class MIRMetadataFormat extends MIRFormat
{
    public Iterator getConfigurationFormatIterator() { return getLinkedObjectIterator(92); }
}
