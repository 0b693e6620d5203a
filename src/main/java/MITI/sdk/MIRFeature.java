/*
 * Gives every feature subclass the classifier on link 76, which lists it back through link 75, its
 * type, and iterators over feature maps on either side and the SQL view attributes that use it.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The abstract MIR class Feature (no element type of its own).
 */
public abstract class MIRFeature extends MIRModelObject
{
    public MIRClassifier getClassifier() { return (MIRClassifier) getLinkedObject(76); }
    public Iterator getDestinationOfFeatureMapIterator() { return getLinkedObjectIterator(177); }
    public Iterator getSourceOfFeatureMapIterator() { return getLinkedObjectIterator(179); }
    public Iterator getSourceOfSQLViewAttributeIterator() { return getLinkedObjectIterator(181); }
    public MIRType getType() { return (MIRType) getLinkedObject(183); }
}
