/*
 * An unchecked exception that gathers lines of serialization context and folds them into its
 * message. addTrace creates the trace buffer on first use and puts a newline before each entry.
 * When a trace exists, getMessage builds new text from the base message, a separating newline if
 * that base is non-empty, a "Serialization trace:" header, and then the collected lines. hasCause
 * walks the cause chain recursively to test for a given exception type.
 */
package com.pelmebex.bidding;

public class SerializationTraceException extends RuntimeException
{
    public TextBuilder trace;

    public SerializationTraceException()
    {
    }

    public final boolean hasCauseOf(Throwable throwable, Class type)
    {
        Throwable cause = throwable.getCause();
        // Recursion stops at a null cause or at a cause that refers to itself. Any cause in the
        // chain assignable to the type makes the result true.
        return cause != null && cause != throwable && (type.isAssignableFrom(cause.getClass()) || this.hasCauseOf(cause, type));
    }

    public boolean hasCause(Class type)
    {
        return this.hasCauseOf(this, type);
    }

    /**
     * Appends a line of trace information to this exception.
     *
     * @param info trace information to append; must not be null.
     */
    public void addTrace(String info)
    {
        if (info == null)
        {
            throw new IllegalArgumentException("info cannot be null.");
        }
        else
        {
            if (this.trace == null)
            {
                this.trace = new TextBuilder(512);
            }

            this.trace.append('\n');
            this.trace.append(info);
        }
    }

    /**
     * return the message - enhanced with the trace if present.
     */
    @Override
    public String getMessage()
    {
        if (this.trace == null)
        {
            return super.getMessage();
        }
        else
        {
            TextBuilder message = new TextBuilder(512);
            message.append(super.getMessage());
            if (message.length() > 0)
            {
                message.append('\n');
            }
            message.append("Serialization trace:");
            message.append(this.trace);
            return message.toString();
        }
    }

    public SerializationTraceException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public SerializationTraceException(String message)
    {
        super(message);
    }

    public SerializationTraceException(Throwable cause)
    {
        // Passes an empty message, so getMessage adds no separator before the trace header.
        super("", cause);
    }
}
