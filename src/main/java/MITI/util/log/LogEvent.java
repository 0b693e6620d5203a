package MITI.util.log;

/**
 * One entry of a log: its text, level (DEBUG, WARNING, ERROR, FATAL...), code, context, and the
 * stack trace of the Throwable behind it, if any.
 */
public class LogEvent
{
    private String    text;
    private String    level;
    private String    code;
    private Object    context;
    private Throwable stackTrace;

    public LogEvent(String text, String level, String code, Object context)
    {
        this.text = text;
        this.level = level;
        this.code = code;
        this.context = context;
    }

    public void setStackTrace(Throwable e)
    {
        this.stackTrace = e;
    }

    public String getText()
    {
        return text;
    }

    public String getLevel()
    {
        return level;
    }

    public String getCode()
    {
        return code;
    }

    /** @return the Throwable whose stack trace goes with the event, or null. */
    public Throwable getStackTrace()
    {
        return stackTrace;
    }
}
