package MITI.sdk;

/**
 * The MIR class ReportPage (element type 127).
 */
public class MIRReportPage extends MIRReportItem
{
    public short getElementType() { return 127; }
}
