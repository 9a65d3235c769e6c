// Stand-in for the SOA client framework's client data model: the client objects a connection has
// loaded, by UID.
package com.teamcenter.soa.client.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The client objects of one connection, one instance per UID.
 */
public class ClientDataModel
{
    /** The client objects by UID. */
    private final Map<String, ModelObject> objects = new HashMap<>();

    /**
     * @param aUid A server object's UID.
     *
     * @return The client object held for that UID, or null.
     */
    public ModelObject getObject(String aUid)
    {
        return objects.get(aUid);
    }

    /**
     * Holds a client object under its UID.
     *
     * @param aObject The client object.
     */
    public void addObject(ModelObject aObject)
    {
        objects.put(aObject.getUid(), aObject);
    }

    /**
     * Forgets every client object, so that the next answer loads new ones.
     */
    public void removeAllObjects()
    {
        objects.clear();
    }
}
