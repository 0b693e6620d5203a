package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Condition (element type 84).
 */
public class MIRCondition extends MIRStructuralFeature
{
    public short getElementType() { return 84; }
    public Iterator getReportItemIterator() { return getLinkedObjectIterator(89); }
}
