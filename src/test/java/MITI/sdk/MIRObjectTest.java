/*
 * Checks that addLink keeps link ends consistent between objects. A link end that holds one object
 * takes only the first object offered, and a call is refused with a link the receiver's meta class
 * does not own, with a target of the wrong class, with a null link, or with a target whose
 * opposite end is already taken. Each refusal returns false and leaves both objects as they were.
 */
package MITI.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MIRObjectTest
{
    @Test
    public void addLinkRefusesASecondObjectOnAOneEnd()
    {
        MIRAssociation association = (MIRAssociation) MIRAllClasses.createMIRObject((short) 17);
        MIRClass customer = (MIRClass) MIRAllClasses.createMIRObject((short) 13);
        MIRClass order = (MIRClass) MIRAllClasses.createMIRObject((short) 13);
        MIRMetaLink associatedClass = association.getMetaClass().getLinkByName("AssociatedClass");

        assertTrue(association.addLink(associatedClass, customer));
        // The end already holds customer, so order is refused and gets no back reference.
        assertFalse(association.addLink(associatedClass, order));
        assertSame(customer, association.getAssociatedClass());
        // A successful addLink sets the opposite end too, from class back to association.
        assertSame(association, customer.getAssociation());
        assertNull(order.getAssociation());
    }

    @Test
    public void addLinkRefusesForeignRoleWrongClassAndTakenOppositeEnd()
    {
        MIRAssociation first = (MIRAssociation) MIRAllClasses.createMIRObject((short) 17);
        MIRAssociation second = (MIRAssociation) MIRAllClasses.createMIRObject((short) 17);
        MIRClass customer = (MIRClass) MIRAllClasses.createMIRObject((short) 13);
        MIRMetaLink associatedClass = first.getMetaClass().getLinkByID((short) 7);

        // The link is taken from the association's meta class, so the class, as the receiver, does
        // not own it.
        assertFalse(customer.addLink(associatedClass, first));
        assertFalse(first.addLink(associatedClass, MIRAllClasses.createMIRObject((short) 14)));
        assertFalse(first.addLink(null, customer));
        assertTrue(first.addLink(associatedClass, customer));
        // Customer's own end already points at first, so second cannot take customer as well.
        assertFalse(second.addLink(associatedClass, customer));
        assertNull(second.getAssociatedClass());
        assertSame(first, customer.getAssociation());
    }
}
