/*
 * Writes a small document through MIRXmlStreamWriter into a StringWriter and compares the output
 * exactly, character for character. It also checks two misuses that throw IllegalStateException:
 * closing while elements are still open, and writing an attribute after text.
 */
package MITI.sdk.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringWriter;

import org.junit.Test;

public class MIRXmlStreamWriterTest
{
    @Test
    public void writesDocument() throws Exception
    {
        StringWriter out = new StringWriter();
        MIRXmlStreamWriter writer = new MIRXmlStreamWriter(out);
        writer.writeStartDocument();
        writer.writeStartElement("xmi", "XMI");
        // The expected text shows that a prefixed element also gets a default xmlns, equal to the
        // namespace of its own prefix.
        writer.writeNamespace("xmi", "http://www.omg.org/XMI");
        writer.writeNamespace("mir", "http://www.example.org/MIR");
        writer.writeStartElement("mir", "Model");
        // Ampersand, double quote and both angle brackets are escaped inside attribute values.
        writer.writeAttribute("name", "Sales & \"Co\" <1>");
        writer.writeStartElement("Type");
        writer.writeAttribute("name", "INTEGER");
        // An element with no content is closed as "/>", followed by a newline.
        writer.writeEndElement();
        writer.writeComment("note");
        writer.writeStartElement("Description");
        // Text content is escaped too, so "<" becomes "&lt;".
        writer.writeCharacters("a < b");
        writer.writeEndElement();
        writer.writeEndElement();
        writer.writeEndElement();
        writer.close();

        // The declaration uses single quotes, and a newline follows each comment, each end tag and
        // each empty element.
        assertEquals("<?xml version='1.0' encoding='utf-8'?>\n"
                     + "<xmi:XMI xmlns:xmi=\"http://www.omg.org/XMI\" xmlns=\"http://www.omg.org/XMI\" xmlns:mir=\"http://www.example.org/MIR\">"
                     + "<mir:Model xmlns=\"http://www.example.org/MIR\" name=\"Sales &amp; &quot;Co&quot; &lt;1&gt;\">"
                     + "<Type name=\"INTEGER\"/>\n"
                     + "<!--note-->\n"
                     + "<Description>a &lt; b</Description>\n"
                     + "</mir:Model>\n"
                     + "</xmi:XMI>\n", out.toString());
    }

    @Test
    public void refusesCloseWithOpenElementsAndAttributeAfterText() throws Exception
    {
        MIRXmlStreamWriter writer = new MIRXmlStreamWriter(new StringWriter());
        writer.writeStartElement("mir", "Model");
        writer.writeStartElement("Type");
        try
        {
            // Two elements are still open, and the message lists them innermost first: "Type
            // mir:Model".
            writer.close();
            fail();
        }
        catch (IllegalStateException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("Type mir:Model"));
        }

        writer = new MIRXmlStreamWriter(new StringWriter());
        writer.writeStartElement("Description");
        writer.writeCharacters("text");
        try
        {
            // Once text has been written, the start tag is complete, so an attribute is refused.
            writer.writeAttribute("name", "late");
            fail();
        }
        catch (IllegalStateException expected)
        {
        }
    }
}
