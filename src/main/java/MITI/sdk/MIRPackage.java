package MITI.sdk;

import java.util.Iterator;

/**
 * The abstract MIR class Package (no element type of its own).
 */
public abstract class MIRPackage extends MIRModelObject
{
    public Iterator getChildPackageIterator() { return getLinkedObjectIterator(277); }
    public MIRPackage getParentPackage() { return (MIRPackage) getLinkedObject(278); }
}
