package MITI.sdk;

import java.util.Iterator;

/**
 * The MIR class DelimiterNode (element type 107).
 */
public class MIRDelimiterNode extends MIRParserNode
{
    public short getElementType() { return 107; }
    public Iterator getExpressionNodeIterator() { return getLinkedObjectIterator(105); }
}
