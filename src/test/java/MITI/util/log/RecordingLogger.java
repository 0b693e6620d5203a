package MITI.util.log;

import java.util.ArrayList;
import java.util.List;

/** Test logger: keeps every event it is given. */
public class RecordingLogger extends MIRLogger
{
    public final List<LogEvent> events = new ArrayList<LogEvent>();

    public void log(LogEvent event)
    {
        events.add(event);
    }

    /** @return how many events carry the code, e.g. "MIRC_6". */
    public int count(String code)
    {
        int n = 0;
        for (LogEvent event : events)
            if (event.getCode().equals(code))
                n++;
        return n;
    }
}
