/*
 * Defines the catalogue of MIR messages as static constants, each holding an id, a key, a template
 * text with numbered {n} placeholders, declared parameter types and a severity string. There is
 * one nested subclass of MessageLiteral for each argument signature: none, int, String, and
 * String/int mixes of up to four values. Each subclass offers typed toString, log and getMessage
 * methods that fill its template and then return the text or send it to an MIRLogger as a
 * LogEvent. Every subclass prefixes its global code with MIRC_. A static block placed after all
 * constants creates one instance and calls loadLocalizations. listAllTextLiterals registers each
 * constant in a map keyed by its id.
 */
package MITI.messages.MIR;

import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

/**
 * Callers use the static constants directly; the instance methods here only supply the collection
 * data, the document id and the map of literals, to the inherited TextLiteralsCollection logic.
 */
public class MIRC extends TextLiteralsCollection
{
	/**
	 * Every nested getGlobalCode joins this prefix to the inherited code with an underscore, so
	 * changing it changes every code shown in log events and in getMessage output.
	 */
	static public final String PREFIX = "MIRC";
	
	/**
	 * This value is "MIR", not PREFIX, so the two strings are separate and must not be swapped.
	 */
	protected String        getDocumentId   ()  { return "MIR"; }
	
	/**
	 * Variant for exactly one String argument, used by constants whose text has only a {0}
	 * placeholder, such as DEBUG, EXCEPTION and MIX_I_PARENT_MISSING.
	 */
	public static class MessageInstance_String extends MessageLiteral
	{
		/**
		 * Passes all arguments unchanged to MessageLiteral; every constant in this class passes
		 * null for rootCauses.
		 */
		public MessageInstance_String(String id, String key, String text, TextLiteralParameter[] parameters, String level, PossibleCause rootCauses[]) 
		{ 
			super(id, key, text, parameters, level, rootCauses); 
		}
		
		/**
		 * Appends PREFIX, then "_", then the inherited code, in that order; for an inherited code
		 * C the result is MIRC_C. Every nested class in this file repeats this same override.
		 */
		public String getGlobalCode() { return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString(); }
		
		/**
		 * The typed signature makes callers supply exactly the one value the template expects; the
		 * String is stored as given, with no trimming or quoting.
		 */
		public final String toString(String arg0)
		{
			// The holder comes from the inherited prapareForParameters and has to exist before
			// setParameterValue writes into it by index.
			Object parameters = prapareForParameters();
			// Index 0 pairs with the {0} placeholder and with the single TextLiteralParameter
			// named "0" that these constants declare.
			setParameterValue(parameters, 0, arg0);
			// The filled holder is handed back to the inherited code, which turns it into the
			// final text.
			return createParametrizedText(parameters);
		}
		/**
		 * Every shorter overload delegates to this method. The text is rendered first and then
		 * wrapped in a LogEvent carrying this message's level and MIRC_ code, so a log entry and
		 * getMessage show the same code.
		 */
		public final void log(MIRLogger logger, Throwable e, String arg0)
		{
			// The rendering happens before the event is created because LogEvent takes the
			// finished string.
			String text = toString(arg0);
			// The fourth LogEvent argument is null for every message type in this file.
			LogEvent event = new LogEvent(text, getLevel(), getGlobalCode(), null);
			// A stack trace is attached only when a Throwable is given; overloads without one pass
			// null and produce a plain entry.
			if(e != null) event.setStackTrace(e);
			// The logger must be non-null: a null passed to the three-argument form fails here
			// with a NullPointerException, while the overloads without a logger fetch
			// MIRLogger.getLogger() instead.
			logger.log(event);
		}
		/**
		 * Three convenience forms: leaving out the logger uses MIRLogger.getLogger(), and leaving
		 * out the Throwable passes null. All of them end in the full log method.
		 */
		public final void log                        (String arg0)                                { log(MIRLogger.getLogger(), null,    arg0); }
		public final void log(MIRLogger logger,                       String arg0)                { log(logger,                null,    arg0); }
		public final void log                (Throwable e,           String arg0)                { log(MIRLogger.getLogger(), e,       arg0); }
		/**
		 * Builds "[" + code + "] " + text without logging. For an inherited code C the result
		 * begins with "[MIRC_C] " followed by the filled template.
		 */
		public final String getMessage               (             String arg0)                { return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(arg0)).toString(); }
	}

	/**
	 * The fifth argument is the severity string, DEBUG or FATAL among these four. The parameter
	 * array declares one String named "0", matching the {0} in each text.
	 */
	public final static MessageInstance_String DEBUG                                                = new MessageInstance_String("1", "DEBUG", "{0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "DEBUG", null);
	public final static MessageInstance_String XML_PARSER_INIT                                      = new MessageInstance_String("2", "XML_PARSER_INIT", "XML parser initialization problem: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "FATAL", null);
	public final static MessageInstance_String GENERAL_FAILURE                                      = new MessageInstance_String("3", "GENERAL_FAILURE", "General failure: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "FATAL", null);
	public final static MessageInstance_String EXCEPTION                                            = new MessageInstance_String("4", "EXCEPTION", "Exception: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "FATAL", null);
	
	/**
	 * Variant for a single int argument. UNSUPPORTED_ELEMENT_TYPE is the only constant of this
	 * type.
	 */
	public static class MessageInstance_int extends MessageLiteral
	{
		public MessageInstance_int(String id, String key, String text, TextLiteralParameter[] parameters, String level, PossibleCause rootCauses[]) 
		{ 
			super(id, key, text, parameters, level, rootCauses); 
		}
		
		public String getGlobalCode() { return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString(); }
		
		public final String toString(int arg0)
		{
			Object parameters = prapareForParameters();
			// Integer.toString renders the int before it is stored, so 5 becomes "5" and -12
			// becomes "-12", with no grouping or locale formatting.
			setParameterValue(parameters, 0, Integer.toString(arg0));
			return createParametrizedText(parameters);
		}
		/**
		 * Same flow as the String variant: render the text, build the event with level and MIRC_
		 * code, attach the trace only for a non-null Throwable, then log.
		 */
		public final void log(MIRLogger logger, Throwable e, int arg0)
		{
			String text = toString(arg0);
			LogEvent event = new LogEvent(text, getLevel(), getGlobalCode(), null);
			if(e != null) event.setStackTrace(e);
			logger.log(event);
		}
		/**
		 * Overloads without a logger use MIRLogger.getLogger(), and overloads without a Throwable
		 * pass null.
		 */
		public final void log                        (int arg0)                                { log(MIRLogger.getLogger(), null,    arg0); }
		public final void log(MIRLogger logger,                       int arg0)                { log(logger,                null,    arg0); }
		public final void log                (Throwable e,           int arg0)                { log(MIRLogger.getLogger(), e,       arg0); }
		public final String getMessage               (             int arg0)                { return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(arg0)).toString(); }
	}
	
	/**
	 * The declared parameter type "int" matches the typed toString(int) above.
	 */
	public final static MessageInstance_int UNSUPPORTED_ELEMENT_TYPE                                = new MessageInstance_int("5", "UNSUPPORTED_ELEMENT_TYPE", "Unsupported element type: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "int", "")}, "FATAL", null);
	
	/**
	 * Variant for two Strings. Values fill index 0 and index 1 in call order, so swapping the
	 * arguments swaps their places in the text.
	 */
	public static class MessageInstance_String_String extends MessageLiteral
	{
		public MessageInstance_String_String(String id, String key, String text, TextLiteralParameter[] parameters, String level, PossibleCause rootCauses[]) 
		{ 
			super(id, key, text, parameters, level, rootCauses); 
		}
		
		public String getGlobalCode() { return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString(); }
		
		public final String toString(String arg0, String arg1)
		{
			Object parameters = prapareForParameters();
			setParameterValue(parameters, 0, arg0);
			// The second value goes to index 1, which pairs with the {1} placeholder.
			setParameterValue(parameters, 1, arg1);
			return createParametrizedText(parameters);
		}
		public final void log(MIRLogger logger, Throwable e, String arg0, String arg1)
		{
			String text = toString(arg0, arg1);
			LogEvent event = new LogEvent(text, getLevel(), getGlobalCode(), null);
			if(e != null) event.setStackTrace(e);
			logger.log(event);
		}
		public final void log                        (String arg0,           String arg1)                { log(MIRLogger.getLogger(), null,    arg0, arg1); }
		public final void log(MIRLogger logger,                       String arg0,           String arg1)                { log(logger,                null,    arg0, arg1); }
		public final void log                (Throwable e,           String arg0,           String arg1)                { log(MIRLogger.getLogger(), e,       arg0, arg1); }
		public final String getMessage               (             String arg0,           String arg1)                { return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(arg0, arg1)).toString(); }
	}
	
	/**
	 * In both consistency messages {0} stands unquoted before the quoted '{1}', so the first
	 * argument is the bare label and the second is the quoted name.
	 */
	public final static MessageInstance_String_String OBJECT_MUST_HAVE_PARENT                       = new MessageInstance_String_String("6", "OBJECT_MUST_HAVE_PARENT", "Consistency: {0}: '{1}' must have a parent (aggregation assembly link)", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""),new TextLiteralParameter("1", "String", "")}, "ERROR", null);
	public final static MessageInstance_String_String OBJECT_MUST_HAVE_ONLY_ONE_PARENT              = new MessageInstance_String_String("7", "OBJECT_MUST_HAVE_ONLY_ONE_PARENT", "Consistency: {0}: '{1}' cannot have more than one parent (aggregation assembly link)", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""),new TextLiteralParameter("1", "String", "")}, "ERROR", null);
	
	/**
	 * Variant with no arguments. getText supplies the text directly and no parameter holder is
	 * prepared, which fits constants built with a null parameter array.
	 */
	public static class MessageInstance extends MessageLiteral
	{
		public MessageInstance(String id, String key, String text, TextLiteralParameter[] parameters, String level, PossibleCause rootCauses[]) 
		{ 
			super(id, key, text, parameters, level, rootCauses); 
		}
		
		public String getGlobalCode() { return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString(); }
		
		public final String toString()
		{
			// Neither prapareForParameters nor createParametrizedText is called here, so nothing
			// is filled into the text.
			return getText();
		}
		public final void log(MIRLogger logger, Throwable e)
		{
			// Uses the no-argument toString, so the logged text is exactly getText().
			String text = toString();
			LogEvent event = new LogEvent(text, getLevel(), getGlobalCode(), null);
			if(e != null) event.setStackTrace(e);
			logger.log(event);
		}
		public final void log                        ()                                { log(MIRLogger.getLogger(), null); }
		public final void log(MIRLogger logger                       )                { log(logger,                null); }
		public final void log                (Throwable e           )                { log(MIRLogger.getLogger(), e); }
		/**
		 * The output has the same bracketed-code shape as the other variants, for example
		 * "[MIRC_C] " followed by the fixed text.
		 */
		public final String getMessage               (             )                { return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString()).toString(); }
	}
	
	/**
	 * These two constants pass null parameters because their texts contain no placeholders.
	 */
	public final static MessageInstance IMX_E_UNABLE_TO_OPEN_OUTPUT_FILE                        = new MessageInstance("8", "IMX_E_UNABLE_TO_OPEN_OUTPUT_FILE", "Unable to open or create output stream.", null, "ERROR", null);
	public final static MessageInstance IMX_E_INPUT_MODEL_PARAMETER_IS_NULL                     = new MessageInstance("9", "IMX_E_INPUT_MODEL_PARAMETER_IS_NULL", "Input model is null.", null, "ERROR", null);
	/**
	 * These three are declared among the no-argument messages but use the one-String class and
	 * take one argument for {0}.
	 */
	public final static MessageInstance_String MIX_I_PARENT_MISSING                             = new MessageInstance_String("10", "MIX_I_PARENT_MISSING", "Parent object is missing for element {0}.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
	public final static MessageInstance_String MIX_I_ROOT_MISSING                               = new MessageInstance_String("11", "MIX_I_ROOT_MISSING", "Root object is missing while processing element {0}.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
	public final static MessageInstance_String MIX_I_ELEMENT_NULL                               = new MessageInstance_String("12", "MIX_I_ELEMENT_NULL", "Could not create object to represent XML element {0}.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
	
	/**
	 * Variant for three Strings, filling indexes 0, 1 and 2 in call order.
	 */
	public static class MessageInstance_String_String_String extends MessageLiteral
	{
		public MessageInstance_String_String_String(String id, String key, String text, TextLiteralParameter[] parameters, String level, PossibleCause rootCauses[]) 
		{ 
			super(id, key, text, parameters, level, rootCauses); 
		}
		
		public String getGlobalCode() { return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString(); }
		
		public final String toString(String arg0, String arg1, String arg2)
		{
			Object parameters = prapareForParameters();
			setParameterValue(parameters, 0, arg0);
			setParameterValue(parameters, 1, arg1);
			// The third value fills index 2, which pairs with {2}.
			setParameterValue(parameters, 2, arg2);
			return createParametrizedText(parameters);
		}
		public final void log(MIRLogger logger, Throwable e, String arg0, String arg1, String arg2)
		{
			String text = toString(arg0, arg1, arg2);
			LogEvent event = new LogEvent(text, getLevel(), getGlobalCode(), null);
			if(e != null) event.setStackTrace(e);
			logger.log(event);
		}
		public final void log                        (String arg0, String arg1, String arg2)                { log(MIRLogger.getLogger(), null,    arg0, arg1, arg2); }
		public final void log(MIRLogger logger,                       String arg0, String arg1, String arg2)                { log(logger,                null,    arg0, arg1, arg2); }
		public final void log                (Throwable e,           String arg0, String arg1, String arg2)                { log(MIRLogger.getLogger(), e,       arg0, arg1, arg2); }
		public final String getMessage               (             String arg0, String arg1, String arg2)                { return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(arg0, arg1, arg2)).toString(); }
	}
	
	/**
	 * Both are WARNING level. In the first, the arguments map to {0} class type, {1} element and
	 * {2} parent element, and that call order must be kept.
	 */
	public final static MessageInstance_String_String_String MIX_I_UNKNOWN_CHILD_CLASS_TYPE        = new MessageInstance_String_String_String("13", "MIX_I_UNKNOWN_CHILD_CLASS_TYPE", "XML uses unknown MIR class type (xsi:type) {0} for element {1} under {2}.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""),new TextLiteralParameter("1", "String", ""),new TextLiteralParameter("2", "String", "")}, "WARNING", null);
	public final static MessageInstance_String_String_String MIX_I_UNKNOWN_META_LINK                = new MessageInstance_String_String_String("14", "MIX_I_UNKNOWN_META_LINK", "XML uses unknown MIR role name {0} for link from {1} of MIR class {2}.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""),new TextLiteralParameter("1", "String", ""),new TextLiteralParameter("2", "String", "")}, "WARNING", null);
	public final static MessageInstance_String MIX_I_PARENT_META_MISSING                        = new MessageInstance_String("15", "MIX_I_PARENT_META_MISSING", "Could not find meta class of parent {0}.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
	/**
	 * Two-String warnings: {0} names the attribute or object and {1} the element or idref, in call
	 * order.
	 */
	public final static MessageInstance_String_String MIX_I_UNKNOWN_ATTR_NAME                       = new MessageInstance_String_String("16", "MIX_I_UNKNOWN_ATTR_NAME", "XML uses unknown MIR attribute {0} in XML element {1}.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""),new TextLiteralParameter("1", "String", "")}, "WARNING", null);
	public final static MessageInstance_String_String MIX_I_UNKNOWN_OBJECT                          = new MessageInstance_String_String("17", "MIX_I_UNKNOWN_OBJECT", "XML uses unknown MIR Object '{0}' idref = '{1}'.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""),new TextLiteralParameter("1", "String", "")}, "WARNING", null);
	/**
	 * Fixed text with no parameters, so it uses the no-argument class.
	 */
	public final static MessageInstance ERROR_READING_SETUP_XML_FOR_MIR_SERVER                  = new MessageInstance("18", "ERROR_READING_SETUP_XML_FOR_MIR_SERVER", "Failed to read MIRSetup.xml, cannot start the server.", null, "ERROR", null);
	public final static MessageInstance_String_String XMI_VERSION_MISMATCH                          = new MessageInstance_String_String("19", "XMI_VERSION_MISMATCH", "Metamodel version mismatch. MITI XMI version: {0}; XMI file version: {1}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""),new TextLiteralParameter("1", "String", "")}, "FATAL", null);
	public final static MessageInstance_String_String XMI_OBJECT_INVALID                            = new MessageInstance_String_String("20", "XMI_OBJECT_INVALID", "XMI object with id='{0}' and type='{1}' is not valid.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""),new TextLiteralParameter("1", "String", "")}, "FATAL", null);
	
	/**
	 * Variant for a String then an int; only the second argument goes through Integer.toString.
	 */
	public static class MessageInstance_String_int extends MessageLiteral
	{
		public MessageInstance_String_int(String id, String key, String text, TextLiteralParameter[] parameters, String level, PossibleCause rootCauses[]) 
		{ 
			super(id, key, text, parameters, level, rootCauses); 
		}
		
		public String getGlobalCode() { return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString(); }
		
		public final String toString(String arg0, int arg1)
		{
			Object parameters = prapareForParameters();
			setParameterValue(parameters, 0, arg0);
			// Rendering with Integer.toString keeps the stored value a String, as it is for index
			// 0.
			setParameterValue(parameters, 1, Integer.toString(arg1));
			return createParametrizedText(parameters);
		}
		public final void log(MIRLogger logger, Throwable e, String arg0, int arg1)
		{
			String text = toString(arg0, arg1);
			LogEvent event = new LogEvent(text, getLevel(), getGlobalCode(), null);
			if(e != null) event.setStackTrace(e);
			logger.log(event);
		}
		public final void log                        (String arg0, int arg1)                { log(MIRLogger.getLogger(), null,    arg0, arg1); }
		public final void log(MIRLogger logger,                       String arg0, int arg1)                { log(logger,                null,    arg0, arg1); }
		public final void log                (Throwable e,           String arg0, int arg1)                { log(MIRLogger.getLogger(), e,       arg0, arg1); }
		public final String getMessage               (             String arg0, int arg1)                { return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(arg0, arg1)).toString(); }
	}
	
	/**
	 * Here {1} follows "#" in the text, so calling with 3 as the int shows "#3".
	 */
	public final static MessageInstance_String_int NO_EXACT_MATCH_FOR_MIR_OBJECT                    = new MessageInstance_String_int("21", "NO_EXACT_MATCH_FOR_MIR_OBJECT", "No exact match for object '{0}' from the set #{1}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""),new TextLiteralParameter("1", "int", "")}, "WARNING", null);
	
	/**
	 * Variant for String, int, String. The middle int is converted and the other two are stored as
	 * given.
	 */
	public static class MessageInstance_String_int_String extends MessageLiteral
	{
		public MessageInstance_String_int_String(String id, String key, String text, TextLiteralParameter[] parameters, String level, PossibleCause rootCauses[]) 
		{ 
			super(id, key, text, parameters, level, rootCauses); 
		}
		
		public String getGlobalCode() { return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString(); }
		
		public final String toString(String arg0, int arg1, String arg2)
		{
			Object parameters = prapareForParameters();
			setParameterValue(parameters, 0, arg0);
			// The int lands at index 1, between the two Strings, matching the declared parameter
			// order "String", "int", "String".
			setParameterValue(parameters, 1, Integer.toString(arg1));
			setParameterValue(parameters, 2, arg2);
			return createParametrizedText(parameters);
		}
		public final void log(MIRLogger logger, Throwable e, String arg0, int arg1, String arg2)
		{
			String text = toString(arg0, arg1, arg2);
			LogEvent event = new LogEvent(text, getLevel(), getGlobalCode(), null);
			if(e != null) event.setStackTrace(e);
			logger.log(event);
		}
		public final void log                        (String arg0, int arg1, String arg2)                { log(MIRLogger.getLogger(), null,    arg0, arg1, arg2); }
		public final void log(MIRLogger logger,                       String arg0, int arg1, String arg2)                { log(logger,                null,    arg0, arg1, arg2); }
		public final void log                (Throwable e,           String arg0, int arg1, String arg2)                { log(MIRLogger.getLogger(), e,       arg0, arg1, arg2); }
		public final String getMessage               (             String arg0, int arg1, String arg2)                { return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(arg0, arg1, arg2)).toString(); }
	}
	
	/**
	 * The arguments fill {0} object, {1} set number and {2} link target, in that order.
	 */
	public final static MessageInstance_String_int_String MISSING_LINK_FOR_MIR_OBJECT               = new MessageInstance_String_int_String("22", "MISSING_LINK_FOR_MIR_OBJECT", "Object '{0}' is from the set #{1} is missing link to '{2}'", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""),new TextLiteralParameter("1", "int", ""),new TextLiteralParameter("2", "String", "")}, "WARNING", null);
	
	/**
	 * Variant for four Strings, filling indexes 0 to 3 in call order.
	 */
	public static class MessageInstance_String_String_String_String extends MessageLiteral
	{
		public MessageInstance_String_String_String_String(String id, String key, String text, TextLiteralParameter[] parameters, String level, PossibleCause rootCauses[]) 
		{ 
			super(id, key, text, parameters, level, rootCauses); 
		}
		
		public String getGlobalCode() { return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString(); }
		
		public final String toString(String arg0, String arg1, String arg2, String arg3)
		{
			Object parameters = prapareForParameters();
			setParameterValue(parameters, 0, arg0);
			setParameterValue(parameters, 1, arg1);
			setParameterValue(parameters, 2, arg2);
			setParameterValue(parameters, 3, arg3);
			// The fourth value goes to index 3, the highest index used by any variant here.
			return createParametrizedText(parameters);
		}
		public final void log(MIRLogger logger, Throwable e, String arg0, String arg1, String arg2, String arg3)
		{
			String text = toString(arg0, arg1, arg2, arg3);
			LogEvent event = new LogEvent(text, getLevel(), getGlobalCode(), null);
			if(e != null) event.setStackTrace(e);
			logger.log(event);
		}
		public final void log                        (String arg0, String arg1, String arg2, String arg3)                { log(MIRLogger.getLogger(), null,    arg0, arg1, arg2, arg3); }
		public final void log(MIRLogger logger,                       String arg0, String arg1, String arg2, String arg3)                { log(logger,                null,    arg0, arg1, arg2, arg3); }
		public final void log                (Throwable e,           String arg0, String arg1, String arg2, String arg3)                { log(MIRLogger.getLogger(), e,       arg0, arg1, arg2, arg3); }
		public final String getMessage               (             String arg0, String arg1, String arg2, String arg3)                { return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(arg0, arg1, arg2, arg3)).toString(); }
	}
	
	/**
	 * The arguments map to {0} child name, {1} child bracket value, {2} parent name and {3} parent
	 * bracket value, so the call order must match.
	 */
	public final static MessageInstance_String_String_String_String ERROR_ATTACHING_OBJECT_TO_PARENT   = new MessageInstance_String_String_String_String("23", "ERROR_ATTACHING_OBJECT_TO_PARENT", "Failed to attach child object '{0}' [{1}] to parent '{2}' [{3}].", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""),new TextLiteralParameter("1", "String", ""),new TextLiteralParameter("2", "String", ""),new TextLiteralParameter("3", "String", "")}, "ERROR", null);
	

	/**
	 * Static initializers run in textual order, so placing this block after every constant means
	 * all of them are assigned before loadLocalizations runs. If it were moved above them, any use
	 * of the constants during loading would find null.
	 */
	static
	{
    	// The instance is local and not kept; only its loadLocalizations call matters.
    	MIRC instance = new MIRC();
    	instance.loadLocalizations();
	}
	
	/**
	 * Registers each constant keyed by getId(), with all 23 constants listed once. Map.put
	 * replaces an entry that has an equal key, so two constants sharing an id would leave only the
	 * later one. Any new constant must also be added here, or the map will not contain it.
	 */
	protected void listAllTextLiterals(Map textLiterals)
	{
		// The map is a raw Map, so keys and values are not type-checked at compile time.
		textLiterals.put(DEBUG.getId(), DEBUG);
		textLiterals.put(XML_PARSER_INIT.getId(), XML_PARSER_INIT);
		textLiterals.put(GENERAL_FAILURE.getId(), GENERAL_FAILURE);
		textLiterals.put(EXCEPTION.getId(), EXCEPTION);
		textLiterals.put(UNSUPPORTED_ELEMENT_TYPE.getId(), UNSUPPORTED_ELEMENT_TYPE);
		textLiterals.put(OBJECT_MUST_HAVE_PARENT.getId(), OBJECT_MUST_HAVE_PARENT);
		textLiterals.put(OBJECT_MUST_HAVE_ONLY_ONE_PARENT.getId(), OBJECT_MUST_HAVE_ONLY_ONE_PARENT);
		textLiterals.put(IMX_E_UNABLE_TO_OPEN_OUTPUT_FILE.getId(), IMX_E_UNABLE_TO_OPEN_OUTPUT_FILE);
		textLiterals.put(IMX_E_INPUT_MODEL_PARAMETER_IS_NULL.getId(), IMX_E_INPUT_MODEL_PARAMETER_IS_NULL);
		textLiterals.put(MIX_I_PARENT_MISSING.getId(), MIX_I_PARENT_MISSING);
		textLiterals.put(MIX_I_ROOT_MISSING.getId(), MIX_I_ROOT_MISSING);
		textLiterals.put(MIX_I_ELEMENT_NULL.getId(), MIX_I_ELEMENT_NULL);
		textLiterals.put(MIX_I_UNKNOWN_CHILD_CLASS_TYPE.getId(), MIX_I_UNKNOWN_CHILD_CLASS_TYPE);
		textLiterals.put(MIX_I_UNKNOWN_META_LINK.getId(), MIX_I_UNKNOWN_META_LINK);
		textLiterals.put(MIX_I_PARENT_META_MISSING.getId(), MIX_I_PARENT_META_MISSING);
		textLiterals.put(MIX_I_UNKNOWN_ATTR_NAME.getId(), MIX_I_UNKNOWN_ATTR_NAME);
		textLiterals.put(MIX_I_UNKNOWN_OBJECT.getId(), MIX_I_UNKNOWN_OBJECT);
		textLiterals.put(ERROR_READING_SETUP_XML_FOR_MIR_SERVER.getId(), ERROR_READING_SETUP_XML_FOR_MIR_SERVER);
		textLiterals.put(XMI_VERSION_MISMATCH.getId(), XMI_VERSION_MISMATCH);
		textLiterals.put(XMI_OBJECT_INVALID.getId(), XMI_OBJECT_INVALID);
		textLiterals.put(NO_EXACT_MATCH_FOR_MIR_OBJECT.getId(), NO_EXACT_MATCH_FOR_MIR_OBJECT);
		textLiterals.put(MISSING_LINK_FOR_MIR_OBJECT.getId(), MISSING_LINK_FOR_MIR_OBJECT);
		// Registered last, matching its place as the last constant declared.
		textLiterals.put(ERROR_ATTACHING_OBJECT_TO_PARENT.getId(), ERROR_ATTACHING_OBJECT_TO_PARENT);
	}
}
