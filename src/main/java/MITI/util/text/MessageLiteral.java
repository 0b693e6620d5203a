package MITI.util.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A message of a catalog: its id, the key that localizations use, its text with {i}
 * placeholders, the descriptions of those placeholders, and its level.
 */
public class MessageLiteral
{
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d{1,9})\\}");

    private String                 id;
    private String                 key;
    private String                 text;
    private TextLiteralParameter[] parameters;
    private String                 level;
    private PossibleCause[]        rootCauses;

    public MessageLiteral(String id, String key, String text, TextLiteralParameter[] parameters, String level, PossibleCause rootCauses[])
    {
        this.id = id;
        this.key = key;
        this.text = text;
        this.parameters = parameters;
        this.level = level;
        this.rootCauses = rootCauses;
    }

    public String getId()
    {
        return id;
    }

    String getKey()
    {
        return key;
    }

    public String getText()
    {
        return text;
    }

    void setText(String text)
    {
        this.text = text;
    }

    public String getLevel()
    {
        return level;
    }

    public String getGlobalCode()
    {
        return id;
    }

    /** @return a new holder for the values of this literal's placeholders. */
    protected Object prapareForParameters()
    {
        return new String[parameters == null ? 0 : parameters.length];
    }

    protected void setParameterValue(Object parameters, int index, String value)
    {
        ((String[]) parameters)[index] = value;
    }

    /**
     * @return the text with each {i} replaced by value i as plain text; a null value gives "null".
     */
    protected String createParametrizedText(Object parameters)
    {
        String[] values = (String[]) parameters;
        StringBuffer result = new StringBuffer();
        Matcher placeholder = PLACEHOLDER.matcher(text);
        while (placeholder.find())
        {
            int index = Integer.parseInt(placeholder.group(1));
            String value = index < values.length ? String.valueOf(values[index]) : placeholder.group();
            placeholder.appendReplacement(result, Matcher.quoteReplacement(value));
        }
        placeholder.appendTail(result);
        return result.toString();
    }
}
