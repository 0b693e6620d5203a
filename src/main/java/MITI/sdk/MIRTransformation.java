/*
 * Reads a transformation's links: its mapping model, classifier maps and data sets, and the
 * activity, step and task it is tied to, each of those three a 1 role.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Transformation (element type 79).
 */
public class MIRTransformation extends MIRMappingObject
{
    public short getElementType() { return 79; }
    public MIRMappingModel getMappingModel() { return (MIRMappingModel) getLinkedObject(240); }
    /**
     * Classifier maps iterate in link order; with none linked, the iterator is empty rather than
     * null.
     */
    public Iterator getClassifierMapIterator() { return getLinkedObjectIterator(319); }
    public Iterator getDataSetIterator() { return getLinkedObjectIterator(321); }
    public MIRTransformationActivity getTransformationActivity() { return (MIRTransformationActivity) getLinkedObject(326); }
    public MIRTransformationStep getTransformationStep() { return (MIRTransformationStep) getLinkedObject(330); }
    public MIRTransformationTask getTransformationTask() { return (MIRTransformationTask) getLinkedObject(334); }
}
