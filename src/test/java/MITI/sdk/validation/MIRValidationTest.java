/*
 * Imports XMI models through the MIRMIXImportTest helpers, runs MIRValidation.validate on the root
 * with different flags, and checks both the result and the logged events. TWO_OWNERS gives one
 * attribute two aggregation parents. ORPHAN gives a class no parent at all: the package only
 * imports it through an idref.
 */
package MITI.sdk.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MITI.sdk.MIRObject;
import MITI.sdk.mix.MIRMIXImport;
import MITI.sdk.mix.MIRMIXImportTest;
import MITI.util.log.RecordingLogger;

import org.junit.Test;

public class MIRValidationTest
{
    /**
     * Both flags together make the check recursive and make it follow every link, not just the
     * aggregation links.
     */
    private static final int ALL = MIRValidation.VALID_RECURSIVE | MIRValidation.VALID_ALL_LINKS;

    /** Attribute Id is owned by its class and held as a qualifier of an association role too. */
    private static final String TWO_OWNERS =
        "<mir:Model xmi:id='m1' xsi:type='mir:Model' name='Sales'>"
        + "<mir:ChildPackage xmi:id='p1' xsi:type='mir:DesignPackage' name='Logical'>"
        + "<mir:ModelElement xmi:id='c1' xsi:type='mir:Class' name='Customer'>"
        + "<mir:Feature xmi:id='a1' xsi:type='mir:Attribute' name='Id'/></mir:ModelElement>"
        + "<mir:ModelElement xmi:id='s1' xsi:type='mir:Association' name='Places'>"
        + "<mir:AssociationRole xmi:id='r1' xsi:type='mir:AssociationRole' name='buyer'>"
        + "<mir:QualifierAttribute xmi:idref='a1'/></mir:AssociationRole></mir:ModelElement>"
        + "</mir:ChildPackage></mir:Model>";

    /** Class Orphan has no parent: the design package only imports it. */
    private static final String ORPHAN =
        "<mir:Class xmi:id='c2' xsi:type='mir:Class' name='Orphan'/>"
        + "<mir:Model xmi:id='m1' xsi:type='mir:Model' name='Sales'>"
        + "<mir:ChildPackage xmi:id='p1' xsi:type='mir:DesignPackage' name='Logical'>"
        + "<mir:ImportedModelObject xmi:idref='c2'/></mir:ChildPackage></mir:Model>";

    private static boolean validate(String elements, int flags, RecordingLogger log) throws Exception
    {
        MIRObject root = MIRMIXImportTest.importXmi(new MIRMIXImport(), elements, log);
        // The same logger collects the import events and the validation events, so the empty-log
        // asserts cover the import as well.
        return MIRValidation.validate(root, flags, log);
    }

    @Test
    public void modelOfTheDesignIsValid() throws Exception
    {
        RecordingLogger log = new RecordingLogger();
        assertTrue(validate(MIRMIXImportTest.SALES, ALL, log));
        assertTrue(log.events.isEmpty());
    }

    @Test
    public void reportsAnObjectWithTwoParentsOnce() throws Exception
    {
        RecordingLogger log = new RecordingLogger();
        // Id has two parents, its class and the association role. It is reported once, as MIRC_7,
        // even though the recursive walk reaches it by both routes.
        assertFalse(validate(TWO_OWNERS, ALL, log));
        assertEquals(1, log.events.size());
        assertEquals("MIRC_7", log.events.get(0).getCode());
        assertEquals("Consistency: Attribute: 'Id' cannot have more than one parent (aggregation assembly link)",
                     log.events.get(0).getText());
    }

    @Test
    public void reportsAnObjectWithoutParentOnlyUnderAllLinks() throws Exception
    {
        RecordingLogger log = new RecordingLogger();
        // Under all links the walk reaches the imported class, finds that it has no parent and
        // reports MIRC_6.
        assertFalse(validate(ORPHAN, ALL, log));
        assertEquals(1, log.events.size());
        assertEquals("MIRC_6", log.events.get(0).getCode());
        assertEquals("Consistency: Class: 'Orphan' must have a parent (aggregation assembly link)", log.events.get(0).getText());

        log = new RecordingLogger();
        // With recursion alone the walk does not follow the import link, so the orphan class goes
        // unchecked and the model passes.
        assertTrue(validate(ORPHAN, MIRValidation.VALID_RECURSIVE, log));
        assertTrue(log.events.isEmpty());
    }

    @Test
    public void withoutFlagsChecksOnlyTheStartObject() throws Exception
    {
        RecordingLogger log = new RecordingLogger();
        // With no flags, only the root model is checked, so the faults deeper in the tree are not
        // found and nothing is logged.
        assertTrue(validate(TWO_OWNERS, 0, log));
        assertTrue(validate(ORPHAN, 0, log));
        assertTrue(log.events.isEmpty());
    }
}
