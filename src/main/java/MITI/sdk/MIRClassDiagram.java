package MITI.sdk;

/**
 * The MIR class ClassDiagram (element type 11).
 */
public class MIRClassDiagram extends MIRDiagram
{
    public short getElementType() { return 11; }
}
