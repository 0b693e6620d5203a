/*
 * Reads the model linked to a business rule under code 248 and iterates the model objects and type
 * values it covers through links 39 and 41.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class BusinessRule (element type 100).
 */
public class MIRBusinessRule extends MIRModelObject
{
    public short getElementType() { return 100; }
    public Iterator getModelObjectIterator() { return getLinkedObjectIterator(39); }
    public Iterator getTypeValueIterator() { return getLinkedObjectIterator(41); }
    public MIRModel getModel() { return (MIRModel) getLinkedObject(248); }
}
