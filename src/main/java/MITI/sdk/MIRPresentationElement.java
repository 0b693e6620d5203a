package MITI.sdk;

/**
 * The abstract MIR class PresentationElement (no element type of its own).
 */
public abstract class MIRPresentationElement extends MIRObject
{
    public MIRDiagram getDiagram() { return (MIRDiagram) getLinkedObject(130); }
    public MIRModelObject getSubjectModelObject() { return (MIRModelObject) getLinkedObject(262); }
}
