package MITI.sdk;

/**
 * The MIR class ReportPageFooter (element type 129).
 */
public class MIRReportPageFooter extends MIRReportItem
{
    public short getElementType() { return 129; }
}
