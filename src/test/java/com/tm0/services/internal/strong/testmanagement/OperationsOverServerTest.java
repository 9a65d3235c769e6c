/*
 * Calls every operation of the binding through a real Connection to a PlmServer that is started
 * once for the class and stopped after the last test. Results are checked on the client side, and
 * also against the values the server stored, read directly with valueOf. Each test instance has
 * its own Connection and binding, but all tests share one server and whatever it holds. Tests
 * therefore compare the UIDs of objects they made themselves and never count the server's objects.
 * The helpers wrap single-input calls and answer the first result, so later steps of a test build
 * on objects that earlier calls created.
 */
package com.tm0.services.internal.strong.testmanagement;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.tm0.services.internal.strong.testmanagement._2014_12.InstanceManagement;
import com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectInfo;
import com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse;
import com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.EditObjectInfo;
import com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria;
import com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult;
import com.tm0.services.strong.testmanagement._2014_06.InstanceManagement.TestInstancesResponse;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import plmserver.PlmServer;

/**
 * The binding's operations end to end, over the PLM server stand-in.
 */
class OperationsOverServerTest
{
    private static PlmServer server;

    private final Connection connection = new Connection(server.getAddress());

    private final InstanceManagementRestBindingStub binding = new InstanceManagementRestBindingStub(connection);

    @BeforeAll
    static void startServer() throws Exception
    {
        server = new PlmServer(0);
    }

    @AfterAll
    static void stopServer()
    {
        server.stop();
    }

    /**
     * The itemId is derived from the clientId, so "tc" gives "TC-tc". Several tests, and 75 calls
     * per thread in the thread test, reuse one clientId against the shared server. They all rely
     * on repeated itemIds being accepted. If the single input failed, the results array would be
     * empty and the [0] index would throw.
     */
    private InstanceManagement.TestCaseResult createTestCase(String aClientId, String aSteps)
    {
        InstanceManagement.TestCaseInputInfo input = new InstanceManagement.TestCaseInputInfo();
        input.clientId = aClientId;
        input.itemId = "TC-" + aClientId;
        input.steps = aSteps;
        return binding.createTestCases(new InstanceManagement.TestCaseInputInfo[] { input }).testCaseResults[0];
    }

    /**
     * testName is set equal to clientId, which lets the search test look instances up by name.
     */
    private static InstanceManagement.TestInstFromTestCaseInfo instanceInput(String aClientId, ModelObject aTestCase)
    {
        InstanceManagement.TestInstFromTestCaseInfo input = new InstanceManagement.TestInstFromTestCaseInfo();
        input.clientId = aClientId;
        input.testName = aClientId;
        input.testCase = aTestCase;
        return input;
    }

    private ModelObject createTestInstance(String aClientId, ModelObject aTestCase)
    {
        return binding.createTestInstancesFromTestCase(
                new InstanceManagement.TestInstFromTestCaseInfo[] { instanceInput(aClientId, aTestCase) }).testInstanceResults[0].testInstance;
    }

    /**
     * assertArrayEquals compares ModelObjects by identity, since ModelObject does not override
     * equals. Mapping to UIDs compares the objects by server identity instead.
     */
    private static String[] uids(ModelObject[] aObjects)
    {
        return Arrays.stream(aObjects).map(ModelObject::getUid).toArray(String[]::new);
    }

    /**
     * Built directly from a UID that no call has answered, so neither the server nor any client
     * data model got it from these tests.
     */
    private static ModelObject unheld()
    {
        return new ModelObject("tm999999999999");
    }

    @Test
    void createTestCasesAnswersItemAndRevisionPerClientId()
    {
        InstanceManagement.TestCaseInputInfo first = new InstanceManagement.TestCaseInputInfo();
        first.clientId = "first";
        first.itemId = "TC-1";
        InstanceManagement.TestCaseInputInfo second = new InstanceManagement.TestCaseInputInfo();
        second.clientId = "second";
        second.itemId = "TC-2";

        // Two inputs in one call check that results keep input order and pair each result with its
        // clientId.
        InstanceManagement.TestCasesResponse response = binding.createTestCases(new InstanceManagement.TestCaseInputInfo[] { first, second });

        assertEquals("first", response.testCaseResults[0].clientId);
        assertEquals("second", response.testCaseResults[1].clientId);
        InstanceManagement.TestCaseResult result = response.testCaseResults[1];
        // valueOf reads the stored property straight from the server, which proves the itemId
        // reached it.
        assertEquals("TC-2", server.valueOf(result.testCaseItem.getUid(), "itemId"));
        // The created objects are expected item first, then revision, for each input in input
        // order.
        assertArrayEquals(new String[] { response.testCaseResults[0].testCaseItem.getUid(), response.testCaseResults[0].testCaseRev.getUid(),
            result.testCaseItem.getUid(), result.testCaseRev.getUid() }, uids(response.srvcData.getCreatedObjects()));
    }

    @Test
    void createTestInstancesFromTestCaseAnswersAnInstancePerInput()
    {
        ModelObject testCase = createTestCase("tc", "Step one").testCaseRev;

        TestInstancesResponse response = binding.createTestInstancesFromTestCase(
                new InstanceManagement.TestInstFromTestCaseInfo[] { instanceInput("run", testCase) });

        assertEquals("run", response.testInstanceResults[0].clientId);
        ModelObject instance = response.testInstanceResults[0].testInstance;
        assertArrayEquals(new String[] { instance.getUid() }, uids(response.srvcData.getCreatedObjects()));
        assertEquals("run", server.valueOf(instance.getUid(), "testName"));
        // The instance takes the steps text of the test case it was made from.
        assertEquals("Step one", server.valueOf(instance.getUid(), "testSteps"));
    }

    @Test
    void editTestInstancesChangesTheNamedInstance()
    {
        ModelObject instance = createTestInstance("run", createTestCase("tc", "Step one").testCaseRev);
        InstanceManagement.EditTestInstanceInfo edit = new InstanceManagement.EditTestInstanceInfo();
        edit.clientId = "edit";
        edit.testInstance = instance;
        edit.testName = "renamed";

        // Only testName is set on the edit. The instance must be listed among the updated objects
        // and keep its UID.
        TestInstancesResponse response = binding.editTestInstances(new InstanceManagement.EditTestInstanceInfo[] { edit });

        assertEquals("edit", response.testInstanceResults[0].clientId);
        assertEquals(instance.getUid(), response.testInstanceResults[0].testInstance.getUid());
        assertArrayEquals(new String[] { instance.getUid() }, uids(response.srvcData.getUpdatedObjects()));
        assertEquals("renamed", server.valueOf(instance.getUid(), "testName"));
    }

    @Test
    @SuppressWarnings("deprecation")
    void getTestStepsAnswersAPlaceMarkInfoPerStep()
    {
        InstanceManagement.TestStepsInputInfo input = new InstanceManagement.TestStepsInputInfo();
        input.clientId = "steps";
        // "Open", a blank line and "Close" make three lines but only two steps. The blank line
        // yields no step, so steps[1] is "Close".
        input.testObject = createTestCase("tc", "Open\n\nClose").testCaseRev;

        InstanceManagement.TestStepsResult result = binding.getTestSteps(new InstanceManagement.TestStepsInputInfo[] { input }).stepResults[0];

        assertEquals("steps", result.clientId);
        assertEquals("Open\n\nClose", result.stepsDescription);
        assertEquals(2, result.steps.length);
        assertEquals("Text", result.steps[1].contents[0].elementType);
        assertEquals("Close", result.steps[1].contents[0].textSegOrPlaceMarkValue);
    }

    @Test
    void getTestSteps201510AnswersAPlaceholderInfoPerStepWithTheCustomProps()
    {
        // The 2015-10 overload of getTestSteps is chosen by its parameter type. It is called here
        // on a test instance rather than a test case.
        com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo input =
            new com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo();
        input.clientId = "steps";
        input.testObject = createTestInstance("run", createTestCase("tc", "Open\nClose").testCaseRev);
        input.customProps.put("locale", new String[] { "en" });

        com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsResult result = binding.getTestSteps(
                new com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo[] { input }).stepResults[0];

        assertEquals("steps", result.clientId);
        assertEquals(2, result.steps.length);
        assertEquals("Text", result.steps[0].contents[0].elementType);
        assertEquals("Open", result.steps[0].contents[0].uiValue);
        // The custom props given on the input come back on the contents of every step, checked
        // here on the second step.
        assertArrayEquals(new String[] { "en" }, (String[])result.steps[1].contents[0].customProps.get("locale"));
    }

    @Test
    void clientObjectsStayOnlyWhenCacheOptionIsExactlyTrue()
    {
        // "true" keeps the answered objects in the connection's client data model.
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
        String kept = createTestCase("kept", "").testCaseRev.getUid();
        assertNotNull(connection.getClientDataModel().getObject(kept));

        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "TRUE");
        // The value is compared case-sensitively, so "TRUE" counts as not caching.
        String dropped = createTestCase("dropped", "").testCaseRev.getUid();
        assertNull(connection.getClientDataModel().getObject(dropped));
        // Once caching is off, the object kept by the earlier call is gone as well. The test
        // expects the whole client data model to be emptied after a call, not just the newest
        // objects.
        assertNull(connection.getClientDataModel().getObject(kept));
    }

    @Test
    void callsFromSeveralThreadsOnOneConnectionAllAnswer() throws Exception
    {
        // Enough threads and calls that their request ids and model locks often meet.
        ExecutorService threads = Executors.newFixedThreadPool(16);
        try
        {
            List<Future<String>> runs = new ArrayList<>();
            for (int t = 0; t < 16; t++)
            {
                String clientId = "thread" + t;
                runs.add(threads.submit(() ->
                {
                    String answered = null;
                    for (int i = 0; i < 75; i++)
                    {
                        // Only the last answer is returned. An exception in any of the calls would
                        // still surface through get as an ExecutionException.
                        answered = createTestCase(clientId, "").clientId;
                    }
                    return answered;
                }));
            }
            for (int t = 0; t < 16; t++)
            {
                // Each thread must get back its own clientId, which shows answers were not swapped
                // between threads. The timeout turns a deadlock into a failure instead of a hang.
                assertEquals("thread" + t, runs.get(t).get(60, TimeUnit.SECONDS));
            }
        }
        finally
        {
            // shutdownNow sits in finally, so threads still running are interrupted even when an
            // assertion fails.
            threads.shutdownNow();
        }
    }

    @Test
    void nullInputsThrowAndTheNextCallStillWorks()
    {
        // The null array fails on the client. The next call checks that the failed call left the
        // binding usable.
        assertThrows(NullPointerException.class, () -> binding.createTestCases(null));

        assertEquals("after", createTestCase("after", "").clientId);
    }

    @Test
    void referenceTheServerDoesNotHoldFailsOnlyItsInput()
    {
        ModelObject testCase = createTestCase("tc", "").testCaseRev;

        TestInstancesResponse response = binding.createTestInstancesFromTestCase(
                new InstanceManagement.TestInstFromTestCaseInfo[] { instanceInput("bad", unheld()), instanceInput("good", testCase) });

        // Only the good input gets a result, at index 0. The bad one appears only as a partial
        // error carrying its clientId and a non-empty message.
        assertEquals(1, response.testInstanceResults.length);
        assertEquals("good", response.testInstanceResults[0].clientId);
        ServiceData.PartialError[] errors = response.srvcData.getPartialErrors();
        assertEquals(1, errors.length);
        assertEquals("bad", errors[0].getClientId());
        assertFalse(errors[0].getMessage().isEmpty());
    }

    private ModelObject createObject(String aClientId, String aType)
    {
        CreateObjectInfo input = new CreateObjectInfo();
        input.clientId = aClientId;
        input.typeName = aType;
        // The 2015-03 answer is keyed by clientId. A null aType is passed through as it stands,
        // which the search and BOM line tests use.
        return (ModelObject)binding.createObjects(new CreateObjectInfo[] { input }).resultMap.get(aClientId);
    }

    private InstanceManagement.BOMLineCloneStableIdChainOutput bomLines(ModelObject aWindow, String aChain)
    {
        InstanceManagement.BOMLineCloneStableIdChainInputInfo input = new InstanceManagement.BOMLineCloneStableIdChainInputInfo();
        // The chain doubles as the clientId, so an answer can be matched to its chain, as "a/b" is
        // below.
        input.clientId = aChain;
        input.bomWindow = aWindow;
        input.cloneStableIdChain = aChain;
        return binding.getBOMLinesFromCloneStableIdChain(new InstanceManagement.BOMLineCloneStableIdChainInputInfo[] { input }).bomLinesOutput[0];
    }

    @Test
    void createObjectsHoldsEveryKindOfPropertyAndRelation()
    {
        // The window is made first so that it can serve as the reference window, as an object
        // property and as a primary relation.
        ModelObject window = createObject("window", "BOMWindow");
        Calendar due = new GregorianCalendar(2015, Calendar.MARCH, 14, 9, 26, 53);
        CreateObjectInfo input = new CreateObjectInfo();
        input.clientId = "made";
        input.typeName = "TestInstance";
        input.objectName = "Smoke";
        input.referenceBOMWindow = window;
        input.boolProps.put("passed", new boolean[] { true });
        input.dateProps.put("due", new Calendar[] { due });
        input.doubleProps.put("weight", new double[] { 1.5 });
        input.intProps.put("runs", new int[] { -7 });
        input.objectProps.put("parts", new ModelObject[] { window });
        input.stringProps.put("testName", new String[] { "smoke" });
        input.primaryRelations.put("uses", new ModelObject[] { window });

        CreateObjectsResponse response = binding.createObjects(new CreateObjectInfo[] { input });

        String made = ((ModelObject)response.resultMap.get("made")).getUid();
        assertArrayEquals(new String[] { made }, uids(response.srvcData.getCreatedObjects()));
        assertEquals("Smoke", server.valueOf(made, "objectName"));
        // The server holds the values in their wire form: lists, BigInteger for ints and
        // XMLGregorianCalendar for dates.
        assertEquals(List.of(true), server.valueOf(made, "passed"));
        // Only the instants are compared, since the stored zone may differ from the one sent.
        assertEquals(due.getTimeInMillis(), ((XMLGregorianCalendar)((List<?>)server.valueOf(made, "due")).get(0)).toGregorianCalendar().getTimeInMillis());
        assertEquals(List.of(1.5), server.valueOf(made, "weight"));
        assertEquals(List.of(BigInteger.valueOf(-7)), server.valueOf(made, "runs"));
        assertEquals(List.of("smoke"), server.valueOf(made, "testName"));
        // Only the count of the object property is checked, not the stored reference itself.
        assertEquals(1, ((List<?>)server.valueOf(made, "parts")).size());
    }

    @Test
    void editObjectsAnswersTheServiceDataOfTheChangedObject()
    {
        ModelObject object = createObject("made", "Fixture");
        EditObjectInfo edit = new EditObjectInfo();
        edit.clientId = "edit";
        edit.objectToEdit = object;
        edit.stringProps.put("color", new String[] { "red" });

        // editObjects answers a bare ServiceData, with no per-input results.
        ServiceData serviceData = binding.editObjects(new EditObjectInfo[] { edit });

        assertArrayEquals(new String[] { object.getUid() }, uids(serviceData.getUpdatedObjects()));
        assertEquals(List.of("red"), server.valueOf(object.getUid(), "color"));
    }

    @Test
    @SuppressWarnings("deprecation")
    void editObjectsChangesTheStepsThatGetTestStepsAnswers()
    {
        ModelObject testCase = createTestCase("tc", "Old step").testCaseRev;
        InstanceManagement.TextSegmentOrPlaceMarkInfo text = new InstanceManagement.TextSegmentOrPlaceMarkInfo();
        text.elementType = "Text";
        text.textSegOrPlaceMarkValue = "New step";
        InstanceManagement.TestStepInfo step = new InstanceManagement.TestStepInfo();
        step.contents = new InstanceManagement.TextSegmentOrPlaceMarkInfo[] { text };
        EditObjectInfo edit = new EditObjectInfo();
        edit.clientId = "edit";
        edit.objectToEdit = testCase;
        // A single step with one text segment replaces the steps "Old step" was made with.
        edit.testSteps = new InstanceManagement.TestStepInfo[] { step };
        binding.editObjects(new EditObjectInfo[] { edit });
        InstanceManagement.TestStepsInputInfo input = new InstanceManagement.TestStepsInputInfo();
        input.clientId = "steps";
        input.testObject = testCase;

        InstanceManagement.TestStepsResult result = binding.getTestSteps(new InstanceManagement.TestStepsInputInfo[] { input }).stepResults[0];

        // The stepsDescription read back must be the text of the new step.
        assertEquals("New step", result.stepsDescription);
    }

    @Test
    void editObjectsFailsAnObjectToEditTheServerDoesNotHold()
    {
        EditObjectInfo edit = new EditObjectInfo();
        edit.clientId = "lost";
        edit.objectToEdit = unheld();

        ServiceData serviceData = binding.editObjects(new EditObjectInfo[] { edit });

        // Nothing is updated, and the failure is reported as a partial error under the edit's
        // clientId.
        assertEquals(0, serviceData.getUpdatedObjects().length);
        assertEquals("lost", serviceData.getPartialErrors()[0].getClientId());
    }

    @Test
    void getTestInstancesFindsTheInstancesOfATestCaseWithTheGivenValues()
    {
        // An object made with no type must not stop the search.
        createObject("untyped", null);
        ModelObject testCase = createTestCase("tc", "").testCaseRev;
        ModelObject wanted = createTestInstance("nightly", testCase);
        // An instance of the same test case under another name must be left out by the string
        // criterion.
        createTestInstance("weekly", testCase);
        // The same name on another test case must be left out by the testCase criterion.
        createTestInstance("nightly", createTestCase("other", "").testCaseRev);
        TestInstancesSearchCriteria criteria = new TestInstancesSearchCriteria();
        criteria.clientId = "search";
        criteria.testCase = testCase;
        criteria.stringProps.put("testName", new String[] { "nightly" });

        // The answer is keyed by the criteria's clientId and holds the array of matches.
        TestInstancesSearchResult[] found = (TestInstancesSearchResult[])binding.getTestInstances(new TestInstancesSearchCriteria[] { criteria })
                .resultMap.get("search");

        assertEquals(1, found.length);
        assertEquals(wanted.getUid(), found[0].testInstance.getUid());
    }

    @Test
    void getBOMLinesFromCloneStableIdChainAnswersOneLinePerWindowAndChain()
    {
        // As in the search test, an untyped object exists before the lookup, and the lookup must
        // still answer.
        createObject("untyped", null);
        ModelObject window = createObject("window", "BOMWindow");

        InstanceManagement.BOMLineCloneStableIdChainOutput first = bomLines(window, "a/b");

        assertEquals("a/b", first.clientId);
        // The same window and chain must answer the same line each time, and a different chain
        // must answer a different line.
        assertEquals(first.bomLines[0].getUid(), bomLines(window, "a/b").bomLines[0].getUid());
        assertNotEquals(first.bomLines[0].getUid(), bomLines(window, "a/c").bomLines[0].getUid());
    }
}
