package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Measure (element type 97).
 */
public class MIRMeasure extends MIRStructuralFeature
{
    public short getElementType() { return 97; }
    public Iterator getAggregationRuleIterator() { return getLinkedObjectIterator(245); }
}
