package MITI.sdk;

/**
 * The MIR class ReportField (element type 123).
 */
public class MIRReportField extends MIRReportItem
{
    public short getElementType() { return 123; }
    public MIRReportAttribute getReportAttribute() { return (MIRReportAttribute) getLinkedObject(304); }
}
