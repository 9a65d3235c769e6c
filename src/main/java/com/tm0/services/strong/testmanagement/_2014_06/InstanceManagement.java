package com.tm0.services.strong.testmanagement._2014_06;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

/**
 * The 2014-06 interface of the InstanceManagement service: the response that the 2014-12 test
 * instance operations answer.
 */
public interface InstanceManagement
{
    /**
     * A created or edited test instance.
     */
    public static class TestInstanceResult
    {
        /** The clientId of the input. */
        public String clientId;
        /** The test instance. */
        public ModelObject testInstance;
    }

    /**
     * Answer of createTestInstancesFromTestCase and editTestInstances.
     */
    public static class TestInstancesResponse
    {
        /** The service data, with the created or updated test instances. */
        public ServiceData srvcData;
        /** One result per input that succeeded. */
        public TestInstanceResult[] testInstanceResults = new TestInstanceResult[0];
    }
}
