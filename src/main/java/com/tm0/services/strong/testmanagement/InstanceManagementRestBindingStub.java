/*
 * Converts the server's wire TestInstancesResponse into the local 2014-06 structure. The 2014-12
 * createTestInstancesFromTestCase and editTestInstances return that structure. Service data is
 * loaded first, then each result in wire order, and every reference is resolved through the
 * PopulateModel the caller supplies.
 */
package com.tm0.services.strong.testmanagement;

import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.tm0.services.strong.testmanagement._2014_06.InstanceManagement;

import java.util.List;

/**
 * REST binding converters of the InstanceManagement 2014-06 interface. The 2014-12 binding
 * answers its test instance operations through this interface's response.
 */
public class InstanceManagementRestBindingStub
{
    /**
     * Creates the local structure of the InstanceManagement (2014-06) namespace from its wire form.
     *
     * @param aWireObj A Wire object returned by the server.
     *
     * @param aModel The model used to load the referenced objects.
     *
     * @return The local structure.
     */
    public static InstanceManagement.TestInstancesResponse toLocal(
            com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse aWireObj, PopulateModel aModel)
    {
        // A fresh local response is filled on every call; nothing is kept between calls.
        InstanceManagement.TestInstancesResponse retVal = new InstanceManagement.TestInstancesResponse();

        // Put wire data into local structure
        retVal.srvcData = aModel.loadServiceData(aWireObj.getServiceData());

        // The local array is sized from this list, so an empty wire list gives an empty, non-null
        // array.
        List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceResult> resultsWire = aWireObj.getTestInstanceResults();
        // One local result per wire entry, in wire order; each reference is resolved through aModel.
        retVal.testInstanceResults = new InstanceManagement.TestInstanceResult[resultsWire.size()];
        for (int i = 0; i < resultsWire.size(); i++)
        {
            retVal.testInstanceResults[i] = new InstanceManagement.TestInstanceResult();
            retVal.testInstanceResults[i].clientId = resultsWire.get(i).getClientId();
            // loadObjectData turns the wire reference into the model's object for that instance.
            retVal.testInstanceResults[i].testInstance = aModel.loadObjectData(resultsWire.get(i).getTestInstance());
        }

        return retVal;
    }
}
