/*
 * Checked IOException subtype that only passes a message, and optionally a cause, to IOException.
 */
package unnamed;

import java.io.IOException;

public class PropertyIOException extends IOException
{
    public PropertyIOException(String s, Throwable throwable)
    {
        super(s, throwable);
    }
    
    public PropertyIOException(String s)
    {
        super(s);
    }
}
