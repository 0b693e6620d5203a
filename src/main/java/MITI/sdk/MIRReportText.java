package MITI.sdk;

/**
 * The MIR class ReportText (element type 133).
 */
public class MIRReportText extends MIRReportItem
{
    public short getElementType() { return 133; }
}
