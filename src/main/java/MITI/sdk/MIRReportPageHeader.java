package MITI.sdk;

/**
 * The MIR class ReportPageHeader (element type 130).
 */
public class MIRReportPageHeader extends MIRReportItem
{
    public short getElementType() { return 130; }
}
