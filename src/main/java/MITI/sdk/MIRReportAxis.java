package MITI.sdk;

/**
 * The MIR class ReportAxis (element type 147).
 */
public class MIRReportAxis extends MIRReportItem
{
    public short getElementType() { return 147; }
}
