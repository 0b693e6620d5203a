/*
 * Links a source classifier to a destination SQL view entity; both ends are 1 roles, null until
 * linked.
 */
package MITI.sdk;

/**
 * The MIR class SQLViewAssociation (element type 27).
 */
public class MIRSQLViewAssociation extends MIRRelationship
{
    public short getElementType() { return 27; }
    public MIRClassifier getSourceClassifier() { return (MIRClassifier) getLinkedObject(80); }
    public MIRSQLViewEntity getDestinationSQLViewEntity() { return (MIRSQLViewEntity) getLinkedObject(309); }
}
