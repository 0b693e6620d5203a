/*
 * Reads a version's product, the product it is default for, its default and original formats, its
 * formats, and its predecessor and successor versions.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Version (element type 31).
 */
public class MIRVersion extends MIRComponent
{
    public short getElementType() { return 31; }
    public MIRFormat getDefaultFormat() { return (MIRFormat) getLinkedObject(192); }
    public MIRFormat getOriginalFormat() { return (MIRFormat) getLinkedObject(194); }
    /**
     * Null unless this version is linked as its product's default; getProduct reads a separate
     * role.
     */
    public MIRProduct getDefaultOfProduct() { return (MIRProduct) getLinkedObject(292); }
    public MIRProduct getProduct() { return (MIRProduct) getLinkedObject(294); }
    public Iterator getFormatIterator() { return getLinkedObjectIterator(339); }
    public Iterator getPredecessorVersionIterator() { return getLinkedObjectIterator(341); }
    public Iterator getSuccessorVersionIterator() { return getLinkedObjectIterator(342); }
}
