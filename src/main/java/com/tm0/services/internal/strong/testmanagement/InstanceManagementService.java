package com.tm0.services.internal.strong.testmanagement;

/**
 * The InstanceManagement service as one type: the operations of its 2014-12, 2015-03 and 2015-10
 * interfaces. A binding extends it and implements them.
 */
public abstract class InstanceManagementService
    implements com.tm0.services.internal.strong.testmanagement._2014_12.InstanceManagement,
        com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement,
        com.tm0.services.internal.strong.testmanagement._2015_10.InstanceManagement
{
}
