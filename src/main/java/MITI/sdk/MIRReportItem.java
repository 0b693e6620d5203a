/*
 * Reads the links every report item has: its report, conditions, parent and children, and the
 * items it references or is referenced by.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The abstract MIR class ReportItem (no element type of its own).
 */
public abstract class MIRReportItem extends MIRModelObject
{
    public Iterator getConditionIterator() { return getLinkedObjectIterator(90); }
    public MIRReport getReport() { return (MIRReport) getLinkedObject(302); }
    /**
     * Children iterate in link order. Linking one child twice stores it once, since the set drops
     * duplicates.
     */
    public Iterator getChildReportItemIterator() { return getLinkedObjectIterator(305); }
    public MIRReportItem getParentReportItem() { return (MIRReportItem) getLinkedObject(306); }
    public Iterator getReferencedByReportItemIterator() { return getLinkedObjectIterator(307); }
    public Iterator getReferencedReportItemIterator() { return getLinkedObjectIterator(308); }
}
