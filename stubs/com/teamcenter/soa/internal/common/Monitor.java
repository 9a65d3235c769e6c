// Stand-in for the SOA client framework's performance monitor: logs how long each marked section
// of a call took.
package com.teamcenter.soa.internal.common;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Times named sections of the current thread's work and logs each duration at FINE level.
 */
public final class Monitor
{
    /** Where the durations are logged. */
    private static final Logger LOG = Logger.getLogger(Monitor.class.getName());

    /** The start times of the current thread's open sections, by name. */
    private static final ThreadLocal<Map<String, Long>> STARTS = ThreadLocal.withInitial(HashMap::new);

    private Monitor()
    {
    }

    /**
     * Starts timing a section.
     *
     * @param aName The section's name.
     */
    public static void markStart(String aName)
    {
        STARTS.get().put(aName, System.nanoTime());
    }

    /**
     * Ends timing a section and logs its duration.
     *
     * @param aName The section's name, as given to markStart.
     */
    public static void markEnd(String aName)
    {
        Long start = STARTS.get().remove(aName);
        if (start != null)
        {
            LOG.log(Level.FINE, "{0}: {1} us", new Object[] { aName, (System.nanoTime() - start) / 1000 });
        }
    }
}
