// Stand-in for the SOA client framework's client model object: a server object known to the
// client by its UID.
package com.teamcenter.soa.client.model;

/**
 * A client-side object of the PLM server, known by its UID.
 */
public class ModelObject
{
    /** The server object's UID. */
    private final String uid;

    /**
     * @param aUid The server object's UID.
     */
    public ModelObject(String aUid)
    {
        uid = aUid;
    }

    /**
     * @return The server object's UID.
     */
    public String getUid()
    {
        return uid;
    }
}
