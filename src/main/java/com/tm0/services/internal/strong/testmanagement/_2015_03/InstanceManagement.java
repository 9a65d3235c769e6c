package com.tm0.services.internal.strong.testmanagement._2015_03;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The 2015-03 interface of the InstanceManagement service: its local structures and operations.
 * The property maps map a property name to an array of its values: boolProps to boolean[],
 * dateProps to Calendar[], doubleProps to double[], intProps to int[], objectProps and the
 * relations to ModelObject[], stringProps to String[].
 */
public interface InstanceManagement
{
    /**
     * The references, steps, properties and relations that CreateObjectInfo and EditObjectInfo
     * share, as their wire structures do.
     */
    public abstract static class ObjectValues
    {
        /** The line the object is assigned to. */
        public ModelObject assignedToLine;
        /** The execution scope line. */
        public ModelObject executionScopeLine;
        /** The reference BOM window. */
        public ModelObject referenceBOMWindow;
        /** The test case. */
        public ModelObject testCase;
        /** The test steps, in the 2014-12 structure. */
        public com.tm0.services.internal.strong.testmanagement._2014_12.InstanceManagement.TestStepInfo[] testSteps =
            new com.tm0.services.internal.strong.testmanagement._2014_12.InstanceManagement.TestStepInfo[0];
        /** Boolean properties. */
        public Map boolProps = new HashMap();
        /** Date properties. */
        public Map dateProps = new HashMap();
        /** Double properties. */
        public Map doubleProps = new HashMap();
        /** Integer properties. */
        public Map intProps = new HashMap();
        /** Object properties. */
        public Map objectProps = new HashMap();
        /** String properties. */
        public Map stringProps = new HashMap();
        /** Relations in which the object is the primary one. */
        public Map primaryRelations = new HashMap();
        /** Relations in which the object is the secondary one. */
        public Map secondaryRelations = new HashMap();
    }

    /**
     * The values of one object to create.
     */
    public static class CreateObjectInfo extends ObjectValues
    {
        /** Identifies this input in the response. */
        public String clientId;
        /** The type of the object. */
        public String typeName;
        /** The name of the object. */
        public String objectName;
    }

    /**
     * Answer of createObjects.
     */
    public static class CreateObjectsResponse
    {
        /** The service data, with the created objects. */
        public ServiceData srvcData;
        /** The created object of each input, by clientId. */
        public Map resultMap = new HashMap();
    }

    /**
     * The new values of one object.
     */
    public static class EditObjectInfo extends ObjectValues
    {
        /** Identifies this input in the response. */
        public String clientId;
        /** The object to edit. */
        public ModelObject objectToEdit;
    }

    /**
     * What one search for test instances asks for.
     */
    public static class TestInstancesSearchCriteria
    {
        /** Identifies this input in the response. */
        public String clientId;
        /** The scope searched in. */
        public ModelObject searchScope;
        /** The execution scope. */
        public ModelObject executionScope;
        /** The test case revision of the instances; null for any. */
        public ModelObject testCase;
        /** The date compared by searchDateOperator. */
        public Calendar searchDate;
        /** How searchDate is compared. */
        public String searchDateOperator;
        /** The result status. */
        public String resultStatus;
        /** The objects the instances refer to. */
        public ModelObject[] referredObjects = new ModelObject[0];
        /** Boolean properties. */
        public Map boolProps = new HashMap();
        /** Date properties. */
        public Map dateProps = new HashMap();
        /** Double properties. */
        public Map doubleProps = new HashMap();
        /** Integer properties. */
        public Map intProps = new HashMap();
        /** Object properties. */
        public Map objectProps = new HashMap();
        /** String properties that the instances' values must equal. */
        public Map stringProps = new HashMap();
    }

    /**
     * Answer of getTestInstances.
     */
    public static class TestInstancesSearchResponse
    {
        /** The service data, with a partial error per failed input. */
        public ServiceData srvcData;
        /** The TestInstancesSearchResult[] of each input, by clientId. */
        public Map resultMap = new HashMap();
    }

    /**
     * One test instance found.
     */
    public static class TestInstancesSearchResult
    {
        /** The test instance. */
        public ModelObject testInstance;
        /** The object it is assigned to. */
        public ModelObject assignedTo;
        /** Its execution scope. */
        public ModelObject executionScope;
        /** Its activities. */
        public ModelObject[] activities = new ModelObject[0];
    }

    /**
     * Creates an object per input.
     *
     * @param aInputs The objects to create.
     *
     * @return The created objects by clientId together with the service data.
     */
    CreateObjectsResponse createObjects(CreateObjectInfo[] aInputs);

    /**
     * Changes the named objects.
     *
     * @param aInputs The objects with their new values.
     *
     * @return The service data, with the updated objects.
     */
    ServiceData editObjects(EditObjectInfo[] aInputs);

    /**
     * Searches test instances per criteria.
     *
     * @param aInputs The search criteria.
     *
     * @return The found test instances by clientId together with the service data.
     */
    TestInstancesSearchResponse getTestInstances(TestInstancesSearchCriteria[] aInputs);
}
