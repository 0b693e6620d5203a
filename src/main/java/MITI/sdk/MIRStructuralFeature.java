package MITI.sdk;

/**
 * The abstract MIR class StructuralFeature (no element type of its own).
 */
public abstract class MIRStructuralFeature extends MIRFeature
{
}
