// Stand-in for the SOA client framework's date conversion between local Calendar values and the
// xs:dateTime values of the wire.
package com.teamcenter.soa.internal.client.model;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Converts dates between their local and wire forms.
 */
public final class TcServerDate
{
    private TcServerDate()
    {
    }

    /**
     * @param aLocal A local date, or null.
     *
     * @return The same instant and time zone offset as a wire date, or null.
     */
    public static XMLGregorianCalendar toWire(Calendar aLocal)
    {
        if (aLocal == null)
        {
            return null;
        }
        // Copied into a GregorianCalendar, because that is what the wire type is made from and a
        // caller may hand in another Calendar.
        GregorianCalendar gregorian = new GregorianCalendar(aLocal.getTimeZone());
        gregorian.setTimeInMillis(aLocal.getTimeInMillis());
        try
        {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(gregorian);
        }
        catch (DatatypeConfigurationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @param aWire A wire date, or null.
     *
     * @return The same instant as a local date, or null.
     */
    public static Calendar toLocal(XMLGregorianCalendar aWire)
    {
        return aWire == null ? null : aWire.toGregorianCalendar();
    }
}
