/*
 * Gives the Generalization element its fixed type code and four iterators; each role it reads (26,
 * 66, 68, 190) is many-valued in the MIRMetaLink table, so none returns a single object.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Generalization (element type 16).
 */
public class MIRGeneralization extends MIRRelationship
{
    public short getElementType() { return 16; }
    public Iterator getDiscriminatorAttributeIterator() { return getLinkedObjectIterator(26); }
    public Iterator getSubtypeClassIterator() { return getLinkedObjectIterator(66); }
    public Iterator getSupertypeClassIterator() { return getLinkedObjectIterator(68); }
    public Iterator getForeignKeyIterator() { return getLinkedObjectIterator(190); }
}
