package MITI.util.log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes each log event to standard error. A caller may pass a subclass that sends the events
 * elsewhere.
 */
public class MIRLogger
{
    private static final MIRLogger defaultLogger = new MIRLogger();

    /** @return the shared default logger. */
    public static MIRLogger getLogger()
    {
        return defaultLogger;
    }

    /** Writes the event's level, code and text, and its stack trace when set, as one entry. */
    public void log(LogEvent event)
    {
        StringWriter entry = new StringWriter();
        PrintWriter out = new PrintWriter(entry);
        out.println(event.getLevel() + " " + event.getCode() + ": " + event.getText());
        if (event.getStackTrace() != null)
            event.getStackTrace().printStackTrace(out);
        out.flush();
        System.err.print(entry);
    }
}
