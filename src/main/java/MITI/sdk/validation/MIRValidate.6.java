package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRMappingFormat;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRMappingObject;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRMetadataFormat;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelFormat;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNote;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIROperation;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRParserNode;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Each validateMIR method first runs the validator of the supertype, then its own checks, then
 * follows links according to the option bits. Results are joined with &= on a boolean, which
 * always evaluates the right side. So one failure never stops later children from being checked
 * and logged. The result is false if any check in the chain failed.
 */
class MIRValidate extends MIRValidateObject
{
	/**
	 * Objects in this set count as already checked: every validateMIR method here returns true for
	 * them at once, without logging anything or following their links. With both flags set,
	 * objects reach each other (a mapping format reaches its mapping model under VALID_RECURSIVE,
	 * and that model reaches the format back under VALID_ALL_LINKS). This early return is what
	 * ends such a round trip once an object is recorded.
	 */
	private HashSet validatedObjects = new HashSet();

	/**
	 * Adds a single-parent rule for element type 81 to the metadata-format checks. It can also
	 * reach the mapping model and the source and destination model formats.
	 */
	boolean validateMIRMappingFormat (MIRMappingFormat mirMappingFormat, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirMappingFormat)) {
			return true;
		}
		boolean succeded = validateMIRMetadataFormat(mirMappingFormat,options,allowObjectWithNoParent);
		// The parent count is checked only when the element type is exactly 81. An object of any
		// other element type that passes through this method skips the check. Zero parents fails
		// unless the caller allows it; more than one parent always fails; exactly one passes.
		if (mirMappingFormat.getElementType() == 81) {
			int numberOfParents = mirMappingFormat.getParentCount();
			if ((numberOfParents == 0) && (!allowObjectWithNoParent)) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,MIRElementType.getName((short) 81),buildValidationName(mirMappingFormat));
			}
			else if (numberOfParents > 1) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,MIRElementType.getName((short) 81),buildValidationName(mirMappingFormat));
			}
		}
		if (0 != (options & MIRValidation.VALID_RECURSIVE)) {
			// A missing single link is skipped rather than reported. An absent mapping model is
			// not an error here.
			if (null != mirMappingFormat.getMappingModel()) {
				// Linked objects are always checked with allowObjectWithNoParent false. Only the
				// object the caller started from may lack a parent.
				succeded &= validate(mirMappingFormat.getMappingModel(), options, false);
			}
		}
		// VALID_ALL_LINKS is tested separately from VALID_RECURSIVE. Either bit can be set alone,
		// and any other option bits have no effect in this method.
		if (0 != (options & MIRValidation.VALID_ALL_LINKS)) {
			MIRObject mirObject = null;
			Iterator iterator = null;
			// An empty iterator adds nothing, so a format with no source or destination model
			// formats still passes.
			for( iterator = mirMappingFormat.getSourceModelFormatIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
			for( iterator = mirMappingFormat.getDestinationModelFormatIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
		}
		return succeded;
	}

	/**
	 * Adds a single-parent rule for element type 80 to the mapping-object checks. Under
	 * VALID_RECURSIVE it reaches the variable class, metadata origin, transformations, property
	 * scopes and types. Under VALID_ALL_LINKS it reaches back to the mapping format.
	 */
	boolean validateMIRMappingModel (MIRMappingModel mirMappingModel, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirMappingModel)) {
			return true;
		}
		boolean succeded = validateMIRMappingObject(mirMappingModel,options,allowObjectWithNoParent);
		if (mirMappingModel.getElementType() == 80) {
			int numberOfParents = mirMappingModel.getParentCount();
			if ((numberOfParents == 0) && (!allowObjectWithNoParent)) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,MIRElementType.getName((short) 80),buildValidationName(mirMappingModel));
			}
			else if (numberOfParents > 1) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,MIRElementType.getName((short) 80),buildValidationName(mirMappingModel));
			}
		}
		if (0 != (options & MIRValidation.VALID_RECURSIVE)) {
			MIRObject mirObject = null;
			Iterator iterator = null;
			if (null != mirMappingModel.getVariableClass()) {
				succeded &= validate(mirMappingModel.getVariableClass(), options, false);
			}
			if (null != mirMappingModel.getMetadataOrigin()) {
				succeded &= validate(mirMappingModel.getMetadataOrigin(), options, false);
			}
			for( iterator = mirMappingModel.getTransformationIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
			for( iterator = mirMappingModel.getPropertyElementTypeScopeIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
			for( iterator = mirMappingModel.getTypeIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
		}
		if (0 != (options & MIRValidation.VALID_ALL_LINKS)) {
			if (null != mirMappingModel.getMappingFormat()) {
				succeded &= validate(mirMappingModel.getMappingFormat(), options, false);
			}
		}
		return succeded;
	}

	/**
	 * Adds no rule of its own. Its result is exactly that of validateMIRElement, unless the object
	 * is already recorded.
	 */
	boolean validateMIRMappingObject (MIRMappingObject mirMappingObject, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirMappingObject)) {
			return true;
		}
		boolean succeded = validateMIRElement(mirMappingObject,options,allowObjectWithNoParent);
		return succeded;
	}

	/**
	 * Adds a single-parent rule for element type 97 to the structural-feature checks. Under
	 * VALID_RECURSIVE it also checks each aggregation rule.
	 */
	boolean validateMIRMeasure (MIRMeasure mirMeasure, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirMeasure)) {
			return true;
		}
		boolean succeded = validateMIRStructuralFeature(mirMeasure,options,allowObjectWithNoParent);
		if (mirMeasure.getElementType() == 97) {
			int numberOfParents = mirMeasure.getParentCount();
			if ((numberOfParents == 0) && (!allowObjectWithNoParent)) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,MIRElementType.getName((short) 97),buildValidationName(mirMeasure));
			}
			else if (numberOfParents > 1) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,MIRElementType.getName((short) 97),buildValidationName(mirMeasure));
			}
		}
		if (0 != (options & MIRValidation.VALID_RECURSIVE)) {
			MIRObject mirObject = null;
			Iterator iterator = null;
			for( iterator = mirMeasure.getAggregationRuleIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
		}
		return succeded;
	}

	/**
	 * Has no parent rule, since several format kinds share it. Configuration formats are followed
	 * only under VALID_ALL_LINKS.
	 */
	boolean validateMIRMetadataFormat (MIRMetadataFormat mirMetadataFormat, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirMetadataFormat)) {
			return true;
		}
		boolean succeded = validateMIRFormat(mirMetadataFormat,options,allowObjectWithNoParent);
		if (0 != (options & MIRValidation.VALID_ALL_LINKS)) {
			MIRObject mirObject = null;
			Iterator iterator = null;
			for( iterator = mirMetadataFormat.getConfigurationFormatIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
		}
		return succeded;
	}

	/**
	 * An origin may point to a model, a mapping model, or both; each one present is checked under
	 * VALID_ALL_LINKS.
	 */
	boolean validateMIRMetadataOrigin (MIRMetadataOrigin mirMetadataOrigin, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirMetadataOrigin)) {
			return true;
		}
		boolean succeded = validateMIRElement(mirMetadataOrigin,options,allowObjectWithNoParent);
		if (mirMetadataOrigin.getElementType() == 98) {
			int numberOfParents = mirMetadataOrigin.getParentCount();
			if ((numberOfParents == 0) && (!allowObjectWithNoParent)) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,MIRElementType.getName((short) 98),buildValidationName(mirMetadataOrigin));
			}
			else if (numberOfParents > 1) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,MIRElementType.getName((short) 98),buildValidationName(mirMetadataOrigin));
			}
		}
		if (0 != (options & MIRValidation.VALID_ALL_LINKS)) {
			if (null != mirMetadataOrigin.getModel()) {
				succeded &= validate(mirMetadataOrigin.getModel(), options, false);
			}
			if (null != mirMetadataOrigin.getMappingModel()) {
				succeded &= validate(mirMetadataOrigin.getMappingModel(), options, false);
			}
		}
		return succeded;
	}

	/**
	 * The package checks run first, so child packages are already covered before the
	 * model-specific parts below.
	 */
	boolean validateMIRModel (MIRModel mirModel, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirModel)) {
			return true;
		}
		boolean succeded = validateMIRPackage(mirModel,options,allowObjectWithNoParent);
		// Element type 2 is checked here and not in validateMIRPackage. A plain package is not
		// held to this rule by this method.
		if (mirModel.getElementType() == 2) {
			int numberOfParents = mirModel.getParentCount();
			if ((numberOfParents == 0) && (!allowObjectWithNoParent)) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,MIRElementType.getName((short) 2),buildValidationName(mirModel));
			}
			else if (numberOfParents > 1) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,MIRElementType.getName((short) 2),buildValidationName(mirModel));
			}
		}
		if (0 != (options & MIRValidation.VALID_RECURSIVE)) {
			MIRObject mirObject = null;
			Iterator iterator = null;
			if (null != mirModel.getMetadataOrigin()) {
				succeded &= validate(mirModel.getMetadataOrigin(), options, false);
			}
			for( iterator = mirModel.getTypeIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
			for( iterator = mirModel.getPropertyElementTypeScopeIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
			for( iterator = mirModel.getPhysicalTargetIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
			for( iterator = mirModel.getBusinessRuleIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
		}
		if (0 != (options & MIRValidation.VALID_ALL_LINKS)) {
			if (null != mirModel.getModelFormat()) {
				succeded &= validate(mirModel.getModelFormat(), options, false);
			}
		}
		return succeded;
	}

	/**
	 * Adds design package and diagram links to the model-object checks. Both are followed only
	 * under VALID_ALL_LINKS.
	 */
	boolean validateMIRModelElement (MIRModelElement mirModelElement, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirModelElement)) {
			return true;
		}
		boolean succeded = validateMIRModelObject(mirModelElement,options,allowObjectWithNoParent);
		if (0 != (options & MIRValidation.VALID_ALL_LINKS)) {
			MIRObject mirObject = null;
			Iterator iterator = null;
			if (null != mirModelElement.getDesignPackage()) {
				succeded &= validate(mirModelElement.getDesignPackage(), options, false);
			}
			for( iterator = mirModelElement.getDiagramIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
		}
		return succeded;
	}

	/**
	 * A model format reaches its model under VALID_RECURSIVE. Under VALID_ALL_LINKS it reaches the
	 * mapping formats that use it as source or destination, which in turn link back to this
	 * format.
	 */
	boolean validateMIRModelFormat (MIRModelFormat mirModelFormat, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirModelFormat)) {
			return true;
		}
		boolean succeded = validateMIRMetadataFormat(mirModelFormat,options,allowObjectWithNoParent);
		if (mirModelFormat.getElementType() == 36) {
			int numberOfParents = mirModelFormat.getParentCount();
			if ((numberOfParents == 0) && (!allowObjectWithNoParent)) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,MIRElementType.getName((short) 36),buildValidationName(mirModelFormat));
			}
			else if (numberOfParents > 1) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,MIRElementType.getName((short) 36),buildValidationName(mirModelFormat));
			}
		}
		if (0 != (options & MIRValidation.VALID_RECURSIVE)) {
			if (null != mirModelFormat.getModel()) {
				succeded &= validate(mirModelFormat.getModel(), options, false);
			}
		}
		if (0 != (options & MIRValidation.VALID_ALL_LINKS)) {
			MIRObject mirObject = null;
			Iterator iterator = null;
			for( iterator = mirModelFormat.getSourceOfMappingFormatIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
			for( iterator = mirModelFormat.getDestinationOfMappingFormatIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
		}
		return succeded;
	}

	/**
	 * Synonyms are followed under VALID_RECURSIVE. The data package, key maps, presentation
	 * elements, physical objects, business rules and importing design packages are followed under
	 * VALID_ALL_LINKS.
	 */
	boolean validateMIRModelObject (MIRModelObject mirModelObject, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirModelObject)) {
			return true;
		}
		boolean succeded = validateMIRElement(mirModelObject,options,allowObjectWithNoParent);
		if (0 != (options & MIRValidation.VALID_RECURSIVE)) {
			MIRObject mirObject = null;
			Iterator iterator = null;
			for( iterator = mirModelObject.getSynonymIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
		}
		if (0 != (options & MIRValidation.VALID_ALL_LINKS)) {
			MIRObject mirObject = null;
			Iterator iterator = null;
			if (null != mirModelObject.getDataPackage()) {
				succeded &= validate(mirModelObject.getDataPackage(), options, false);
			}
			for( iterator = mirModelObject.getSourceOfKeyMapIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
			for( iterator = mirModelObject.getPresentationPresentationElementIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
			for( iterator = mirModelObject.getAssociatedPhysicalObjectIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
			for( iterator = mirModelObject.getAssociatedBusinessRuleIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
			for( iterator = mirModelObject.getImportedByDesignPackageIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
		}
		return succeded;
	}

	/**
	 * A note is checked only through validateMIRObject and its own parent rule for element type 1.
	 * Its element is followed under VALID_ALL_LINKS.
	 */
	boolean validateMIRNote (MIRNote mirNote, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirNote)) {
			return true;
		}
		boolean succeded = validateMIRObject(mirNote,options,allowObjectWithNoParent);
		if (mirNote.getElementType() == 1) {
			int numberOfParents = mirNote.getParentCount();
			if ((numberOfParents == 0) && (!allowObjectWithNoParent)) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,MIRElementType.getName((short) 1),buildValidationName(mirNote));
			}
			else if (numberOfParents > 1) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,MIRElementType.getName((short) 1),buildValidationName(mirNote));
			}
		}
		if (0 != (options & MIRValidation.VALID_ALL_LINKS)) {
			if (null != mirNote.getElement()) {
				succeded &= validate(mirNote.getElement(), options, false);
			}
		}
		return succeded;
	}

	/**
	 * Follows no links of its own. Anything reachable comes from validateMIRDataPackage.
	 */
	boolean validateMIROlapSchema (MIROlapSchema mirOlapSchema, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirOlapSchema)) {
			return true;
		}
		boolean succeded = validateMIRDataPackage(mirOlapSchema,options,allowObjectWithNoParent);
		if (mirOlapSchema.getElementType() == 140) {
			int numberOfParents = mirOlapSchema.getParentCount();
			if ((numberOfParents == 0) && (!allowObjectWithNoParent)) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,MIRElementType.getName((short) 140),buildValidationName(mirOlapSchema));
			}
			else if (numberOfParents > 1) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,MIRElementType.getName((short) 140),buildValidationName(mirOlapSchema));
			}
		}
		return succeded;
	}

	/**
	 * Arguments are followed under VALID_RECURSIVE. The return type, associated class, associated
	 * SQL view entity and operation nodes are followed under VALID_ALL_LINKS; each single link may
	 * be null.
	 */
	boolean validateMIROperation (MIROperation mirOperation, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirOperation)) {
			return true;
		}
		boolean succeded = validateMIRModelObject(mirOperation,options,allowObjectWithNoParent);
		if (mirOperation.getElementType() == 23) {
			int numberOfParents = mirOperation.getParentCount();
			if ((numberOfParents == 0) && (!allowObjectWithNoParent)) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,MIRElementType.getName((short) 23),buildValidationName(mirOperation));
			}
			else if (numberOfParents > 1) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,MIRElementType.getName((short) 23),buildValidationName(mirOperation));
			}
		}
		if (0 != (options & MIRValidation.VALID_RECURSIVE)) {
			MIRObject mirObject = null;
			Iterator iterator = null;
			for( iterator = mirOperation.getArgumentIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
		}
		if (0 != (options & MIRValidation.VALID_ALL_LINKS)) {
			MIRObject mirObject = null;
			Iterator iterator = null;
			if (null != mirOperation.getReturnType()) {
				succeded &= validate(mirOperation.getReturnType(), options, false);
			}
			if (null != mirOperation.getAssociatedClass()) {
				succeded &= validate(mirOperation.getAssociatedClass(), options, false);
			}
			if (null != mirOperation.getAssociatedSQLViewEntity()) {
				succeded &= validate(mirOperation.getAssociatedSQLViewEntity(), options, false);
			}
			for( iterator = mirOperation.getOperationNodeIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
		}
		return succeded;
	}

	/**
	 * An operation node and its operation refer to each other. The node reaches the operation
	 * under VALID_ALL_LINKS, and the operation reaches its nodes the same way.
	 */
	boolean validateMIROperationNode (MIROperationNode mirOperationNode, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirOperationNode)) {
			return true;
		}
		boolean succeded = validateMIRExpressionNode(mirOperationNode,options,allowObjectWithNoParent);
		if (mirOperationNode.getElementType() == 114) {
			int numberOfParents = mirOperationNode.getParentCount();
			if ((numberOfParents == 0) && (!allowObjectWithNoParent)) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,MIRElementType.getName((short) 114),buildValidationName(mirOperationNode));
			}
			else if (numberOfParents > 1) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,MIRElementType.getName((short) 114),buildValidationName(mirOperationNode));
			}
		}
		if (0 != (options & MIRValidation.VALID_RECURSIVE)) {
			MIRObject mirObject = null;
			Iterator iterator = null;
			for( iterator = mirOperationNode.getExpressionNodeIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
		}
		if (0 != (options & MIRValidation.VALID_ALL_LINKS)) {
			if (null != mirOperationNode.getOperation()) {
				succeded &= validate(mirOperationNode.getOperation(), options, false);
			}
		}
		return succeded;
	}

	/**
	 * The left and right expression nodes are each optional. A node with neither still passes if
	 * its parent rule holds.
	 */
	boolean validateMIROperatorNode (MIROperatorNode mirOperatorNode, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirOperatorNode)) {
			return true;
		}
		boolean succeded = validateMIRParserNode(mirOperatorNode,options,allowObjectWithNoParent);
		if (mirOperatorNode.getElementType() == 115) {
			int numberOfParents = mirOperatorNode.getParentCount();
			if ((numberOfParents == 0) && (!allowObjectWithNoParent)) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log,MIRElementType.getName((short) 115),buildValidationName(mirOperatorNode));
			}
			else if (numberOfParents > 1) {
				succeded = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log,MIRElementType.getName((short) 115),buildValidationName(mirOperatorNode));
			}
		}
		if (0 != (options & MIRValidation.VALID_RECURSIVE)) {
			// Both sides are followed only under VALID_RECURSIVE.
			if (null != mirOperatorNode.getLeftExpressionNode()) {
				succeded &= validate(mirOperatorNode.getLeftExpressionNode(), options, false);
			}
			if (null != mirOperatorNode.getRightExpressionNode()) {
				succeded &= validate(mirOperatorNode.getRightExpressionNode(), options, false);
			}
		}
		return succeded;
	}

	/**
	 * Under VALID_RECURSIVE, child packages are followed downward. The parent package is followed
	 * upward only under VALID_ALL_LINKS, so recursion alone never climbs the package tree.
	 */
	boolean validateMIRPackage (MIRPackage mirPackage, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirPackage)) {
			return true;
		}
		boolean succeded = validateMIRModelObject(mirPackage,options,allowObjectWithNoParent);
		if (0 != (options & MIRValidation.VALID_RECURSIVE)) {
			MIRObject mirObject = null;
			Iterator iterator = null;
			for( iterator = mirPackage.getChildPackageIterator(); iterator.hasNext();) {
				mirObject = (MIRObject) iterator.next();
				succeded &= validate(mirObject,options,false);
			}
		}
		if (0 != (options & MIRValidation.VALID_ALL_LINKS)) {
			if (null != mirPackage.getParentPackage()) {
				succeded &= validate(mirPackage.getParentPackage(), options, false);
			}
		}
		return succeded;
	}

	/**
	 * Adds no rule of its own beyond the expression-node checks.
	 */
	boolean validateMIRParserNode (MIRParserNode mirParserNode, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirParserNode)) {
			return true;
		}
		boolean succeded = validateMIRExpressionNode(mirParserNode,options,allowObjectWithNoParent);
		return succeded;
	}

}
