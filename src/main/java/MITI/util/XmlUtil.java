package MITI.util;

/**
 * XML text helpers.
 */
public class XmlUtil
{
    /**
     * @return the text with the characters that XML reserves (&amp; &lt; &gt; &quot; ') as entities.
     */
    public static String escapeXml(String text)
    {
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char ch = text.charAt(i);
            switch (ch)
            {
                case '&':  escaped.append("&amp;");  break;
                case '<':  escaped.append("&lt;");   break;
                case '>':  escaped.append("&gt;");   break;
                case '"':  escaped.append("&quot;"); break;
                case '\'': escaped.append("&apos;"); break;
                default:   escaped.append(ch);
            }
        }
        return escaped.toString();
    }
}
