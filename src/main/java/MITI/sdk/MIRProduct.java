/*
 * Reads a product's directory, its parent and child products, its versions, and the one version
 * chosen as default.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Product (element type 30).
 */
public class MIRProduct extends MIRComponent
{
    public short getElementType() { return 30; }
    public MIRDirectory getDirectory() { return (MIRDirectory) getLinkedObject(144); }
    public Iterator getChildProductIterator() { return getLinkedObjectIterator(289); }
    public MIRProduct getParentProduct() { return (MIRProduct) getLinkedObject(290); }
    /**
     * Read through its own role, separate from the version set, and null until linked.
     */
    public MIRVersion getDefaultVersion() { return (MIRVersion) getLinkedObject(291); }
    public Iterator getVersionIterator() { return getLinkedObjectIterator(293); }
}
