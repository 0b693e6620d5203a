package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Filter (element type 89).
 */
public class MIRFilter extends MIRClassifier
{
    public short getElementType() { return 89; }
    public Iterator getCubeIterator() { return getLinkedObjectIterator(96); }
}
