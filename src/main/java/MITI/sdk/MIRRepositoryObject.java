package MITI.sdk;

/**
 * The abstract MIR class RepositoryObject (no element type of its own).
 */
public abstract class MIRRepositoryObject extends MIRElement
{
}
