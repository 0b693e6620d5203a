package MITI.sdk;

import java.util.Iterator;

/**
 * The abstract MIR class DataPackage (no element type of its own).
 */
public abstract class MIRDataPackage extends MIRPackage
{
    public Iterator getModelObjectIterator() { return getLinkedObjectIterator(103); }
}
