package MITI.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Root of every MIR class: an object of the model with its attribute values and its links. A link
 * is recorded at both ends, so each object reaches the other through the opposite role.
 */
public abstract class MIRObject
{
    /** Linked objects by role: the object itself for a 1 role, a LinkedHashSet for a * role. */
    private HashMap links = new HashMap();
    private HashMap attributes = new HashMap();

    /** @return the element type code of this object's class. */
    public abstract short getElementType();

    public MIRMetaClass getMetaClass()
    {
        return MIRMetaClass.forClass(getClass());
    }

    public String getName()
    {
        return (String) attributes.get(MIRMetaAttribute.NAME);
    }

    /**
     * Every attribute of the model is monovalued, so the value is kept whatever the index.
     */
    public void setAttribute(MIRMetaAttribute attribute, int index, Object value)
    {
        attributes.put(attribute, value);
    }

    /**
     * Links obj to this object through the given role, and this object to obj through the
     * opposite role.
     * @return false, with nothing changed, when the role is not one of this object's meta class,
     * obj is not of the role's target class, or a 1 end already holds another object.
     */
    public boolean addLink(MIRMetaLink link, MIRObject obj)
    {
        if (link == null || !link.holder.isInstance(this) || !link.target.isInstance(obj)
            || !canHold(link, obj) || !obj.canHold(link.opposite, this))
            return false;
        hold(link, obj);
        obj.hold(link.opposite, this);
        return true;
    }

    /** @return how many objects hold this one through an owning role. */
    public int getParentCount()
    {
        int count = 0;
        for (Iterator i = links.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry entry = (Map.Entry) i.next();
            MIRMetaLink link = (MIRMetaLink) entry.getKey();
            if (link.opposite.owning)
                count += link.many ? ((Set) entry.getValue()).size() : 1;
        }
        return count;
    }

    protected final MIRObject getLinkedObject(int linkId)
    {
        return (MIRObject) links.get(MIRMetaLink.BY_ID[linkId]);
    }

    protected final Iterator getLinkedObjectIterator(int linkId)
    {
        Set linked = (Set) links.get(MIRMetaLink.BY_ID[linkId]);
        return linked == null ? Collections.EMPTY_SET.iterator() : Collections.unmodifiableSet(linked).iterator();
    }

    private boolean canHold(MIRMetaLink link, MIRObject obj)
    {
        Object held = links.get(link);
        return link.many || held == null || held == obj;
    }

    private void hold(MIRMetaLink link, MIRObject obj)
    {
        if (!link.many)
        {
            links.put(link, obj);
            return;
        }
        Set linked = (Set) links.get(link);
        if (linked == null)
            links.put(link, linked = new LinkedHashSet());
        linked.add(obj);
    }
}
