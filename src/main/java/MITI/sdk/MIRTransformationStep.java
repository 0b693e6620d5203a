/*
 * Reads a transformation step's activity, transformation and task, and the step precedences in
 * which it is source or destination.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class TransformationStep (element type 136).
 */
public class MIRTransformationStep extends MIRMappingObject
{
    public short getElementType() { return 136; }
    /**
     * Both precedence sides are many roles kept in separate sets, so one step may appear in
     * several precedences on each side.
     */
    public Iterator getDestinationOfStepPrecedenceIterator() { return getLinkedObjectIterator(316); }
    public Iterator getSourceOfStepPrecedenceIterator() { return getLinkedObjectIterator(318); }
    public MIRTransformationActivity getTransformationActivity() { return (MIRTransformationActivity) getLinkedObject(328); }
    public MIRTransformation getTransformation() { return (MIRTransformation) getLinkedObject(329); }
    public MIRTransformationTask getTransformationTask() { return (MIRTransformationTask) getLinkedObject(331); }
}
