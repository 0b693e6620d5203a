/*
 * Owned by one level (role 224, opposite owning role 223), it iterates the level attributes that
 * make up the key.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class LevelKey (element type 96).
 */
public class MIRLevelKey extends MIRModelObject
{
    public short getElementType() { return 96; }
    public MIRLevel getLevel() { return (MIRLevel) getLinkedObject(224); }
    public Iterator getLevelAttributeIterator() { return getLinkedObjectIterator(228); }
}
