/*
 * Relates two classes, read as the realization class and the specification class; each is null
 * while unlinked.
 */
package MITI.sdk;

/**
 * The MIR class Realization (element type 41).
 */
public class MIRRealization extends MIRRelationship
{
    public short getElementType() { return 41; }
    public MIRClass getRealizationClass() { return (MIRClass) getLinkedObject(62); }
    public MIRClass getSpecificationClass() { return (MIRClass) getLinkedObject(64); }
}
