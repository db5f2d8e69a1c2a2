/*
 * An UnsupportedOperationException that carries an extra details string next to the message and
 * cause. Each constructor chains to one of three that call super and then set the final details
 * field, which stays null when no details are given.
 */
package com.pelmebex.bidding;

/**
 * DetailedUnsupportedException allows passing additional error details.
 */
public class DetailedUnsupportedException
        extends UnsupportedOperationException
{
    private static final long serialVersionUID = 20131021L;

    public final String details;

    public DetailedUnsupportedException(String message)
    {
        // The cast selects the (String, String) overload, since a bare null would be ambiguous
        // with the (String, Throwable) constructor.
        this(message, (String)null);
    }

    public DetailedUnsupportedException(String message, String details)
    {
        super(message);

        this.details = details;
    }

    public DetailedUnsupportedException(Throwable t)
    {
        this(t, null);
    }

    public DetailedUnsupportedException(Throwable t, String details)
    {
        super(t);

        this.details = details;
    }

    public DetailedUnsupportedException(String message, Throwable t)
    {
        this(message, t, null);
    }

    public DetailedUnsupportedException(String message, Throwable t, String details)
    {
        super(message, t);

        this.details = details;
    }

    public String getDetails()
    {
        return details;
    }
}
