package MITI.sdk;

/**
 * The MIR class Synonym (element type 49).
 */
public class MIRSynonym extends MIRModelObject
{
    public short getElementType() { return 49; }
    public MIRModelObject getModelObject() { return (MIRModelObject) getLinkedObject(264); }
}
