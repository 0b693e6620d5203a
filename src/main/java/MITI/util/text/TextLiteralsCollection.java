package MITI.util.text;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A catalog of text literals, such as the messages of one area, that can be localized.
 */
public abstract class TextLiteralsCollection
{
    private Map textLiterals = new HashMap();   // id -> MessageLiteral

    /** @return the id of the catalog, which names its localization resource. */
    protected abstract String getDocumentId();

    /** Puts every literal of the catalog into the map, by its id. */
    protected abstract void listAllTextLiterals(Map textLiterals);

    /**
     * Lists the literals, then, where the catalog's package holds a properties resource named after
     * the document id for the default locale (e.g. MIR_fr.properties, or MIR.properties for any
     * locale), replaces the text of each literal whose key it holds.
     */
    protected void loadLocalizations()
    {
        listAllTextLiterals(textLiterals);
        ResourceBundle localization;
        try
        {
            localization = ResourceBundle.getBundle(getClass().getPackage().getName() + "." + getDocumentId(),
                                                    Locale.getDefault(), getClass().getClassLoader());
        }
        catch (MissingResourceException e)
        {
            return;   // not localized
        }
        for (Iterator i = textLiterals.values().iterator(); i.hasNext();)
        {
            MessageLiteral literal = (MessageLiteral) i.next();
            if (localization.containsKey(literal.getKey()))
                literal.setText(localization.getString(literal.getKey()));
        }
    }
}
