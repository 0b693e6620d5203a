/*
 * Exposes a class's links: single objects such as its association, primary candidate key, class
 * type, grouping and mapping model are cast from getLinkedObject, and the many-valued ones come
 * back as untyped iterators from getLinkedObjectIterator. Each code here has a counterpart read on
 * the far class, such as 46 against 45 in MIRCandidateKey.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Class (element type 13).
 */
public class MIRClass extends MIRClassifier
{
    public short getElementType() { return 13; }
    public MIRAssociation getAssociation() { return (MIRAssociation) getLinkedObject(8); }
    public Iterator getAssociationRoleIterator() { return getLinkedObjectIterator(12); }
    /**
     * The cast throws ClassCastException if link 46 holds an object that is not a candidate key.
     */
    public MIRCandidateKey getPrimaryCandidateKey() { return (MIRCandidateKey) getLinkedObject(46); }
    public Iterator getArgumentIterator() { return getLinkedObjectIterator(47); }
    /**
     * Link 49 matches link 50, MIRClassType.getAssociatedClass, so class and class type reach each
     * other from either side.
     */
    public MIRClassType getClassType() { return (MIRClassType) getLinkedObject(49); }
    public Iterator getDependencyIterator() { return getLinkedObjectIterator(51); }
    public MIRGrouping getGrouping() { return (MIRGrouping) getLinkedObject(53); }
    public Iterator getIndexIterator() { return getLinkedObjectIterator(55); }
    public Iterator getKeyIterator() { return getLinkedObjectIterator(57); }
    public Iterator getOperationIterator() { return getLinkedObjectIterator(59); }
    public Iterator getRealizationIterator() { return getLinkedObjectIterator(61); }
    public Iterator getSpecificationOfRealizationIterator() { return getLinkedObjectIterator(63); }
    public Iterator getSubtypeOfGeneralizationIterator() { return getLinkedObjectIterator(65); }
    public Iterator getSupertypeOfGeneralizationIterator() { return getLinkedObjectIterator(67); }
    public Iterator getSupplierOfDependencyIterator() { return getLinkedObjectIterator(69); }
    public MIRMappingModel getMappingModel() { return (MIRMappingModel) getLinkedObject(244); }
}
