/*
 * Declares the roles shared by every model object subclass, such as groupings, indexes and level
 * keys; of these roles, only the synonym role (263) owns its objects.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The abstract MIR class ModelObject (no element type of its own).
 */
public abstract class MIRModelObject extends MIRElement
{
    public Iterator getAssociatedBusinessRuleIterator() { return getLinkedObjectIterator(40); }
    /**
     * DataPackage is single-valued here, but the package side (role 103) is many-valued, so one
     * package lists many objects.
     */
    public MIRDataPackage getDataPackage() { return (MIRDataPackage) getLinkedObject(104); }
    public Iterator getImportedByDesignPackageIterator() { return getLinkedObjectIterator(118); }
    public Iterator getSourceOfKeyMapIterator() { return getLinkedObjectIterator(218); }
    public Iterator getAssociatedPhysicalObjectIterator() { return getLinkedObjectIterator(259); }
    public Iterator getPresentationPresentationElementIterator() { return getLinkedObjectIterator(261); }
    public Iterator getSynonymIterator() { return getLinkedObjectIterator(263); }
}
