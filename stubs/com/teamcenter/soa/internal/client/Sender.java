// Stand-in for the SOA client framework's Sender: posts a binding's wire input to the PLM server
// as XML over HTTP and reads the wire answer back.
package com.teamcenter.soa.internal.client;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends the requests of one connection to the server at its address.
 */
public class Sender
{
    /** The server's base URL. */
    private final String address;

    /** The HTTP client every request goes through. */
    private final HttpClient httpClient = HttpClient.newHttpClient();

    /**
     * The ids of the requests under way on each thread, the current one on top. One per thread,
     * because several threads may call through one connection at once and each pops what it
     * pushed.
     */
    private final ThreadLocal<Deque<String>> requestIds = ThreadLocal.withInitial(ArrayDeque::new);

    /** JAXB contexts by context path, because making one reads every class of its packages. */
    private static final Map<String, JAXBContext> CONTEXTS = new ConcurrentHashMap<>();

    /**
     * @param aAddress The server's base URL.
     */
    public Sender(String aAddress)
    {
        address = aAddress;
    }

    /**
     * Starts a new request id, which the current thread's requests send until the matching
     * popRequestId.
     */
    public void pushRequestId()
    {
        requestIds.get().push(UUID.randomUUID().toString());
    }

    /**
     * Ends the current thread's request id.
     */
    public void popRequestId()
    {
        requestIds.get().pop();
    }

    /**
     * Posts a wire input to address/port/operation and answers the server's wire answer.
     *
     * @param aPort The service port.
     *
     * @param aOperation The operation.
     *
     * @param aInput The wire input, a root element of a package of aRequestContextPath.
     *
     * @param aRequestContextPath The colon-separated packages the input is marshalled with.
     *
     * @param aResponseContextPath The colon-separated packages the answer is unmarshalled with.
     *
     * @return The unmarshalled answer.
     *
     * @throws RuntimeException With the server's message when it answers an HTTP error, or when
     *         the request cannot be sent or read.
     */
    public Object invoke2(String aPort, String aOperation, Object aInput, String aRequestContextPath, String aResponseContextPath)
    {
        try
        {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            context(aRequestContextPath).createMarshaller().marshal(aInput, body);
            HttpRequest request = HttpRequest.newBuilder(URI.create(address + "/" + aPort + "/" + aOperation))
                    .header("Content-Type", "application/xml")
                    .header("X-Request-Id", requestIds.get().peek())
                    .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray()))
                    .build();
            HttpResponse<byte[]> response = httpClient.send(request, HttpResponse.BodyHandlers.ofByteArray());
            if (response.statusCode() != 200)
            {
                throw new RuntimeException(new String(response.body(), StandardCharsets.UTF_8));
            }
            return context(aResponseContextPath).createUnmarshaller().unmarshal(new ByteArrayInputStream(response.body()));
        }
        catch (JAXBException | IOException e)
        {
            throw new RuntimeException(aOperation + " failed: " + e, e);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new RuntimeException(aOperation + " was interrupted", e);
        }
    }

    /**
     * @param aContextPath Colon-separated packages.
     *
     * @return The JAXB context of those packages.
     */
    private static JAXBContext context(String aContextPath) throws JAXBException
    {
        JAXBContext known = CONTEXTS.get(aContextPath);
        if (known == null)
        {
            known = JAXBContext.newInstance(aContextPath);
            CONTEXTS.put(aContextPath, known);
        }
        return known;
    }
}
