// Stand-in for the SOA client framework's client ServiceData: what the server created and
// updated in one call, and the inputs it failed.
package com.teamcenter.soa.client.model;

/**
 * The objects one call created and updated, and its partial errors.
 */
public class ServiceData
{
    /**
     * The error that failed one input.
     */
    public static class PartialError
    {
        /** The clientId of the failed input. */
        private final String clientId;

        /** What went wrong. */
        private final String message;

        /**
         * @param aClientId The clientId of the failed input.
         *
         * @param aMessage What went wrong.
         */
        public PartialError(String aClientId, String aMessage)
        {
            clientId = aClientId;
            message = aMessage;
        }

        /**
         * @return The clientId of the failed input.
         */
        public String getClientId()
        {
            return clientId;
        }

        /**
         * @return What went wrong.
         */
        public String getMessage()
        {
            return message;
        }
    }

    /** The created objects. */
    private final ModelObject[] createdObjects;

    /** The updated objects. */
    private final ModelObject[] updatedObjects;

    /** The partial errors. */
    private final PartialError[] partialErrors;

    /**
     * @param aCreated The created objects.
     *
     * @param aUpdated The updated objects.
     *
     * @param aErrors The partial errors.
     */
    public ServiceData(ModelObject[] aCreated, ModelObject[] aUpdated, PartialError[] aErrors)
    {
        createdObjects = aCreated;
        updatedObjects = aUpdated;
        partialErrors = aErrors;
    }

    /**
     * @return The created objects.
     */
    public ModelObject[] getCreatedObjects()
    {
        return createdObjects;
    }

    /**
     * @return The updated objects.
     */
    public ModelObject[] getUpdatedObjects()
    {
        return updatedObjects;
    }

    /**
     * @return The partial errors.
     */
    public PartialError[] getPartialErrors()
    {
        return partialErrors;
    }
}
