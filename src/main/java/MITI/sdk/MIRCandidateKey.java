/*
 * Iterates the foreign keys referring to a candidate key and reads the class using it as primary
 * key, which reads the key back under code 46.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class CandidateKey (element type 21).
 */
public class MIRCandidateKey extends MIRKey
{
    public short getElementType() { return 21; }
    public Iterator getForeignKeyIterator() { return getLinkedObjectIterator(43); }
    public MIRClass getPrimaryOfClass() { return (MIRClass) getLinkedObject(45); }
}
