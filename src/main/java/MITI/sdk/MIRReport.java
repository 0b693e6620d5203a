/*
 * Reads a report's classifiers and report items, each through a read-only iterator in link order.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Report (element type 119).
 */
public class MIRReport extends MIRModelElement
{
    public short getElementType() { return 119; }
    public Iterator getClassifierIterator() { return getLinkedObjectIterator(299); }
    public Iterator getReportItemIterator() { return getLinkedObjectIterator(301); }
}
