/*
 * Reads a design package's default diagram and iterates its diagrams, model elements, imported
 * model objects, stored procedures and transformation activities and tasks. Diagrams read the
 * package back through link 116, while the default diagram also uses link 114, so the default is a
 * separate link from the diagram list.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class DesignPackage (element type 9).
 */
public class MIRDesignPackage extends MIRPackage
{
    public short getElementType() { return 9; }
    public MIRDiagram getDefaultDiagram() { return (MIRDiagram) getLinkedObject(113); }
    public Iterator getDiagramIterator() { return getLinkedObjectIterator(115); }
    public Iterator getImportedModelObjectIterator() { return getLinkedObjectIterator(117); }
    public Iterator getModelElementIterator() { return getLinkedObjectIterator(119); }
    public Iterator getStoredProcedureIterator() { return getLinkedObjectIterator(121); }
    public Iterator getTransformationActivityIterator() { return getLinkedObjectIterator(123); }
    public Iterator getTransformationTaskIterator() { return getLinkedObjectIterator(125); }
}
