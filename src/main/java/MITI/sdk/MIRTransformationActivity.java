/*
 * Reads an activity's design package and its transformation, and its step precedences and
 * transformation steps as read-only iterators.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class TransformationActivity (element type 135).
 */
public class MIRTransformationActivity extends MIRMappingObject
{
    public short getElementType() { return 135; }
    public MIRDesignPackage getDesignPackage() { return (MIRDesignPackage) getLinkedObject(124); }
    /**
     * Returns an empty iterator when no precedence is linked, so callers need no null check.
     */
    public Iterator getStepPrecedenceIterator() { return getLinkedObjectIterator(323); }
    public MIRTransformation getTransformation() { return (MIRTransformation) getLinkedObject(325); }
    public Iterator getTransformationStepIterator() { return getLinkedObjectIterator(327); }
}
