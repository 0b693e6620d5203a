package MITI.sdk;

/**
 * The MIR class ReportList (element type 125).
 */
public class MIRReportList extends MIRReportBlock
{
    public short getElementType() { return 125; }
}
