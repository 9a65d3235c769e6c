// Stand-in for the PLM server: answers the InstanceManagement operations that the binding posts
// through the Sender, over HTTP on the loopback address, with objects held in memory only.
package plmserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.schemas.soa._2006_03.base.PartialError;
import com.teamcenter.schemas.soa._2006_03.base.ServiceData;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.CreateTestCasesInput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.CreateTestInstancesFromTestCaseInput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstanceInfo;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstancesInput;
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
import com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TextSegmentOrPlaceholderInfo;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceResult;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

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
        operations.put(PORT_201510 + "/getTestSteps",
                in -> getTestSteps((com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.GetTestStepsInput)in));
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), aPort), 0);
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
     * Makes a held object with a fresh UID, and lists it among the created objects.
     */
    private Held create(String aType, ServiceData aServiceData)
    {
        // Digits only, so a UID never equals the placeholder.
        Held held = new Held(String.format("tm%012d", ++lastUid), aType);
        objects.put(held.uid, held);
        aServiceData.getCreated().add(ref(held));
        return held;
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
     * Adds the partial error of a failed input.
     */
    private static void fail(ServiceData aServiceData, String aClientId, InputFailure aFailure)
    {
        PartialError error = new PartialError();
        error.setClientId(aClientId);
        error.setMessage(aFailure.getMessage());
        aServiceData.getPartialErrors().add(error);
    }

    /**
     * Sets a value where it is given, so that an edit keeps what it leaves out.
     */
    private static void putGiven(Held aHeld, String aName, Object aValue)
    {
        if (aValue != null)
        {
            aHeld.values.put(aName, aValue);
        }
    }

    /**
     * @return The steps text of a test case revision or test instance.
     */
    private static String stepsOf(Held aHeld)
    {
        return (String)aHeld.values.get(aHeld.type.equals("TestCaseRevision") ? "steps" : "testSteps");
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
            revision.values.put("steps", in.getSteps());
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
        for (TestInstFromTestCaseInfo in : aInput.getInputs())
        {
            try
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
                instance.values.put("testSteps", ownSteps ? in.getTestSteps() : testCase.values.get("steps"));
                instance.values.put("owningObject", owner);
                instance.values.put("owningUserName", in.getOwningUserName());
                answer.getTestInstanceResults().add(instanceResult(in.getClientId(), instance));
            }
            catch (InputFailure e)
            {
                fail(answer.getServiceData(), in.getClientId(), e);
            }
        }
        return answer;
    }

    private TestInstancesResponse editTestInstances(EditTestInstancesInput aInput)
    {
        TestInstancesResponse answer = new TestInstancesResponse();
        answer.setServiceData(new ServiceData());
        for (EditTestInstanceInfo in : aInput.getInputs())
        {
            try
            {
                Held instance = require(in.getTestInstance(), "testInstance", "TestInstance");
                putGiven(instance, "owningObject", resolve(in.getOwningObject(), "owningObject"));
                putGiven(instance, "testName", in.getTestName());
                putGiven(instance, "testType", in.getTestType());
                putGiven(instance, "executionSystem", in.getExecutionSystem());
                putGiven(instance, "executionScope", in.getExecutionScope());
                putGiven(instance, "testSteps", in.getTestSteps());
                putGiven(instance, "owningUserName", in.getOwningUserName());
                answer.getServiceData().getUpdated().add(ref(instance));
                answer.getTestInstanceResults().add(instanceResult(in.getClientId(), instance));
            }
            catch (InputFailure e)
            {
                fail(answer.getServiceData(), in.getClientId(), e);
            }
        }
        return answer;
    }

    private TestStepsResponse getTestSteps(GetTestStepsInput aInput)
    {
        TestStepsResponse answer = new TestStepsResponse();
        answer.setServiceData(new ServiceData());
        for (TestStepsInputInfo in : aInput.getInputs())
        {
            try
            {
                resolve(in.getBomLineScope(), "bomLineScope");
                String steps = stepsOf(require(in.getTestObject(), "testObject", "TestCaseRevision", "TestInstance"));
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
            }
            catch (InputFailure e)
            {
                fail(answer.getServiceData(), in.getClientId(), e);
            }
        }
        return answer;
    }

    private com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResponse getTestSteps(
            com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.GetTestStepsInput aInput)
    {
        com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResponse answer =
            new com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResponse();
        answer.setServiceData(new ServiceData());
        for (com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsInputInfo in : aInput.getInputs())
        {
            try
            {
                resolve(in.getBomLineScope(), "bomLineScope");
                String steps = stepsOf(require(in.getTestObject(), "testObject", "TestCaseRevision", "TestInstance"));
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
            }
            catch (InputFailure e)
            {
                fail(answer.getServiceData(), in.getClientId(), e);
            }
        }
        return answer;
    }
}
