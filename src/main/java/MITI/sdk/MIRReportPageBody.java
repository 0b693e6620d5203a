package MITI.sdk;

/**
 * The MIR class ReportPageBody (element type 128).
 */
public class MIRReportPageBody extends MIRReportItem
{
    public short getElementType() { return 128; }
}
