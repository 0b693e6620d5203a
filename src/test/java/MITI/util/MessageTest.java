/*
 * Checks the labels of a Message: a known MessageType and MessageSource give their constant names,
 * while an unknown byte value gives a null label.
 */
package MITI.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MessageTest
{
    @Test
    public void labelsKnownTypeAndSource()
    {
        Message message = new Message("context", "saved", MessageType.WARNING, MessageSource.SERVER);
        assertEquals("WARNING", message.getTypeLabel());
        assertEquals("SERVER", message.getSourceLabel());
    }

    @Test
    public void unknownTypeAndSourceHaveNoLabel()
    {
        // This constructor takes the type and the source as raw bytes, and 9 matches neither a
        // known type nor a known source.
        Message message = new Message("saved", (byte) 9, (byte) 9, "E1", null, 0L);
        assertNull(message.getTypeLabel());
        assertNull(message.getSourceLabel());
    }
}
