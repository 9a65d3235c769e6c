// Stand-in for the SOA client framework's strong object factory, which registers the typed client
// classes of a service's objects. The stand-in's client model has one class for every object, so
// there is nothing to register.
package com.teamcenter.soa.client.model;

/**
 * Registers the typed client classes of this service's objects.
 */
public final class StrongObjectFactory
{
    private StrongObjectFactory()
    {
    }

    /**
     * Registers the typed client classes. Every object of the stand-in's client model is a plain
     * ModelObject, so this has nothing to do and may be called any number of times.
     */
    public static void init()
    {
    }
}
