/*
 * Reads a step precedence's activity and its source and destination transformation steps; each
 * step side is a many role, so it may hold several steps.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class StepPrecedence (element type 145).
 */
public class MIRStepPrecedence extends MIRMappingObject
{
    public short getElementType() { return 145; }
    public Iterator getDestinationTransformationStepIterator() { return getLinkedObjectIterator(315); }
    public Iterator getSourceTransformationStepIterator() { return getLinkedObjectIterator(317); }
    public MIRTransformationActivity getTransformationActivity() { return (MIRTransformationActivity) getLinkedObject(324); }
}
