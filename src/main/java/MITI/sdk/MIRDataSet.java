package MITI.sdk;

/**
 * The MIR class DataSet (element type 106).
 */
public class MIRDataSet extends MIRClassifier
{
    public short getElementType() { return 106; }
    public MIRTransformation getTransformation() { return (MIRTransformation) getLinkedObject(322); }
}
