/*
 * Builds XMI documents in memory and runs MIRMIXImport over them. The tests check the object tree
 * it returns, the parent counts of its objects, the codes it logs to a RecordingLogger and the
 * codes in the MIRException it throws. SALES and importXmi are public so that the validation tests
 * can import the same models.
 */
package MITI.sdk.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import MITI.MIRException;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.util.log.MIRLogger;
import MITI.util.log.RecordingLogger;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class MIRMIXImportTest
{
    /** The model of DESIGN.md, without its envelope. */
    public static final String SALES =
        "<mir:Model xmi:id='m1' xsi:type='mir:Model' name='Sales'>"
        + " <mir:Type xmi:id='t1' xsi:type='mir:BaseType' name='INTEGER'/>"
        + " <mir:ChildPackage xmi:id='p1' xsi:type='mir:DesignPackage' name='Logical'>"
        + "  <mir:ModelElement xmi:id='c1' xsi:type='mir:Class' name='Customer'>"
        + "   <mir:Feature xmi:id='a1' xsi:type='mir:Attribute' name='Id'><mir:Type xmi:idref='t1'/></mir:Feature>"
        + "  </mir:ModelElement>"
        + " </mir:ChildPackage>"
        + "</mir:Model>";

    /** @return the XMI document holding the elements, with the given meta model version. */
    public static String xmi(String version, String elements)
    {
        // The meta model version goes inside the MetaModel element, ahead of the elements. The
        // import accepts "1.0.0" and refuses "2.0" with MIRC_19.
        return "<xmi:XMI xmlns:xmi='http://www.omg.org/XMI' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
               + " xmlns:mir='http://www.example.org/MIR'>"
               + "<xmi:MetaModel><xmi:version>" + version + "</xmi:version></xmi:MetaModel>" + elements + "</xmi:XMI>";
    }

    /**
     * Wraps the elements with version "1.0.0", encodes them as UTF-8 and returns the root object
     * that the import gives back. The log may be null.
     */
    public static MIRObject importXmi(MIRMIXImport importer, String elements, MIRLogger log) throws MIRException
    {
        return importer.run(new ByteArrayInputStream(xmi("1.0.0", elements).getBytes(StandardCharsets.UTF_8)), log);
    }

    @Test
    public void importsTheModelOfTheDesign() throws Exception
    {
        RecordingLogger log = new RecordingLogger();
        MIRModel model = (MIRModel) importXmi(new MIRMIXImport(), SALES, log);

        assertEquals("Sales", model.getName());
        MIRDesignPackage logical = (MIRDesignPackage) model.getChildPackageIterator().next();
        MIRClass customer = (MIRClass) logical.getModelElementIterator().next();
        assertEquals("Customer", customer.getName());
        MIRAttribute id = (MIRAttribute) customer.getFeatureIterator().next();
        assertEquals("Id", id.getName());
        MIRBaseType integer = (MIRBaseType) id.getType();
        assertEquals("INTEGER", integer.getName());
        // The idref to t1 resolves to the same instance the model holds as its type, not to a
        // copy.
        assertSame(integer, model.getTypeIterator().next());
        // The reference is kept from both ends: the base type lists the attribute that uses it.
        assertSame(id, integer.getFeatureIterator().next());
        // Only the root has no parent, and each other object has one. The idref from the attribute
        // does not add a second parent to the base type.
        assertEquals(0, model.getParentCount());
        assertEquals(1, logical.getParentCount());
        assertEquals(1, customer.getParentCount());
        assertEquals(1, id.getParentCount());
        assertEquals(1, integer.getParentCount());
        // A model without faults is imported without any event.
        assertTrue(log.events.isEmpty());
    }

    @Test
    public void readsRoleAndTypeGivenByNumber() throws Exception
    {
        // Here the class's type and the attribute's role are written as an underscore and a number
        // instead of a name. The asserts expect the same tree as with the named form.
        MIRModel model = (MIRModel) importXmi(new MIRMIXImport(),
            "<mir:Model xmi:id='m1' xsi:type='mir:Model' name='Sales'>"
            + "<mir:ChildPackage xmi:id='p1' xsi:type='mir:DesignPackage' name='Logical'>"
            + "<mir:ModelElement xmi:id='c1' xsi:type='_13' name='Customer'>"
            + "<mir:_75 xmi:id='a1' xsi:type='mir:Attribute' name='Id'/>"
            + "</mir:ModelElement></mir:ChildPackage></mir:Model>", new RecordingLogger());

        MIRDesignPackage logical = (MIRDesignPackage) model.getChildPackageIterator().next();
        MIRClass customer = (MIRClass) logical.getModelElementIterator().next();
        assertEquals("Customer", customer.getName());
        assertEquals("Id", ((MIRAttribute) customer.getFeatureIterator().next()).getName());
    }

    @Test
    public void failsOnWrongVersionInvalidObjectAndRefusedChild()
    {
        // In order, the three documents give a version other than "1.0.0", a Model without its
        // xmi:id and xsi:type, and a Class placed in the Type role.
        assertFails(xmi("2.0", SALES), "[MIRC_19]");
        assertFails(xmi("1.0.0", "<mir:Model name='Sales'/>"), "[MIRC_20]");
        assertFails(xmi("1.0.0", "<mir:Model xmi:id='m1' xsi:type='mir:Model' name='Sales'>"
                                 + "<mir:Type xmi:id='c1' xsi:type='mir:Class' name='Customer'/></mir:Model>"), "[MIRC_23]");
    }

    /**
     * fail throws an AssertionError, which is not a MIRException, so it escapes the catch and the
     * test fails when run returns normally.
     */
    private static void assertFails(String xmi, String code)
    {
        try
        {
            new MIRMIXImport().run(new ByteArrayInputStream(xmi.getBytes(StandardCharsets.UTF_8)), new RecordingLogger());
            fail("expected " + code);
        }
        catch (MIRException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains(code));
        }
    }

    @Test
    public void logsUnknownTypeAttributeAndObject() throws Exception
    {
        RecordingLogger log = new RecordingLogger();
        // The colour attribute is unknown on Model, DesignPackage and Class, and the type
        // mir:Unknown is unknown too. Customer's attribute refers to t9, which no element
        // declares.
        MIRModel model = (MIRModel) importXmi(new MIRMIXImport(),
            "<mir:Model xmi:id='m1' xsi:type='mir:Model' name='Sales' color='red'>"
            + "<mir:Type xmi:id='x1' xsi:type='mir:Unknown' name='X'>"
            + "<mir:Feature xmi:id='a2' xsi:type='mir:Attribute' name='Y'/></mir:Type>"
            + "<mir:ChildPackage xmi:id='p1' xsi:type='mir:DesignPackage' name='Logical' color='red'>"
            + "<mir:ModelElement xmi:id='c1' xsi:type='mir:Class' name='Customer' color='red'>"
            + "<mir:Feature xmi:id='a1' xsi:type='mir:Attribute' name='Id'><mir:Type xmi:idref='t9'/></mir:Feature>"
            + "</mir:ModelElement>"
            + "<mir:ModelElement xmi:id='c2' xsi:type='mir:Class' name='Order' color='blue'/>"
            + "</mir:ChildPackage></mir:Model>", log);

        // The unknown type is reported once, and nothing is added to the model's types for it.
        assertEquals(1, log.count("MIRC_13"));
        assertFalse(model.getTypeIterator().hasNext());
        // the child of the unknown type is skipped, and does not replace the root
        assertEquals("Sales", model.getName());
        // once for each of Model, DesignPackage and Class, however often it appears
        assertEquals(3, log.count("MIRC_16"));
        assertEquals(1, log.count("MIRC_17"));
        // With 1 + 3 + 1 events, the total of five shows that nothing else is logged.
        assertEquals(5, log.events.size());
    }

    @Test
    public void importsANonNumericIdOnlyWhenAsked() throws Exception
    {
        // The id attribute holds the non-numeric value "abc".
        String model = "<mir:Model xmi:id='m1' xsi:type='mir:Model' name='Sales' id='abc'/>";
        // The default importer still imports the model, and it runs with a null logger.
        assertEquals("Sales", importXmi(new MIRMIXImport(), model, null).getName());
        try
        {
            // An importer built with true throws MIRException for the same input.
            importXmi(new MIRMIXImport(true), model, null);
            fail();
        }
        catch (MIRException expected)
        {
        }
    }
}
