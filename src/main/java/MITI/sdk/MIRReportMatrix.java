package MITI.sdk;

/**
 * The MIR class ReportMatrix (element type 126).
 */
public class MIRReportMatrix extends MIRReportBlock
{
    public short getElementType() { return 126; }
}
