/*
 * Root of a mapping: it belongs to a mapping format (role 232) and owns its metadata origin,
 * property scopes, transformations, types and variable class.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class MappingModel (element type 80).
 */
public class MIRMappingModel extends MIRMappingObject
{
    public short getElementType() { return 80; }
    public MIRMappingFormat getMappingFormat() { return (MIRMappingFormat) getLinkedObject(232); }
    public MIRMetadataOrigin getMetadataOrigin() { return (MIRMetadataOrigin) getLinkedObject(235); }
    public Iterator getPropertyElementTypeScopeIterator() { return getLinkedObjectIterator(237); }
    /**
     * Each transformation points back here through role 240, the opposite of this owning role 239.
     */
    public Iterator getTransformationIterator() { return getLinkedObjectIterator(239); }
    public Iterator getTypeIterator() { return getLinkedObjectIterator(241); }
    public MIRClass getVariableClass() { return (MIRClass) getLinkedObject(243); }
}
