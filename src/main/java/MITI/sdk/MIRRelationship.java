package MITI.sdk;

/**
 * The abstract MIR class Relationship (no element type of its own).
 */
public abstract class MIRRelationship extends MIRModelElement
{
}
