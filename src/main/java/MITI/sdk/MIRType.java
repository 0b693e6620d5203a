/*
 * Reads links shared by every type: alias types, arguments, expression nodes, features,
 * operations, and its model and mapping model.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The abstract MIR class Type (no element type of its own).
 */
public abstract class MIRType extends MIRModelObject
{
    public Iterator getAliasTypeIterator() { return getLinkedObjectIterator(4); }
    public Iterator getArgumentIterator() { return getLinkedObjectIterator(6); }
    public Iterator getExpressionNodeIterator() { return getLinkedObjectIterator(176); }
    public Iterator getFeatureIterator() { return getLinkedObjectIterator(184); }
    /**
     * Model and mapping model use different roles, so either may be null when only the other is
     * linked.
     */
    public MIRMappingModel getMappingModel() { return (MIRMappingModel) getLinkedObject(242); }
    public MIRModel getModel() { return (MIRModel) getLinkedObject(256); }
    public Iterator getOperationIterator() { return getLinkedObjectIterator(270); }
}
