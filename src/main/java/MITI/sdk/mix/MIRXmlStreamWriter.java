/*
 * Writes XML text straight to a character stream, with elements that may be nested. A start tag is
 * left open after writeStartElement, so writeAttribute and writeNamespace can add to it. The next
 * child, text, comment, processing instruction or end call then closes it, or writeEndElement
 * turns it into an empty element. Two parallel stacks hold the open element names and their
 * prefixes, so callers must balance each start with writeEndElement before writeEndDocument or
 * close.
 */
package MITI.sdk.mix;

import MITI.util.XmlUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Stack;

/**
 *  Specific class used to create a text output stream tailored to
 *  generate a MIR XML input to the parser.<br>
 *  Its aim is mainly to avoid loosy long String concatenation,
 *  and also to avoid bringing the whole XMI in memory in a String
 *  just so as to generate the text UTF-8 stream.
 */
public class MIRXmlStreamWriter
{
    private  java.io.Writer     writer;
    private  Stack              elementNamesStack = new Stack();
    private  Stack              prefixesStack = new Stack();
    /**
     * Filled only by writeNamespace; a child whose prefix differs from its parent's looks up its
     * default-namespace URI here.
     */
    private  HashMap            prefixToUri = new HashMap();
    /**
     * NEW means no start tag is open; STARTED means the last start tag still lacks its closing '>'
     * and can take attributes.
     */
    private  int                ELEMENT_STATE_NEW = 0;
    private  int                ELEMENT_STATE_STARTED = 1;
    private int currentElementState = ELEMENT_STATE_NEW;

    public MIRXmlStreamWriter(java.io.Writer writer)
    {
        this.writer = writer;
    }

    public MIRXmlStreamWriter(java.io.OutputStream stream)
    {
        try
        {
            // UTF-8 is a charset every Java platform must support, so this exception should never
            // be thrown.
            this.writer = new java.io.OutputStreamWriter(stream, "UTF-8");
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public void writeStartDocument() throws IOException
    {
      writer.write("<?xml version='1.0' encoding='utf-8'?>\n");
    }

    public void writeStartElement(String localName) throws java.io.IOException
    {
        this.writeStartElement(null, localName);
    }

    public void writeStartElement(String prefix, String localName) throws java.io.IOException
    {
        //check current element
        ensureElementEnd();

        //check prefix
        if(prefix == null || prefix.length() == 0)
        {
            // An empty prefix inherits the parent's prefix, so nested elements of one namespace
            // can be written without a prefix.
            if(!prefixesStack.isEmpty())
            {
                String topPrefix = (String)prefixesStack.peek();
                if(topPrefix == null)
                    prefix = "";
                else
                    prefix = topPrefix;
            }
            else
            {
                prefix = "";
            }
        }

        writer.write('<');
        // The prefix is written only on the root or where it changes. Example: "xmi:XMI", then a
        // null-prefix "Documentation" inside it gives "<Documentation", then prefix "mir" gives
        // "<mir:Model".
        if ((prefix.length() > 0) && (prefixesStack.isEmpty() || ( ! prefix.equals(prefixesStack.peek()))))
        {
            localName = prefix + ":" + localName;
        }
        writer.write(localName);
        currentElementState = ELEMENT_STATE_STARTED;

        // Where the prefix changes, the element also declares that prefix's URI as the default
        // namespace, so its unprefixed descendants resolve to it.
        if ( ( ! prefixesStack.isEmpty()) && ( ! prefix.equals(prefixesStack.peek())))
        {
            this.writeAttribute("xmlns", (String)prefixToUri.get(prefix));
        }

        //stack it
        elementNamesStack.push(localName);
        // The pushed prefix is the resolved one, even when it was inherited and not written.
        prefixesStack.push(prefix);
    }

    public void writeEndElement() throws java.io.IOException
    {
        if(elementNamesStack.isEmpty())
            throw new IllegalStateException("Elements stack is empty");

        String name = (String)elementNamesStack.pop();
        prefixesStack.pop();

        // NEW here means the start tag was already closed by child content, so a full end tag is
        // needed. Otherwise nothing was written inside the element, and it is closed as empty.
        if (currentElementState == ELEMENT_STATE_NEW)
        {
            //full element
            writer.write("</");
            writer.write(name);
            writer.write(">\n");
        } else
        {
            //abreviated element
            writer.write("/>\n");
        }

        currentElementState = ELEMENT_STATE_NEW;
    }

    public void writeNamespace(String prefix, String uri) throws java.io.IOException
    {
        this.writeAttribute("xmlns:" + prefix, uri);
        prefixToUri.put(prefix, uri);
        // On the element that uses this prefix, the same URI is also declared as the default
        // namespace, for the unprefixed children that inherit the prefix.
        if ( ( ! prefixesStack.isEmpty()) && prefix.equals(prefixesStack.peek()))
        {
            this.writeAttribute("xmlns", uri);
        }
    }

    public void writeAttribute(String localName, String value)
                throws java.io.IOException
    {
        // Attributes are accepted only while a start tag is still open, that is, before any child,
        // text or comment.
        if(currentElementState == ELEMENT_STATE_NEW)
            throw new IllegalStateException("Invalid XML writer state: "+currentElementState);
        // Only the value is escaped; the attribute name is written as given.
        value = XmlUtil.escapeXml(value);

        writer.write(' ');
        writer.write(localName);
        writer.write("=\"");
        writer.write(value);
        writer.write('\"');
    }

    public void writeAttribute( String prefix, String localName, String value)
                throws java.io.IOException
    {
        this.writeAttribute(prefix + ":" + localName, value);
    }

    public void writeCharacters(String txt)
                throws java.io.IOException
    {
        this.ensureElementEnd();

        txt = XmlUtil.escapeXml(txt);
        writer.write(txt);
    }

    public void flush() throws java.io.IOException
    {
        writer.flush();
    }

    private void checkElementsClosure()
    {        
        if(!elementNamesStack.isEmpty())
        {
            String elementStack = "";
            while(!elementNamesStack.isEmpty())
            {
                // Pops every open name into the message, so the stack is empty after the
                // exception.
                elementStack = elementStack + " " + elementNamesStack.pop();
            }
            throw new IllegalStateException("Closing document without closing elements: " +
                                            elementStack);
        }
        
    }

    public void writeEndDocument()
    {
        checkElementsClosure();
    }
    
    private void ensureElementEnd() throws java.io.IOException
    {
        // Closes a start tag that is still open, and resets the state so the element is later
        // closed with a full end tag.
        if(currentElementState != ELEMENT_STATE_NEW && !elementNamesStack.isEmpty())
        {
            // close the pending start tag
            writer.write(">");
        }
        currentElementState = ELEMENT_STATE_NEW;
    }

    public void writeComment(String txt) throws java.io.IOException
    {
        ensureElementEnd();

        writer.write("<!--");
        // A null text gives an empty comment; the text is not escaped.
        if(txt != null)
            writer.write(txt);
        writer.write("-->\n");
    }

    public void writeProcessingInstruction(String txt) throws java.io.IOException
    {
        this.ensureElementEnd();

        writer.write("<?");
        writer.write(txt);
        writer.write("?>\n");
    }

    public void close() throws IOException
    {
        // Throws if elements are still open, after flushing and closing the writer.
        try
        {
            this.checkElementsClosure();
        }
        finally
        {
            // Runs in finally, so the writer is flushed and closed even when open elements make
            // the check throw.
            writer.flush();
            writer.close();
        }
    }
}
