package com.tm0.services.internal.strong.testmanagement._2014_12;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

/**
 * The 2014-12 interface of the InstanceManagement service: its local structures and operations.
 * A null model reference is sent to the server as "none".
 */
public interface InstanceManagement
{
    /**
     * Names a BOM line by the clone stable id chain that leads to it in a BOM window.
     */
    public static class BOMLineCloneStableIdChainInputInfo
    {
        /** Identifies this input in the response. */
        public String clientId;
        /** The chain of clone stable ids, sent as is. */
        public String cloneStableIdChain;
        /** The BOM window the chain is resolved in. */
        public ModelObject bomWindow;
    }

    /**
     * The BOM lines found for one input.
     */
    public static class BOMLineCloneStableIdChainOutput
    {
        /** The clientId of the input. */
        public String clientId;
        /** The BOM lines of the chain. */
        public ModelObject[] bomLines = new ModelObject[0];
    }

    /**
     * Answer of getBOMLinesFromCloneStableIdChain.
     */
    public static class BOMLineCloneStableIdChainResponse
    {
        /** The service data, with a partial error per failed input. */
        public ServiceData srvcData;
        /** One output per input that succeeded. */
        public BOMLineCloneStableIdChainOutput[] bomLinesOutput = new BOMLineCloneStableIdChainOutput[0];
    }

    /**
     * The new values of one test instance.
     */
    public static class EditTestInstanceInfo
    {
        /** Identifies this input in the response. */
        public String clientId;
        /** The test instance to edit. */
        public ModelObject testInstance;
        /** The test name. */
        public String testName;
        /** The test type. */
        public String testType;
        /** The execution system. */
        public String executionSystem;
        /** The execution scope. */
        public String executionScope;
        /** The test steps, one per line. */
        public String testSteps;
        /** The object that owns the test instance. */
        public ModelObject owningObject;
        /** The user that owns the test instance. */
        public String owningUserName;
    }

    /**
     * The values of one test case to create.
     */
    public static class TestCaseInputInfo
    {
        /** Identifies this input in the response. */
        public String clientId;
        /** The item id of the test case. */
        public String itemId;
        /** The revision id of the test case. */
        public String revisionId;
        /** The test case name. */
        public String testCaseName;
        /** The test type. */
        public String testType;
        /** The execution system. */
        public String executionSystem;
        /** The expected result. */
        public String expectedResult;
        /** The test steps, one per line. */
        public String steps;
    }

    /**
     * A created test case.
     */
    public static class TestCaseResult
    {
        /** The clientId of the input. */
        public String clientId;
        /** The test case item. */
        public ModelObject testCaseItem;
        /** The test case revision. */
        public ModelObject testCaseRev;
    }

    /**
     * Answer of createTestCases.
     */
    public static class TestCasesResponse
    {
        /** The service data, with the created objects. */
        public ServiceData srvcData;
        /** One result per input that succeeded. */
        public TestCaseResult[] testCaseResults = new TestCaseResult[0];
    }

    /**
     * The values of one test instance to create from a test case.
     */
    public static class TestInstFromTestCaseInfo
    {
        /** Identifies this input in the response. */
        public String clientId;
        /** The test name. */
        public String testName;
        /** The test type. */
        public String testType;
        /** The execution system. */
        public String executionSystem;
        /** The execution scope. */
        public String executionScope;
        /** The test steps, one per line; empty takes the test case's steps. */
        public String testSteps;
        /** The test case revision the instance is made from. */
        public ModelObject testCase;
        /** The object that owns the test instance. */
        public ModelObject owningObject;
        /** The user that owns the test instance. */
        public String owningUserName;
    }

    /**
     * One test step.
     */
    public static class TestStepInfo
    {
        /** The text segments and place marks of the step. */
        public TextSegmentOrPlaceMarkInfo[] contents = new TextSegmentOrPlaceMarkInfo[0];
    }

    /**
     * Names the test object whose steps are asked for.
     */
    public static class TestStepsInputInfo
    {
        /** Identifies this input in the response. */
        public String clientId;
        /** The BOM line scope of the steps. */
        public ModelObject bomLineScope;
        /** The test case revision or test instance. */
        public ModelObject testObject;
    }

    /**
     * Answer of getTestSteps.
     */
    public static class TestStepsResponse
    {
        /** The service data, with a partial error per failed input. */
        public ServiceData srvcData;
        /** One result per input that succeeded. */
        public TestStepsResult[] stepResults = new TestStepsResult[0];
    }

    /**
     * The steps of one test object.
     */
    public static class TestStepsResult
    {
        /** The clientId of the input. */
        public String clientId;
        /** The whole steps text. */
        public String stepsDescription;
        /** The steps. */
        public TestStepInfo[] steps = new TestStepInfo[0];
    }

    /**
     * A text segment of a step, or a place mark for BOM lines.
     */
    public static class TextSegmentOrPlaceMarkInfo
    {
        /** The kind of element, "Text" for a text segment. */
        public String elementType;
        /** The text, or the place mark's value. */
        public String textSegOrPlaceMarkValue;
        /** The types a place mark allows. */
        public String allowedTypes;
        /** Whether a place mark takes several objects. */
        public boolean multipleObjects;
        /** The BOM lines of a place mark. */
        public ModelObject[] bomlines = new ModelObject[0];
    }

    /**
     * Creates a test case item and revision per input.
     *
     * @param aInputs The test cases to create.
     *
     * @return The created test cases together with the service data.
     */
    TestCasesResponse createTestCases(TestCaseInputInfo[] aInputs);

    /**
     * Creates a test instance per input from its test case.
     *
     * @param aInputs The test instances to create.
     *
     * @return The created test instances together with the service data.
     */
    com.tm0.services.strong.testmanagement._2014_06.InstanceManagement.TestInstancesResponse createTestInstancesFromTestCase(
            TestInstFromTestCaseInfo[] aInputs);

    /**
     * Changes the named test instances.
     *
     * @param aInputs The test instances with their new values.
     *
     * @return The edited test instances together with the service data.
     */
    com.tm0.services.strong.testmanagement._2014_06.InstanceManagement.TestInstancesResponse editTestInstances(
            EditTestInstanceInfo[] aInputs);

    /**
     * Looks up the BOM lines of clone stable id chains.
     *
     * @param aInputs The chains with their BOM windows.
     *
     * @return The BOM lines per input together with the service data.
     */
    BOMLineCloneStableIdChainResponse getBOMLinesFromCloneStableIdChain(BOMLineCloneStableIdChainInputInfo[] aInputs);

    /**
     * Reads the steps of test case revisions and test instances.
     *
     * @param aInputs The test objects.
     *
     * @return The steps per input together with the service data.
     *
     * @deprecated The 2015-10 getTestSteps also carries custom properties.
     */
    @Deprecated
    TestStepsResponse getTestSteps(TestStepsInputInfo[] aInputs);
}
