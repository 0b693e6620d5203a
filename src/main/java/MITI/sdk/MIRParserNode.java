package MITI.sdk;

/**
 * The abstract MIR class ParserNode (no element type of its own).
 */
public abstract class MIRParserNode extends MIRExpressionNode
{
}
