package MITI.sdk.mix;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRAllClasses;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRMetaAttribute;
import MITI.sdk.MIRMetaClass;
import MITI.sdk.MIRMetaLink;
import MITI.sdk.MIRObject;
import MITI.util.Resource;
import MITI.util.log.MIRLogger;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that imports a MIR XMI stream into a tree of MIRObject instances.
 * Objects referenced through <code>xmi:idref</code> are linked once the whole
 * document has been parsed.
 */
public class MIRMIXImport extends DefaultHandler
{
    // Temporary information register for the current document+repository being processed.
    private MIRLogger        log              = null;
    /**
     * Holds "prefix:localName" for every open element so endElement can recover the prefix and
     * match names such as "xmi:version".
     */
    private Stack            elementNameStack = null;
    /**
     * Gets exactly one entry per open "mir" element, either the created object or a null
     * placeholder, so the pop in endElement stays balanced.
     */
    private Stack            mirObjectStack   = null;    // Stack of MIRObject returned by MIRAllClasses.createMIRObject.
    private List             deferredLinks    = null;
    private Map              id2Objects       = null;    // Map of xmi:id to the created MIRObject.
    private boolean          m_bImportObjectId;
    private MIRObject        rootObject;
    private String           currentElementValue = null; // Content (with characters method)

    // All the unknown XMI attributes. Built progressively and used
    // to log only once a particular unknown attribute.
    private HashSet          unknownXmiAttributes = null;
    private String           version;

    /** Constructor. */
    public MIRMIXImport()
    {
        this(false);
    }

    /**
     * Constructor
     * @param bImportObjectId if <code>true</code>, will import the MIRObject id.
     */
    public MIRMIXImport(boolean bImportObjectId)
    {
        super();
        m_bImportObjectId = bImportObjectId;
        this.version = new Resource("MIR").uiString("version");
    }

    /**
     * Parses the passed XMI stream and produces the Repository in memory.
     * @param  xmiStream MIR XMI stream whose MITI processor version is compatible with the current one.
     * @param   _log Each unknown object or unknown attribute in the XMI will log a message using this logger.
     * @return The MIRObject containing all the MIRObject contained in the <code>xmiStream</code>.
     * @throws MIRException thrown if any error occurs.
     */
    public MIRObject run(InputStream xmiStream, MIRLogger _log) throws MIRException
    {
        try
        {
            log = _log;
            // Resets all per-document state, so one instance can run several streams one after
            // another.
            this.initialize();
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // Do not resolve external entities
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = spf.newSAXParser();
            sp.parse(xmiStream, this);
            // Must run after the whole parse, because an xmi:idref may name an object whose xmi:id
            // appears later in the document.
            this.processDeferredLinks();
        }
        catch (IOException ioe)
        {
            throw new MIRException(ioe.getMessage(), ioe);
        }
        catch (ParserConfigurationException pce)
        {
            throw new MIRException(pce.getMessage(), pce);
        }
        catch (SAXException se)
        {
            throw new MIRException(se.getMessage(), se);
        }
        // Null if no "mir" object without a parent was created.
        return rootObject;
    }
    
    private void initialize()
    {
        elementNameStack = new Stack();
        mirObjectStack = new Stack();
        deferredLinks = new ArrayList();
        id2Objects = new HashMap();
        rootObject = null;
        unknownXmiAttributes = new HashSet();
    }    

    /**
     * Receive notiﬁcation of the beginning of an element.
     * @param uri The Namespace URI, or the empty string if the element has no Namespace URI or if Namespace processing is not being performed.
     * @param localName The local name (without preﬁx), or the empty string if Namespace processing is not being performed.
     * @param qName The qualiﬁed name (with preﬁx), or the empty string if qualiﬁed names are not available.
     * @throws org.xml.sax.SAXException Any SAX exception, possibly wrapping another exception.
     */
    public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException
    {
        String effectiveName = this.detectLocalName(localName, qName);
        String effectivePrefix  = this.detectPrefix(qName);

        // Reset at every start tag, so an element with children keeps only the text after its last
        // child starts. The leaf xmi:version element gets its full text.
        currentElementValue = "";
        
        // An unprefixed element inherits the prefix of its enclosing element, so <version> under
        // <xmi:MetaModel> is treated as "xmi:version". An unprefixed root element has none.
        if (((effectivePrefix == null) || (effectivePrefix.length() == 0)) && !this.elementNameStack.isEmpty())
        {
            effectivePrefix = detectPrefix((String) this.elementNameStack.peek());
        }
        this.elementNameStack.push(effectivePrefix + ":" + effectiveName);
        
        // Only the literal prefix "mir" is matched, not a namespace URI. Documents must use this
        // exact prefix.
        if("mir".equals(effectivePrefix)) 
            this.processMirObject(effectiveName,attrs);
        
        // The presence of other prefix such as "xmi" or "xsi" DONT cause
        // any particular treatment from the present class.

    }
    
    /**
     * Receive notiﬁcation of the character data inside an element.
     * @param ch The characters.
     * @param start The start position in the character array.
     * @param length The number of characters to use from the character array.
     * @throws org.xml.sax.SAXException Any SAX exception, possibly wrapping another exception.
     */
    public void characters(char[] ch, int start, int length) throws SAXException
    {
        // SAX may split one text node into several calls, so chunks are appended.
        this.currentElementValue = this.currentElementValue + new String(ch, start, length);
    }    
    
    /**
     * Receive notiﬁcation of the end of an element.
     * @param uri The Namespace URI, or the empty string if the element has no Namespace URI or if Namespace processing is not being performed.
     * @param localName The local name (without preﬁx), or the empty string if Namespace processing is not being performed.
     * @param qName The qualiﬁed name (with preﬁx), or the empty string if qualiﬁed names are not available.
     * @throws org.xml.sax.SAXException Any SAX exception, possibly wrapping another exception.
     */
    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        String elementName = (String)elementNameStack.pop();
        String prefix = detectPrefix(elementName);
        
        if ("xmi:version".equals(elementName))
        {
            // The stack was already popped, so peek returns the parent. Only a version directly
            // under xmi:MetaModel is checked.
            if ("xmi:MetaModel".equals(elementNameStack.peek()))
            { // Only for <MetaModel>/<xmi:version>
                // Only the first three characters are compared. For example, "7.1.2" matches a
                // resource version "7.1.0", but "7.2.0" does not. A value shorter than three
                // characters is rejected.
                if ((currentElementValue == null) || (currentElementValue.length() < 3) ||
                    (!currentElementValue.substring(0,3).equals(version.substring(0,3))))
                {
                    // Incompatibility with the version of MIR XMI required for the current MITI version.
                    throw new SAXException(MIRC.XMI_VERSION_MISMATCH.getMessage(version,currentElementValue));
                }
            }
        }
        else if("mir".equals(prefix))
        {
            // Pops the object or the null placeholder pushed for this element by processMirObject.
            mirObjectStack.pop();
        }
    }
    
    private String detectLocalName(String localName, String qName)
    {
        // The factory here is not namespace-aware, so localName is empty for an element and the
        // whole qName (e.g. "xmi:id") for an attribute; either way the name comes from qName.
        int index = qName.indexOf(':');
        
        if (localName == null || localName.length() == 0 || localName.equals(qName))
        {
            // Takes the text after the first colon, e.g. "mir:Attribute" -> "Attribute". A leading
            // colon keeps the whole qName.
            if (index > 0)
            {
                localName = qName.substring(index + 1);
            }
            else
            {
                localName = qName;
            }
        }
        return localName;
    }
    
    private String detectPrefix(String qName)
    {
        String prefix = "";
        // Returns "" rather than null when there is no colon or the colon is first.
        int index = qName.indexOf(':');
        
        if (index > 0)
            prefix = qName.substring(0, index);
        
        return prefix;
    }
    
    private void processMirObject(String elementName, Attributes attrs) throws SAXException
    {
        //<mir:UnnecessaryElement mir:name="Citation" mir:_43="false" mir:_79="false" mir:_171="RegulatoryDocument" mir:_131="false"/>
        //<mir:ID xmi:id="_1M2RCdZIEdiLu4_Iv1ecxQ" xsi:type="mir:_3" mir:name="Database" mir:_79="false">
        //    <mir:Attribute xmi:idref="_yCKV0B4DEdq4bfPNRwlD3Q"/>
        //  <mir:Attribute xlink:href="#_yCKV0B4DEdq4bfPNRwlD3Q"/>

        String id = null, xsi_type = null, idref = null, href = null;
        
        // Only xmi:id, xmi:idref, xlink:href and xsi:type are picked up here. If one appears
        // twice, the last one wins. Unprefixed attributes are handled in processMirAttributes.
        for (int i = 0; i < attrs.getLength(); i++)
        {
            String attrQName = attrs.getQName(i);  // xmi:id
            String attrPrefix = detectPrefix(attrQName);
            if (attrPrefix != null && attrPrefix.length() != 0)
            {
                String attrLocalName = detectLocalName(attrs.getLocalName(i), attrQName);
                String attrValue = attrs.getValue(i);
                
                if("xmi".equals(attrPrefix) && "id".equals(attrLocalName))
                    id = attrValue;
                else if("xmi".equals(attrPrefix) && "idref".equals(attrLocalName))
                    idref = attrValue;
                else if("xlink".equals(attrPrefix) && "href".equals(attrLocalName))
                    href = attrValue;
                else if("xsi".equals(attrPrefix) && "type".equals(attrLocalName))
                    xsi_type = attrValue;
            }
        }
        
        MIRObject parentObject = null;
        String parentObjectName = "";
        // An empty stack means this is an outermost "mir" element, so no link is looked up and the
        // object may become the root.
        if(!mirObjectStack.isEmpty())
        {
            parentObject = (MIRObject)mirObjectStack.peek();
            // Under a placeholder (an idref, an href or an unknown type) there is no object to link
            // to, so the element is skipped with its children, and a placeholder keeps the stack
            // balanced.
            if (parentObject == null)
            {
                mirObjectStack.push(null);
                return;
            }
            parentObjectName = parentObject.getName();
        }
        MIRMetaLink metaLink = null;
        
        // Detect the link class
        if (parentObject != null)
        {
            MIRMetaClass mc = parentObject.getMetaClass();
            // "_171" resolves the link by numeric ID 171. Any other name is capitalized, e.g.
            // "attribute" -> "Attribute". A non-numeric suffix or one outside the short range
            // throws NumberFormatException. Run does not convert that to MIRException. A link that
            // is not found leaves metaLink null.
            if (elementName.charAt(0) == '_')
            {
                metaLink = mc.getLinkByID(Short.parseShort(elementName.substring(1)));
            }
            else
            {
                metaLink = mc.getLinkByName(Character.toUpperCase(elementName.charAt(0)) + elementName.substring(1));
            }
        }
        
        // Case 1
        if(idref != null)
        {
            // The idref may hold several comma-separated ids, and they are resolved only in
            // processDeferredLinks.
            deferredLinks.add(new XMIDeferredLink(parentObject, metaLink, idref));
            // Push an empty unclosing object to handle correctly the closing of the element later on
            mirObjectStack.push(null);
            return;
        }
        
        // Case 2
        if(href != null)
        {
            // An xlink:href creates no object and no link. Only the placeholder is pushed, to keep
            // endElement balanced.
            mirObjectStack.push(null);
            return;
        }
        
        // Case 3
        if(xsi_type != null && xsi_type.length() != 0 && id != null && id.length() != 0)
        {
            MIRObject obj = null;
            
            if (xsi_type.charAt(0) == '_')
            {
                // "_3" creates the object by element type number 3.
                obj = MIRAllClasses.createMIRObject(Short.parseShort(xsi_type.substring(1)));
            }
            else
            {
                // Drops a four-character prefix, e.g. "mir:Database" -> "Database".
                obj = MIRAllClasses.createMIRObject(MIRElementType.getByName(xsi_type.substring(4)));
            }
            
            if(obj != null)
            {
                // Registered before children are read, so any later idref can find it. A duplicate
                // xmi:id replaces the earlier entry.
                id2Objects.put(id, obj);   // id,obj = UID1,UID2 ; href=//foo#UID2.
                // Pushed before children are parsed, so nested elements see this object as their
                // parent.
                mirObjectStack.push(obj);
                processMirAttributes(obj, attrs);
                
                if(parentObject != null)
                {
                    // A false return aborts the whole parse with a SAXException.
                    boolean bSuccesful = parentObject.addLink(metaLink, obj);
                    if (bSuccesful == false)
                    {
                        throw new SAXException(MIRC.ERROR_ATTACHING_OBJECT_TO_PARENT.getMessage(obj.getName(), MIRElementType.getName(obj.getElementType()), parentObject.getName(), MIRElementType.getName(parentObject.getElementType())));
                    }
                }
                else
                {
                    // A later parentless object replaces an earlier one as root.
                    if(obj != null)
                        rootObject = obj;
                }
            }
            else
            {
                if(log != null) {
                	MIRC.MIX_I_UNKNOWN_CHILD_CLASS_TYPE.log(log,xsi_type,elementName,parentObjectName);
                }
                // Unknown types are only logged, and a placeholder keeps the stack balanced.
                mirObjectStack.push(null);
            }
            return;
        }
        
        // Case 4
        throw new SAXException(MIRC.XMI_OBJECT_INVALID.getMessage(id, xsi_type));
    }
    
    private void processMirAttributes(MIRObject obj, Attributes attrs) throws SAXException
    {
        MIRMetaClass metaClass = obj.getMetaClass();
        
        for (int i = 0; i < attrs.getLength(); i++)
        {
            String attrQName    = attrs.getQName(i);  // xmi:id
            String attrPrefix   = detectPrefix(attrQName);
            
            // Prefixed attributes (xmi:, xsi:, xlink:, xmlns:) are skipped. Only unprefixed names
            // map to meta attributes.
            if (attrPrefix != null && attrPrefix.length() > 0)
                continue;

            String attrLocalName = detectLocalName(attrs.getLocalName(i), attrQName);
            // A non-namespace-aware parser reports a default namespace declaration as an ordinary
            // attribute.
            if(attrLocalName.equals("xmlns"))
                continue;
            
            MIRMetaAttribute metaAttr = null;
            
            // "_79" looks up attribute ID 79. Otherwise "id" becomes "ID" and other names are
            // capitalized, e.g. "name" -> "Name".
            if(attrLocalName.charAt(0) == '_')
            {
                metaAttr = metaClass.getAttributeByID(Short.parseShort(attrLocalName.substring(1)));
            }
            else
            {
                if(attrLocalName.equals("id"))
                    attrLocalName = "ID";
                metaAttr = metaClass.getAttributeByName(Character.toUpperCase(attrLocalName.charAt(0)) + attrLocalName.substring(1));
            }
            
            if (metaAttr != null)
            {
                // Import the ID only if asked to do so
                if (m_bImportObjectId || !metaAttr.getName().equals("ID"))
                    this.setAttributeValue(obj, metaAttr, attrs.getValue(i));
            }
            else
            {
                if(log != null) {
                	// The key includes the class name, so the same unknown name on another class
                	// is logged again. The set is cleared in initialize, so each run logs afresh.
                	String lastKey =  metaClass.getName() + "." + attrLocalName;
                	// The log file must contain just one ToolTrace per unknown attribute.
                	if (!unknownXmiAttributes.contains(lastKey)) {
                		MIRC.MIX_I_UNKNOWN_ATTR_NAME.log(log,attrLocalName,metaClass.getName());
                		unknownXmiAttributes.add(lastKey);
                	}
                }
            }
        }
    }

    private void setAttributeValue(MIRObject obj, MIRMetaAttribute ma, String value) throws SAXException
    {
        try
        {
            // Normalize all line ends to \n
            String valueAfterConversion = value.replaceAll("\r\n|[\r\n\u2028\u2029\u0085]", "\n");
    
            if(ma.getWrapperType() == null)
            {
                // Cast attribute value to the physical class type if needed
                Class attrClass = Class.forName(ma.getPhysicalType());
                Object attrValue = valueAfterConversion;
                if(attrClass.isInstance(attrValue) == false)
                {
                    Constructor constructor = attrClass.getConstructor(String.class);
                    attrValue = constructor.newInstance(attrValue);
                }
                obj.setAttribute(ma, 0, attrValue);
            }
            else
            {
                // The wrapper class needs a public no-argument constructor and
                // setCppString(String).
                Class wrapperClass = ma.getWrapperTypeJavaClass();
                Object wrapperValue = wrapperClass.newInstance();
                Method methodSetCppString = wrapperClass.getMethod("setCppString", String.class);
                methodSetCppString.invoke(wrapperValue, valueAfterConversion);
                int eltIdx = 0;
                // A monovalued attribute always uses index 0. A multivalued one takes the index
                // reported by the wrapper after the string is set.
                if (!ma.isMonovalued())
                {
                    Method methodGetIndex = wrapperClass.getMethod("index");
                    Object objIndex = methodGetIndex.invoke(wrapperValue);
                    eltIdx = ((Integer)objIndex).intValue();
                }
                obj.setAttribute(ma, eltIdx, wrapperValue);
            }            
        }
        catch (ClassNotFoundException e)
        {
            throw new SAXException(e.getMessage(), e);
        }
        catch (IllegalAccessException e)
        {
            throw new SAXException(e.getMessage(), e);
        }
        catch (InstantiationException e)
        {
            throw new SAXException(e.getMessage(), e);
        }
        catch (NoSuchMethodException e)
        {
            throw new SAXException(e.getMessage(), e);
        }
        catch (InvocationTargetException e)
        {
            throw new SAXException(e.getMessage(), e);
        }
    }
    
    private void processDeferredLinks()
    {
        for(int i = 0; i  < deferredLinks.size(); i++)
        {
            XMIDeferredLink link = (XMIDeferredLink)deferredLinks.get(i);

            String id = link.getLinkedObjectId();
            // "_a,_b" yields two links, added in that order. Each id that is not found is logged
            // with the whole original list, and with a null role name when the role was unknown.
            String[] linkedId = id.split(",");
            for(int ii = 0; ii < linkedId.length; ii++)
            {
                MIRObject linkedObject = (MIRObject)id2Objects.get(linkedId[ii]);
                if (linkedObject != null)
                {
                    link.getParentObject().addLink(link.getMetaLink(), linkedObject);
                }
                else
                {
                    if(log != null) {
                    	MIRC.MIX_I_UNKNOWN_OBJECT.log(log,link.getMetaLink() == null ? null : link.getMetaLink().getName(),link.getLinkedObjectId());
                    }
                        
                }
            }
        }
        // Emptied so a following run starts with no pending links.
        deferredLinks.clear();
    }
    
    /**
     *  Class used to buffer a link whose linked object must be defined later
     */
    private class XMIDeferredLink
    {
        private MIRObject parentObject;
        private MIRMetaLink metaLink;
        /**
         * Raw xmi:idref value, possibly a comma-separated list.
         */
        private String linkedObjectId;
        
        XMIDeferredLink(MIRObject parentObject, MIRMetaLink metaLink, String id)
        {
            this.parentObject = parentObject;
            this.metaLink = metaLink;
            this.linkedObjectId = id;
        }

        /**
         * @return Returns the linkedObjectId.
         */
        public String getLinkedObjectId() {
            return linkedObjectId;
        }
        
        public MIRMetaLink getMetaLink() {
            return metaLink;
        }
        
        public MIRObject getParentObject() {
            return parentObject;
        }
    }
}
