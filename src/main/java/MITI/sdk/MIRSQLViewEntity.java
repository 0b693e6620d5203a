/*
 * Reads the SQL view associations ending at this entity and its operations, both as read-only
 * iterators in link order.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class SQLViewEntity (element type 25).
 */
public class MIRSQLViewEntity extends MIRClassifier
{
    public short getElementType() { return 25; }
    public Iterator getDestinationOfSQLViewAssociationIterator() { return getLinkedObjectIterator(310); }
    public Iterator getOperationIterator() { return getLinkedObjectIterator(311); }
}
