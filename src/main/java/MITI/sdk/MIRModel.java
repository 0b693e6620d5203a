/*
 * Gives a Model, a kind of package, its type code; its iterators and its metadata origin all
 * follow owning roles, while getModelFormat returns the format that owns the model.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Model (element type 2).
 */
public class MIRModel extends MIRPackage
{
    public short getElementType() { return 2; }
    public Iterator getBusinessRuleIterator() { return getLinkedObjectIterator(247); }
    public MIRMetadataOrigin getMetadataOrigin() { return (MIRMetadataOrigin) getLinkedObject(249); }
    public Iterator getPhysicalTargetIterator() { return getLinkedObjectIterator(251); }
    public Iterator getPropertyElementTypeScopeIterator() { return getLinkedObjectIterator(253); }
    public Iterator getTypeIterator() { return getLinkedObjectIterator(255); }
    public MIRModelFormat getModelFormat() { return (MIRModelFormat) getLinkedObject(258); }
}
