package MITI.sdk;

/**
 * The MIR class XmlSchema (element type 142).
 */
public class MIRXmlSchema extends MIRDataPackage
{
    public short getElementType() { return 142; }
}
