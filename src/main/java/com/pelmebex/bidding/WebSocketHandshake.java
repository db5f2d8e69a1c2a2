package com.pelmebex.bidding;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * WebSocket handshake data.
 */
public class WebSocketHandshake
{
    /**
     * Line terminator for the request line and for each header. buildHeaderBlock also closes the
     * header block with one extra CRLF.
     */
    public final static String CRLF = "\r\n";
    /**
     * These three name/value pairs go into every built header list as the same array instances.
     * Code that receives that list must never change their elements.
     */
    public final static String[] connectionHeader = new String[] { "Connection",           "Upgrade"     };
    public final static String[]     upgradeHeader = new String[] { "Upgrade",              "websocket"   };
    public final static String[]     versionHeader = new String[] { "Sec-WebSocket-Version","13"         };

    public boolean secure;
    public String userInfo;
    public final String host;
    public final String path;
    public final URI uri;
    public String key;
    /**
     * protocols, extensions and headers are always either null or non-empty. The add methods
     * create them on demand, and the remove methods set them back to null once they are emptied.
     */
    public Set<String> protocols;
    public List<ExtensionOffer> extensions;
    public List<String[]> headers;


    public WebSocketHandshake(boolean secure, String userInfo, String host, String path)
    {
        this.secure   = secure;
        this.userInfo = userInfo;
        this.host     = host;
        this.path     = path;

        uri = URI.create(String.format("%s://%s%s", secure ? "wss" : "ws", host, path));
    }


    /**
     * A token is one or more characters from U+0021 to U+007E that are not separators. Null and
     * empty strings are rejected. addProtocol relies on this check.
     */
    public static boolean isValidToken(String token)
    {
        if (token == null || token.length() == 0)
        {
            return false;
        }

        int length = token.length();

        for (int i = 0; i < length; ++i)
        {
            char c = token.charAt(i);

            // Rejects control characters, space, DEL and everything above ASCII.
            if (c < 0x21 || 0x7e < c)
            {
                return false;
            }

            if (SeparatorChars.isSeparator(c))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * A new LinkedHashSet keeps the source's iteration order, which is the order the protocols are
     * joined into the header. Null stays null.
     */
    public static Set<String> copyProtocols(Set<String> set)
    {
        if (set == null)
        {
            return null;
        }

        Set<String> copy = new LinkedHashSet<String>(set.size());
        copy.addAll(set);

        return copy;
    }


    /**
     * Each pair is copied into a new array, so later changes to one list's arrays do not show in
     * the other. Null stays null.
     */
    public static List<String[]> copyHeaders(List<String[]> list)
    {
        if (list == null)
        {
            return null;
        }

        List<String[]> copy = new ArrayList<String[]>(list.size());

        for (String[] header : list)
        {
            copy.add(copyHeader(header));
        }

        return copy;
    }


    /**
     * Copies only the first two elements. An array shorter than two throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String[] copyHeader(String[] header)
    {
        return new String[]{header[0], header[1]};
    }


    /**
     * Each offer is rebuilt through the ExtensionOffer copy constructor instead of being shared.
     * Null stays null.
     */
    public static List<ExtensionOffer> copyExtensions(List<ExtensionOffer> list)
    {
        if (list == null)
        {
            return null;
        }

        List<ExtensionOffer> copy = new ArrayList<ExtensionOffer>(list.size());

        for (ExtensionOffer extension : list)
        {
            copy.add(new ExtensionOffer(extension));
        }

        return copy;
    }


    /**
     * Writes the request line and each header, each ended by CRLF, followed by the blank line. For
     * "GET /chat HTTP/1.1" and the single header {"Host","example.com"} the result is "GET /chat
     * HTTP/1.1\r\nHost: example.com\r\n\r\n". headers must not be null.
     */
    public static String buildHeaderBlock(String requestLine, List<String[]> headers)
    {
        StringBuilder builder = new StringBuilder();

        // Request Line
        builder.append(requestLine).append(CRLF);

        // Headers
        for (String[] header : headers)
        {
            builder
                .append(header[0])
                .append(": ")
                .append(header[1])
                .append(CRLF);
        }

        // This last CRLF forms the empty line that ends the HTTP header section. Without it the
        // receiver keeps reading headers.
        return builder.append(CRLF).toString();
    }


    /**
     * Set the user-info.
     *
     * <p>
     * A {@code null} user name or password is treated as an empty string.
     * </p>
     *
     * <p>
     * This method is used to set a user-info used for the Authorization
     * header in opening handshake.
     * </p>
     *
     * @param userName
     *         A user name.
     *
     * @param password
     *         A password
     */
    public void setUserInfo(String userName, String password)
    {
        // If both parts are null the result is still ":". That is non-empty, so
        // buildHandshakeHeaders will emit an Authorization header.
        setUserInfo(String.format(
            "%s:%s",
            userName == null ? "" : userName,
            password == null ? "" : password));
    }


    /**
     * Set the user-info.
     *
     * <p>
     * This method is used to specify user-info which will be used
     * for the Authorization header in opening handshake.
     * ({@code :} is part of user-info.)
     * </p>
     *
     * @param userInfo
     *         User-Info. {@code "{user-name}:{password}"}.
     */
    public void setUserInfo(String userInfo)
    {
        synchronized (this)
        {
            this.userInfo = userInfo;
        }
    }


    /**
     * Set the value of {@code Sec-WebSocket-Key} header.
     *
     * @param key
     *         A value for {@code Sec-WebSocket-Key} header.
     */
    public void setKey(String key)
    {
        this.key = key;
    }


    /**
     * Remove the value from {@code Sec-WebSocket-Protocol} header.
     *
     * <p>
     * The given value is removed from the set of protocol names in the
     * {@code Sec-WebSocket-Protocol} header which has been built so far.
     * </p>
     *
     * <p>
     * Note that {@code removeProtocol(String)} does not change the
     * contents of {@link #addHeader(String, String) addHeader(String,
     * String)}. In other words, this API affects only the value of
     * {@code Sec-WebSocket-Protocol} header which will be built from
     * now on.
     * </p>
     *
     * @param protocol
     *         A protocol name.
     *
     * @see #addProtocol(String)
     * @see #clearProtocols()
     * @see #hasProtocol(String)
     */
    public void removeProtocol(String protocol)
    {
        if (protocol == null)
        {
            return;
        }

        synchronized (this)
        {
            if (protocols == null)
            {
                return;
            }

            protocols.remove(protocol);

            // An emptied set goes back to null, which keeps the null-or-non-empty rule that the
            // build checks rely on.
            if (protocols.size() == 0)
            {
                protocols = null;
            }
        }
    }


    /**
     * Remove the header from an opening handshake request.
     *
     * <p>
     * The headers whose name is equal to {@code name} (case-sensitive)
     * are removed.
     * </p>
     *
     * <p>
     * Note that this method doesn't affect the following headers:
     * </p>
     *
     * <ul>
     * <li>Host
     * <li>Upgrade
     * <li>Connection
     * <li>Sec-WebSocket-Key
     * <li>Sec-WebSocket-Protocol
     * <li>Sec-WebSocket-Version
     * <li>Sec-WebSocket-Extensions
     * </ul>
     *
     * @param name
     *         The name of a header to remove.
     *
     * @see #addHeader(String, String)
     * @see #clearHeaders()
     */
    public void removeHeader(String name)
    {
        if (name == null || name.length() == 0)
        {
            return;
        }

        synchronized (this)
        {
            if (headers == null)
            {
                return;
            }

            // Matches are gathered first and removed afterwards, because removing while iterating
            // over headers would throw ConcurrentModificationException. Arrays compare by identity
            // in List.remove, so exactly the collected entries are removed.
            List<String[]> removal = new ArrayList<String[]>();

            for (String[] header : headers)
            {
                if (header[0].equals(name))
                {
                    removal.add(header);
                }
            }

            for (String[] header : removal)
            {
                headers.remove(header);
            }

            if (headers.size() == 0)
            {
                headers = null;
            }
        }
    }


    /**
     * Remove all {@link ExtensionOffer} instances whose extension name is
     * equal to the given name (case-sensitive).
     *
     * <p>
     * {@code removeExtension(String)} does not change the contents of
     * {@link #addHeader(String, String) addHeader(String, String)} method.
     * In other words, this API affects only {@code
     * Sec-WebSocket-Extensions} header which will be built from now on.
     * </p>
     *
     * @param name
     *         An extension name.
     *
     * @see #addExtension(String)
     * @see #addExtension(ExtensionOffer)
     * @see #clearExtensions()
     * @see #hasExtension(String)
     */
    public void removeExtension(String name)
    {
        if (name == null)
        {
            return;
        }

        synchronized (this)
        {
            if (extensions == null)
            {
                return;
            }

            // Matches are collected first and removed afterwards, for the same reason as in
            // removeHeader.
            List<ExtensionOffer> removal = new ArrayList<ExtensionOffer>();

            for (ExtensionOffer extension : extensions)
            {
                if (extension.getName().equals(name))
                {
                    removal.add(extension);
                }
            }

            for (ExtensionOffer extension : removal)
            {
                extensions.remove(extension);
            }

            if (extensions.size() == 0)
            {
                extensions = null;
            }
        }
    }


    /**
     * Remove the given {@link ExtensionOffer}.
     *
     * <p>
     * {@code removeExtension(ExtensionOffer)} does not change the contents
     * of {@link #addHeader(String, String) addHeader(String, String)} method.
     * In other words, this API affects only {@code Sec-WebSocket-Extensions}
     * header which will be built from now on.
     * </p>
     *
     * @param extension
     *         An extension.
     *
     * @see #addExtension(String)
     * @see #addExtension(ExtensionOffer)
     * @see #clearExtensions()
     * @see #hasExtension(String)
     */
    public void removeExtension(ExtensionOffer extension)
    {
        if (extension == null)
        {
            return;
        }

        synchronized (this)
        {
            if (extensions == null)
            {
                return;
            }

            // List.remove drops only the first element equal to extension, so a second equal offer
            // stays in the list.
            extensions.remove(extension);

            if (extensions.size() == 0)
            {
                extensions = null;
            }
        }
    }


    public URI getUri()
    {
        return uri;
    }


    /**
     * Check if the value has been added to {@code Sec-WebSocket-Protocol}
     * header.
     *
     * <p>
     * This method returns true if the given value has been added by a
     * previous call to {@link #addProtocol(String) addProtocol(String)}
     * method.
     * </p>
     *
     * <p>
     * Note that the return value of {@code hasProtocol(String)} is not
     * affected by {@link #addHeader(String, String) addHeader(String, String)}
     * whose {@code name} is {@code "Sec-WebSocket-Protocol"}.
     * </p>
     *
     * @param protocol
     *         A protocol name.
     *
     * @return
     *         {@code true} if the value has been added to {@code
     *         Sec-WebSocket-Protocol} header.
     *
     * @see #addProtocol(String)
     * @see #removeProtocol(String)
     * @see #clearProtocols()
     */
    public boolean hasProtocol(String protocol)
    {
        synchronized (this)
        {
            if (protocols != null)
            {
                // A null argument returns false, because addProtocol never stores null:
                // isValidToken rejects it.
                return protocols.contains(protocol);
            }
            else
            {
                return false;
            }
        }
    }


    /**
     * Check if the given extension name has been added to {@code
     * Sec-WebSocket-Extensions} header.
     *
     * <p>
     * This method returns true if an {@link ExtensionOffer} instance
     * which has the given extension name has been added by a previous
     * call to {@link #addExtension(ExtensionOffer) addExtension(
     * ExtensionOffer)} method.
     * </p>
     *
     * <p>
     * Note that the return value of {@code hasExtension(String)} is
     * not affected by {@link #addHeader(String, String) addHeader(String,
     * String)} whose {@code name} is {@code "Sec-WebSocket-Extensions"}.
     * </p>
     *
     * @param name
     *         An extension name.
     *
     * @return
     *         {@code true} if an {@code ExtensionOffer} instance
     *         which has the given extension name is found in the
     *         extensions that have been added so far.
     *
     * @see #addExtension(String)
     * @see #addExtension(ExtensionOffer)
     * @see #removeExtension(String)
     * @see #clearExtensions()
     */
    public boolean hasExtension(String name)
    {
        if (name == null)
        {
            return false;
        }

        synchronized (this)
        {
            if (extensions == null)
            {
                return false;
            }

            for (ExtensionOffer extension : extensions)
            {
                if (extension.getName().equals(name))
                {
                    return true;
                }
            }

            return false;
        }
    }


    /**
     * Check if the given {@link ExtensionOffer} instance has been added
     * to {@code Sec-WebSocket-Extensions} header.
     *
     * <p>
     * This method returns true if the given {@code ExtensionOffer}
     * instance has been added by a previous call to {@link
     * #addExtension(ExtensionOffer) addExtension(ExtensionOffer)}
     * method.
     * </p>
     *
     * <p>
     * Note that the return value of {@code hasExtension(ExtensionOffer)}
     * is not affected by {@link #addHeader(String, String) addHeader(String,
     * String)} whose {@code name} is {@code "Sec-WebSocket-Extensions"}.
     * </p>
     *
     * @param extension
     *         An extension.
     *
     * @return
     *         {@code true} if the given {@code ExtensionOffer} was
     *         added to {@code Sec-WebSocket-Extensions} header.
     *
     * @see #addExtension(String)
     * @see #addExtension(ExtensionOffer)
     * @see #removeExtension(ExtensionOffer)
     * @see #clearExtensions()
     */
    public boolean hasExtension(ExtensionOffer extension)
    {
        if (extension == null)
        {
            return false;
        }

        synchronized (this)
        {
            if (extensions != null)
            {
                // This overload matches by ExtensionOffer equality through List.contains.
                // hasExtension(String) compares names instead.
                return extensions.contains(extension);
            }

            return false;
        }
    }


    /**
     * Clear the user-info.
     *
     * <p>
     * This method causes the next opening handshake to have no
     * {@code Authorization} header.
     * </p>
     */
    public void clearUserInfo()
    {
        synchronized (this)
        {
            this.userInfo = null;
        }
    }


    /**
     * Clear the list of protocol names in {@code Sec-WebSocket-Protocol}
     * header. The internal set managed through {@link #addProtocol(String)
     * addProtocol(String)} and {@link #removeProtocol(String)
     * removeProtocol(String)} will be cleared.
     *
     * <p>
     * Note that {@code clearProtocols()} does not change the contents
     * of {@link #addHeader(String, String) addHeader(String, String)}.
     * In other words, this API affects only {@code Sec-WebSocket-Protocol}
     * header which will be built from now on.
     * </p>
     *
     * @see #addProtocol(String)
     * @see #removeProtocol(String)
     * @see #hasProtocol(String)
     */
    public void clearProtocols()
    {
        synchronized (this)
        {
            this.protocols = null;
        }
    }


    /**
     * Clear the list of headers added through
     * {@link #addHeader(String, String) addHeader(String, String)}.
     *
     * @see #addHeader(String, String)
     * @see #removeHeader(String)
     */
    public void clearHeaders()
    {
        synchronized (this)
        {
            this.headers = null;
        }
    }


    /**
     * Clear the list of {@link ExtensionOffer} instances in {@code
     * Sec-WebSocket-Extensions} header.
     *
     * <p>
     * Note that {@code clearExtensions()} does not change the contents
     * of {@link #addHeader(String, String) addHeader(String, String)}
     * method. In other words, this API affects only {@code
     * Sec-WebSocket-Extensions} header which will be built from now
     * on.
     * </p>
     *
     * @see #addExtension(String)
     * @see #addExtension(ExtensionOffer)
     * @see #removeExtension(String)
     * @see #removeExtension(ExtensionOffer)
     * @see #hasExtension(String)
     */
    public void clearExtensions()
    {
        synchronized (this)
        {
            this.extensions = null;
        }
    }


    /**
     * Build the opening handshake request line.
     *
     * @return
     *         A request line.
     */
    public String buildRequestLine()
    {
        // path is written exactly as given, so any query part must already be in it. The host goes
        // into the Host header, not into this line.
        return String.format("GET %s HTTP/1.1", path);
    }


    /**
     * Build the opening handshake headers.
     *
     * @return
     *         Opening handshake headers.
     */
    public synchronized List<String[]> buildHandshakeHeaders()
    {
        // The return value.
        List<String[]> headers = new ArrayList<String[]>();

        // Mandatory headers.
        headers.add(new String[] { "Host",            host });
        headers.add(connectionHeader);
        headers.add(upgradeHeader);
        headers.add(versionHeader);
        // key is written as it is, so setKey is expected to have been called before building.
        headers.add(new String[] { "Sec-WebSocket-Key",   key });

        // Optional
        if (protocols != null && 0 < protocols.size())
        {
            // Names are joined in insertion order. Two protocols added as "chat" and then
            // "superchat" give "chat, superchat".
            headers.add(new String[] { "Sec-WebSocket-Protocol", JoinUtil.join(protocols, ", ") });
        }

        // If extensions are specified.
        if (extensions != null && 0 < extensions.size())
        {
            headers.add(new String[] { "Sec-WebSocket-Extensions", JoinUtil.join(extensions, ", ") });
        }

        // If user-info is specified.
        if (userInfo != null && 0 < userInfo.length())
        {
            // userInfo is the "name:password" text. Only a non-empty value reaches this point and
            // produces HTTP Basic credentials.
            headers.add(new String[] { "Authorization", "Basic " + Base64Util.encode(userInfo) });
        }

        if (this.headers != null && 0 < this.headers.size())
        {
            // Headers from addHeader always come last and are never merged with the generated
            // ones, so a name used twice appears twice. The same arrays are added, so editing them
            // changes this handshake.
            headers.addAll(this.headers);
        }

        return headers;
    }
    
    
    /**
     * Add a value to {@code Sec-WebSocket-Protocol} header.
     *
     * <p>
     * The given value is added to the set of protocol names in the
     * {@code Sec-WebSocket-Protocol} header which will be included
     * in the next opening handshake request.
     * </p>
     *
     * <p>
     * Note that {@code addProtocol(String)} does not change the contents
     * of {@link #addHeader(String, String) addHeader(String, String)}.
     * In other words, this API affects only {@code Sec-WebSocket-Protocol}
     * header which will be built from now on.
     * </p>
     *
     * @param protocol
     *         A protocol name. This must be a non-empty string which consists
     *         of characters in the range U+0021 to U+007E not including
     *         separator characters.
     *
     * @throws IllegalArgumentException
     *         The protocol name is not a valid token.
     *
     * @see #removeProtocol(String)
     * @see #clearProtocols()
     * @see #hasProtocol(String)
     */
    public void addProtocol(String protocol)
    {
        // Validation happens before the lock is taken. An invalid name throws and leaves protocols
        // unchanged.
        if (isValidToken(protocol) == false)
        {
            throw new IllegalArgumentException(
                "'protocol' must be a non-empty string with characters " +
                "in the range U+0021 to U+007E not including separator characters.");
        }

        synchronized (this)
        {
            if (protocols == null)
            {
                protocols = new LinkedHashSet<String>();
            }

            // A name already present is not added again and keeps its original position.
            protocols.add(protocol);
        }
    }


    /**
     * Add a header to an opening handshake request.
     *
     * <p>
     * The given header is added to the opening handshake. A null or
     * empty name is ignored.
     * </p>
     *
     * @param name
     *         The name of a header. It should not be null.
     *
     * @param value
     *         The value of a header. It can be null.
     *
     * @see #removeHeader(String)
     * @see #clearHeaders()
     */
    public void addHeader(String name, String value)
    {
        if (name == null || name.length() == 0)
        {
            return;
        }

        // A null value becomes "", so the header is written as "Name: " with nothing after it.
        if (value == null)
        {
            value = "";
        }

        synchronized (this)
        {
            if (headers == null)
            {
                headers = new ArrayList<String[]>();
            }

            // Duplicates are allowed and are kept in call order.
            headers.add(new String[] { name, value });
        }
    }


    /**
     * Add an extension to an opening handshake. This method is equivalent
     * to {@code addExtension(ExtensionOffer.create(name))}.
     *
     * @param name
     *         An extension name.
     *
     * @see #addExtension(ExtensionOffer)
     * @see #removeExtension(String)
     * @see #removeExtension(ExtensionOffer)
     * @see #clearExtensions()
     */
    public void addExtension(String name)
    {
        // If ExtensionOffer.create returns null, the overload below ignores it.
        addExtension(ExtensionOffer.create(name));
    }


    /**
     * Add an extension to an opening handshake.
     *
     * @param extension
     *         An extension.
     *
     * @see #addExtension(String)
     * @see #removeExtension(String)
     * @see #removeExtension(ExtensionOffer)
     * @see #clearExtensions()
     */
    public void addExtension(ExtensionOffer extension)
    {
        if (extension == null)
        {
            return;
        }

        synchronized (this)
        {
            if (extensions == null)
            {
                extensions = new ArrayList<ExtensionOffer>();
            }

            // Offers are kept in call order, and the same offer may appear more than once.
            extensions.add(extension);
        }
    }


    /**
     * Copy constructor.
     */
    public WebSocketHandshake(WebSocketHandshake source)
    {
        // host, path and uri are final and are copied as references. protocols, extensions and
        // headers get new collections, so later edits on either object stay separate. source must
        // not be null.
        secure     = source.secure;
        userInfo   = source.userInfo;
        host       = source.host;
        path       = source.path;
        uri        = source.uri;
        key        = source.key;
        protocols  = copyProtocols(source.protocols);
        extensions = copyExtensions(source.extensions);
        headers    = copyHeaders(source.headers);
    }
}
