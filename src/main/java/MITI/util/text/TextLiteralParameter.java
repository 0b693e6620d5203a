package MITI.util.text;

/**
 * Describes one placeholder of a text literal: its index ({0}, {1}...), its type and what it
 * stands for.
 */
public class TextLiteralParameter
{
    private String index;
    private String type;
    private String description;

    public TextLiteralParameter(String index, String type, String description)
    {
        this.index = index;
        this.type = type;
        this.description = description;
    }
}
