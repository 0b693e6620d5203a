package MITI.util;

import java.util.ResourceBundle;

/**
 * Strings of a properties resource that ships with the library, such as MIR.properties.
 */
public class Resource
{
    private ResourceBundle bundle;

    /** @param name the resource's name, without ".properties". */
    public Resource(String name)
    {
        bundle = ResourceBundle.getBundle(name);
    }

    /** @return the string under the key; a missing key throws MissingResourceException. */
    public String uiString(String key)
    {
        return bundle.getString(key);
    }
}
