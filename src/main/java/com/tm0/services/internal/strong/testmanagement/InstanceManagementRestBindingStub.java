package com.tm0.services.internal.strong.testmanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.client.model.TcServerDate;
import com.teamcenter.soa.internal.common.Monitor;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse;
import com.tm0.services.internal.strong.testmanagement._2014_12.InstanceManagement;

import java.math.BigInteger;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * REST binding for the InstanceManagement operations of the 2014-12, 2015-03 and 2015-10
 * interfaces. Each operation converts the local inputs to wire structures, sends them through
 * invoke2, and converts the response back through the connection's model manager. The static
 * toWire and toLocal overloads are chosen by the static type of their argument. Changing a
 * parameter type can therefore change which converter a nested call binds to.
 */
public class InstanceManagementRestBindingStub extends InstanceManagementService
{
    /**
     * Reference to the sender.
     */
    private Sender restSender;

    /**
     * Reference to the ModelManager.
     */
    private PopulateModel modelManager;

    /**
     * Local connection.
     */
    private Connection localConnection;

    /**
     * Factory for Teamcenter base schema objects.
     */
    static ObjectFactory base_Factory = null;

    /**
     * Factory for InstanceManagement (2014-12) schema objects.
     */
    static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.ObjectFactory InstanceManagement_201412Factory = null;
    
    /**
     * Port name passed to invoke2 by every operation of the 2014-12 interface.
     */
    static final String INSTANCEMANAGEMENT_201412_PORT_NAME = "Internal-TestManagement-2014-12-InstanceManagement";
    /**
     * Each context path lists every schema package this service uses, separated by colons. One
     * path can therefore resolve types from all versions: a 2015-03 CreateObjectInfo, for example,
     * nests 2014-12 TestStepInfo, and the 2014-12 operations return the 2014-06
     * TestInstancesResponse. A schema package used in a request or response has to appear in the
     * path passed for it.
     */
    static final String INSTANCEMANAGEMENT_201412_CONTEXT_PATH =
        "com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement:com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement:com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement:com.tm0.schemas.testmanagement._2014_06.instancemanagement:com.teamcenter.schemas.soa._2006_03.base";

    /**
     * Factory for InstanceManagement (2015-03) schema objects.
     */
    static com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.ObjectFactory InstanceManagement_201503Factory = null;

    /**
     * Port name passed to invoke2 by createObjects, editObjects and getTestInstances.
     */
    static final String INSTANCEMANAGEMENT_201503_PORT_NAME = "Internal-TestManagement-2015-03-InstanceManagement";
    /**
     * Same package list as the 2014-12 context path.
     */
    static final String INSTANCEMANAGEMENT_201503_CONTEXT_PATH =
        "com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement:com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement:com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement:com.tm0.schemas.testmanagement._2014_06.instancemanagement:com.teamcenter.schemas.soa._2006_03.base";

    /**
     * Factory for InstanceManagement (2015-10) schema objects.
     */
    static com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.ObjectFactory InstanceManagement_201510Factory = null;

    /**
     * Port name passed to invoke2 only by the 2015-10 getTestSteps.
     */
    static final String INSTANCEMANAGEMENT_201510_PORT_NAME = "Internal-TestManagement-2015-10-InstanceManagement";
    /**
     * Same package list as the 2014-12 context path.
     */
    static final String INSTANCEMANAGEMENT_201510_CONTEXT_PATH =
        "com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement:com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement:com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement:com.tm0.schemas.testmanagement._2014_06.instancemanagement:com.teamcenter.schemas.soa._2006_03.base";

    /**
     * The factories are created once, when the class loads. The static toWire and toLocal methods
     * can run without any instance of this class and read these fields with no null check, so the
     * factories cannot be created in the constructor.
     */
    static
    {
        base_Factory = new ObjectFactory();
        InstanceManagement_201412Factory = new com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.ObjectFactory();
        InstanceManagement_201503Factory = new com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.ObjectFactory();
        InstanceManagement_201510Factory = new com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.ObjectFactory();
    }

    /**
     * Constructs a new instance using the specified Connection.
     *
     * @param aConnection The Connection to use for this request.
     */
    public InstanceManagementRestBindingStub(Connection aConnection)
    {
        // The connection is kept because every operation reads its OPT_CACHE_MODEL_OBJECTS option
        // and its client data model after the call.
        localConnection = aConnection;
        restSender = aConnection.getSender();
        modelManager = localConnection.getModelManager();
        // Called on every construction, not once per class.
        StrongObjectFactory.init();
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement_201412 namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainInputInfo toWire(
            InstanceManagement.BOMLineCloneStableIdChainInputInfo aLocalObj)
    {
        ModelObject tmpWire = null;

        com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainInputInfo retVal = InstanceManagement_201412Factory
                .createBOMLineCloneStableIdChainInputInfo();

        // Set class members
        retVal.setClientId(aLocalObj.clientId);

        // The chain is passed through as is, with no conversion.
        retVal.setCloneStableIdChain(aLocalObj.cloneStableIdChain);

        // A fresh wire ModelObject is created for every reference field. If one instance were
        // reused, all the fields would share it, and the last setUid would apply to each of them.
        tmpWire = base_Factory.createModelObject();
        // A null reference is sent as the fixed placeholder UID instead of leaving the field
        // unset, so the wire structure always carries a model object here.
        if (aLocalObj.bomWindow == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.bomWindow.getUid());
        }

        retVal.setBomWindow(tmpWire);

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement_201412 namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static InstanceManagement.BOMLineCloneStableIdChainInputInfo toLocal(
            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainInputInfo aWireObj,
            PopulateModel aModel)
    {
        InstanceManagement.BOMLineCloneStableIdChainInputInfo retVal = new InstanceManagement.BOMLineCloneStableIdChainInputInfo();

        // Put wire data into local structure
        retVal.clientId = aWireObj.getClientId();

        retVal.cloneStableIdChain = aWireObj.getCloneStableIdChain();

        // The wire reference is resolved through aModel, so the local field holds the client model
        // object for that UID.
        retVal.bomWindow = aModel.loadObjectData(aWireObj.getBomWindow());

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement_201412 namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainOutput toWire(
            InstanceManagement.BOMLineCloneStableIdChainOutput aLocalObj)
    {
        ModelObject tmpWire = null;

        com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainOutput retVal = InstanceManagement_201412Factory
                .createBOMLineCloneStableIdChainOutput();

        // Set class members
        retVal.setClientId(aLocalObj.clientId);
        // Elements are added to the list the getter returns. There is no setter call for this
        // field, so that list is the one the wire object holds.
        List<ModelObject> bomLines = retVal.getBomLines();
        // bomLines must be non-null, and an empty array gives an empty wire list. Null elements
        // are sent with the placeholder UID, so the wire list keeps the array's length and order.
        for (int i = 0; i < aLocalObj.bomLines.length; i++)
        {
            tmpWire = base_Factory.createModelObject();
            if (aLocalObj.bomLines[i] == null)
            {
                tmpWire.setUid("AAAAAAAAAAAAAA");
            }
            else
            {
                tmpWire.setUid(aLocalObj.bomLines[i].getUid());
            }

            bomLines.add(tmpWire);
        }

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement_201412 namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static InstanceManagement.BOMLineCloneStableIdChainOutput toLocal(
            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainOutput aWireObj,
            PopulateModel aModel)
    {
        InstanceManagement.BOMLineCloneStableIdChainOutput retVal = new InstanceManagement.BOMLineCloneStableIdChainOutput();

        // Put wire data into local structure
        retVal.clientId = aWireObj.getClientId();

        List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> bomLinesWire = aWireObj.getBomLines();
        // Sized from the wire list, so an empty list gives an empty array, never null, and index i
        // matches wire entry i.
        retVal.bomLines = new com.teamcenter.soa.client.model.ModelObject[bomLinesWire.size()];
        for (int i = 0; i < bomLinesWire.size(); i++)
        {
            retVal.bomLines[i] = aModel.loadObjectData(bomLinesWire.get(i));
        }

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Creates the local structure of the InstanceManagement (2014-12) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static InstanceManagement.BOMLineCloneStableIdChainResponse toLocal(
            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainResponse aWireObj,
            PopulateModel aModel)
    {
        InstanceManagement.BOMLineCloneStableIdChainResponse retVal = new InstanceManagement.BOMLineCloneStableIdChainResponse();

        // Put wire data into local structure
        retVal.srvcData = aModel.loadServiceData(aWireObj.getServiceData());

        // Each element goes through the BOMLineCloneStableIdChainOutput overload of toLocal,
        // picked by the element's static type.
        List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainOutput> bomLinesWire = aWireObj
                .getBomLinesOutput();
        // The output array has one entry per wire entry, in wire order.
        retVal.bomLinesOutput = new InstanceManagement.BOMLineCloneStableIdChainOutput[bomLinesWire.size()];
        for (int i = 0; i < bomLinesWire.size(); i++)
        {
            retVal.bomLinesOutput[i] = toLocal(bomLinesWire.get(i), aModel);
        }

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2014-12) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstanceInfo toWire(
            InstanceManagement.EditTestInstanceInfo aLocalObj)
    {
        ModelObject tmpWire = null;

        com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstanceInfo retVal = InstanceManagement_201412Factory
                .createEditTestInstanceInfo();

        // Set class members
        retVal.setClientId(aLocalObj.clientId);

        tmpWire = base_Factory.createModelObject();
        // testInstance and owningObject each get their own wire object and their own null check.
        if (aLocalObj.testInstance == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.testInstance.getUid());
        }

        retVal.setTestInstance(tmpWire);

        retVal.setTestName(aLocalObj.testName);

        retVal.setTestType(aLocalObj.testType);

        retVal.setExecutionSystem(aLocalObj.executionSystem);

        retVal.setExecutionScope(aLocalObj.executionScope);

        retVal.setTestSteps(aLocalObj.testSteps);

        tmpWire = base_Factory.createModelObject();
        // A null owningObject is sent with the placeholder UID, as testInstance is.
        if (aLocalObj.owningObject == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.owningObject.getUid());
        }

        retVal.setOwningObject(tmpWire);

        retVal.setOwningUserName(aLocalObj.owningUserName);

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2014-12) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static InstanceManagement.EditTestInstanceInfo toLocal(
            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstanceInfo aWireObj,
            PopulateModel aModel)
    {
        InstanceManagement.EditTestInstanceInfo retVal = new InstanceManagement.EditTestInstanceInfo();

        // Put wire data into local structure
        retVal.clientId = aWireObj.getClientId();

        // Each reference is resolved separately through aModel.
        retVal.testInstance = aModel.loadObjectData(aWireObj.getTestInstance());

        retVal.testName = aWireObj.getTestName();

        retVal.testType = aWireObj.getTestType();

        retVal.executionSystem = aWireObj.getExecutionSystem();

        retVal.executionScope = aWireObj.getExecutionScope();

        retVal.testSteps = aWireObj.getTestSteps();

        retVal.owningObject = aModel.loadObjectData(aWireObj.getOwningObject());

        retVal.owningUserName = aWireObj.getOwningUserName();

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2014-12) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseInputInfo toWire(InstanceManagement.TestCaseInputInfo aLocalObj)
    {

        // TestCaseInputInfo holds no model references, so no placeholder handling is needed and
        // every field is copied as is.
        com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseInputInfo retVal = InstanceManagement_201412Factory
                .createTestCaseInputInfo();

        // Set class members
        retVal.setClientId(aLocalObj.clientId);

        retVal.setItemId(aLocalObj.itemId);

        retVal.setRevisionId(aLocalObj.revisionId);

        retVal.setTestCaseName(aLocalObj.testCaseName);

        retVal.setTestType(aLocalObj.testType);

        retVal.setExecutionSystem(aLocalObj.executionSystem);

        retVal.setExpectedResult(aLocalObj.expectedResult);

        retVal.setSteps(aLocalObj.steps);

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2014-12) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static InstanceManagement.TestCaseInputInfo toLocal(
            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseInputInfo aWireObj,
            PopulateModel aModel)
    {
    	InstanceManagement.TestCaseInputInfo retVal = new InstanceManagement.TestCaseInputInfo();

        // Put wire data into local structure
        retVal.clientId = aWireObj.getClientId();

        retVal.itemId = aWireObj.getItemId();

        retVal.revisionId = aWireObj.getRevisionId();

        retVal.testCaseName = aWireObj.getTestCaseName();

        retVal.testType = aWireObj.getTestType();

        retVal.executionSystem = aWireObj.getExecutionSystem();

        retVal.expectedResult = aWireObj.getExpectedResult();

        retVal.steps = aWireObj.getSteps();

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2014-12) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseResult toWire(InstanceManagement.TestCaseResult aLocalObj)
    {
        ModelObject tmpWire = null;

        com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseResult retVal = InstanceManagement_201412Factory
                .createTestCaseResult();

        // Set class members
        retVal.setClientId(aLocalObj.clientId);

        tmpWire = base_Factory.createModelObject();
        // testCaseItem and testCaseRev are checked separately, so either one may be null.
        if (aLocalObj.testCaseItem == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.testCaseItem.getUid());
        }

        retVal.setTestCaseItem(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.testCaseRev == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.testCaseRev.getUid());
        }

        retVal.setTestCaseRev(tmpWire);

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2014-12) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static InstanceManagement.TestCaseResult toLocal(com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseResult aWireObj,
            PopulateModel aModel)
    {
    	InstanceManagement.TestCaseResult retVal = new InstanceManagement.TestCaseResult();

        // Put wire data into local structure
        retVal.clientId = aWireObj.getClientId();

        // Both references are resolved through aModel, in the same order as toWire sets them.
        retVal.testCaseItem = aModel.loadObjectData(aWireObj.getTestCaseItem());

        retVal.testCaseRev = aModel.loadObjectData(aWireObj.getTestCaseRev());

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Creates the local structure of the InstanceManagement (2014-12) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static InstanceManagement.TestCasesResponse toLocal(
            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCasesResponse aWireObj, PopulateModel aModel)
    {
    	InstanceManagement.TestCasesResponse retVal = new InstanceManagement.TestCasesResponse();

        // Put wire data into local structure
        retVal.srvcData = aModel.loadServiceData(aWireObj.getServiceData());

        List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseResult> testCaseResultsWire = aWireObj
                .getTestCaseResults();
        // One local TestCaseResult per wire entry, in wire order. An empty wire list gives an
        // empty array.
        retVal.testCaseResults = new InstanceManagement.TestCaseResult[testCaseResultsWire.size()];
        for (int i = 0; i < testCaseResultsWire.size(); i++)
        {
            retVal.testCaseResults[i] = toLocal(testCaseResultsWire.get(i), aModel);
        }

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2014-12) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestInstFromTestCaseInfo toWire(
            InstanceManagement.TestInstFromTestCaseInfo aLocalObj)
    {
        ModelObject tmpWire = null;

        com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestInstFromTestCaseInfo retVal = InstanceManagement_201412Factory
                .createTestInstFromTestCaseInfo();

        // Set class members
        retVal.setClientId(aLocalObj.clientId);

        retVal.setTestName(aLocalObj.testName);

        retVal.setTestType(aLocalObj.testType);

        retVal.setExecutionSystem(aLocalObj.executionSystem);

        retVal.setExecutionScope(aLocalObj.executionScope);

        retVal.setTestSteps(aLocalObj.testSteps);

        tmpWire = base_Factory.createModelObject();
        // A null testCase is sent with the placeholder UID, as is a null owningObject.
        if (aLocalObj.testCase == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.testCase.getUid());
        }

        retVal.setTestCase(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.owningObject == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.owningObject.getUid());
        }

        retVal.setOwningObject(tmpWire);

        retVal.setOwningUserName(aLocalObj.owningUserName);

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2014-12) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static InstanceManagement.TestInstFromTestCaseInfo toLocal(
            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestInstFromTestCaseInfo aWireObj,
            PopulateModel aModel)
    {
    	InstanceManagement.TestInstFromTestCaseInfo retVal = new InstanceManagement.TestInstFromTestCaseInfo();

        // Put wire data into local structure
        retVal.clientId = aWireObj.getClientId();

        retVal.testName = aWireObj.getTestName();

        retVal.testType = aWireObj.getTestType();

        retVal.executionSystem = aWireObj.getExecutionSystem();

        retVal.executionScope = aWireObj.getExecutionScope();

        retVal.testSteps = aWireObj.getTestSteps();

        retVal.testCase = aModel.loadObjectData(aWireObj.getTestCase());

        retVal.owningObject = aModel.loadObjectData(aWireObj.getOwningObject());

        retVal.owningUserName = aWireObj.getOwningUserName();

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2014-12) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo toWire(InstanceManagement.TestStepInfo aLocalObj)
    {

        // Builds the 2014-12 TestStepInfo, whose contents are TextSegmentOrPlaceMarkInfo elements.
        com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo retVal = InstanceManagement_201412Factory.createTestStepInfo();

        // Set class members
        List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TextSegmentOrPlaceMarkInfo> contents = retVal.getContents();
        // contents must be non-null. Each element goes through the TextSegmentOrPlaceMarkInfo
        // overload of toWire.
        for (int i = 0; i < aLocalObj.contents.length; i++)
        {

            contents.add(toWire(aLocalObj.contents[i]));
        }

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2014-12) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static InstanceManagement.TestStepInfo toLocal(com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo aWireObj,
            PopulateModel aModel)
    {
    	InstanceManagement.TestStepInfo retVal = new InstanceManagement.TestStepInfo();

        // Put wire data into local structure
        List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TextSegmentOrPlaceMarkInfo> contentsWire = aWireObj.getContents();
        // One local element per wire element. An empty wire list gives an empty array.
        retVal.contents = new InstanceManagement.TextSegmentOrPlaceMarkInfo[contentsWire.size()];
        for (int i = 0; i < contentsWire.size(); i++)
        {
            retVal.contents[i] = toLocal(contentsWire.get(i), aModel);
        }

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2014-12) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsInputInfo toWire(
            InstanceManagement.TestStepsInputInfo aLocalObj)
    {
        ModelObject tmpWire = null;

        com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsInputInfo retVal = InstanceManagement_201412Factory
                .createTestStepsInputInfo();

        // Set class members
        retVal.setClientId(aLocalObj.clientId);

        tmpWire = base_Factory.createModelObject();
        // bomLineScope and testObject each receive the placeholder UID when null.
        if (aLocalObj.bomLineScope == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.bomLineScope.getUid());
        }

        retVal.setBomLineScope(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.testObject == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.testObject.getUid());
        }

        retVal.setTestObject(tmpWire);

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2014-12) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static InstanceManagement.TestStepsInputInfo toLocal(
            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsInputInfo aWireObj, PopulateModel aModel)
    {
    	InstanceManagement.TestStepsInputInfo retVal = new InstanceManagement.TestStepsInputInfo();

        // Put wire data into local structure
        retVal.clientId = aWireObj.getClientId();

        retVal.bomLineScope = aModel.loadObjectData(aWireObj.getBomLineScope());

        retVal.testObject = aModel.loadObjectData(aWireObj.getTestObject());

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Creates the local structure of the InstanceManagement (2014-12) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static InstanceManagement.TestStepsResponse toLocal(com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResponse aWireObj,
            PopulateModel aModel)
    {
    	InstanceManagement.TestStepsResponse retVal = new InstanceManagement.TestStepsResponse();

        // Put wire data into local structure
        retVal.srvcData = aModel.loadServiceData(aWireObj.getServiceData());

        List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResult> stepResultsWire = aWireObj.getStepResults();
        // One local TestStepsResult per wire entry, in wire order.
        retVal.stepResults = new InstanceManagement.TestStepsResult[stepResultsWire.size()];
        for (int i = 0; i < stepResultsWire.size(); i++)
        {
            retVal.stepResults[i] = toLocal(stepResultsWire.get(i), aModel);
        }

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2014-12) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResult toWire(
            InstanceManagement.TestStepsResult aLocalObj)
    {

        com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResult retVal = InstanceManagement_201412Factory
                .createTestStepsResult();

        // Set class members
        retVal.setClientId(aLocalObj.clientId);

        // stepsDescription is copied as is. It exists only in the 2014-12 TestStepsResult, not in
        // the 2015-10 one.
        retVal.setStepsDescription(aLocalObj.stepsDescription);
        List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo> steps = retVal.getSteps();
        // steps must be non-null. Each TestStepInfo is converted together with its contents.
        for (int i = 0; i < aLocalObj.steps.length; i++)
        {

            steps.add(toWire(aLocalObj.steps[i]));
        }

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2014-12) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static InstanceManagement.TestStepsResult toLocal(com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResult aWireObj,
            PopulateModel aModel)
    {
    	InstanceManagement.TestStepsResult retVal = new InstanceManagement.TestStepsResult();

        // Put wire data into local structure
        retVal.clientId = aWireObj.getClientId();

        retVal.stepsDescription = aWireObj.getStepsDescription();

        List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo> stepsWire = aWireObj.getSteps();
        // Sized from the wire list, so an empty list gives an empty array.
        retVal.steps = new InstanceManagement.TestStepInfo[stepsWire.size()];
        for (int i = 0; i < stepsWire.size(); i++)
        {
            retVal.steps[i] = toLocal(stepsWire.get(i), aModel);
        }

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2014-12) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TextSegmentOrPlaceMarkInfo toWire(
            InstanceManagement.TextSegmentOrPlaceMarkInfo aLocalObj)
    {
        ModelObject tmpWire = null;

        com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TextSegmentOrPlaceMarkInfo retVal = InstanceManagement_201412Factory
                .createTextSegmentOrPlaceMarkInfo();

        // Set class members
        retVal.setElementType(aLocalObj.elementType);

        retVal.setTextSegOrPlaceMarkValue(aLocalObj.textSegOrPlaceMarkValue);

        retVal.setAllowedTypes(aLocalObj.allowedTypes);

        // Primitive boolean, so it is copied with no null case.
        retVal.setMultipleObjects(aLocalObj.multipleObjects);

        List<ModelObject> bomlines = retVal.getBomlines();
        // bomlines must be non-null. Null elements get the placeholder UID and keep their
        // position.
        for (int i = 0; i < aLocalObj.bomlines.length; i++)
        {
            tmpWire = base_Factory.createModelObject();
            if (aLocalObj.bomlines[i] == null)
            {
                tmpWire.setUid("AAAAAAAAAAAAAA");
            }
            else
            {
                tmpWire.setUid(aLocalObj.bomlines[i].getUid());
            }

            bomlines.add(tmpWire);
        }

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2014-12) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static InstanceManagement.TextSegmentOrPlaceMarkInfo toLocal(
            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TextSegmentOrPlaceMarkInfo aWireObj,
            PopulateModel aModel)
    {
    	InstanceManagement.TextSegmentOrPlaceMarkInfo retVal = new InstanceManagement.TextSegmentOrPlaceMarkInfo();

        // Put wire data into local structure
        retVal.elementType = aWireObj.getElementType();

        retVal.textSegOrPlaceMarkValue = aWireObj.getTextSegOrPlaceMarkValue();

        retVal.allowedTypes = aWireObj.getAllowedTypes();

        // The wire getter for this boolean property is named isMultipleObjects, not
        // getMultipleObjects.
        retVal.multipleObjects = aWireObj.isMultipleObjects();

        List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> bomlinesWire = aWireObj.getBomlines();
        // Each wire reference is resolved through aModel. The array keeps wire order and length.
        retVal.bomlines = new com.teamcenter.soa.client.model.ModelObject[bomlinesWire.size()];
        for (int i = 0; i < bomlinesWire.size(); i++)
        {
            retVal.bomlines[i] = aModel.loadObjectData(bomlinesWire.get(i));
        }

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - operations
     - -------------------------------------------------------------------------------- */

    /**
     * Creates test cases from the given inputs.
     *
     * @param aInputs The test case inputs.
     *
     * @return The created test cases together with the service data.
     */
    @Override
    public InstanceManagement.TestCasesResponse createTestCases(InstanceManagement.TestCaseInputInfo[] aInputs)
    {
        try
        {
            // Every pushRequestId here is matched by the popRequestId in the finally block. Pushes
            // and pops therefore stay balanced on normal return and on exception, including a
            // NullPointerException from a null aInputs array.
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createTestCases");

            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCasesResponse wireRet = null;

            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createTestCases.localToWire");
            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.CreateTestCasesInput wireInput = null;

            // Create structures for the inputs
            wireInput = InstanceManagement_201412Factory.createCreateTestCasesInput();
            List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseInputInfo> wireInputWire = wireInput.getInputs();

            // Create structure representation for TestCaseInputInfo aInputs
            for (int i = 0; i < aInputs.length; i++)
            {

                // aInputs must be non-null. An empty array still sends a request, with an empty
                // inputs list. Wire entries keep the order of aInputs.
                wireInputWire.add(toWire(aInputs[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createTestCases.localToWire");

            // The cast must name the type the server returns for this operation. A mismatch shows
            // up as a ClassCastException only after the server call has returned.
            wireRet = (com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCasesResponse)restSender.invoke2(
                    INSTANCEMANAGEMENT_201412_PORT_NAME, "createTestCases", wireInput, INSTANCEMANAGEMENT_201412_CONTEXT_PATH,
                    INSTANCEMANAGEMENT_201412_CONTEXT_PATH);

            // The model is locked only after the server call returns. The lock therefore covers
            // the wire-to-local conversion and the cache clearing, not the network round trip.
            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createTestCases.wireToLocal");
            // to Local
            InstanceManagement.TestCasesResponse localRet = toLocal(wireRet, modelManager);
            // The cache is kept only when the option value is exactly "true". Any other text,
            // "TRUE" included, clears the client data model after the call.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                // This runs only after toLocal has built localRet, so the conversion has finished
                // before the client data model is emptied.
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createTestCases.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createTestCases");
            return (localRet);
        }
        finally
        {
            // Runs on every exit path and balances the push made at the start of the try block.
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /**
     * Creates test instances from the given test cases.
     *
     * @param aInputs The test instance inputs.
     *
     * @return The created test instances together with the service data.
     */
    @Override
    public com.tm0.services.strong.testmanagement._2014_06.InstanceManagement.TestInstancesResponse createTestInstancesFromTestCase(
            InstanceManagement.TestInstFromTestCaseInfo[] aInputs)
    {
        try
        {
            // Same request id, locking and cache sequence as createTestCases.
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTestCase");

            TestInstancesResponse wireRet = null;

            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTestCase.localToWire");
            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.CreateTestInstancesFromTestCaseInput wireInput = null;

            // Create structures for the inputs
            wireInput = InstanceManagement_201412Factory.createCreateTestInstancesFromTestCaseInput();
            List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestInstFromTestCaseInfo> wireInputWire = wireInput
                    .getInputs();

            // Create structure representation for TestInstFromTestCaseInfo aInputs
            for (int i = 0; i < aInputs.length; i++)
            {

                wireInputWire.add(toWire(aInputs[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTestCase.localToWire");

            // Sent to the 2014-12 port although the response is the 2014-06 wire type. The shared
            // context path includes the 2014-06 package, which lets that type be resolved.
            wireRet = (TestInstancesResponse)restSender.invoke2(
                    INSTANCEMANAGEMENT_201412_PORT_NAME, "createTestInstancesFromTestCase", wireInput,
                    INSTANCEMANAGEMENT_201412_CONTEXT_PATH, INSTANCEMANAGEMENT_201412_CONTEXT_PATH);

            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTestCase.wireToLocal");
            // to Local
            com.tm0.services.strong.testmanagement._2014_06.InstanceManagement.TestInstancesResponse localRet = com.tm0.services.strong.testmanagement.InstanceManagementRestBindingStub.toLocal(
                    wireRet, modelManager);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTestCase.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTestCase");
            return (localRet);
        }
        finally
        {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /**
     * Edits the given test instances.
     *
     * @param aInputs The test instances to edit with their new values.
     *
     * @return The edited test instances together with the service data.
     */
    @Override
    public com.tm0.services.strong.testmanagement._2014_06.InstanceManagement.TestInstancesResponse editTestInstances(
            InstanceManagement.EditTestInstanceInfo[] aInputs)
    {
        try
        {
            TestInstancesResponse wireRet = null;

            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.editTestInstances");

            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.editTestInstances.localToWire");
            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstancesInput wireInput = null;

            // Create structures for the inputs
            wireInput = InstanceManagement_201412Factory.createEditTestInstancesInput();
            List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstanceInfo> wireInputWire = wireInput.getInputs();

            // Create structure representation for EditTestInstanceInfo aInputs
            for (int i = 0; i < aInputs.length; i++)
            {

                // aInputs must be non-null. Each EditTestInstanceInfo keeps its position in the
                // wire list.
                wireInputWire.add(toWire(aInputs[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.editTestInstances.localToWire");

            // Returns the same 2014-06 response type as createTestInstancesFromTestCase and is
            // converted the same way.
            wireRet = (TestInstancesResponse)restSender.invoke2(
                    INSTANCEMANAGEMENT_201412_PORT_NAME, "editTestInstances", wireInput, INSTANCEMANAGEMENT_201412_CONTEXT_PATH,
                    INSTANCEMANAGEMENT_201412_CONTEXT_PATH);

            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.editTestInstances.wireToLocal");
            // to Local
            com.tm0.services.strong.testmanagement._2014_06.InstanceManagement.TestInstancesResponse localRet = com.tm0.services.strong.testmanagement.InstanceManagementRestBindingStub.toLocal(
                    wireRet, modelManager);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.editTestInstances.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.editTestInstances");
            return (localRet);
        }
        finally
        {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /**
     * Looks up the BOM lines for the given clone stable id chains.
     *
     * @param aInputs The clone stable id chains with their BOM windows.
     *
     * @return The BOM lines for each input together with the service data.
     */
    @Override
    public InstanceManagement.BOMLineCloneStableIdChainResponse getBOMLinesFromCloneStableIdChain(
            InstanceManagement.BOMLineCloneStableIdChainInputInfo[] aInputs)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getBOMLinesFromCloneStableIdChain");

            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainResponse wireRet = null;

            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getBOMLinesFromCloneStableIdChain.localToWire");
            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.GetBOMLinesFromCloneStableIdChainInput wireInput = null;

            // Create structures for the inputs
            wireInput = InstanceManagement_201412Factory.createGetBOMLinesFromCloneStableIdChainInput();
            List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainInputInfo> wireInputWire = wireInput
                    .getInputs();

            // Create structure representation for BOMLineCloneStableIdChainInputInfo aInputs
            for (int i = 0; i < aInputs.length; i++)
            {

                // aInputs must be non-null. The response lists one BOMLineCloneStableIdChainOutput
                // per wire entry, in wire order.
                wireInputWire.add(toWire(aInputs[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getBOMLinesFromCloneStableIdChain.localToWire");

            wireRet = (com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainResponse)restSender.invoke2(
                    INSTANCEMANAGEMENT_201412_PORT_NAME, "getBOMLinesFromCloneStableIdChain", wireInput,
                    INSTANCEMANAGEMENT_201412_CONTEXT_PATH, INSTANCEMANAGEMENT_201412_CONTEXT_PATH);

            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getBOMLinesFromCloneStableIdChain.wireToLocal");
            // to Local
            InstanceManagement.BOMLineCloneStableIdChainResponse localRet = toLocal(wireRet, modelManager);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getBOMLinesFromCloneStableIdChain.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getBOMLinesFromCloneStableIdChain");
            return (localRet);
        }
        finally
        {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /**
     * Returns the test steps for the given BOM line scopes and test objects.
     *
     * @param aInputs The BOM line scopes and test objects.
     *
     * @return The test steps for each input together with the service data.
     */
    @Override
    @Deprecated
    public InstanceManagement.TestStepsResponse getTestSteps(InstanceManagement.TestStepsInputInfo[] aInputs)
    {
        try
        {
            restSender.pushRequestId();
            // This is the deprecated 2014-12 overload. The 2015-10 getTestSteps takes custom
            // properties as well.
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestSteps");

            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResponse wireRet = null;

            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestSteps.localToWire");
            com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.GetTestStepsInput wireInput = null;

            // Create structures for the inputs
            wireInput = InstanceManagement_201412Factory.createGetTestStepsInput();
            List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsInputInfo> wireInputWire = wireInput.getInputs();

            // Create structure representation for TestStepsInputInfo aInputs
            for (int i = 0; i < aInputs.length; i++)
            {

                // aInputs must be non-null. An empty array still sends a request.
                wireInputWire.add(toWire(aInputs[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestSteps.localToWire");

            wireRet = (com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResponse)restSender.invoke2(
                    INSTANCEMANAGEMENT_201412_PORT_NAME, "getTestSteps", wireInput, INSTANCEMANAGEMENT_201412_CONTEXT_PATH,
                    INSTANCEMANAGEMENT_201412_CONTEXT_PATH);

            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestSteps.wireToLocal");
            // to Local
            InstanceManagement.TestStepsResponse localRet = toLocal(wireRet, modelManager);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestSteps.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestSteps");
            return (localRet);
        }
        finally
        {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2015-03) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectInfo toWire(
            com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectInfo aLocalObj)
    {
        ModelObject tmpWire = null;

        com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectInfo retVal = InstanceManagement_201503Factory
                .createCreateObjectInfo();

        // Set class members
        retVal.setClientId(aLocalObj.clientId);

        retVal.setTypeName(aLocalObj.typeName);

        retVal.setObjectName(aLocalObj.objectName);

        tmpWire = base_Factory.createModelObject();
        // assignedToLine, executionScopeLine, referenceBOMWindow and testCase each get their own
        // wire object and the placeholder UID when null.
        if (aLocalObj.assignedToLine == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.assignedToLine.getUid());
        }

        retVal.setAssignedToLine(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.executionScopeLine == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.executionScopeLine.getUid());
        }

        retVal.setExecutionScopeLine(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.referenceBOMWindow == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.referenceBOMWindow.getUid());
        }

        retVal.setReferenceBOMWindow(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.testCase == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.testCase.getUid());
        }

        retVal.setTestCase(tmpWire);

        // Even in this 2015-03 structure, testSteps hold 2014-12 TestStepInfo elements, so the
        // 2014-12 converter is used.
        List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo> testSteps = retVal.getTestSteps();
        // testSteps must be non-null. An empty array gives an empty wire list.
        for (int i = 0; i < aLocalObj.testSteps.length; i++)
        {

            testSteps.add(toWire(aLocalObj.testSteps[i]));
        }

        // Each property map is appended to the list its getter returns. A null map throws in the
        // helper as soon as keySet() is called.
        toWireBoolAttributeMap(aLocalObj.boolProps, retVal.getBoolProps());

        toWireDateAttributeMap(aLocalObj.dateProps, retVal.getDateProps());

        toWireDoubleAttributeMap(aLocalObj.doubleProps, retVal.getDoubleProps());

        toWireIntAttributeMap(aLocalObj.intProps, retVal.getIntProps());

        toWireObjectAttributeMap(aLocalObj.objectProps, retVal.getObjectProps());

        toWireStringAttributeMap(aLocalObj.stringProps, retVal.getStringProps());

        // Primary and secondary relations use the same ObjectAttributeMap format as objectProps.
        // Their values must be ModelObject[] arrays with no null elements.
        toWireObjectAttributeMap(aLocalObj.primaryRelations, retVal.getPrimaryRelations());

        toWireObjectAttributeMap(aLocalObj.secondaryRelations, retVal.getSecondaryRelations());

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2015-03) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectInfo toLocal(
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectInfo aWireObj, PopulateModel aModel)
    {
    	com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectInfo retVal = new com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectInfo();

        // Put wire data into local structure
        retVal.clientId = aWireObj.getClientId();

        retVal.typeName = aWireObj.getTypeName();

        retVal.objectName = aWireObj.getObjectName();

        retVal.assignedToLine = aModel.loadObjectData(aWireObj.getAssignedToLine());

        retVal.executionScopeLine = aModel.loadObjectData(aWireObj.getExecutionScopeLine());

        retVal.referenceBOMWindow = aModel.loadObjectData(aWireObj.getReferenceBOMWindow());

        retVal.testCase = aModel.loadObjectData(aWireObj.getTestCase());

        List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo> testStepsWire = aWireObj.getTestSteps();
        // The local array type is the 2014-12 InstanceManagement.TestStepInfo, matching the wire
        // element type.
        retVal.testSteps = new InstanceManagement.TestStepInfo[testStepsWire.size()];
        for (int i = 0; i < testStepsWire.size(); i++)
        {
            retVal.testSteps[i] = toLocal(testStepsWire.get(i), aModel);
        }

        // Each map comes back as a new HashMap, so key order is not kept and a repeated wire key
        // keeps only its last value.
        retVal.boolProps = toLocalBoolAttributeMap(aWireObj.getBoolProps(), aModel);

        retVal.dateProps = toLocalDateAttributeMap(aWireObj.getDateProps(), aModel);

        retVal.doubleProps = toLocalDoubleAttributeMap(aWireObj.getDoubleProps(), aModel);

        retVal.intProps = toLocalIntAttributeMap(aWireObj.getIntProps(), aModel);

        retVal.objectProps = toLocalObjectAttributeMap(aWireObj.getObjectProps(), aModel);

        retVal.stringProps = toLocalStringAttributeMap(aWireObj.getStringProps(), aModel);

        retVal.primaryRelations = toLocalObjectAttributeMap(aWireObj.getPrimaryRelations(), aModel);

        retVal.secondaryRelations = toLocalObjectAttributeMap(aWireObj.getSecondaryRelations(), aModel);

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Creates the local structure of the InstanceManagement (2015-03) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse toLocal(
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsResponse aWireObj, PopulateModel aModel)
    {
    	com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse retVal = new com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse();

        // Put wire data into local structure
        retVal.srvcData = aModel.loadServiceData(aWireObj.getServiceData());

        List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsResultMap> resultMapWire = aWireObj.getResultMap();
        // The result map has one client model object per key, resolved through aModel.
        retVal.resultMap = toLocalCreateObjectsResultMap(resultMapWire, aModel);

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2015-03) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.EditObjectInfo toWire(
            com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.EditObjectInfo aLocalObj)
    {
        ModelObject tmpWire = null;

        com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.EditObjectInfo retVal = InstanceManagement_201503Factory
                .createEditObjectInfo();

        // Set class members
        retVal.setClientId(aLocalObj.clientId);

        tmpWire = base_Factory.createModelObject();
        // objectToEdit receives the placeholder UID when null, like every other single reference
        // here.
        if (aLocalObj.objectToEdit == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.objectToEdit.getUid());
        }

        retVal.setObjectToEdit(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.assignedToLine == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.assignedToLine.getUid());
        }

        retVal.setAssignedToLine(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.executionScopeLine == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.executionScopeLine.getUid());
        }

        retVal.setExecutionScopeLine(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.referenceBOMWindow == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.referenceBOMWindow.getUid());
        }

        retVal.setReferenceBOMWindow(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.testCase == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.testCase.getUid());
        }

        retVal.setTestCase(tmpWire);

        // Same rule as in CreateObjectInfo: the test steps are 2014-12 TestStepInfo elements and
        // the array must be non-null.
        List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo> testSteps = retVal.getTestSteps();
        for (int i = 0; i < aLocalObj.testSteps.length; i++)
        {

            testSteps.add(toWire(aLocalObj.testSteps[i]));
        }

        // The property and relation maps follow the same rules as in the CreateObjectInfo
        // converter.
        toWireBoolAttributeMap(aLocalObj.boolProps, retVal.getBoolProps());

        toWireDateAttributeMap(aLocalObj.dateProps, retVal.getDateProps());

        toWireDoubleAttributeMap(aLocalObj.doubleProps, retVal.getDoubleProps());

        toWireIntAttributeMap(aLocalObj.intProps, retVal.getIntProps());

        toWireObjectAttributeMap(aLocalObj.objectProps, retVal.getObjectProps());

        toWireStringAttributeMap(aLocalObj.stringProps, retVal.getStringProps());

        toWireObjectAttributeMap(aLocalObj.primaryRelations, retVal.getPrimaryRelations());

        toWireObjectAttributeMap(aLocalObj.secondaryRelations, retVal.getSecondaryRelations());

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2015-03) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.EditObjectInfo toLocal(
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.EditObjectInfo aWireObj, PopulateModel aModel)
    {
    	com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.EditObjectInfo retVal = new com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.EditObjectInfo();

        // Put wire data into local structure
        retVal.clientId = aWireObj.getClientId();

        retVal.objectToEdit = aModel.loadObjectData(aWireObj.getObjectToEdit());

        retVal.assignedToLine = aModel.loadObjectData(aWireObj.getAssignedToLine());

        retVal.executionScopeLine = aModel.loadObjectData(aWireObj.getExecutionScopeLine());

        retVal.referenceBOMWindow = aModel.loadObjectData(aWireObj.getReferenceBOMWindow());

        retVal.testCase = aModel.loadObjectData(aWireObj.getTestCase());

        List<com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo> testStepsWire = aWireObj.getTestSteps();
        retVal.testSteps = new InstanceManagement.TestStepInfo[testStepsWire.size()];
        for (int i = 0; i < testStepsWire.size(); i++)
        {
            retVal.testSteps[i] = toLocal(testStepsWire.get(i), aModel);
        }

        // Same map conversion as CreateObjectInfo. A repeated wire key keeps only its last value.
        retVal.boolProps = toLocalBoolAttributeMap(aWireObj.getBoolProps(), aModel);

        retVal.dateProps = toLocalDateAttributeMap(aWireObj.getDateProps(), aModel);

        retVal.doubleProps = toLocalDoubleAttributeMap(aWireObj.getDoubleProps(), aModel);

        retVal.intProps = toLocalIntAttributeMap(aWireObj.getIntProps(), aModel);

        retVal.objectProps = toLocalObjectAttributeMap(aWireObj.getObjectProps(), aModel);

        retVal.stringProps = toLocalStringAttributeMap(aWireObj.getStringProps(), aModel);

        retVal.primaryRelations = toLocalObjectAttributeMap(aWireObj.getPrimaryRelations(), aModel);

        retVal.secondaryRelations = toLocalObjectAttributeMap(aWireObj.getSecondaryRelations(), aModel);

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2015-03) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchCriteria toWire(
            com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria aLocalObj)
    {
        ModelObject tmpWire = null;

        com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchCriteria retVal = InstanceManagement_201503Factory
                .createTestInstancesSearchCriteria();

        // Set class members
        retVal.setClientId(aLocalObj.clientId);

        tmpWire = base_Factory.createModelObject();
        // searchScope, executionScope and testCase each receive the placeholder UID when null.
        if (aLocalObj.searchScope == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.searchScope.getUid());
        }

        retVal.setSearchScope(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.executionScope == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.executionScope.getUid());
        }

        retVal.setExecutionScope(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.testCase == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.testCase.getUid());
        }

        retVal.setTestCase(tmpWire);

        // The search date is converted through TcServerDate in both directions.
        retVal.setSearchDate(TcServerDate.toWire(aLocalObj.searchDate));

        retVal.setSearchDateOperator(aLocalObj.searchDateOperator);

        retVal.setResultStatus(aLocalObj.resultStatus);

        List<ModelObject> referredObjects = retVal.getReferredObjects();
        // referredObjects must be non-null. Null elements get the placeholder UID and keep their
        // position.
        for (int i = 0; i < aLocalObj.referredObjects.length; i++)
        {
            tmpWire = base_Factory.createModelObject();
            if (aLocalObj.referredObjects[i] == null)
            {
                tmpWire.setUid("AAAAAAAAAAAAAA");
            }
            else
            {
                tmpWire.setUid(aLocalObj.referredObjects[i].getUid());
            }

            referredObjects.add(tmpWire);
        }

        // This structure carries only property maps, with no primary or secondary relations.
        toWireBoolAttributeMap(aLocalObj.boolProps, retVal.getBoolProps());

        toWireDateAttributeMap(aLocalObj.dateProps, retVal.getDateProps());

        toWireDoubleAttributeMap(aLocalObj.doubleProps, retVal.getDoubleProps());

        toWireIntAttributeMap(aLocalObj.intProps, retVal.getIntProps());

        toWireObjectAttributeMap(aLocalObj.objectProps, retVal.getObjectProps());

        toWireStringAttributeMap(aLocalObj.stringProps, retVal.getStringProps());

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2015-03) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria toLocal(
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchCriteria aWireObj,
            PopulateModel aModel)
    {
    	com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria retVal = new com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria();

        // Put wire data into local structure
        retVal.clientId = aWireObj.getClientId();

        retVal.searchScope = aModel.loadObjectData(aWireObj.getSearchScope());

        retVal.executionScope = aModel.loadObjectData(aWireObj.getExecutionScope());

        retVal.testCase = aModel.loadObjectData(aWireObj.getTestCase());

        // Converted back through TcServerDate, matching the toWire direction.
        retVal.searchDate = TcServerDate.toLocal(aWireObj.getSearchDate());

        retVal.searchDateOperator = aWireObj.getSearchDateOperator();

        retVal.resultStatus = aWireObj.getResultStatus();

        List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> referredObjectsWire = aWireObj.getReferredObjects();
        // One client object per wire reference, in wire order.
        retVal.referredObjects = new com.teamcenter.soa.client.model.ModelObject[referredObjectsWire.size()];
        for (int i = 0; i < referredObjectsWire.size(); i++)
        {
            retVal.referredObjects[i] = aModel.loadObjectData(referredObjectsWire.get(i));
        }

        retVal.boolProps = toLocalBoolAttributeMap(aWireObj.getBoolProps(), aModel);

        retVal.dateProps = toLocalDateAttributeMap(aWireObj.getDateProps(), aModel);

        retVal.doubleProps = toLocalDoubleAttributeMap(aWireObj.getDoubleProps(), aModel);

        retVal.intProps = toLocalIntAttributeMap(aWireObj.getIntProps(), aModel);

        retVal.objectProps = toLocalObjectAttributeMap(aWireObj.getObjectProps(), aModel);

        retVal.stringProps = toLocalStringAttributeMap(aWireObj.getStringProps(), aModel);

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Creates the local structure of the InstanceManagement (2015-03) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse toLocal(
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResponse aWireObj,
            PopulateModel aModel)
    {
    	com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse retVal = new com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse();

        // Put wire data into local structure
        retVal.srvcData = aModel.loadServiceData(aWireObj.getServiceData());

        List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResultMap> resultMapWire = aWireObj
                .getResultMap();
        // The result map's values are TestInstancesSearchResult arrays, converted entry by entry.
        retVal.resultMap = toLocalTestInstancesSearchResultMap(resultMapWire, aModel);

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2015-03) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResult toWire(
            com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult aLocalObj)
    {
        ModelObject tmpWire = null;

        // Unlike the other structures, this one has no clientId field.
        com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResult retVal = InstanceManagement_201503Factory
                .createTestInstancesSearchResult();

        // Set class members
        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.testInstance == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.testInstance.getUid());
        }

        retVal.setTestInstance(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.assignedTo == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.assignedTo.getUid());
        }

        retVal.setAssignedTo(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.executionScope == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.executionScope.getUid());
        }

        retVal.setExecutionScope(tmpWire);

        List<ModelObject> activities = retVal.getActivities();
        // activities must be non-null. Null elements get the placeholder UID.
        for (int i = 0; i < aLocalObj.activities.length; i++)
        {
            tmpWire = base_Factory.createModelObject();
            if (aLocalObj.activities[i] == null)
            {
                tmpWire.setUid("AAAAAAAAAAAAAA");
            }
            else
            {
                tmpWire.setUid(aLocalObj.activities[i].getUid());
            }

            activities.add(tmpWire);
        }

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2015-03) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult toLocal(
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResult aWireObj, PopulateModel aModel)
    {
    	com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult retVal = new com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult();

        // Put wire data into local structure
        retVal.testInstance = aModel.loadObjectData(aWireObj.getTestInstance());

        retVal.assignedTo = aModel.loadObjectData(aWireObj.getAssignedTo());

        retVal.executionScope = aModel.loadObjectData(aWireObj.getExecutionScope());

        List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> activitiesWire = aWireObj.getActivities();
        // Sized from the wire list, so an empty list gives an empty array.
        retVal.activities = new com.teamcenter.soa.client.model.ModelObject[activitiesWire.size()];
        for (int i = 0; i < activitiesWire.size(); i++)
        {
            retVal.activities[i] = aModel.loadObjectData(activitiesWire.get(i));
        }

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - structure marshalling helpers
     - -------------------------------------------------------------------------------- */

    /**
     * Converts a local map of boolean arrays into wire BoolAttributeMap entries.
     */
    public static void toWireBoolAttributeMap(java.util.Map aLocalMap,
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.BoolAttributeMap> aWireMap)
    {

        // Keys and values are read into two separate arrays and paired by index. keys[j] belongs
        // with vals[j] only because keySet and values walk the map in the same order. The map must
        // not change between these two calls or during the loop, which also takes aLocalMap.size()
        // as its bound.
        Object[] keys = aLocalMap.keySet().toArray();
        Object[] vals = aLocalMap.values().toArray();

        for (int j = 0; j < aLocalMap.size(); j++)
        {
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.BoolAttributeMap wireEntry = null;

            wireEntry = InstanceManagement_201503Factory.createBoolAttributeMap();
            // Any key type is accepted, and its toString() becomes the wire key. Two distinct keys
            // with the same text therefore give two wire entries with equal keys. A null key
            // throws a NullPointerException.
            wireEntry.setKey(keys[j].toString());
            List<Boolean> wireValues = wireEntry.getValue();
            // Every value must be a boolean[]. A value of another type throws a
            // ClassCastException, and a null value throws a NullPointerException. An empty array
            // still produces an entry, with an empty value list.
            for (int k = 0; k < ((boolean[])vals[j]).length; k++)
            {
                wireValues.add(((boolean[])vals[j])[k]);
            }
            aWireMap.add(wireEntry);
        }
    }

    /**
     * Converts wire BoolAttributeMap entries back into a HashMap from String to boolean[]. Wire
     * order is not kept. When two entries share a key, the later one replaces the earlier. For
     * example, ("a",[true]) followed by ("a",[false,true]) gives one key "a" mapped to [false,
     * true]. An empty wire list gives an empty map.
     */
    public static java.util.Map toLocalBoolAttributeMap(
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.BoolAttributeMap> aWireMap, PopulateModel aModel)
    {
        java.util.Map values = new java.util.HashMap();

        for (int j = 0; j < aWireMap.size(); j++)
        {
            String key;
            key = aWireMap.get(j).getKey();
            List<Boolean> wireValues = aWireMap.get(j).getValue();
            boolean[] localValues = new boolean[wireValues.size()];
            for (int k = 0; k < wireValues.size(); k++)
            {
                // Auto-unboxing: a null Boolean in the wire list throws a NullPointerException
                // here.
                localValues[k] = wireValues.get(k);
            }
            values.put(key, localValues);
        }
        return (values);
    }

    /**
     * Converts a local map of model objects into wire CreateObjectsResultMap entries.
     */
    public static void toWireCreateObjectsResultMap(java.util.Map aLocalMap,
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsResultMap> aWireMap)
    {

        // Same key and value pairing rule as toWireBoolAttributeMap. Here each value is a single
        // ModelObject, not an array.
        Object[] keys = aLocalMap.keySet().toArray();
        Object[] vals = aLocalMap.values().toArray();

        for (int j = 0; j < aLocalMap.size(); j++)
        {
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsResultMap wireEntry = null;

            ModelObject modelObject = null;

            wireEntry = InstanceManagement_201503Factory.createCreateObjectsResultMap();
            wireEntry.setKey(keys[j].toString());

            modelObject = base_Factory.createModelObject();
            // A null map value is sent with the fixed placeholder UID, as the single-reference
            // fields are. Every wire entry therefore carries a model object, unlike in
            // toWireObjectAttributeMap.
            if (vals[j] == null)
            {
                modelObject.setUid("AAAAAAAAAAAAAA");
            }
            else
            {
                modelObject.setUid(((com.teamcenter.soa.client.model.ModelObject)vals[j]).getUid());
            }

            wireEntry.setValue(modelObject);

            aWireMap.add(wireEntry);
        }
    }

    /**
     * Converts wire CreateObjectsResultMap entries into a HashMap from String to one client
     * ModelObject per key. A repeated key keeps only the last object.
     */
    public static java.util.Map toLocalCreateObjectsResultMap(
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsResultMap> aWireMap, PopulateModel aModel)
    {
        java.util.Map values = new java.util.HashMap();

        for (int j = 0; j < aWireMap.size(); j++)
        {
            String key;
            key = aWireMap.get(j).getKey();
            com.teamcenter.schemas.soa._2006_03.base.ModelObject wireValue = aWireMap.get(j).getValue();
            // The wire reference is resolved through the model, so the map holds the client object
            // for that UID, not the wire one.
            com.teamcenter.soa.client.model.ModelObject localValue = aModel.loadObjectData(wireValue);
            values.put(key, localValue);
        }
        return (values);
    }

    /**
     * Converts a local map of Calendar arrays into wire DateAttributeMap entries.
     */
    public static void toWireDateAttributeMap(java.util.Map aLocalMap,
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.DateAttributeMap> aWireMap)
    {

        // Same key and value pairing rule as toWireBoolAttributeMap.
        Object[] keys = aLocalMap.keySet().toArray();
        Object[] vals = aLocalMap.values().toArray();

        for (int j = 0; j < aLocalMap.size(); j++)
        {
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.DateAttributeMap wireEntry = null;

            wireEntry = InstanceManagement_201503Factory.createDateAttributeMap();
            wireEntry.setKey(keys[j].toString());
            List wireValues = wireEntry.getValue();
            // Every value must be a java.util.Calendar[]. Another type throws a
            // ClassCastException.
            for (int k = 0; k < ((java.util.Calendar[])vals[j]).length; k++)
            {
                wireValues.add(TcServerDate.toWire(((java.util.Calendar[])vals[j])[k]));
            }
            aWireMap.add(wireEntry);
        }
    }

    /**
     * Converts wire DateAttributeMap entries into a HashMap from String to Calendar[]. A repeated
     * key keeps only its last entry.
     */
    public static java.util.Map toLocalDateAttributeMap(
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.DateAttributeMap> aWireMap, PopulateModel aModel)
    {
        java.util.Map values = new java.util.HashMap();

        for (int j = 0; j < aWireMap.size(); j++)
        {
            String key;
            key = aWireMap.get(j).getKey();
            List<XMLGregorianCalendar> wireValues = aWireMap.get(j).getValue();
            java.util.Calendar[] localValues = new java.util.Calendar[wireValues.size()];
            for (int k = 0; k < wireValues.size(); k++)
            {
                // Each XMLGregorianCalendar is converted through TcServerDate.toLocal. The array
                // keeps the wire order.
                localValues[k] = TcServerDate.toLocal(wireValues.get(k));
            }
            values.put(key, localValues);
        }
        return (values);
    }

    /**
     * Converts a local map of double arrays into wire DoubleAttributeMap entries.
     */
    public static void toWireDoubleAttributeMap(java.util.Map aLocalMap,
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.DoubleAttributeMap> aWireMap)
    {

        // Same key and value pairing rule as toWireBoolAttributeMap.
        Object[] keys = aLocalMap.keySet().toArray();
        Object[] vals = aLocalMap.values().toArray();

        for (int j = 0; j < aLocalMap.size(); j++)
        {
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.DoubleAttributeMap wireEntry = null;

            wireEntry = InstanceManagement_201503Factory.createDoubleAttributeMap();
            wireEntry.setKey(keys[j].toString());
            List<Double> wireValues = wireEntry.getValue();
            // Every value must be a double[]. Each element is boxed to a Double as it is added.
            for (int k = 0; k < ((double[])vals[j]).length; k++)
            {
                wireValues.add(((double[])vals[j])[k]);
            }
            aWireMap.add(wireEntry);
        }
    }

    /**
     * Converts wire DoubleAttributeMap entries into a HashMap from String to double[]. A repeated
     * key keeps only its last entry.
     */
    public static java.util.Map toLocalDoubleAttributeMap(
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.DoubleAttributeMap> aWireMap, PopulateModel aModel)
    {
        java.util.Map values = new java.util.HashMap();

        for (int j = 0; j < aWireMap.size(); j++)
        {
            String key;
            key = aWireMap.get(j).getKey();
            List<Double> wireValues = aWireMap.get(j).getValue();
            double[] localValues = new double[wireValues.size()];
            for (int k = 0; k < wireValues.size(); k++)
            {
                // Auto-unboxing: a null Double in the wire list throws a NullPointerException
                // here.
                localValues[k] = wireValues.get(k);
            }
            values.put(key, localValues);
        }
        return (values);
    }

    /**
     * Converts a local map of int arrays into wire IntAttributeMap entries of BigInteger values.
     */
    public static void toWireIntAttributeMap(java.util.Map aLocalMap,
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.IntAttributeMap> aWireMap)
    {

        // Same key and value pairing rule as toWireBoolAttributeMap: both arrays must come from an
        // unchanged map.
        Object[] keys = aLocalMap.keySet().toArray();
        Object[] vals = aLocalMap.values().toArray();

        for (int j = 0; j < aLocalMap.size(); j++)
        {
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.IntAttributeMap wireEntry = null;

            wireEntry = InstanceManagement_201503Factory.createIntAttributeMap();
            wireEntry.setKey(keys[j].toString());
            List<BigInteger> wireValues = wireEntry.getValue();
            for (int k = 0; k < ((int[])vals[j]).length; k++)
            {
                // Each int passes through its decimal text, so -7 becomes "-7" and then BigInteger
                // -7. Every int fits, so nothing is lost in this direction.
                wireValues.add(new BigInteger(Integer.toString(((int[])vals[j])[k])));
            }
            aWireMap.add(wireEntry);
        }
    }

    /**
     * Converts wire IntAttributeMap entries into a HashMap from String to int[]. A repeated key
     * keeps only its last entry, and key order is not kept.
     */
    public static java.util.Map toLocalIntAttributeMap(
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.IntAttributeMap> aWireMap, PopulateModel aModel)
    {
        java.util.Map values = new java.util.HashMap();

        for (int j = 0; j < aWireMap.size(); j++)
        {
            String key;
            key = aWireMap.get(j).getKey();
            List<BigInteger> wireValues = aWireMap.get(j).getValue();
            int[] localValues = new int[wireValues.size()];
            for (int k = 0; k < wireValues.size(); k++)
            {
                // intValue() keeps only the low 32 bits, so a wire value outside the int range
                // wraps without any error. For example, 4294967301 (2^32 + 5) becomes 5, and
                // 2147483648 becomes -2147483648.
                localValues[k] = wireValues.get(k).intValue();
            }
            values.put(key, localValues);
        }
        return (values);
    }

    /**
     * Converts a local map of ModelObject arrays into wire ObjectAttributeMap entries.
     */
    public static void toWireObjectAttributeMap(java.util.Map aLocalMap,
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.ObjectAttributeMap> aWireMap)
    {

        // Same key and value pairing rule as toWireBoolAttributeMap. This helper serves
        // objectProps and also primaryRelations and secondaryRelations.
        Object[] keys = aLocalMap.keySet().toArray();
        Object[] vals = aLocalMap.values().toArray();

        for (int j = 0; j < aLocalMap.size(); j++)
        {
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.ObjectAttributeMap wireEntry = null;

            ModelObject modelObject = null;

            wireEntry = InstanceManagement_201503Factory.createObjectAttributeMap();
            wireEntry.setKey(keys[j].toString());
            List<ModelObject> wireValues = wireEntry.getValue();
            // Each value must be a client-side ModelObject[]. A value of any other type throws a
            // ClassCastException, and a null value throws a NullPointerException.
            for (int k = 0; k < ((com.teamcenter.soa.client.model.ModelObject[])vals[j]).length; k++)
            {

                // A new wire ModelObject is made for every element, so no two list entries share
                // one instance.
                modelObject = base_Factory.createModelObject();
                // Unlike the single-reference fields, no placeholder UID is substituted here.
                // Every element of each ModelObject[] value must be non-null, because getUid() is
                // called on it directly.
                modelObject.setUid(((com.teamcenter.soa.client.model.ModelObject[])vals[j])[k].getUid());

                wireValues.add(modelObject);
            }
            aWireMap.add(wireEntry);
        }
    }

    /**
     * Converts wire ObjectAttributeMap entries into a HashMap from String to ModelObject[]. Each
     * element is resolved through aModel, so the arrays hold client model objects. Array order
     * follows the wire list.
     */
    public static java.util.Map toLocalObjectAttributeMap(
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.ObjectAttributeMap> aWireMap, PopulateModel aModel)
    {
        java.util.Map values = new java.util.HashMap();

        for (int j = 0; j < aWireMap.size(); j++)
        {
            String key;
            key = aWireMap.get(j).getKey();
            List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> wireValues = aWireMap.get(j).getValue();
            com.teamcenter.soa.client.model.ModelObject[] localValues = new com.teamcenter.soa.client.model.ModelObject[wireValues.size()];
            for (int k = 0; k < wireValues.size(); k++)
            {
                localValues[k] = aModel.loadObjectData(wireValues.get(k));
            }
            values.put(key, localValues);
        }
        return (values);
    }

    /**
     * Converts a local map of String arrays into wire StringAttributeMap entries.
     */
    public static void toWireStringAttributeMap(java.util.Map aLocalMap,
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.StringAttributeMap> aWireMap)
    {

        // Same key and value pairing rule as toWireBoolAttributeMap. Every value must be a
        // String[]. Null elements are added to the wire list unchanged.
        Object[] keys = aLocalMap.keySet().toArray();
        Object[] vals = aLocalMap.values().toArray();

        for (int j = 0; j < aLocalMap.size(); j++)
        {
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.StringAttributeMap wireEntry = null;

            wireEntry = InstanceManagement_201503Factory.createStringAttributeMap();
            wireEntry.setKey(keys[j].toString());
            List<String> wireValues = wireEntry.getValue();
            for (int k = 0; k < ((String[])vals[j]).length; k++)
            {
                wireValues.add(((String[])vals[j])[k]);
            }
            aWireMap.add(wireEntry);
        }
    }

    /**
     * Converts wire StringAttributeMap entries into a HashMap from String to String[]. A repeated
     * key keeps only its last entry.
     */
    public static java.util.Map toLocalStringAttributeMap(
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.StringAttributeMap> aWireMap, PopulateModel aModel)
    {
        java.util.Map values = new java.util.HashMap();

        for (int j = 0; j < aWireMap.size(); j++)
        {
            String key;
            key = aWireMap.get(j).getKey();
            List<String> wireValues = aWireMap.get(j).getValue();
            String[] localValues = new String[wireValues.size()];
            for (int k = 0; k < wireValues.size(); k++)
            {
                // toString() on a null element throws, so the wire list must hold no nulls. A
                // non-null String comes back unchanged.
                localValues[k] = (wireValues.get(k)).toString();
            }
            values.put(key, localValues);
        }
        return (values);
    }

    /**
     * Converts a local map of TestInstancesSearchResult arrays into wire TestInstancesSearchResultMap entries.
     */
    public static void toWireTestInstancesSearchResultMap(java.util.Map aLocalMap,
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResultMap> aWireMap)
    {

        // Same key and value pairing rule as toWireBoolAttributeMap.
        Object[] keys = aLocalMap.keySet().toArray();
        Object[] vals = aLocalMap.values().toArray();

        for (int j = 0; j < aLocalMap.size(); j++)
        {
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResultMap wireEntry = null;

            wireEntry = InstanceManagement_201503Factory.createTestInstancesSearchResultMap();
            wireEntry.setKey(keys[j].toString());
            List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResult> wireValues = wireEntry
                    .getValue();
            // Every value must be a 2015-03 TestInstancesSearchResult[]. Each element goes through
            // that overload of toWire, so its references receive the placeholder UID when null.
            for (int k = 0; k < ((com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult[])vals[j]).length; k++)
            {

                wireValues.add(toWire(((com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult[])vals[j])[k]));
            }
            aWireMap.add(wireEntry);
        }
    }

    /**
     * Converts wire TestInstancesSearchResultMap entries into a HashMap from String to a 2015-03
     * TestInstancesSearchResult[]. A repeated key keeps only its last entry.
     */
    public static java.util.Map toLocalTestInstancesSearchResultMap(
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResultMap> aWireMap,
            PopulateModel aModel)
    {
        java.util.Map values = new java.util.HashMap();

        for (int j = 0; j < aWireMap.size(); j++)
        {
            String key;
            key = aWireMap.get(j).getKey();
            List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResult> wireValues = aWireMap.get(j).getValue();
            // Sized from the wire list, so an empty list gives an empty array, never null, and
            // index k matches wire entry k.
            com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult[] localValues = new com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult[wireValues
                    .size()];

            for (int k = 0; k < wireValues.size(); k++)
            {
                localValues[k] = toLocal(wireValues.get(k), aModel);
            }
            values.put(key, localValues);
        }
        return (values);
    }

    /*-----------------------------------------------------------------------------------
     - operations
     - -------------------------------------------------------------------------------- */

    /**
     * Creates objects of the given types with the given properties and relations.
     *
     * @param aInputs The objects to create.
     *
     * @return The created objects keyed by their input together with the service data.
     */
    @Override
    public com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse createObjects(
            com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectInfo[] aInputs)
    {
        try
        {
            // Same request id, locking and cache sequence as the 2014-12 operations.
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createObjects");

            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsResponse wireRet = null;

            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createObjects.localToWire");
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsInput wireInput = null;

            // Create structures for the inputs
            wireInput = InstanceManagement_201503Factory.createCreateObjectsInput();
            List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectInfo> wireInputWire = wireInput.getInputs();

            // Create structure representation for CreateObjectInfo aInputs
            for (int i = 0; i < aInputs.length; i++)
            {

                wireInputWire.add(toWire(aInputs[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createObjects.localToWire");

            // Sent to the 2015-03 port with the 2015-03 context path. The last argument is the
            // 2014-12 constant, which holds the same package list, so the same types are resolved.
            wireRet = (com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsResponse)restSender.invoke2(
                    INSTANCEMANAGEMENT_201503_PORT_NAME, "createObjects", wireInput, INSTANCEMANAGEMENT_201503_CONTEXT_PATH,
                    INSTANCEMANAGEMENT_201412_CONTEXT_PATH);

            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createObjects.wireToLocal");
            // to Local
            com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse localRet = toLocal(wireRet,
                    modelManager);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createObjects.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.createObjects");
            return (localRet);
        }
        finally
        {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /**
     * Edits the given objects with the given properties and relations.
     *
     * @param aInputs The objects to edit with their new values.
     *
     * @return The service data of the edit.
     */
    @Override
    public ServiceData editObjects(com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.EditObjectInfo[] aInputs)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.editObjects");

            com.teamcenter.schemas.soa._2006_03.base.ServiceData wireRet = null;

            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.editObjects.localToWire");
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.EditObjectsInput wireInput = null;

            // Create structures for the inputs
            wireInput = InstanceManagement_201503Factory.createEditObjectsInput();
            // In this wire input the list is named getInputData, not getInputs.
            List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.EditObjectInfo> wireInputWire = wireInput.getInputData();

            // Create structure representation for EditObjectInfo aInputs
            for (int i = 0; i < aInputs.length; i++)
            {

                wireInputWire.add(toWire(aInputs[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.editObjects.localToWire");

            // The response is a bare ServiceData, with no operation-specific wrapper.
            wireRet = (com.teamcenter.schemas.soa._2006_03.base.ServiceData)restSender.invoke2(INSTANCEMANAGEMENT_201503_PORT_NAME, "editObjects",
                    wireInput, INSTANCEMANAGEMENT_201503_CONTEXT_PATH, INSTANCEMANAGEMENT_201412_CONTEXT_PATH);

            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.editObjects.wireToLocal");
            // to Local
            com.teamcenter.soa.client.model.ServiceData localRet = modelManager.loadServiceData(wireRet);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.editObjects.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.editObjects");
            return (localRet);
        }
        finally
        {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /**
     * Searches test instances for each of the given search criteria.
     *
     * @param aInputs The search criteria.
     *
     * @return The found test instances in a map together with the service data.
     */
    @Override
    public com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse getTestInstances(
            com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria[] aInputs)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestInstances");

            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResponse wireRet = null;

            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestInstances.localToWire");
            com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.GetTestInstancesInput wireInput = null;

            // Create structures for the inputs
            wireInput = InstanceManagement_201503Factory.createGetTestInstancesInput();
            List<com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchCriteria> wireInputWire = wireInput
                    .getInputs();

            // Create structure representation for TestInstancesSearchCriteria aInputs
            for (int i = 0; i < aInputs.length; i++)
            {

                wireInputWire.add(toWire(aInputs[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestInstances.localToWire");

            // Like createObjects, this passes the 2015-03 path for the request and the 2014-12
            // constant as the last argument. The two strings are equal.
            wireRet = (com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResponse)restSender.invoke2(
                    INSTANCEMANAGEMENT_201503_PORT_NAME, "getTestInstances", wireInput, INSTANCEMANAGEMENT_201503_CONTEXT_PATH,
                    INSTANCEMANAGEMENT_201412_CONTEXT_PATH);

            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestInstances.wireToLocal");
            // to Local
            com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse localRet = toLocal(
                    wireRet, modelManager);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestInstances.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestInstances");
            return (localRet);
        }
        finally
        {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2015-10) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepInfo toWire(
            com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepInfo aLocalObj)
    {

        // Builds the 2015-10 TestStepInfo. Its contents use the 2015-10
        // TextSegmentOrPlaceholderInfo overload, not the 2014-12 TextSegmentOrPlaceMarkInfo one.
        com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepInfo retVal = InstanceManagement_201510Factory
                .createTestStepInfo();

        // Set class members
        List<com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TextSegmentOrPlaceholderInfo> contents = retVal.getContents();
        // contents must be non-null.
        for (int i = 0; i < aLocalObj.contents.length; i++)
        {

            contents.add(toWire(aLocalObj.contents[i]));
        }

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2015-10) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepInfo toLocal(
            com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepInfo aWireObj, PopulateModel aModel)
    {
    	com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepInfo retVal = new com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepInfo();

        // Put wire data into local structure
        List<com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TextSegmentOrPlaceholderInfo> contentsWire = aWireObj
                .getContents();
        // One local TextSegmentOrPlaceholderInfo per wire element, in wire order.
        retVal.contents = new com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TextSegmentOrPlaceholderInfo[contentsWire
                .size()];
        for (int i = 0; i < contentsWire.size(); i++)
        {
            retVal.contents[i] = toLocal(contentsWire.get(i), aModel);
        }

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2015-10) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsInputInfo toWire(
            com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo aLocalObj)
    {
        ModelObject tmpWire = null;

        com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsInputInfo retVal = InstanceManagement_201510Factory
                .createTestStepsInputInfo();

        // Set class members
        retVal.setClientId(aLocalObj.clientId);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.bomLineScope == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.bomLineScope.getUid());
        }

        retVal.setBomLineScope(tmpWire);

        tmpWire = base_Factory.createModelObject();
        if (aLocalObj.testObject == null)
        {
            tmpWire.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            tmpWire.setUid(aLocalObj.testObject.getUid());
        }

        retVal.setTestObject(tmpWire);

        // customProps must map to String[] values, and a null map throws in the helper.
        toWireCustomAttributesMap(aLocalObj.customProps, retVal.getCustomProps());

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2015-10) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo toLocal(
            com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsInputInfo aWireObj, PopulateModel aModel)
    {
    	com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo retVal = new com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo();

        // Put wire data into local structure
        retVal.clientId = aWireObj.getClientId();

        retVal.bomLineScope = aModel.loadObjectData(aWireObj.getBomLineScope());

        retVal.testObject = aModel.loadObjectData(aWireObj.getTestObject());

        // customProps comes back as a new HashMap, so key order is not kept.
        retVal.customProps = toLocalCustomAttributesMap(aWireObj.getCustomProps(), aModel);

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Creates the local structure of the InstanceManagement (2015-10) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsResponse toLocal(
            com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResponse aWireObj, PopulateModel aModel)
    {
    	com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsResponse retVal = new com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsResponse();

        // Put wire data into local structure
        retVal.srvcData = aModel.loadServiceData(aWireObj.getServiceData());

        List<com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResult> stepResultsWire = aWireObj.getStepResults();
        // One local 2015-10 TestStepsResult per wire entry, in wire order.
        retVal.stepResults = new com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsResult[stepResultsWire
                .size()];
        for (int i = 0; i < stepResultsWire.size(); i++)
        {
            retVal.stepResults[i] = toLocal(stepResultsWire.get(i), aModel);
        }

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2015-10) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResult toWire(
            com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsResult aLocalObj)
    {

        com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResult retVal = InstanceManagement_201510Factory
                .createTestStepsResult();

        // Set class members
        retVal.setClientId(aLocalObj.clientId);

        // The 2015-10 TestStepsResult has no stepsDescription, unlike the 2014-12 one. steps must
        // be non-null.
        List<com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepInfo> steps = retVal.getSteps();
        for (int i = 0; i < aLocalObj.steps.length; i++)
        {

            steps.add(toWire(aLocalObj.steps[i]));
        }

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2015-10) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsResult toLocal(
            com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResult aWireObj, PopulateModel aModel)
    {
    	com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsResult retVal = new com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsResult();

        // Put wire data into local structure
        retVal.clientId = aWireObj.getClientId();

        List<com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepInfo> stepsWire = aWireObj.getSteps();
        // Sized from the wire list, so an empty list gives an empty array.
        retVal.steps = new com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepInfo[stepsWire.size()];
        for (int i = 0; i < stepsWire.size(); i++)
        {
            retVal.steps[i] = toLocal(stepsWire.get(i), aModel);
        }

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - creation of new complex objects (to-wire structures)
     - -------------------------------------------------------------------------------- */

    /**
     * Create a new instance of a structure from local data InstanceManagement (2015-10) namespace
     * <p>
     * Maps the fields of the local version of the structure to types which can be sent to the server.
     *
     *  @param aLocalObj to retrieve the field data from.
     *
     * @return The wire structure.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TextSegmentOrPlaceholderInfo toWire(
            com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TextSegmentOrPlaceholderInfo aLocalObj)
    {
        ModelObject tmpWire = null;

        com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TextSegmentOrPlaceholderInfo retVal = InstanceManagement_201510Factory
                .createTextSegmentOrPlaceholderInfo();

        // Set class members
        retVal.setElementType(aLocalObj.elementType);

        retVal.setUiValue(aLocalObj.uiValue);

        retVal.setAllowedTypes(aLocalObj.allowedTypes);

        List<ModelObject> bomlines = retVal.getBomlines();
        // bomlines must be non-null. Null elements get the placeholder UID and keep their
        // position.
        for (int i = 0; i < aLocalObj.bomlines.length; i++)
        {
            tmpWire = base_Factory.createModelObject();
            if (aLocalObj.bomlines[i] == null)
            {
                tmpWire.setUid("AAAAAAAAAAAAAA");
            }
            else
            {
                tmpWire.setUid(aLocalObj.bomlines[i].getUid());
            }

            bomlines.add(tmpWire);
        }

        // placeholderStatus is copied as is.
        retVal.setPlaceholderStatus(aLocalObj.placeholderStatus);

        // customProps must map to String[] values.
        toWireCustomAttributesMap(aLocalObj.customProps, retVal.getCustomProps());

        return retVal;
    }

    /**
     * Creates the local structure of the InstanceManagement (2015-10) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TextSegmentOrPlaceholderInfo toLocal(
            com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TextSegmentOrPlaceholderInfo aWireObj, PopulateModel aModel)
    {
    	com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TextSegmentOrPlaceholderInfo retVal = new com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TextSegmentOrPlaceholderInfo();

        // Put wire data into local structure
        retVal.elementType = aWireObj.getElementType();

        retVal.uiValue = aWireObj.getUiValue();

        retVal.allowedTypes = aWireObj.getAllowedTypes();

        List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> bomlinesWire = aWireObj.getBomlines();
        // Each wire reference is resolved through aModel, keeping wire order.
        retVal.bomlines = new com.teamcenter.soa.client.model.ModelObject[bomlinesWire.size()];
        for (int i = 0; i < bomlinesWire.size(); i++)
        {
            retVal.bomlines[i] = aModel.loadObjectData(bomlinesWire.get(i));
        }

        retVal.placeholderStatus = aWireObj.getPlaceholderStatus();

        // A repeated wire key keeps only its last value.
        retVal.customProps = toLocalCustomAttributesMap(aWireObj.getCustomProps(), aModel);

        return retVal;
    }

    /*-----------------------------------------------------------------------------------
     - structure marshalling helpers
     - -------------------------------------------------------------------------------- */

    /**
     * Converts a local map of String arrays into wire CustomAttributesMap entries.
     */
    public static void toWireCustomAttributesMap(java.util.Map aLocalMap,
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.CustomAttributesMap> aWireMap)
    {

        // Same key and value pairing rule as toWireBoolAttributeMap. Every value must be a
        // String[].
        Object[] keys = aLocalMap.keySet().toArray();
        Object[] vals = aLocalMap.values().toArray();

        for (int j = 0; j < aLocalMap.size(); j++)
        {
            com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.CustomAttributesMap wireEntry = null;

            wireEntry = InstanceManagement_201510Factory.createCustomAttributesMap();
            wireEntry.setKey(keys[j].toString());
            List<String> wireValues = wireEntry.getValue();
            for (int k = 0; k < ((String[])vals[j]).length; k++)
            {
                wireValues.add(((String[])vals[j])[k]);
            }
            aWireMap.add(wireEntry);
        }
    }

    /**
     * Converts wire CustomAttributesMap entries into a HashMap from String to String[]. A repeated
     * key keeps only its last entry, and key order is not kept.
     */
    public static java.util.Map toLocalCustomAttributesMap(
            java.util.List<com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.CustomAttributesMap> aWireMap, PopulateModel aModel)
    {
        java.util.Map values = new java.util.HashMap();

        for (int j = 0; j < aWireMap.size(); j++)
        {
            String key;
            key = aWireMap.get(j).getKey();
            List<String> wireValues = aWireMap.get(j).getValue();
            String[] localValues = new String[wireValues.size()];
            for (int k = 0; k < wireValues.size(); k++)
            {
                // toString() on a null element throws, so the wire list must hold no nulls.
                localValues[k] = (wireValues.get(k)).toString();
            }
            values.put(key, localValues);
        }
        return (values);
    }

    /*-----------------------------------------------------------------------------------
     - operations
     - -------------------------------------------------------------------------------- */

    /**
     * Returns the test steps for the given BOM line scopes and test objects, taking custom properties into account.
     *
     * @param aInputs The BOM line scopes, test objects and custom properties.
     *
     * @return The test steps for each input together with the service data.
     */
    @Override
    public com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsResponse getTestSteps(
            com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo[] aInputs)
    {
        try
        {
            restSender.pushRequestId();
            // This overload uses the same Monitor labels as the deprecated 2014-12 getTestSteps,
            // so timings from the two are recorded under one name.
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestSteps");

            com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResponse wireRet = null;

            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestSteps.localToWire");
            com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.GetTestStepsInput wireInput = null;

            // Create structures for the inputs
            wireInput = InstanceManagement_201510Factory.createGetTestStepsInput();
            List<com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsInputInfo> wireInputWire = wireInput.getInputs();

            // Create structure representation for TestStepsInputInfo aInputs
            for (int i = 0; i < aInputs.length; i++)
            {

                // aInputs must be non-null. Each input goes through the 2015-10 TestStepsInputInfo
                // overload, which also sends customProps.
                wireInputWire.add(toWire(aInputs[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestSteps.localToWire");

            // The only operation sent to the 2015-10 port. Both context path arguments are the
            // 2015-10 constant.
            wireRet = (com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResponse)restSender.invoke2(
                    INSTANCEMANAGEMENT_201510_PORT_NAME, "getTestSteps", wireInput, INSTANCEMANAGEMENT_201510_CONTEXT_PATH,
                    INSTANCEMANAGEMENT_201510_CONTEXT_PATH);

            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestSteps.wireToLocal");
            // to Local
            com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement.TestStepsResponse localRet = toLocal(wireRet, modelManager);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestSteps.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.strong.testmanagement.InstanceManagementRestBindingStub.getTestSteps");
            return (localRet);
        }
        finally
        {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }
}
