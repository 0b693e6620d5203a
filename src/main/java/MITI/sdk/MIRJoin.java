/*
 * Gives a Join, itself a classifier, its type code and iterators over the cubes and dimensions
 * using it and over the join roles it owns.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Join (element type 92).
 */
public class MIRJoin extends MIRClassifier
{
    public short getElementType() { return 92; }
    public Iterator getCubeIterator() { return getLinkedObjectIterator(98); }
    public Iterator getDimensionIterator() { return getLinkedObjectIterator(136); }
    public Iterator getJoinRoleIterator() { return getLinkedObjectIterator(211); }
}
