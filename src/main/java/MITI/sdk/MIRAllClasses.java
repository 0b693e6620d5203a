package MITI.sdk;

/**
 * Creates the objects of the model by element type.
 */
public class MIRAllClasses
{
    /** @return a new object of the given element type, or null for an unknown type. */
    public static MIRObject createMIRObject(short type)
    {
        String name = MIRElementType.getName(type);
        if (name == null)
            return null;
        try
        {
            return (MIRObject) classOf(name).newInstance();
        }
        catch (InstantiationException e)
        {
            throw new IllegalStateException(e);
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** @return the Java class of the MIR class with that name, e.g. "Class" gives MIRClass. */
    static Class classOf(String name)
    {
        try
        {
            return Class.forName("MITI.sdk.MIR" + name);
        }
        catch (ClassNotFoundException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
