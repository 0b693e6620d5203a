/*
 * Reads a property value's element and property type, each null until linked through its role.
 */
package MITI.sdk;

/**
 * The MIR class PropertyValue (element type 71).
 */
public class MIRPropertyValue extends MIRObject
{
    public short getElementType() { return 71; }
    public MIRElement getElement() { return (MIRElement) getLinkedObject(162); }
    public MIRPropertyType getPropertyType() { return (MIRPropertyType) getLinkedObject(298); }
}
