package MITI.sdk;

/**
 * The MIR class EnumeratedAttributeMap (element type 46).
 */
public class MIREnumeratedAttributeMap extends MIRFeatureMap
{
    public short getElementType() { return 46; }
    public MIREnumeratedTypeMap getEnumeratedTypeMap() { return (MIREnumeratedTypeMap) getLinkedObject(167); }
}
