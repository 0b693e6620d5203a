/*
 * Builds one meta class per Java model class on demand, caches it, and chains it to its
 * superclass's meta class, so role and attribute lookups search the class and then each ancestor.
 * Building one reads MIRMetaLink.BY_ID and keeps just the roles whose holder is that exact class.
 */
package MITI.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Meta data of a MIR class: its name, the link roles and attributes it declares, and its
 * superclass. Each lookup also finds what the superclasses declare.
 */
public class MIRMetaClass
{
    /**
     * Filled only inside the synchronized forClass, so each class's meta class is built once.
     */
    private static final HashMap metaClasses = new HashMap();   // Java class -> MIRMetaClass

    private final String             name;
    private final MIRMetaClass       superClass;
    private final List               links = new ArrayList();
    private final MIRMetaAttribute[] attributes;

    static synchronized MIRMetaClass forClass(Class javaClass)
    {
        MIRMetaClass metaClass = (MIRMetaClass) metaClasses.get(javaClass);
        if (metaClass == null)
        {
            metaClass = new MIRMetaClass(javaClass);
            metaClasses.put(javaClass, metaClass);
        }
        return metaClass;
    }

    private MIRMetaClass(Class javaClass)
    {
        // Drops the first three characters of the simple name: MIRLevel gives Level, the spelling
        // the link table uses.
        name = javaClass.getSimpleName().substring(3);
        if (javaClass == MIRObject.class)
        {
            superClass = null;
            attributes = new MIRMetaAttribute[] {MIRMetaAttribute.NAME, MIRMetaAttribute.ID};
        }
        else
        {
            // Recursion climbs until MIRObject; the reentrant class lock lets this nested forClass
            // call proceed.
            superClass = forClass(javaClass.getSuperclass());
            attributes = new MIRMetaAttribute[0];
        }
        // Starts at 1 since slot 0 of BY_ID is never filled.
        for (int i = 1; i < MIRMetaLink.BY_ID.length; i++)
        {
            if (MIRMetaLink.BY_ID[i].holder == javaClass)
                links.add(MIRMetaLink.BY_ID[i]);
        }
    }

    public String getName()
    {
        return name;
    }

    public MIRMetaLink getLinkByName(String name)
    {
        return findLink(name, (short) 0);
    }

    public MIRMetaLink getLinkByID(short id)
    {
        return findLink(null, id);
    }

    public MIRMetaAttribute getAttributeByName(String name)
    {
        return findAttribute(name, (short) 0);
    }

    public MIRMetaAttribute getAttributeByID(short id)
    {
        return findAttribute(null, id);
    }

    /** Finds the role with the given name or id, here or in a superclass (ids start at 1). */
    private MIRMetaLink findLink(String name, short id)
    {
        for (MIRMetaClass metaClass = this; metaClass != null; metaClass = metaClass.superClass)
        {
            for (int i = 0; i < metaClass.links.size(); i++)
            {
                MIRMetaLink link = (MIRMetaLink) metaClass.links.get(i);
                // getLinkByName passes id 0, which no role has, and getLinkByID passes a null
                // name, which equals never matches, so only one test applies; the first hit wins,
                // so a role here hides a same-named one higher up.
                if (link.id == id || link.getName().equals(name))
                    return link;
            }
        }
        return null;
    }

    private MIRMetaAttribute findAttribute(String name, short id)
    {
        for (MIRMetaClass metaClass = this; metaClass != null; metaClass = metaClass.superClass)
        {
            for (int i = 0; i < metaClass.attributes.length; i++)
            {
                if (metaClass.attributes[i].id == id || metaClass.attributes[i].getName().equals(name))
                    return metaClass.attributes[i];
            }
        }
        return null;
    }
}
