package MITI.sdk;

/**
 * The MIR class ReportRectangle (element type 131).
 */
public class MIRReportRectangle extends MIRReportItem
{
    public short getElementType() { return 131; }
}
