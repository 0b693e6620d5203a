/*
 * Reads an aggregation rule's linked objects by link code and casts each to its class.
 */
package MITI.sdk;

/**
 * The MIR class AggregationRule (element type 83).
 */
public class MIRAggregationRule extends MIRModelObject
{
    public short getElementType() { return 83; }
    /**
     * Link 1 matches link 2, the iterator in MIRCubeDimensionAssociation that leads back to
     * aggregation rules.
     */
    public MIRCubeDimensionAssociation getCubeDimensionAssociation() { return (MIRCubeDimensionAssociation) getLinkedObject(1); }
    public MIRMeasure getMeasure() { return (MIRMeasure) getLinkedObject(246); }
}
