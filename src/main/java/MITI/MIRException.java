package MITI;

/**
 * Error raised by the MIR library, such as a failed import or validation.
 */
public class MIRException extends Exception
{
    public MIRException(String message)
    {
        super(message);
    }

    public MIRException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
