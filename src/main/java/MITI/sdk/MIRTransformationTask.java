/*
 * Reads a task's design package and, through two many roles, its transformation steps and
 * transformations in link order.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class TransformationTask (element type 137).
 */
public class MIRTransformationTask extends MIRMappingObject
{
    public short getElementType() { return 137; }
    public MIRDesignPackage getDesignPackage() { return (MIRDesignPackage) getLinkedObject(126); }
    public Iterator getTransformationStepIterator() { return getLinkedObjectIterator(332); }
    public Iterator getTransformationIterator() { return getLinkedObjectIterator(333); }
}
