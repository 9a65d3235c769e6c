/*
 * Runs the InstanceManagement binding end to end against a local PlmServer and prints each answer
 * and each partial error. main starts the server, and runTestCaseOperations creates the login and
 * logout test cases. It then makes test instances and reads test steps from the revisions and
 * items those calls return, and hands the login revision on. runObjectOperations creates a BOM
 * window first, then fixtures that point at it. It edits one fixture, searches instances of the
 * login revision and resolves id chains in the window. The order matters because every call after
 * the first uses objects made by an earlier one.
 */
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub;
import com.tm0.services.internal.strong.testmanagement._2014_12.InstanceManagement;
import com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectInfo;
import com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse;
import com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.EditObjectInfo;
import com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria;
import com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse;
import com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult;
import com.tm0.services.strong.testmanagement._2014_06.InstanceManagement.TestInstanceResult;
import com.tm0.services.strong.testmanagement._2014_06.InstanceManagement.TestInstancesResponse;

import java.util.Calendar;
import java.util.GregorianCalendar;

import plmserver.PlmServer;

/**
 * Runs the binding's operations as a caller would, against the PLM server stand-in on a free
 * loopback port, and prints each answer.
 */
public class InstanceManagementExample
{
    /**
     * @param aArgs Not used.
     *
     * @throws Exception When the server stand-in cannot start.
     */
    public static void main(String[] aArgs) throws Exception
    {
        // Port 0 leaves the choice of port to the server, so getAddress is the only way to learn
        // where it listens.
        PlmServer server = new PlmServer(0);
        // The finally block stops the server even when one of the calls below throws.
        try
        {
            System.out.println("PLM server stand-in at " + server.getAddress());
            // Every call of the binding goes through this one Connection to the address printed
            // above.
            InstanceManagementRestBindingStub binding = new InstanceManagementRestBindingStub(new Connection(server.getAddress()));
            // The returned login revision is the search criterion of getTestInstances, so test
            // cases and instances must exist before runObjectOperations runs.
            ModelObject loginCase = runTestCaseOperations(binding);
            runObjectOperations(binding, loginCase);
        }
        finally
        {
            server.stop();
        }
    }

    /**
     * Calls the test case, test instance and test step operations, each on what the ones before
     * made.
     *
     * @return The login test case revision.
     */
    private static ModelObject runTestCaseOperations(InstanceManagementRestBindingStub aBinding)
    {
        // The steps of a test case travel as one string with one step per line.
        InstanceManagement.TestCaseInputInfo login = testCase("login", "TC-100", "Login",
                "Open the login page\nEnter user and password\nPress Sign in");
        InstanceManagement.TestCaseInputInfo logout = testCase("logout", "TC-200", "Logout", "Press Sign out\n\nSee the login page");
        // testCaseResults holds one result per input that succeeded. Reading index 0 as login and
        // index 1 as logout below only holds while both inputs succeed.
        InstanceManagement.TestCasesResponse testCases = aBinding.createTestCases(new InstanceManagement.TestCaseInputInfo[] { login, logout });
        System.out.println("createTestCases:");
        for (InstanceManagement.TestCaseResult result : testCases.testCaseResults)
        {
            // uid turns a missing item or revision into "none" instead of throwing.
            System.out.println("  " + result.clientId + ": item " + uid(result.testCaseItem) + ", revision " + uid(result.testCaseRev));
        }
        printErrors(testCases.srvcData);

        // The login instance is owned by its test case item; the logout one has no owning object.
        InstanceManagement.TestInstFromTestCaseInfo loginRun = testInstance("login-run", testCases.testCaseResults[0].testCaseRev,
                testCases.testCaseResults[0].testCaseItem);
        // The 2014-12 interface sends this null owning object to the server as "none".
        InstanceManagement.TestInstFromTestCaseInfo logoutRun = testInstance("logout-run", testCases.testCaseResults[1].testCaseRev, null);
        // The answer is the 2014-06 TestInstancesResponse, which
        // InstanceManagementRestBindingStub.toLocal builds from the wire form.
        TestInstancesResponse instances = aBinding.createTestInstancesFromTestCase(
                new InstanceManagement.TestInstFromTestCaseInfo[] { loginRun, logoutRun });
        printInstances("createTestInstancesFromTestCase", instances);

        // Only the test name is changed; every other field of the edit stays null.
        InstanceManagement.EditTestInstanceInfo edit = new InstanceManagement.EditTestInstanceInfo();
        edit.clientId = "rename";
        // Index 0 is the login-run instance, as long as both creations succeeded.
        edit.testInstance = instances.testInstanceResults[0].testInstance;
        edit.testName = "Login, nightly";
        printInstances("editTestInstances", aBinding.editTestInstances(new InstanceManagement.EditTestInstanceInfo[] { edit }));

        InstanceManagement.TestStepsInputInfo steps = new InstanceManagement.TestStepsInputInfo();
        steps.clientId = "login-steps";
        // A test case revision has steps, so this input is answered in stepResults.
        steps.testObject = testCases.testCaseResults[0].testCaseRev;
        // An item has no steps of its own: the server fails this input alone.
        InstanceManagement.TestStepsInputInfo itemSteps = new InstanceManagement.TestStepsInputInfo();
        itemSteps.clientId = "item-steps";
        itemSteps.testObject = testCases.testCaseResults[0].testCaseItem;
        // The 2014-12 getTestSteps is deprecated; the annotation on the local variable keeps the
        // warning off this call alone.
        @SuppressWarnings("deprecation")
        InstanceManagement.TestStepsResponse oldSteps = aBinding.getTestSteps(new InstanceManagement.TestStepsInputInfo[] { steps, itemSteps });
        System.out.println("getTestSteps (2014-12):");
        for (InstanceManagement.TestStepsResult result : oldSteps.stepResults)
        {
            for (InstanceManagement.TestStepInfo step : result.steps)
            {
                // Only the first content element of each step is printed, so each step is expected
                // to carry at least one.
                System.out.println("  " + result.clientId + ": " + step.contents[0].textSegOrPlaceMarkValue);
            }
        }
        printErrors(oldSteps.srvcData);

        // Passing the 2015-10 input type selects the other getTestSteps overload of the same
        // binding.
        com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo newStepsInput =
            new com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo();
        newStepsInput.clientId = "login-steps";
        newStepsInput.testObject = testCases.testCaseResults[0].testCaseRev;
        // customProps values are String arrays; this locale is carried to each step's content
        // elements and read back below.
        newStepsInput.customProps.put("locale", new String[] { "en" });
        com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsResponse newSteps = aBinding.getTestSteps(
                new com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo[] { newStepsInput });
        System.out.println("getTestSteps (2015-10):");
        for (com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsResult result : newSteps.stepResults)
        {
            for (com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepInfo step : result.steps)
            {
                // The String[] cast follows the 2015-10 rule that customProps maps a name to a
                // String array.
                System.out.println("  " + result.clientId + ": " + step.contents[0].uiValue + " (locale "
                        + ((String[])step.contents[0].customProps.get("locale"))[0] + ")");
            }
        }
        printErrors(newSteps.srvcData);
        // This is the same revision the instances and both getTestSteps calls used.
        return testCases.testCaseResults[0].testCaseRev;
    }

    /**
     * Calls createObjects, editObjects, getTestInstances and getBOMLinesFromCloneStableIdChain.
     */
    private static void runObjectOperations(InstanceManagementRestBindingStub aBinding, ModelObject aLoginCase)
    {
        // The window is created in a call of its own because the fixtures below need its reference
        // before they can be created.
        CreateObjectInfo window = new CreateObjectInfo();
        window.clientId = "window";
        window.typeName = "BOMWindow";
        window.objectName = "Car, as built";
        // resultMap is a raw Map keyed by clientId, so the created object comes back as Object and
        // is cast.
        ModelObject bomWindow = (ModelObject)aBinding.createObjects(new CreateObjectInfo[] { window }).resultMap.get("window");

        // The two fixtures differ only in name and sensor count, 2 and 4.
        CreateObjectInfo brakes = fixture("brakes", bomWindow, 2);
        CreateObjectInfo lights = fixture("lights", bomWindow, 4);
        CreateObjectsResponse fixtures = aBinding.createObjects(new CreateObjectInfo[] { brakes, lights });
        System.out.println("createObjects:");
        System.out.println("  window: " + uid(bomWindow));
        for (Object clientId : fixtures.resultMap.keySet())
        {
            System.out.println("  " + clientId + ": " + uid((ModelObject)fixtures.resultMap.get(clientId)));
        }
        printErrors(fixtures.srvcData);

        EditObjectInfo edit = new EditObjectInfo();
        edit.clientId = "recalibrate";
        // The edit targets the created brakes fixture, looked up by the clientId it was created
        // with.
        edit.objectToEdit = (ModelObject)fixtures.resultMap.get("brakes");
        // Like creation, editing takes a one-element double array per property; here the tolerance
        // goes from 0.1 to 0.05.
        edit.doubleProps.put("tolerance", new double[] { 0.05 });
        ServiceData edited = aBinding.editObjects(new EditObjectInfo[] { edit });
        System.out.println("editObjects:");
        // editObjects answers with service data alone, so the edited objects are read from its
        // updated list.
        for (ModelObject updated : edited.getUpdatedObjects())
        {
            System.out.println("  updated " + uid(updated));
        }
        printErrors(edited);

        TestInstancesSearchCriteria criteria = new TestInstancesSearchCriteria();
        criteria.clientId = "login-runs";
        criteria.testCase = aLoginCase;
        // The search names only the test case; every other criterion is left at its default.
        TestInstancesSearchResponse found = aBinding.getTestInstances(new TestInstancesSearchCriteria[] { criteria });
        System.out.println("getTestInstances:");
        // resultMap maps each clientId to a TestInstancesSearchResult array, hence the cast.
        for (TestInstancesSearchResult result : (TestInstancesSearchResult[])found.resultMap.get("login-runs"))
        {
            System.out.println("  login-runs: test instance " + uid(result.testInstance) + ", assigned to " + uid(result.assignedTo));
        }
        printErrors(found.srvcData);

        // Both chains are resolved in the same window; each output is printed by its first BOM
        // line only.
        InstanceManagement.BOMLineCloneStableIdChainResponse lines = aBinding.getBOMLinesFromCloneStableIdChain(
                new InstanceManagement.BOMLineCloneStableIdChainInputInfo[] { chain("front-axle", bomWindow, "1001/2002"),
                    chain("rear-axle", bomWindow, "1001/2003") });
        System.out.println("getBOMLinesFromCloneStableIdChain:");
        for (InstanceManagement.BOMLineCloneStableIdChainOutput output : lines.bomLinesOutput)
        {
            System.out.println("  " + output.clientId + ": BOM line " + uid(output.bomLines[0]));
        }
        printErrors(lines.srvcData);
    }

    /**
     * @return An input for a test fixture in a BOM window, with a property of every kind.
     */
    private static CreateObjectInfo fixture(String aClientId, ModelObject aWindow, int aSensors)
    {
        // Every property map gets one entry whose value is a one-element array of the type the
        // 2015-03 rule requires for that map.
        CreateObjectInfo input = new CreateObjectInfo();
        input.clientId = aClientId;
        input.typeName = "TestFixture";
        input.objectName = aClientId;
        input.referenceBOMWindow = aWindow;
        input.boolProps.put("calibrated", new boolean[] { true });
        // The month is given by a Calendar constant because GregorianCalendar counts months from
        // zero.
        input.dateProps.put("calibratedOn", new Calendar[] { new GregorianCalendar(2015, Calendar.MARCH, 2) });
        input.doubleProps.put("tolerance", new double[] { 0.1 });
        input.intProps.put("sensors", new int[] { aSensors });
        input.objectProps.put("window", new ModelObject[] { aWindow });
        input.stringProps.put("site", new String[] { "Lab 3" });
        // The window appears three times: as reference window, as object property and as secondary
        // relation.
        input.secondaryRelations.put("fixtureOf", new ModelObject[] { aWindow });
        return input;
    }

    private static InstanceManagement.BOMLineCloneStableIdChainInputInfo chain(String aClientId, ModelObject aWindow, String aChain)
    {
        // The chain string is sent as is, so its separators must be the ones the server expects.
        InstanceManagement.BOMLineCloneStableIdChainInputInfo input = new InstanceManagement.BOMLineCloneStableIdChainInputInfo();
        input.clientId = aClientId;
        input.bomWindow = aWindow;
        input.cloneStableIdChain = aChain;
        return input;
    }

    private static InstanceManagement.TestCaseInputInfo testCase(String aClientId, String aItemId, String aName, String aSteps)
    {
        // Every test case gets revision "A" and type "Manual"; only the ids, name and steps vary.
        InstanceManagement.TestCaseInputInfo input = new InstanceManagement.TestCaseInputInfo();
        input.clientId = aClientId;
        input.itemId = aItemId;
        input.revisionId = "A";
        input.testCaseName = aName;
        input.testType = "Manual";
        input.steps = aSteps;
        return input;
    }

    private static InstanceManagement.TestInstFromTestCaseInfo testInstance(String aClientId, ModelObject aTestCase, ModelObject aOwner)
    {
        // The clientId doubles as the test name, so the names printed and searched match the
        // inputs.
        InstanceManagement.TestInstFromTestCaseInfo input = new InstanceManagement.TestInstFromTestCaseInfo();
        input.clientId = aClientId;
        input.testName = aClientId;
        input.testCase = aTestCase;
        input.owningObject = aOwner;
        return input;
    }

    /**
     * Serves both createTestInstancesFromTestCase and editTestInstances, since they return the
     * same response type.
     */
    private static void printInstances(String aOperation, TestInstancesResponse aResponse)
    {
        System.out.println(aOperation + ":");
        for (TestInstanceResult result : aResponse.testInstanceResults)
        {
            System.out.println("  " + result.clientId + ": test instance " + uid(result.testInstance));
        }
        printErrors(aResponse.srvcData);
    }

    private static void printErrors(ServiceData aServiceData)
    {
        // Prints one line per failed input, keyed by that input's clientId.
        for (ServiceData.PartialError error : aServiceData.getPartialErrors())
        {
            System.out.println("  partial error for " + error.getClientId() + ": " + error.getMessage());
        }
    }

    private static String uid(ModelObject aObject)
    {
        // Null references print as "none", matching how a null reference is sent to the server.
        return aObject == null ? "none" : aObject.getUid();
    }
}
