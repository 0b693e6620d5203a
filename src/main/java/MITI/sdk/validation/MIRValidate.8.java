package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRReportAttribute;
import MITI.sdk.MIRReportAxis;
import MITI.sdk.MIRReportBlock;
import MITI.sdk.MIRReportChart;
import MITI.sdk.MIRReportDataSet;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRReportList;
import MITI.sdk.MIRReportMatrix;
import MITI.sdk.MIRReportPage;
import MITI.sdk.MIRReportPageBody;
import MITI.sdk.MIRReportPageFooter;
import MITI.sdk.MIRReportPageHeader;
import MITI.sdk.MIRReportRectangle;
import MITI.sdk.MIRReportTable;
import MITI.sdk.MIRReportText;
import MITI.sdk.MIRRepositoryObject;
import MITI.sdk.MIRSQLViewAssociation;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRStatementNode;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Per-type validators for report, SQL view and statement-node objects. Each method runs the
 * validator of its supertype first, then its own checks, then follows owned children or links as
 * the version flags ask. Every result is ANDed into one boolean, and each failure is logged rather
 * than thrown.
 */
class MIRValidate extends MIRValidateObject
{
	/**
	 * An object found in this set makes every validate method return true at once, before any
	 * check runs or any link is followed.
	 */
	private HashSet validatedObjects = new HashSet();
	
	/**
	 * Validates a report attribute. It runs the structural-feature checks and the single-parent
	 * rule for type 120. Under VALID_ALL_LINKS it also validates each report field the attribute
	 * links to.
	 */
	boolean validateMIRReportAttribute(MIRReportAttribute obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		// The &= form always calls the right-hand side, so the inherited checks still run and log
		// after an earlier check has failed. Every problem in the object is reported, not only the
		// first.
		valid &= validateMIRStructuralFeature(obj, version, isNested);

		//Add validation of properties on MIRReportAttribute objects here.
		if (obj.getElementType() == 120)
		{
			// The parent check runs only when the element type is exactly 120. A subtype's
			// validator that calls this method skips it and applies the rule under its own type
			// name, so one object is not reported twice.
			int countParents = obj.getParentCount();
			// Zero parents is an error only for a top-level object; a nested one (isNested true)
			// may have none. More than one parent is an error in either case.
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 120), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 120), buildValidationName(obj)); }
		}

		// version is a bit mask. VALID_ALL_LINKS follows references to other objects, and each is
		// validated with isNested false, so it must meet its own parent rule.
		if ((version & MIRValidation.VALID_ALL_LINKS) != 0)
		{
			Iterator iter = obj.getReportFieldIterator();
			while (iter.hasNext())
				valid &= validate((MIRObject) iter.next(), version, false);
		}

		return valid;	
	}

	boolean validateMIRReportAxis(MIRReportAxis obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, version, isNested);

		//Add validation of properties on MIRReportAxis objects here.
		if (obj.getElementType() == 147)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 147), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 147), buildValidationName(obj)); }
		}

		return valid;	
	}

	/**
	 * Blocks add no check of their own. The parent rule is applied by chart, list, matrix and
	 * table, each of which calls this method and then checks under its own type code.
	 */
	boolean validateMIRReportBlock(MIRReportBlock obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, version, isNested);

		//Add validation of properties on MIRReportBlock objects here.

		return valid;	
	}

	boolean validateMIRReportChart(MIRReportChart obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportBlock(obj, version, isNested);

		//Add validation of properties on MIRReportChart objects here.
		if (obj.getElementType() == 121)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 121), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 121), buildValidationName(obj)); }
		}

		return valid;	
	}

	boolean validateMIRReportDataSet(MIRReportDataSet obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRClassifier(obj, version, isNested);

		//Add validation of properties on MIRReportDataSet objects here.
		if (obj.getElementType() == 122)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 122), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 122), buildValidationName(obj)); }
		}

		return valid;	
	}

	boolean validateMIRReportField(MIRReportField obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, version, isNested);

		//Add validation of properties on MIRReportField objects here.
		if (obj.getElementType() == 123)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 123), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 123), buildValidationName(obj)); }
		}

		// The report attribute link is optional. It is validated only when it is set and
		// VALID_ALL_LINKS is on.
		if ((version & MIRValidation.VALID_ALL_LINKS) != 0 && (obj.getReportAttribute() != null)) valid &= validate(obj.getReportAttribute(), version, false);

		return valid;	
	}

	/**
	 * Common base for report items: model-object checks, then owned children under
	 * VALID_RECURSIVE, then links under VALID_ALL_LINKS to the report, the parent item,
	 * referencing and referenced items, and conditions. There is no parent rule here; each
	 * concrete item type applies its own.
	 */
	boolean validateMIRReportItem(MIRReportItem obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRModelObject(obj, version, isNested);

		//Add validation of properties on MIRReportItem objects here.

		if ((version & MIRValidation.VALID_RECURSIVE) != 0)
		{
			// VALID_RECURSIVE descends into owned child items. It is independent of
			// VALID_ALL_LINKS, which follows references; either, both or neither may be set.
			Iterator iter = obj.getChildReportItemIterator();
			while (iter.hasNext())
				valid &= validate((MIRObject) iter.next(), version, false);
		}

		if ((version & MIRValidation.VALID_ALL_LINKS) != 0)
		{
			// Single links are optional. A null report or parent item is skipped, not counted as
			// invalid.
			if (obj.getReport() != null) { valid &= validate(obj.getReport(), version, false); }
			// The parent item is followed as a link, so under VALID_ALL_LINKS validation walks
			// upward from an item as well as across to the items it references.
			if (obj.getParentReportItem() != null) { valid &= validate(obj.getParentReportItem(), version, false); }

			Iterator iter101 = obj.getReferencedByReportItemIterator();
			while (iter101.hasNext())
				valid &= validate((MIRObject)iter101.next(), version, false);
			Iterator iter102 = obj.getReferencedReportItemIterator();
			while (iter102.hasNext())
				valid &= validate((MIRObject)iter102.next(), version, false);
			Iterator iter103 = obj.getConditionIterator();
			while (iter103.hasNext())
				valid &= validate((MIRObject)iter103.next(), version, false);
		}

		return valid;	
	}

	boolean validateMIRReportList(MIRReportList obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportBlock(obj, version, isNested);

		//Add validation of properties on MIRReportList objects here.
		if (obj.getElementType() == 125)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 125), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 125), buildValidationName(obj)); }
		}

		return valid;	
	}

	boolean validateMIRReportMatrix(MIRReportMatrix obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportBlock(obj, version, isNested);

		//Add validation of properties on MIRReportMatrix objects here.
		if (obj.getElementType() == 126)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 126), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 126), buildValidationName(obj)); }
		}

		return valid;	
	}

	boolean validateMIRReportPage(MIRReportPage obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, version, isNested);

		//Add validation of properties on MIRReportPage objects here.
		if (obj.getElementType() == 127)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 127), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 127), buildValidationName(obj)); }
		}

		return valid;	
	}

	boolean validateMIRReportPageBody(MIRReportPageBody obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, version, isNested);

		//Add validation of properties on MIRReportPageBody objects here.
		if (obj.getElementType() == 128)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 128), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 128), buildValidationName(obj)); }
		}

		return valid;	
	}

	boolean validateMIRReportPageFooter(MIRReportPageFooter obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, version, isNested);

		//Add validation of properties on MIRReportPageFooter objects here.
		if (obj.getElementType() == 129)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 129), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 129), buildValidationName(obj)); }
		}

		return valid;	
	}

	boolean validateMIRReportPageHeader(MIRReportPageHeader obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, version, isNested);

		//Add validation of properties on MIRReportPageHeader objects here.
		if (obj.getElementType() == 130)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 130), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 130), buildValidationName(obj)); }
		}

		return valid;	
	}

	boolean validateMIRReportRectangle(MIRReportRectangle obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, version, isNested);

		//Add validation of properties on MIRReportRectangle objects here.
		if (obj.getElementType() == 131)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 131), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 131), buildValidationName(obj)); }
		}

		return valid;	
	}

	boolean validateMIRReportTable(MIRReportTable obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportBlock(obj, version, isNested);

		//Add validation of properties on MIRReportTable objects here.
		if (obj.getElementType() == 132)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 132), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 132), buildValidationName(obj)); }
		}

		return valid;	
	}

	boolean validateMIRReportText(MIRReportText obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, version, isNested);

		//Add validation of properties on MIRReportText objects here.
		if (obj.getElementType() == 133)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 133), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 133), buildValidationName(obj)); }
		}

		return valid;	
	}

	/**
	 * Adds nothing beyond the element checks: no parent rule and no links.
	 */
	boolean validateMIRRepositoryObject(MIRRepositoryObject obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRElement(obj, version, isNested);

		//Add validation of properties on MIRRepositoryObject objects here.

		return valid;	
	}

	boolean validateMIRSQLViewAssociation(MIRSQLViewAssociation obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		// The relationship checks run first, so their failures are logged before this type's
		// parent rule.
		valid &= validateMIRRelationship(obj, version, isNested);

		//Add validation of properties on MIRSQLViewAssociation objects here.
		if (obj.getElementType() == 27)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 27), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 27), buildValidationName(obj)); }
		}

		if ((version & MIRValidation.VALID_ALL_LINKS) != 0)
		{
			// Both association ends are optional. A missing end is skipped; a present one is
			// validated as a top-level object.
			if (obj.getDestinationSQLViewEntity() != null) { valid &= validate(obj.getDestinationSQLViewEntity(), version, false); }
			if (obj.getSourceClassifier() != null) { valid &= validate(obj.getSourceClassifier(), version, false); }
		}

		return valid;	
	}

	boolean validateMIRSQLViewAttribute(MIRSQLViewAttribute obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRStructuralFeature(obj, version, isNested);

		//Add validation of properties on MIRSQLViewAttribute objects here.
		if (obj.getElementType() == 26)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 26), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 26), buildValidationName(obj)); }
		}

		// The source feature is optional and is followed only under VALID_ALL_LINKS.
		if ((version & MIRValidation.VALID_ALL_LINKS) != 0 && (obj.getSourceFeature() != null)) valid &= validate(obj.getSourceFeature(), version, false);

		return valid;	
	}

	boolean validateMIRSQLViewEntity(MIRSQLViewEntity obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRClassifier(obj, version, isNested);

		//Add validation of properties on MIRSQLViewEntity objects here.
		if (obj.getElementType() == 25)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 25), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 25), buildValidationName(obj)); }
		}

		if ((version & MIRValidation.VALID_RECURSIVE) != 0)
		{
			// Operations are treated as owned and checked only under VALID_RECURSIVE. Associations
			// that point at this entity are followed only as links.
			Iterator iter = obj.getOperationIterator();
			while (iter.hasNext())
				valid &= validate((MIRObject) iter.next(), version, false);
		}

		if ((version & MIRValidation.VALID_ALL_LINKS) != 0)
		{
			// Only associations whose destination is this entity are listed here. Each association
			// validates its own source and destination in turn.
			Iterator iter = obj.getDestinationOfSQLViewAssociationIterator();
			while (iter.hasNext())
				valid &= validate((MIRObject) iter.next(), version, false);
		}

		return valid;	
	}

	boolean validateMIRStatementNode(MIRStatementNode obj, int version, boolean isNested) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRParserNode(obj, version, isNested);

		//Add validation of properties on MIRStatementNode objects here.
		if (obj.getElementType() == 134)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !isNested) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 134), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 134), buildValidationName(obj)); }
		}

		if ((version & MIRValidation.VALID_RECURSIVE) != 0)
		{
			// Expression nodes are owned and checked only under VALID_RECURSIVE. The expression
			// and the referenced node are links and are followed only under VALID_ALL_LINKS.
			Iterator iter = obj.getExpressionNodeIterator();
			while (iter.hasNext())
				valid &= validate((MIRObject) iter.next(), version, false);
		}

		if ((version & MIRValidation.VALID_ALL_LINKS) != 0)
		{
			// Either link may be null; a missing one is skipped, not reported.
			if (obj.getExpression() != null) { valid &= validate(obj.getExpression(), version, false); }
			if (obj.getReferencedExpressionNode() != null) { valid &= validate(obj.getReferencedExpressionNode(), version, false); }
		}

		return valid;	
	}

}
