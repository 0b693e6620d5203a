package MITI.sdk;

import java.util.Iterator;

/**
 * The abstract MIR class ConcreteType (no element type of its own).
 */
public abstract class MIRConcreteType extends MIRType
{
    public Iterator getDerivedTypeIterator() { return getLinkedObjectIterator(87); }
}
