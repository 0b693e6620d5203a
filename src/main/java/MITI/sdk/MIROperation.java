/*
 * Reads an operation's links by role: its class or SQL view entity, its return type, its arguments
 * and its operation nodes.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class Operation (element type 23).
 */
public class MIROperation extends MIRModelObject
{
    public short getElementType() { return 23; }
    /**
     * Null until a class is linked. This is a 1 role, so addLink refuses a second, different
     * class.
     */
    public MIRClass getAssociatedClass() { return (MIRClass) getLinkedObject(60); }
    public Iterator getArgumentIterator() { return getLinkedObjectIterator(265); }
    public Iterator getOperationNodeIterator() { return getLinkedObjectIterator(267); }
    public MIRType getReturnType() { return (MIRType) getLinkedObject(269); }
    public MIRSQLViewEntity getAssociatedSQLViewEntity() { return (MIRSQLViewEntity) getLinkedObject(312); }
}
