package MITI.sdk;

/**
 * The abstract MIR class Format (no element type of its own).
 */
public abstract class MIRFormat extends MIRRepositoryObject
{
    public MIRVersion getDefaultOfVersion() { return (MIRVersion) getLinkedObject(191); }
    public MIRVersion getOriginalOfVersion() { return (MIRVersion) getLinkedObject(193); }
    public MIRVersion getVersion() { return (MIRVersion) getLinkedObject(340); }
}
