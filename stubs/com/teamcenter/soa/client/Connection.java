// Stand-in for the SOA client framework's Connection: the link from a service binding to the PLM
// server. Only the members the binding and its callers use are here.
package com.teamcenter.soa.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;

import java.util.HashMap;
import java.util.Map;

/**
 * A connection to the PLM server at one address, with its sender, its client data model and the
 * model manager that fills that model from the server's answers.
 */
public class Connection
{
    /** Sends the requests of this connection. */
    private final Sender sender;

    /** Holds the client objects of this connection by UID. */
    private final ClientDataModel clientDataModel = new ClientDataModel();

    /** Turns wire objects into the client objects of clientDataModel. */
    private final PopulateModel modelManager = new PopulateModel(clientDataModel);

    /** The connection's options by name. */
    private final Map<String, String> options = new HashMap<>();

    /**
     * Makes a connection to the server at the given address.
     *
     * @param aAddress The server's base URL, for example http://127.0.0.1:8080.
     */
    public Connection(String aAddress)
    {
        sender = new Sender(aAddress);
        // Bindings read this option after every call, so it has a value from the start: objects
        // are not kept between calls unless a caller asks for it.
        options.put("OPT_CACHE_MODEL_OBJECTS", "false");
    }

    /**
     * @return The sender of this connection.
     */
    public Sender getSender()
    {
        return sender;
    }

    /**
     * @return The model manager of this connection.
     */
    public PopulateModel getModelManager()
    {
        return modelManager;
    }

    /**
     * @return The client data model of this connection.
     */
    public ClientDataModel getClientDataModel()
    {
        return clientDataModel;
    }

    /**
     * @param aName The option's name.
     *
     * @return The option's value, or null if it has none.
     */
    public String getOption(String aName)
    {
        return options.get(aName);
    }

    /**
     * Sets an option, for example OPT_CACHE_MODEL_OBJECTS to "true" to keep the client objects
     * between calls.
     *
     * @param aName The option's name.
     *
     * @param aValue The option's value.
     */
    public void setOption(String aName, String aValue)
    {
        options.put(aName, aValue);
    }
}
