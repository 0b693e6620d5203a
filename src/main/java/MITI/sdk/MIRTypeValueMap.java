/*
 * Maps a source type value to a destination type value; addLink records each end on the type value
 * as well.
 */
package MITI.sdk;

/**
 * The MIR class TypeValueMap (element type 48).
 */
public class MIRTypeValueMap extends MIRFeatureMap
{
    public short getElementType() { return 48; }
    public MIRTypeValue getDestinationTypeValue() { return (MIRTypeValue) getLinkedObject(336); }
    public MIRTypeValue getSourceTypeValue() { return (MIRTypeValue) getLinkedObject(338); }
}
