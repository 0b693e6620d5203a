/*
 * Maps source model objects onto one destination key; key maps also nest through roles 215 and
 * 216, which are both many-valued and neither owning.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class KeyMap (element type 43).
 */
public class MIRKeyMap extends MIRFeatureMap
{
    public short getElementType() { return 43; }
    public MIRKey getDestinationKey() { return (MIRKey) getLinkedObject(214); }
    public Iterator getChildKeyMapIterator() { return getLinkedObjectIterator(215); }
    public Iterator getParentKeyMapIterator() { return getLinkedObjectIterator(216); }
    public Iterator getSourceModelObjectIterator() { return getLinkedObjectIterator(217); }
}
