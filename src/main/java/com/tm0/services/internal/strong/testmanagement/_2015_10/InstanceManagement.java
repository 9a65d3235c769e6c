package com.tm0.services.internal.strong.testmanagement._2015_10;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.HashMap;
import java.util.Map;

/**
 * The 2015-10 interface of the InstanceManagement service: its local structures and operations.
 * customProps maps a property name to a String[] of its values.
 */
public interface InstanceManagement
{
    /**
     * One test step.
     */
    public static class TestStepInfo
    {
        /** The text segments and placeholders of the step. */
        public TextSegmentOrPlaceholderInfo[] contents = new TextSegmentOrPlaceholderInfo[0];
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
        /** Custom properties, carried to the steps. */
        public Map customProps = new HashMap();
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
        /** The steps. */
        public TestStepInfo[] steps = new TestStepInfo[0];
    }

    /**
     * A text segment of a step, or a placeholder for BOM lines.
     */
    public static class TextSegmentOrPlaceholderInfo
    {
        /** The kind of element, "Text" for a text segment. */
        public String elementType;
        /** The text as shown. */
        public String uiValue;
        /** The types a placeholder allows. */
        public String allowedTypes;
        /** The BOM lines of a placeholder. */
        public ModelObject[] bomlines = new ModelObject[0];
        /** The status of a placeholder. */
        public String placeholderStatus;
        /** Custom properties. */
        public Map customProps = new HashMap();
    }

    /**
     * Reads the steps of test case revisions and test instances.
     *
     * @param aInputs The test objects with custom properties.
     *
     * @return The steps per input together with the service data.
     */
    TestStepsResponse getTestSteps(TestStepsInputInfo[] aInputs);
}
