/*
 * Iterates a directory's products and property element type scopes through links 143 and 145, the
 * only two links it adds.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Directory (element type 28).
 */
public class MIRDirectory extends MIRRepositoryObject
{
    public short getElementType() { return 28; }
    public Iterator getProductIterator() { return getLinkedObjectIterator(143); }
    public Iterator getPropertyElementTypeScopeIterator() { return getLinkedObjectIterator(145); }
}
