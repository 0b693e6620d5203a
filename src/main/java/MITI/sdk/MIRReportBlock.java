package MITI.sdk;

/**
 * The abstract MIR class ReportBlock (no element type of its own).
 */
public abstract class MIRReportBlock extends MIRReportItem
{
}
