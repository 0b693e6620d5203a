package MITI.sdk;

/**
 * The MIR class ReportChart (element type 121).
 */
public class MIRReportChart extends MIRReportBlock
{
    public short getElementType() { return 121; }
}
