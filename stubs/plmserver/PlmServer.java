// Stand-in for the PLM server: answers the InstanceManagement operations that the binding posts
// through the Sender, over HTTP on the loopback address, with objects held in memory only.
package plmserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.schemas.soa._2006_03.base.PartialError;
import com.teamcenter.schemas.soa._2006_03.base.ServiceData;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainInputInfo;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainOutput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainResponse;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.CreateTestCasesInput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.CreateTestInstancesFromTestCaseInput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstanceInfo;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstancesInput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.GetBOMLinesFromCloneStableIdChainInput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.GetTestStepsInput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseInputInfo;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseResult;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCasesResponse;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestInstFromTestCaseInfo;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsInputInfo;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResponse;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResult;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TextSegmentOrPlaceMarkInfo;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.BoolAttributeMap;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectInfo;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsInput;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsResponse;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsResultMap;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.DateAttributeMap;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.DoubleAttributeMap;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.EditObjectInfo;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.EditObjectsInput;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.GetTestInstancesInput;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.IntAttributeMap;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.ObjectAttributeMap;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.ObjectValues;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.StringAttributeMap;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchCriteria;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResponse;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResult;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResultMap;
import com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TextSegmentOrPlaceholderInfo;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceResult;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * An in-memory PLM server for the InstanceManagement service. Each object it holds has a fresh
 * UID, a type and the values it was given. A reference with the placeholder UID means none; a
 * reference to an object it does not hold, or of the wrong type, fails that input alone with a
 * partial error for its clientId.
 */
public class PlmServer
{
    /** The UID a reference carries for "no object". */
    private static final String PLACEHOLDER_UID = "AAAAAAAAAAAAAA";

    /** The wire packages requests and answers are read and written with. */
    private static final String CONTEXT_PATH = "com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement"
            + ":com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement"
            + ":com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement"
            + ":com.tm0.schemas.testmanagement._2014_06.instancemanagement:com.teamcenter.schemas.soa._2006_03.base";

    /** The 2014-12 port. */
    private static final String PORT_201412 = "Internal-TestManagement-2014-12-InstanceManagement";

    /** The 2015-03 port. */
    private static final String PORT_201503 = "Internal-TestManagement-2015-03-InstanceManagement";

    /** The 2015-10 port. */
    private static final String PORT_201510 = "Internal-TestManagement-2015-10-InstanceManagement";

    /**
     * An object the server holds.
     */
    private static final class Held
    {
        /** Its UID. */
        final String uid;

        /** Its type, for example TestCaseRevision. */
        final String type;

        /** Its values by name: strings, held objects, and lists of property values. */
        final Map<String, Object> values = new HashMap<>();

        /** The held objects of its relations as primary object, by relation name. */
        final Map<String, Object> primaryRelations = new HashMap<>();

        /** The held objects of its relations as secondary object, by relation name. */
        final Map<String, Object> secondaryRelations = new HashMap<>();

        Held(String aUid, String aType)
        {
            uid = aUid;
            type = aType;
        }
    }

    /**
     * Fails one input: its message becomes the partial error of the input's clientId.
     */
    private static final class InputFailure extends RuntimeException
    {
        InputFailure(String aMessage)
        {
            super(aMessage);
        }
    }

    /** The HTTP server on the loopback address. */
    private final HttpServer httpServer;

    /** Reads requests and writes answers. */
    private final JAXBContext context;

    /** The operations by "port/operation". */
    private final Map<String, Function<Object, Object>> operations = new HashMap<>();

    /** The held objects by UID, in the order they were made. */
    private final Map<String, Held> objects = new LinkedHashMap<>();

    /** The number of the last UID given out. */
    private long lastUid;

    /**
     * Starts the server on 127.0.0.1.
     *
     * @param aPort The port to listen on; 0 picks a free one.
     *
     * @throws IOException When the port cannot be bound.
     *
     * @throws JAXBException When the wire packages cannot be loaded.
     */
    public PlmServer(int aPort) throws IOException, JAXBException
    {
        context = JAXBContext.newInstance(CONTEXT_PATH);
        operations.put(PORT_201412 + "/createTestCases", in -> createTestCases((CreateTestCasesInput)in));
        operations.put(PORT_201412 + "/createTestInstancesFromTestCase",
                in -> createTestInstancesFromTestCase((CreateTestInstancesFromTestCaseInput)in));
        operations.put(PORT_201412 + "/editTestInstances", in -> editTestInstances((EditTestInstancesInput)in));
        operations.put(PORT_201412 + "/getTestSteps", in -> getTestSteps((GetTestStepsInput)in));
        operations.put(PORT_201412 + "/getBOMLinesFromCloneStableIdChain",
                in -> getBOMLinesFromCloneStableIdChain((GetBOMLinesFromCloneStableIdChainInput)in));
        operations.put(PORT_201503 + "/createObjects", in -> createObjects((CreateObjectsInput)in));
        operations.put(PORT_201503 + "/editObjects", in -> editObjects((EditObjectsInput)in));
        operations.put(PORT_201503 + "/getTestInstances", in -> getTestInstances((GetTestInstancesInput)in));
        operations.put(PORT_201510 + "/getTestSteps",
                in -> getTestSteps((com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.GetTestStepsInput)in));
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", aPort), 0);
        httpServer.createContext("/", this::handle);
        httpServer.start();
    }

    /**
     * @return The base URL a Connection is made on, for example http://127.0.0.1:41234.
     */
    public String getAddress()
    {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort();
    }

    /**
     * Stops listening.
     */
    public void stop()
    {
        httpServer.stop(0);
    }

    /**
     * @param aUid The UID of a held object.
     *
     * @param aName The name of one of its values.
     *
     * @return That value, or null.
     */
    public synchronized Object valueOf(String aUid, String aName)
    {
        Held held = objects.get(aUid);
        return held == null ? null : held.values.get(aName);
    }

    /**
     * Answers one POST to /port/operation: the marshalled answer, or an HTTP error with the reason.
     */
    private void handle(HttpExchange aExchange) throws IOException
    {
        String path = aExchange.getRequestURI().getPath().substring(1);
        int status = 200;
        byte[] body;
        try
        {
            // This stub answers a request without any logged-in session, unlike the real server,
            // which rejects service calls from a client that has not logged in.
            Function<Object, Object> operation = operations.get(path);
            if (operation == null)
            {
                status = 404;
                body = ("unknown port or operation: " + path).getBytes(StandardCharsets.UTF_8);
            }
            else
            {
                Object input = context.createUnmarshaller().unmarshal(aExchange.getRequestBody());
                Object answer;
                synchronized (this)
                {
                    answer = operation.apply(input);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                context.createMarshaller().marshal(answer, out);
                body = out.toByteArray();
            }
        }
        catch (JAXBException | RuntimeException e)
        {
            status = 500;
            body = (path + " failed: " + e).getBytes(StandardCharsets.UTF_8);
        }
        aExchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = aExchange.getResponseBody())
        {
            out.write(body);
        }
    }

    /**
     * @return A new object with a fresh UID, not yet held.
     */
    private Held unheld(String aType)
    {
        // Digits only, so a UID never equals the placeholder.
        return new Held(String.format("tm%012d", ++lastUid), aType);
    }

    /**
     * Holds an object, and lists it among the created objects.
     */
    private Held hold(Held aHeld, ServiceData aServiceData)
    {
        objects.put(aHeld.uid, aHeld);
        aServiceData.getCreated().add(ref(aHeld));
        return aHeld;
    }

    /**
     * Makes and holds an object with a fresh UID, and lists it among the created objects.
     */
    private Held create(String aType, ServiceData aServiceData)
    {
        return hold(unheld(aType), aServiceData);
    }

    /**
     * @return A wire reference to a held object, the placeholder for null.
     */
    private static ModelObject ref(Held aHeld)
    {
        ModelObject ref = new ModelObject();
        ref.setUid(aHeld == null ? PLACEHOLDER_UID : aHeld.uid);
        return ref;
    }

    /**
     * Answers the held object a reference names, or null for the placeholder.
     *
     * @param aName The reference's name, for the partial error.
     *
     * @param aTypes The types it may have; none for any.
     *
     * @throws InputFailure When no object with that UID is held, or it has another type.
     */
    private Held resolve(ModelObject aRef, String aName, String... aTypes)
    {
        if (aRef == null || aRef.getUid() == null || aRef.getUid().equals(PLACEHOLDER_UID))
        {
            return null;
        }
        Held held = objects.get(aRef.getUid());
        if (held == null)
        {
            throw new InputFailure(aName + " " + aRef.getUid() + " is not an object of this server");
        }
        if (aTypes.length > 0 && !Arrays.asList(aTypes).contains(held.type))
        {
            throw new InputFailure(aName + " " + held.uid + " is a " + held.type + ", not a " + String.join(" or ", aTypes));
        }
        return held;
    }

    /**
     * Like resolve, but the placeholder fails the input too.
     */
    private Held require(ModelObject aRef, String aName, String... aTypes)
    {
        Held held = resolve(aRef, aName, aTypes);
        if (held == null)
        {
            throw new InputFailure(aName + " is required");
        }
        return held;
    }

    /**
     * Does the work of each input; an input that fails gets a partial error for its clientId,
     * and the others go on.
     */
    private static <I> void forEachInput(List<I> aInputs, Function<I, String> aClientId, ServiceData aServiceData, Consumer<I> aWork)
    {
        for (I in : aInputs)
        {
            try
            {
                aWork.accept(in);
            }
            catch (InputFailure e)
            {
                PartialError error = new PartialError();
                error.setClientId(aClientId.apply(in));
                error.setMessage(e.getMessage());
                aServiceData.getPartialErrors().add(error);
            }
        }
    }

    /**
     * Sets a value where it is given, so that an edit keeps what it leaves out.
     */
    private static void putGiven(Map<String, Object> aValues, String aName, Object aValue)
    {
        if (aValue != null)
        {
            aValues.put(aName, aValue);
        }
    }

    /**
     * @return The steps text of the test case revision or test instance that a getTestSteps input
     *         names; its BOM line scope, where given, must be held.
     */
    private String stepsOf(ModelObject aBomLineScope, ModelObject aTestObject)
    {
        resolve(aBomLineScope, "bomLineScope");
        Held held = require(aTestObject, "testObject", "TestCaseRevision", "TestInstance");
        return (String)held.values.get("testSteps");
    }

    /**
     * @return The non-empty lines of a steps text, one per step.
     */
    private static List<String> stepLines(String aSteps)
    {
        return aSteps == null ? List.of() : aSteps.lines().filter(line -> !line.isBlank()).toList();
    }

    private TestCasesResponse createTestCases(CreateTestCasesInput aInput)
    {
        TestCasesResponse answer = new TestCasesResponse();
        answer.setServiceData(new ServiceData());
        for (TestCaseInputInfo in : aInput.getInputs())
        {
            Held item = create("TestCase", answer.getServiceData());
            item.values.put("itemId", in.getItemId());
            Held revision = create("TestCaseRevision", answer.getServiceData());
            revision.values.put("item", item);
            revision.values.put("revisionId", in.getRevisionId());
            revision.values.put("testCaseName", in.getTestCaseName());
            revision.values.put("testType", in.getTestType());
            revision.values.put("executionSystem", in.getExecutionSystem());
            revision.values.put("expectedResult", in.getExpectedResult());
            // Every object holds its steps under testSteps, so that editObjects and getTestSteps
            // use one name whatever the type.
            revision.values.put("testSteps", in.getSteps());
            TestCaseResult result = new TestCaseResult();
            result.setClientId(in.getClientId());
            result.setTestCaseItem(ref(item));
            result.setTestCaseRev(ref(revision));
            answer.getTestCaseResults().add(result);
        }
        return answer;
    }

    /**
     * @return A 2014-06 result for a test instance.
     */
    private static TestInstanceResult instanceResult(String aClientId, Held aInstance)
    {
        TestInstanceResult result = new TestInstanceResult();
        result.setClientId(aClientId);
        result.setTestInstance(ref(aInstance));
        return result;
    }

    private TestInstancesResponse createTestInstancesFromTestCase(CreateTestInstancesFromTestCaseInput aInput)
    {
        TestInstancesResponse answer = new TestInstancesResponse();
        answer.setServiceData(new ServiceData());
        forEachInput(aInput.getInputs(), TestInstFromTestCaseInfo::getClientId, answer.getServiceData(), in ->
        {
            Held testCase = require(in.getTestCase(), "testCase", "TestCaseRevision");
            Held owner = resolve(in.getOwningObject(), "owningObject");
            Held instance = create("TestInstance", answer.getServiceData());
            instance.values.put("testCase", testCase);
            instance.values.put("testName", in.getTestName());
            instance.values.put("testType", in.getTestType());
            instance.values.put("executionSystem", in.getExecutionSystem());
            instance.values.put("executionScope", in.getExecutionScope());
            boolean ownSteps = in.getTestSteps() != null && !in.getTestSteps().isEmpty();
            instance.values.put("testSteps", ownSteps ? in.getTestSteps() : testCase.values.get("testSteps"));
            instance.values.put("owningObject", owner);
            instance.values.put("owningUserName", in.getOwningUserName());
            answer.getTestInstanceResults().add(instanceResult(in.getClientId(), instance));
        });
        return answer;
    }

    private TestInstancesResponse editTestInstances(EditTestInstancesInput aInput)
    {
        TestInstancesResponse answer = new TestInstancesResponse();
        answer.setServiceData(new ServiceData());
        forEachInput(aInput.getInputs(), EditTestInstanceInfo::getClientId, answer.getServiceData(), in ->
        {
            Held instance = require(in.getTestInstance(), "testInstance", "TestInstance");
            putGiven(instance.values, "owningObject", resolve(in.getOwningObject(), "owningObject"));
            putGiven(instance.values, "testName", in.getTestName());
            putGiven(instance.values, "testType", in.getTestType());
            putGiven(instance.values, "executionSystem", in.getExecutionSystem());
            putGiven(instance.values, "executionScope", in.getExecutionScope());
            putGiven(instance.values, "testSteps", in.getTestSteps());
            putGiven(instance.values, "owningUserName", in.getOwningUserName());
            answer.getServiceData().getUpdated().add(ref(instance));
            answer.getTestInstanceResults().add(instanceResult(in.getClientId(), instance));
        });
        return answer;
    }

    private TestStepsResponse getTestSteps(GetTestStepsInput aInput)
    {
        TestStepsResponse answer = new TestStepsResponse();
        answer.setServiceData(new ServiceData());
        forEachInput(aInput.getInputs(), TestStepsInputInfo::getClientId, answer.getServiceData(), in ->
        {
            String steps = stepsOf(in.getBomLineScope(), in.getTestObject());
            TestStepsResult result = new TestStepsResult();
            result.setClientId(in.getClientId());
            result.setStepsDescription(steps);
            for (String line : stepLines(steps))
            {
                TextSegmentOrPlaceMarkInfo text = new TextSegmentOrPlaceMarkInfo();
                text.setElementType("Text");
                text.setTextSegOrPlaceMarkValue(line);
                TestStepInfo step = new TestStepInfo();
                step.getContents().add(text);
                result.getSteps().add(step);
            }
            answer.getStepResults().add(result);
        });
        return answer;
    }

    private com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResponse getTestSteps(
            com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.GetTestStepsInput aInput)
    {
        com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResponse answer =
            new com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResponse();
        answer.setServiceData(new ServiceData());
        forEachInput(aInput.getInputs(),
                com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsInputInfo::getClientId,
                answer.getServiceData(), in ->
        {
            String steps = stepsOf(in.getBomLineScope(), in.getTestObject());
            com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResult result =
                new com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResult();
            result.setClientId(in.getClientId());
            for (String line : stepLines(steps))
            {
                TextSegmentOrPlaceholderInfo text = new TextSegmentOrPlaceholderInfo();
                text.setElementType("Text");
                text.setUiValue(line);
                text.getCustomProps().addAll(in.getCustomProps());
                com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepInfo step =
                    new com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepInfo();
                step.getContents().add(text);
                result.getSteps().add(step);
            }
            answer.getStepResults().add(result);
        });
        return answer;
    }

    /**
     * Puts each map entry's values under its key.
     */
    private static <E> void take(Map<String, Object> aInto, List<E> aEntries, Function<E, String> aKey, Function<E, List<?>> aValues)
    {
        for (E entry : aEntries)
        {
            aInto.put(aKey.apply(entry), new ArrayList<>(aValues.apply(entry)));
        }
    }

    /**
     * @return The held objects of an object map entry; each must be held.
     */
    private List<Held> requireAll(ObjectAttributeMap aEntry)
    {
        List<Held> held = new ArrayList<>();
        for (ModelObject ref : aEntry.getValue())
        {
            held.add(require(ref, aEntry.getKey()));
        }
        return held;
    }

    /**
     * Gives an object the values of a create or edit input: each reference that is not the
     * placeholder, the steps where there are any (each step's text segments as one line), and
     * each property and relation by name. Every reference is resolved before anything changes, so
     * a failed input changes nothing.
     */
    private void takeValues(Held aHeld, ObjectValues aValues)
    {
        Map<String, Object> values = new HashMap<>();
        putGiven(values, "assignedToLine", resolve(aValues.getAssignedToLine(), "assignedToLine"));
        putGiven(values, "executionScopeLine", resolve(aValues.getExecutionScopeLine(), "executionScopeLine"));
        putGiven(values, "referenceBOMWindow", resolve(aValues.getReferenceBOMWindow(), "referenceBOMWindow"));
        putGiven(values, "testCase", resolve(aValues.getTestCase(), "testCase"));
        if (!aValues.getTestSteps().isEmpty())
        {
            values.put("testSteps", aValues.getTestSteps().stream()
                    .map(step -> step.getContents().stream().map(TextSegmentOrPlaceMarkInfo::getTextSegOrPlaceMarkValue)
                            .filter(Objects::nonNull).collect(Collectors.joining()))
                    .collect(Collectors.joining("\n")));
        }
        take(values, aValues.getBoolProps(), BoolAttributeMap::getKey, BoolAttributeMap::getValue);
        take(values, aValues.getDateProps(), DateAttributeMap::getKey, DateAttributeMap::getValue);
        take(values, aValues.getDoubleProps(), DoubleAttributeMap::getKey, DoubleAttributeMap::getValue);
        take(values, aValues.getIntProps(), IntAttributeMap::getKey, IntAttributeMap::getValue);
        take(values, aValues.getStringProps(), StringAttributeMap::getKey, StringAttributeMap::getValue);
        take(values, aValues.getObjectProps(), ObjectAttributeMap::getKey, this::requireAll);
        Map<String, Object> primary = new HashMap<>();
        take(primary, aValues.getPrimaryRelations(), ObjectAttributeMap::getKey, this::requireAll);
        Map<String, Object> secondary = new HashMap<>();
        take(secondary, aValues.getSecondaryRelations(), ObjectAttributeMap::getKey, this::requireAll);
        aHeld.values.putAll(values);
        aHeld.primaryRelations.putAll(primary);
        aHeld.secondaryRelations.putAll(secondary);
    }

    private CreateObjectsResponse createObjects(CreateObjectsInput aInput)
    {
        CreateObjectsResponse answer = new CreateObjectsResponse();
        answer.setServiceData(new ServiceData());
        forEachInput(aInput.getInputs(), CreateObjectInfo::getClientId, answer.getServiceData(), in ->
        {
            Held made = unheld(in.getTypeName());
            made.values.put("objectName", in.getObjectName());
            takeValues(made, in);
            CreateObjectsResultMap entry = new CreateObjectsResultMap();
            entry.setKey(in.getClientId());
            entry.setValue(ref(hold(made, answer.getServiceData())));
            answer.getResultMap().add(entry);
        });
        return answer;
    }

    private ServiceData editObjects(EditObjectsInput aInput)
    {
        ServiceData answer = new ServiceData();
        forEachInput(aInput.getInputData(), EditObjectInfo::getClientId, answer, in ->
        {
            Held held = require(in.getObjectToEdit(), "objectToEdit");
            takeValues(held, in);
            answer.getUpdated().add(ref(held));
        });
        return answer;
    }

    /**
     * @return Whether each of the properties equals the object's value of that name.
     */
    private static boolean matches(Held aHeld, List<StringAttributeMap> aProps)
    {
        for (StringAttributeMap prop : aProps)
        {
            Object value = aHeld.values.get(prop.getKey());
            List<?> values = value instanceof List ? (List<?>)value : value == null ? List.of() : List.of(value);
            if (!values.equals(prop.getValue()))
            {
                return false;
            }
        }
        return true;
    }

    private TestInstancesSearchResponse getTestInstances(GetTestInstancesInput aInput)
    {
        TestInstancesSearchResponse answer = new TestInstancesSearchResponse();
        answer.setServiceData(new ServiceData());
        forEachInput(aInput.getInputs(), TestInstancesSearchCriteria::getClientId, answer.getServiceData(), in ->
        {
            resolve(in.getSearchScope(), "searchScope");
            resolve(in.getExecutionScope(), "executionScope");
            for (ModelObject ref : in.getReferredObjects())
            {
                resolve(ref, "referredObjects");
            }
            Held testCase = resolve(in.getTestCase(), "testCase", "TestCaseRevision");
            TestInstancesSearchResultMap entry = new TestInstancesSearchResultMap();
            entry.setKey(in.getClientId());
            for (Held held : objects.values())
            {
                if ("TestInstance".equals(held.type) && (testCase == null || held.values.get("testCase") == testCase)
                        && matches(held, in.getStringProps()))
                {
                    TestInstancesSearchResult result = new TestInstancesSearchResult();
                    result.setTestInstance(ref(held));
                    result.setAssignedTo(ref((Held)held.values.get("owningObject")));
                    result.setExecutionScope(ref(null));
                    entry.getValue().add(result);
                }
            }
            answer.getResultMap().add(entry);
        });
        return answer;
    }

    private BOMLineCloneStableIdChainResponse getBOMLinesFromCloneStableIdChain(GetBOMLinesFromCloneStableIdChainInput aInput)
    {
        BOMLineCloneStableIdChainResponse answer = new BOMLineCloneStableIdChainResponse();
        answer.setServiceData(new ServiceData());
        forEachInput(aInput.getInputs(), BOMLineCloneStableIdChainInputInfo::getClientId, answer.getServiceData(), in ->
        {
            Held window = require(in.getBomWindow(), "bomWindow");
            // The line of a window and chain is made once, so a later call answers the same one.
            Held line = objects.values().stream()
                    .filter(held -> "BOMLine".equals(held.type) && held.values.get("bomWindow") == window
                            && Objects.equals(held.values.get("cloneStableIdChain"), in.getCloneStableIdChain()))
                    .findFirst().orElse(null);
            if (line == null)
            {
                line = create("BOMLine", answer.getServiceData());
                line.values.put("bomWindow", window);
                line.values.put("cloneStableIdChain", in.getCloneStableIdChain());
            }
            BOMLineCloneStableIdChainOutput output = new BOMLineCloneStableIdChainOutput();
            output.setClientId(in.getClientId());
            output.getBomLines().add(ref(line));
            answer.getBomLinesOutput().add(output);
        });
        return answer;
    }
}
