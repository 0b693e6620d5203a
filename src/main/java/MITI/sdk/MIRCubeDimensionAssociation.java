/*
 * Ties one cube to one dimension and hierarchy and iterates its aggregation rules, which read it
 * back through link 1 of MIRAggregationRule; dimensions list it under link 100.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class CubeDimensionAssociation (element type 86).
 */
public class MIRCubeDimensionAssociation extends MIRModelObject
{
    public short getElementType() { return 86; }
    public Iterator getAggregationRuleIterator() { return getLinkedObjectIterator(2); }
    public MIRCube getCube() { return (MIRCube) getLinkedObject(94); }
    public MIRDimension getDimension() { return (MIRDimension) getLinkedObject(99); }
    public MIRHierarchy getHierarchy() { return (MIRHierarchy) getLinkedObject(101); }
}
