package MITI.sdk;

import java.util.Iterator;

/**
 * The abstract MIR class ModelElement (no element type of its own).
 */
public abstract class MIRModelElement extends MIRModelObject
{
    public MIRDesignPackage getDesignPackage() { return (MIRDesignPackage) getLinkedObject(120); }
    public Iterator getDiagramIterator() { return getLinkedObjectIterator(128); }
}
