package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class ReportAttribute (element type 120).
 */
public class MIRReportAttribute extends MIRStructuralFeature
{
    public short getElementType() { return 120; }
    public Iterator getReportFieldIterator() { return getLinkedObjectIterator(303); }
}
