/*
 * Returns the mapping model (role 236) or the model (role 250) whose owning role holds this
 * metadata origin.
 */
package MITI.sdk;

/**
 * The MIR class MetadataOrigin (element type 98).
 */
public class MIRMetadataOrigin extends MIRElement
{
    public short getElementType() { return 98; }
    public MIRMappingModel getMappingModel() { return (MIRMappingModel) getLinkedObject(236); }
    public MIRModel getModel() { return (MIRModel) getLinkedObject(250); }
}
