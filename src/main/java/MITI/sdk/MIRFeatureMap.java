/*
 * Reads a feature map's classifier map and expression and iterates its source and destination
 * features; MIRFeature reads these maps back through links 179 and 177.
 */
package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class FeatureMap (element type 78).
 */
public class MIRFeatureMap extends MIRMappingObject
{
    public short getElementType() { return 78; }
    public MIRClassifierMap getClassifierMap() { return (MIRClassifierMap) getLinkedObject(84); }
    public Iterator getDestinationFeatureIterator() { return getLinkedObjectIterator(178); }
    public Iterator getSourceFeatureIterator() { return getLinkedObjectIterator(180); }
    public MIRExpression getExpression() { return (MIRExpression) getLinkedObject(185); }
}
