package MITI.sdk;

/**
 * The MIR class AttributeMap (element type 44).
 */
public class MIRAttributeMap extends MIRFeatureMap
{
    public short getElementType() { return 44; }
}
