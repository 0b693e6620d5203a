/*
 * Holds a classifier map's links: iterators over source and destination classifiers and over its
 * feature maps, plus single expression and transformation links. MIRClassMap and
 * MIREnumeratedTypeMap extend it and return their own element types.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class ClassifierMap (element type 76).
 */
public class MIRClassifierMap extends MIRMappingObject
{
    public short getElementType() { return 76; }
    public Iterator getDestinationClassifierIterator() { return getLinkedObjectIterator(74); }
    public Iterator getSourceClassifierIterator() { return getLinkedObjectIterator(78); }
    public MIRExpression getExpression() { return (MIRExpression) getLinkedObject(81); }
    /**
     * Feature maps read this map back through link 84.
     */
    public Iterator getFeatureMapIterator() { return getLinkedObjectIterator(83); }
    public MIRTransformation getTransformation() { return (MIRTransformation) getLinkedObject(320); }
}
