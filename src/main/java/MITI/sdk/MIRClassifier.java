/*
 * Holds the links inherited by every classifier subclass, such as MIRClass, MIRCube and
 * MIRDimension: iterators over join roles, classifier maps on both sides, features and SQL view
 * associations, plus the report on link 300.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The abstract MIR class Classifier (no element type of its own).
 */
public abstract class MIRClassifier extends MIRModelElement
{
    public Iterator getAssociatedJoinRoleIterator() { return getLinkedObjectIterator(71); }
    public Iterator getDestinationOfClassifierMapIterator() { return getLinkedObjectIterator(73); }
    /**
     * Features read the classifier back through link 76, MIRFeature.getClassifier.
     */
    public Iterator getFeatureIterator() { return getLinkedObjectIterator(75); }
    public Iterator getSourceOfClassifierMapIterator() { return getLinkedObjectIterator(77); }
    public Iterator getSourceOfSQLViewAssociationIterator() { return getLinkedObjectIterator(79); }
    public MIRReport getReport() { return (MIRReport) getLinkedObject(300); }
}
