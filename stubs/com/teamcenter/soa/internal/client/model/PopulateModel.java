// Stand-in for the SOA client framework's model manager: turns the wire objects of the PLM
// server's answers into the client objects of a client data model.
package com.teamcenter.soa.internal.client.model;

import com.teamcenter.schemas.soa._2006_03.base.PartialError;
import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Loads wire objects into one client data model, one client object per UID.
 */
public class PopulateModel
{
    /** The UID a wire reference carries for "no object". */
    private static final String PLACEHOLDER_UID = "AAAAAAAAAAAAAA";

    /** The model the client objects are held in. */
    private final ClientDataModel clientDataModel;

    /** Guards the model while a binding converts an answer. */
    private final ReentrantLock modelLock = new ReentrantLock();

    /**
     * @param aClientDataModel The model the client objects are held in.
     */
    public PopulateModel(ClientDataModel aClientDataModel)
    {
        clientDataModel = aClientDataModel;
    }

    /**
     * Answers the client object of a wire reference: the one the model holds for its UID, or a new
     * one that the model then holds.
     *
     * @param aWireObj A wire reference.
     *
     * @return The client object, or null for a null reference or the placeholder UID.
     */
    public ModelObject loadObjectData(com.teamcenter.schemas.soa._2006_03.base.ModelObject aWireObj)
    {
        if (aWireObj == null || aWireObj.getUid() == null || aWireObj.getUid().equals(PLACEHOLDER_UID))
        {
            return null;
        }
        ModelObject known = clientDataModel.getObject(aWireObj.getUid());
        if (known == null)
        {
            // Only the UID is taken in this stub, and a known object is not updated, whereas the
            // real framework also loads the wire object's type and property values into the model.
            known = new ModelObject(aWireObj.getUid());
            clientDataModel.addObject(known);
        }
        return known;
    }

    /**
     * Builds the client ServiceData of a wire one, its objects loaded through loadObjectData.
     *
     * @param aWireObj The wire ServiceData.
     *
     * @return The client ServiceData.
     */
    public ServiceData loadServiceData(com.teamcenter.schemas.soa._2006_03.base.ServiceData aWireObj)
    {
        // Only the created and updated objects, and each error's clientId and message, are carried
        // over in this stub, whereas the real ServiceData also gives deleted and plain objects.
        List<PartialError> errorsWire = aWireObj.getPartialErrors();
        ServiceData.PartialError[] errors = new ServiceData.PartialError[errorsWire.size()];
        for (int i = 0; i < errors.length; i++)
        {
            errors[i] = new ServiceData.PartialError(errorsWire.get(i).getClientId(), errorsWire.get(i).getMessage());
        }
        return new ServiceData(loadObjects(aWireObj.getCreated()), loadObjects(aWireObj.getUpdated()), errors);
    }

    /**
     * @param aWireObjs Wire references.
     *
     * @return Their client objects, in the same order.
     */
    private ModelObject[] loadObjects(List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> aWireObjs)
    {
        ModelObject[] objects = new ModelObject[aWireObjs.size()];
        for (int i = 0; i < objects.length; i++)
        {
            objects[i] = loadObjectData(aWireObjs.get(i));
        }
        return objects;
    }

    /**
     * Takes the model for the current thread, waiting while another thread has it.
     */
    public void lockModel()
    {
        modelLock.lock();
    }

    /**
     * Releases the model. Does nothing when the current thread does not hold it, because a binding
     * calls this on every exit, also when it failed before lockModel.
     */
    public void unlockModel()
    {
        if (modelLock.isHeldByCurrentThread())
        {
            modelLock.unlock();
        }
    }
}
