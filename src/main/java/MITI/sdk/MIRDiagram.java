package MITI.sdk;

import java.util.Iterator;

/**
 * The abstract MIR class Diagram (no element type of its own).
 */
public abstract class MIRDiagram extends MIRModelObject
{
    public MIRDesignPackage getDefaultOfDesignPackage() { return (MIRDesignPackage) getLinkedObject(114); }
    public MIRDesignPackage getDesignPackage() { return (MIRDesignPackage) getLinkedObject(116); }
    public Iterator getModelElementIterator() { return getLinkedObjectIterator(127); }
    public Iterator getPresentationElementIterator() { return getLinkedObjectIterator(129); }
}
