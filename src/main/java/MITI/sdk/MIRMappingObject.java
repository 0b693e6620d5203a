package MITI.sdk;

/**
 * The abstract MIR class MappingObject (no element type of its own).
 */
public abstract class MIRMappingObject extends MIRElement
{
}
