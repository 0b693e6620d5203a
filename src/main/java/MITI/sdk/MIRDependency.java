/*
 * Reads a dependency's client and supplier classes, which list it back through links 51 and 69 of
 * MIRClass.
 */
package MITI.sdk;

/**
 * The MIR class Dependency (element type 40).
 */
public class MIRDependency extends MIRRelationship
{
    public short getElementType() { return 40; }
    public MIRClass getClientClass() { return (MIRClass) getLinkedObject(52); }
    public MIRClass getSupplierClass() { return (MIRClass) getLinkedObject(70); }
}
