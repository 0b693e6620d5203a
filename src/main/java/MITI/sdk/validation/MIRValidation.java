package MITI.sdk.validation;

import MITI.MIRException;
import MITI.sdk.MIRObject;
import MITI.util.log.MIRLogger;

/**
 * Validates a MIR model: every object must have exactly one parent, and each type adds its own
 * rules. Each broken rule is logged.
 */
public class MIRValidation
{
    /** Also validates the objects that each object owns, and theirs. */
    public static final int VALID_RECURSIVE = 1;
    /** Also validates the objects that each object reaches through its other links. */
    public static final int VALID_ALL_LINKS = 2;

    /**
     * @param object the object to start from; it may have no parent.
     * @param flags VALID_RECURSIVE and VALID_ALL_LINKS, or 0 for the object's own rules alone.
     * @return true when no rule is broken.
     * @throws MIRException for an object of a type that has no validator.
     */
    public static boolean validate(MIRObject object, int flags, MIRLogger logger) throws MIRException
    {
        return new MIRValidate(logger).validate(object, flags, true);
    }
}
