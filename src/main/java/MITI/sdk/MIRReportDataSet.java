package MITI.sdk;

/**
 * The MIR class ReportDataSet (element type 122).
 */
public class MIRReportDataSet extends MIRClassifier
{
    public short getElementType() { return 122; }
}
