package MITI.sdk;

/**
 * Meta data of a MIR attribute. The model's attributes are those of Object: Name and ID.
 */
public class MIRMetaAttribute
{
    static final MIRMetaAttribute NAME = new MIRMetaAttribute((short) 1, "Name", "java.lang.String");
    static final MIRMetaAttribute ID   = new MIRMetaAttribute((short) 2, "ID", "java.lang.Integer");

    final short          id;
    private final String name;
    private final String physicalType;

    private MIRMetaAttribute(short id, String name, String physicalType)
    {
        this.id = id;
        this.name = name;
        this.physicalType = physicalType;
    }

    public String getName()
    {
        return name;
    }

    /** @return the name of the class that holds the value; it has a (String) constructor. */
    public String getPhysicalType()
    {
        return physicalType;
    }

    /** No attribute of the model has a wrapper type. */
    public String getWrapperType()
    {
        return null;
    }

    public Class getWrapperTypeJavaClass()
    {
        return null;
    }

    public boolean isMonovalued()
    {
        return true;
    }
}
