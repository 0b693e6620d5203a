package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class ConfigurationFormat (element type 150).
 */
public class MIRConfigurationFormat extends MIRMetadataFormat
{
    public short getElementType() { return 150; }
    public Iterator getMetadataFormatIterator() { return getLinkedObjectIterator(91); }
}
