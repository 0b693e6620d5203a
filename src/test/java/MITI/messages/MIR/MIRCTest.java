/*
 * Checks the MIRC message constants: getMessage puts the "[MIRC_n]" code in front of the text,
 * while toString gives the text alone. It also checks that arguments of any kind, null included,
 * go into the text as plain strings, that log sends one event to the logger for each call, and
 * that text from the MIR localization resource replaces the built-in text.
 */
package MITI.messages.MIR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import MITI.util.log.LogEvent;
import MITI.util.log.RecordingLogger;

import org.junit.Test;

public class MIRCTest
{
    @Test
    public void rendersStringIntAndNoArgumentMessages()
    {
        // The two arguments fill the placeholders in order, first the kind of object and then its
        // name.
        assertEquals("[MIRC_6] Consistency: Class: 'A' must have a parent (aggregation assembly link)",
                     MIRC.OBJECT_MUST_HAVE_PARENT.getMessage("Class", "A"));
        // The int argument 4 is rendered as the plain digits "4".
        assertEquals("No exact match for object 'A' from the set #4", MIRC.NO_EXACT_MATCH_FOR_MIR_OBJECT.toString("A", 4));
        assertEquals("[MIRC_9] Input model is null.", MIRC.IMX_E_INPUT_MODEL_PARAMETER_IS_NULL.getMessage());
    }

    @Test
    public void rendersValuesAsPlainText()
    {
        // A null argument is written as the word "null", not left empty and not refused.
        assertEquals("XMI object with id='null' and type='null' is not valid.", MIRC.XMI_OBJECT_INVALID.toString(null, null));
        // A value that looks like a placeholder or a regex replacement stays as it is.
        assertEquals("General failure: {0} $1 \\", MIRC.GENERAL_FAILURE.toString("{0} $1 \\"));
    }

    @Test
    public void logsOneEventWithTextLevelCodeAndStackTrace()
    {
        RecordingLogger logger = new RecordingLogger();
        Exception cause = new IllegalStateException("boom");
        // The throwable passed first is kept as the event's stack trace, and the string after it
        // fills the text.
        MIRC.EXCEPTION.log(logger, cause, "boom");
        MIRC.MIX_I_UNKNOWN_ATTR_NAME.log(logger, "color", "Class");

        // Each log call yields exactly one event, so two calls give two.
        assertEquals(2, logger.events.size());
        LogEvent first = logger.events.get(0);
        assertEquals("Exception: boom", first.getText());
        assertEquals("FATAL", first.getLevel());
        assertEquals("MIRC_4", first.getCode());
        assertSame(cause, first.getStackTrace());
        LogEvent second = logger.events.get(1);
        assertEquals("XML uses unknown MIR attribute color in XML element Class.", second.getText());
        assertEquals("WARNING", second.getLevel());
        assertEquals("MIRC_16", second.getCode());
        // When log is called without a throwable, the event carries no stack trace.
        assertNull(second.getStackTrace());
    }

    @Test
    public void takesTextFromTheLocalizationResource()
    {
        // src/test/resources/MITI/messages/MIR/MIR.properties holds this key
        assertEquals("[MIRC_18] MIRSetup.xml is unreadable.", MIRC.ERROR_READING_SETUP_XML_FOR_MIR_SERVER.getMessage());
    }
}
