package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRObject;
import MITI.util.log.MIRLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Hands each object to the validator of its own element type.
 */
abstract class MIRValidateObject
{
    protected MIRLogger log;
    /** The validator found for each class of object, so each is looked up once. */
    private HashMap validators = new HashMap();

    MIRValidateObject(MIRLogger log)
    {
        this.log = log;
    }

    /** @return how messages name the object: its name. */
    String buildValidationName(MIRObject object)
    {
        return object.getName();
    }

    /**
     * Calls validateMIR&lt;Name&gt; for the object's element type, e.g. validateMIRClass for a class.
     * @throws MIRException when no validator exists for the element type.
     */
    boolean validate(MIRObject object, int flags, boolean noParentNecessary) throws MIRException
    {
        short type = object.getElementType();
        Method validator = (Method) validators.get(object.getClass());
        if (validator == null)
        {
            try
            {
                validator = getClass().getDeclaredMethod("validateMIR" + MIRElementType.getName(type),
                                                         new Class[] {object.getClass(), int.class, boolean.class});
            }
            catch (NoSuchMethodException e)
            {
                throw new MIRException(MIRC.UNSUPPORTED_ELEMENT_TYPE.getMessage(type));
            }
            validators.put(object.getClass(), validator);
        }
        try
        {
            return ((Boolean) validator.invoke(this, new Object[] {object, Integer.valueOf(flags), Boolean.valueOf(noParentNecessary)})).booleanValue();
        }
        catch (IllegalAccessException e)
        {
            throw new MIRException(e.getMessage(), e);
        }
        catch (InvocationTargetException e)
        {
            if (e.getCause() instanceof MIRException)
                throw (MIRException) e.getCause();
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            throw (Error) e.getCause();
        }
    }
}
