/*
 * Iterates a cube's dimension associations, filters and joins by link codes 93, 95 and 97; each
 * dimension association reads the cube back through link 94.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Cube (element type 85).
 */
public class MIRCube extends MIRClassifier
{
    public short getElementType() { return 85; }
    public Iterator getCubeDimensionAssociationIterator() { return getLinkedObjectIterator(93); }
    public Iterator getFilterIterator() { return getLinkedObjectIterator(95); }
    public Iterator getJoinIterator() { return getLinkedObjectIterator(97); }
}
