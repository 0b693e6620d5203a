package MITI.sdk;

/**
 * The MIR class ReportTable (element type 132).
 */
public class MIRReportTable extends MIRReportBlock
{
    public short getElementType() { return 132; }
}
