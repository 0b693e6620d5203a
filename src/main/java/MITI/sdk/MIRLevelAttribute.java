/*
 * Gives a level attribute its type code, its dimension attribute, the level it is the default of,
 * and the level key that groups it.
 */
package MITI.sdk;

/**
 * The MIR class LevelAttribute (element type 95).
 */
public class MIRLevelAttribute extends MIRStructuralFeature
{
    public short getElementType() { return 95; }
    public MIRDimensionAttribute getDimensionAttribute() { return (MIRDimensionAttribute) getLinkedObject(142); }
    public MIRLevel getDefaultOfLevel() { return (MIRLevel) getLinkedObject(222); }
    public MIRLevelKey getLevelKey() { return (MIRLevelKey) getLinkedObject(227); }
}
