/*
 * Builds one CreateObjectInfo with every field, property map and relation map filled, then checks
 * two things about the binding's static converters. The first test sends it through toWire and
 * back through toLocal and expects every value back. The second test reads the wire form itself to
 * see how null references, ints and dates are encoded. Every reference in the input points to one
 * client object loaded into this class's model. toLocal is given that same model, so references
 * come back as that same object.
 */
package com.tm0.services.internal.strong.testmanagement;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.tm0.services.internal.strong.testmanagement._2014_12.InstanceManagement.TestStepInfo;
import com.tm0.services.internal.strong.testmanagement._2014_12.InstanceManagement.TextSegmentOrPlaceMarkInfo;
import com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectInfo;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.jupiter.api.Test;

/**
 * The binding's public toWire and toLocal converters and their map helpers.
 */
class ConvertersTest
{
    /**
     * JUnit makes a new test instance for each test method, so each test has its own model. The
     * assertSame checks rely on toLocal answering, from this model, the object it already holds
     * for a UID.
     */
    private final PopulateModel model = new PopulateModel(new ClientDataModel());

    /**
     * Loaded from a wire reference that carries only a UID, so the model holds it before any
     * conversion runs.
     */
    private final ModelObject line = model.loadObjectData(wireRef("line0000000001"));

    private final Calendar due = new GregorianCalendar(2015, Calendar.MARCH, 14, 9, 26, 53);

    private static com.teamcenter.schemas.soa._2006_03.base.ModelObject wireRef(String aUid)
    {
        com.teamcenter.schemas.soa._2006_03.base.ModelObject ref = new com.teamcenter.schemas.soa._2006_03.base.ModelObject();
        ref.setUid(aUid);
        return ref;
    }

    private CreateObjectInfo filledCreateObjectInfo()
    {
        // The calendar was built from wall-clock fields in the default zone, and its time had not
        // yet been computed. Setting the zone first makes those same fields count as Berlin time.
        // The instant and the expected XML string are therefore the same on any machine. Because
        // of the date, that string carries Berlin's standard offset, +01:00, and the 250 ms set
        // next appears as .250.
        due.setTimeZone(TimeZone.getTimeZone("Europe/Berlin"));
        due.set(Calendar.MILLISECOND, 250);
        TextSegmentOrPlaceMarkInfo text = new TextSegmentOrPlaceMarkInfo();
        text.elementType = "Text";
        text.textSegOrPlaceMarkValue = "Press start";
        text.multipleObjects = true;
        // The null element checks how a hole inside a reference list travels. The second test
        // expects it on the wire as the placeholder UID. The first test expects it back as null in
        // the same position.
        text.bomlines = new ModelObject[] { line, null };
        TestStepInfo step = new TestStepInfo();
        step.contents = new TextSegmentOrPlaceMarkInfo[] { text };

        CreateObjectInfo info = new CreateObjectInfo();
        info.clientId = "c1";
        info.typeName = "TestInstance";
        info.objectName = "Smoke";
        info.assignedToLine = line;
        info.testSteps = new TestStepInfo[] { step };
        info.boolProps.put("passed", new boolean[] { true, false });
        info.dateProps.put("due", new Calendar[] { due });
        info.doubleProps.put("weight", new double[] { 1.5, -0.25 });
        // The int extremes check that the conversion to BigInteger and back neither overflows nor
        // truncates.
        info.intProps.put("runs", new int[] { -7, Integer.MAX_VALUE, Integer.MIN_VALUE });
        info.objectProps.put("parts", new ModelObject[] { line });
        info.stringProps.put("tags", new String[] { "a", "b" });
        info.primaryRelations.put("uses", new ModelObject[] { line });
        return info;
    }

    @Test
    void createObjectInfoComesBackEqualFromItsWireForm()
    {
        CreateObjectInfo back = InstanceManagementRestBindingStub.toLocal(InstanceManagementRestBindingStub.toWire(filledCreateObjectInfo()), model);

        assertEquals("c1", back.clientId);
        assertEquals("TestInstance", back.typeName);
        assertEquals("Smoke", back.objectName);
        assertSame(line, back.assignedToLine);
        // These two references were never set. They go out as the placeholder and must come back
        // as null.
        assertNull(back.executionScopeLine);
        assertNull(back.testCase);
        TextSegmentOrPlaceMarkInfo text = back.testSteps[0].contents[0];
        assertEquals("Text", text.elementType);
        assertEquals("Press start", text.textSegOrPlaceMarkValue);
        assertEquals(true, text.multipleObjects);
        assertArrayEquals(new ModelObject[] { line, null }, text.bomlines);
        assertArrayEquals(new boolean[] { true, false }, (boolean[])back.boolProps.get("passed"));
        // Only the instants are compared, because the returned Calendar need not carry the same
        // zone or class as the one sent.
        assertEquals(due.getTimeInMillis(), ((Calendar[])back.dateProps.get("due"))[0].getTimeInMillis());
        assertArrayEquals(new double[] { 1.5, -0.25 }, (double[])back.doubleProps.get("weight"));
        assertArrayEquals(new int[] { -7, Integer.MAX_VALUE, Integer.MIN_VALUE }, (int[])back.intProps.get("runs"));
        assertArrayEquals(new ModelObject[] { line }, (ModelObject[])back.objectProps.get("parts"));
        assertArrayEquals(new String[] { "a", "b" }, (String[])back.stringProps.get("tags"));
        assertArrayEquals(new ModelObject[] { line }, (ModelObject[])back.primaryRelations.get("uses"));
        // secondaryRelations was left untouched, and it must come back as an empty map rather than
        // null, or size() would throw.
        assertEquals(0, back.secondaryRelations.size());
    }

    @Test
    void wireFormSendsNullAsPlaceholderIntsAsBigIntegersAndDatesAsXmlDates()
    {
        com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectInfo wire = InstanceManagementRestBindingStub
                .toWire(filledCreateObjectInfo());

        // An unset single reference and a null list element are expected to share the same
        // placeholder UID.
        assertEquals("AAAAAAAAAAAAAA", wire.getTestCase().getUid());
        assertEquals("AAAAAAAAAAAAAA", wire.getTestSteps().get(0).getContents().get(0).getBomlines().get(1).getUid());
        // Ints travel as a list of BigInteger values, in input order.
        assertEquals(List.of(BigInteger.valueOf(-7), BigInteger.valueOf(Integer.MAX_VALUE), BigInteger.valueOf(Integer.MIN_VALUE)),
                wire.getIntProps().get(0).getValue());
        Object date = wire.getDateProps().get(0).getValue().get(0);
        assertInstanceOf(XMLGregorianCalendar.class, date);
        // XMLGregorianCalendar.toString gives the XML lexical form, so this pins the wall-clock
        // time, the milliseconds and the offset at once.
        assertEquals("2015-03-14T09:26:53.250+01:00", date.toString());
    }
}
