import MITI.sdk.MIRElementType;
import MITI.sdk.MIRObject;
import MITI.sdk.mix.MIRMIXImport;
import MITI.sdk.validation.MIRValidation;
import MITI.util.log.MIRLogger;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Imports the MIR XMI file named on the command line, validates the model and prints what it is.
 * Run after the build: java -cp target/classes examples/ImportAndValidate.java examples/sales.xmi
 */
public class ImportAndValidate
{
    public static void main(String[] args) throws Exception
    {
        MIRObject root;
        try (InputStream in = new FileInputStream(args[0]))
        {
            root = new MIRMIXImport().run(in, MIRLogger.getLogger());
        }
        boolean valid = MIRValidation.validate(root, MIRValidation.VALID_RECURSIVE | MIRValidation.VALID_ALL_LINKS,
                                               MIRLogger.getLogger());
        System.out.println(MIRElementType.getName(root.getElementType()) + " '" + root.getName() + "' is "
                           + (valid ? "valid" : "not valid"));
    }
}
