package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRPhysicalObject;
import MITI.sdk.MIRPhysicalRelationship;
import MITI.sdk.MIRPhysicalTarget;
import MITI.sdk.MIRPredicate;
import MITI.sdk.MIRPredicateNode;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRProduct;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRPrompt;
import MITI.sdk.MIRPromptAnswer;
import MITI.sdk.MIRPropertyElementTypeScope;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRRealization;
import MITI.sdk.MIRRecordFileSchema;
import MITI.sdk.MIRRelationship;
import MITI.sdk.MIRRelationshipProjection;
import MITI.sdk.MIRReport;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Type-specific checks for physical, predicate, presentation, product, prompt, property,
 * realization, record-schema, relationship and report objects. Each method runs its supertype's
 * validator first. It then applies the parent-count rule for its own element type and, depending
 * on the bits in minimalLevel, validates linked objects. Every result is ANDed together, so false
 * means some rule or some reached object failed. A MIRException from any step propagates
 * unchanged.
 */
class MIRValidate extends MIRValidateObject
{

	/**
	 * Set of validated objects in order to avoid duplicates and infinite loops.
	 */
	private HashSet /*MIRObject*/ validatedObjects = new HashSet();

	/**
	 * Validate default properties of MIRPhysicalObject.
	 * @param  object  The MIRPhysicalObject to be validated.
	 * @return true is physical object is valid, false else.
	 */
	boolean validateMIRPhysicalObject( MIRPhysicalObject object, int minimalLevel, boolean root )
			throws MIRException
	{
		// An object already in validatedObjects is reported valid at once, with nothing logged and
		// no links followed. This is the only check in these methods that stands between a cycle
		// of mutual links (object to relationship and back, parent and child product) and endless
		// recursion.
		if( validatedObjects.contains( object ) )
			return true;
		
		// The supertype checks seed the result. Later steps only AND into valid, so nothing below
		// can undo a failure found there.
		boolean valid = validateMIRModelObject( object, minimalLevel, root );
		
		// Rules on element type.
		switch( object.getElementType() )
		{
			case 54 :
			{
				int ct = object.getParentCount();
				// A root is exempt from needing a parent, but the else branch still rejects a root
				// with more than one parent. Links are always followed with root=false, so only
				// the object validation started from may lack a parent.
				if( ct==0 && !root )
				{
					valid = false;
					// The case label is passed again to MIRElementType.getName to name the type in
					// the message, so both must change together.
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 54 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 54 ), buildValidationName(object) );
				}
			}
		}

		// The flags are independent bits and may both be set. VALID_RECURSIVE walks the
		// collections listed under it, and VALID_ALL_LINKS walks the other links. With neither
		// set, only the object's own rules run.
		if( ( minimalLevel & MIRValidation.VALID_RECURSIVE ) != 0 )
		{
			MIRObject subobject = null;
			
			// SourceOfPhysicalRelationship
			Iterator sourceOfPhysicalRelationshipIterator = object.getSourceOfPhysicalRelationshipIterator( ); 
			while( sourceOfPhysicalRelationshipIterator.hasNext() )
			{
				// Each element is cast to MIRObject. An element of any other type throws
				// ClassCastException and ends the whole validation.
				subobject = (MIRObject)sourceOfPhysicalRelationshipIterator.next();
				// The &= operator does not short-circuit on booleans, so every sub-object is still
				// validated and its problems logged after an earlier one has failed.
				valid &= validate( subobject, minimalLevel, false );
			}

		}

		// With only VALID_RECURSIVE, relationships are reached from their source side. Those where
		// this object is the destination are followed only under this flag.
		if( ( minimalLevel & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			MIRObject subobject = null;

			//	Target Attachment
			if( object.getPhysicalTarget() != null )
				valid &= validate( object.getPhysicalTarget(), minimalLevel, false);

			// DestinationOfPhysicalRelationship
			Iterator destinationOfPhysicalRelationshipIterator = object.getDestinationOfPhysicalRelationshipIterator( ); 
			while( destinationOfPhysicalRelationshipIterator.hasNext() )
			{
				subobject = (MIRObject)destinationOfPhysicalRelationshipIterator.next();
				valid &= validate( subobject, minimalLevel, false );
			}

			// Model Objects
			Iterator modelObjectIterator = object.getModelObjectIterator( ); 
			while( modelObjectIterator.hasNext() )
			{
				subobject = (MIRObject)modelObjectIterator.next();
				valid &= validate( subobject, minimalLevel,false);
			}

		}

		return valid;
	}
	
	/**
	 * Validate default properties of MIRPhysicalRelationship.
	 * @param  object  The MIRPhysicalRelationship to be validated.
	 * @return true is physical relationship is valid, false else.
	 */
	boolean validateMIRPhysicalRelationship( MIRPhysicalRelationship object, int minimalLevel, boolean root )
			throws MIRException
	{
		// This builds on validateMIRObject directly, so no model-element checks apply to physical
		// relationships.
		if( validatedObjects.contains( object ) )
			return true;
		
		boolean valid = validateMIRObject( object, minimalLevel, root );

		// Rules on element type.
		switch( object.getElementType() )
		{
			case 56 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 56 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 56 ), buildValidationName(object) );
				}
			}
		}

		// Absent single-valued links are skipped rather than reported. Only the parent-count rule
		// flags a missing parent.
		if( ( minimalLevel & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			//	Destination
			if( object.getDestinationPhysicalObject() != null )
				valid &= validate( object.getDestinationPhysicalObject(), minimalLevel, false);
			//	Source
			if( object.getSourcePhysicalObject() != null )
				valid &= validate( object.getSourcePhysicalObject(), minimalLevel, false);
		}

		return valid;
	}

	/**
	 * Validate default properties of MIRPhysicalTarget.
	 * @param  object  The MIRPhysicalTarget to be validated.
	 * @return true is physical target is valid, false else.
	 */
	boolean validateMIRPhysicalTarget( MIRPhysicalTarget object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		boolean valid = validateMIRModelObject( object, minimalLevel, root );

		// Rules on element type.
		switch( object.getElementType() )
		{
			case 53 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 53 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 53 ), buildValidationName(object) );
				}
			}
		}

		// A target reaches its physical objects under VALID_RECURSIVE, while each object reaches
		// back to its target only under VALID_ALL_LINKS. With both flags set, the pair refer to
		// each other and rely on the check at the top.
		if( ( minimalLevel & MIRValidation.VALID_RECURSIVE ) != 0 )
		{
			MIRObject subobject = null;

			// PhysicalObject
			Iterator physicalObjectIterator = object.getPhysicalObjectIterator( ); 
			while( physicalObjectIterator.hasNext() )
			{
				subobject = (MIRObject)physicalObjectIterator.next();
				valid &= validate( subobject, minimalLevel, false );
			}
		}

		// The model link is followed only here, never under VALID_RECURSIVE alone.
		if( ( minimalLevel & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			// Model		
			if( object.getModel() != null )
				valid &= validate( object.getModel(), minimalLevel, false);
		}
		
		return valid;
	}

	/**
	 * Validate default properties of MIRPredicate.
	 * @param  object  The MIRPredicate to be validated.
	 * @return true is predicate is valid, false else.
	 */
	boolean validateMIRPredicate( MIRPredicate object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		boolean valid = validateMIRObject( object, minimalLevel, root );

		// Rules on element type.
		switch( object.getElementType() )
		{
			case 117 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 117 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 117 ), buildValidationName(object) );
				}
			}
		}

		// A predicate reaches its node only under VALID_ALL_LINKS. The node lists its predicates
		// under VALID_RECURSIVE, so with both flags set each side leads to the other.
		if( ( minimalLevel & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			// PredicateNode
			if( object.getPredicateNode() != null )
				valid &= validate( object.getPredicateNode(), minimalLevel, false);
		}
		
		return valid;
	}
	
	/**
	 * Validate default properties of MIRPredicateNode.
	 * @param  object  The MIRPredicateNode to be validated.
	 * @return true is predicate node is valid, false else.
	 */
	boolean validateMIRPredicateNode( MIRPredicateNode object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		boolean valid = validateMIRParserNode( object, minimalLevel, root );

		// Rules on element type.
		switch( object.getElementType() )
		{
			case 118 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 118 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 118 ), buildValidationName(object) );
				}
			}
		}

		// The expression node is checked before the predicates, and a failure there does not stop
		// them from being validated.
		if( ( minimalLevel & MIRValidation.VALID_RECURSIVE ) != 0 )
		{
			MIRObject subobject = null;

			// ExpressionNode		
			if( object.getExpressionNode() != null )
				valid &= validate( object.getExpressionNode(), minimalLevel, false);

			// Predicate
			Iterator predicateIterator = object.getPredicateIterator( ); 
			while( predicateIterator.hasNext() )
			{
				subobject = (MIRObject)predicateIterator.next();
				valid &= validate( subobject, minimalLevel, false );
			}
		}
		
		return valid;
	}
	
	/**
	 * Validate default properties of MIRPresentationElement.
	 * @param  object  The MIRPresentationElement to be validated.
	 * @return true is presentation element is valid, false else.
	 */
	boolean validateMIRPresentationElement( MIRPresentationElement object, int minimalLevel, boolean root )
			throws MIRException
	{
		// There is no parent-count rule at this level. Projection and relationship projection call
		// this and add their own, after this method has already followed the diagram and subject
		// links.
		if( validatedObjects.contains( object ) )
			return true;
		
		boolean valid = validateMIRObject( object, minimalLevel, root );

		if( ( minimalLevel & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			// Diagram
			if( object.getDiagram() != null )
				valid &= validate( object.getDiagram() , minimalLevel, false);
			// SubjectModelObject
			if( object.getSubjectModelObject() != null )
				valid &= validate( object.getSubjectModelObject() , minimalLevel, false);
		}
		
		return valid;
	}
	

	/**
	 * Validate default properties of MIRProduct.
	 * @param  object  The MIRProduct to be validated.
	 * @return true is product is valid, false else.
	 */
	boolean validateMIRProduct( MIRProduct object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		boolean valid = validateMIRComponent( object, minimalLevel, root );

		// Rules on element type.
		switch( object.getElementType() )
		{
			case 30 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 30 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 30 ), buildValidationName(object) );
				}
			}
		}


		// Child products and versions are walked here, while the parent product and default
		// version are followed under VALID_ALL_LINKS. With both flags set, a parent and child each
		// lead to the other, and the default version may be reached twice.
		if( ( minimalLevel & MIRValidation.VALID_RECURSIVE ) != 0 )
		{
			MIRObject subobject = null;

			// Version
			Iterator versionIterator = object.getVersionIterator( ); 
			while( versionIterator.hasNext() )
			{
				subobject = (MIRObject)versionIterator.next();
				valid &= validate( subobject, minimalLevel, false );
			}

			// ChildProduct
			Iterator childProductIterator = object.getChildProductIterator( ); 
			while( childProductIterator.hasNext() )
			{
				subobject = (MIRObject)childProductIterator.next();
				valid &= validate( subobject, minimalLevel, false );
			}

		}
		
		if( ( minimalLevel & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{

			// Directory
			if( object.getDirectory() != null )
				valid &= validate( object.getDirectory(), minimalLevel, false);
			
			// ParentProduct
			if( object.getParentProduct() != null )
				valid &= validate( object.getParentProduct(), minimalLevel, false);
			
			// DefaultVersion
			if( object.getDefaultVersion() != null )
				valid &= validate( object.getDefaultVersion(), minimalLevel, false);
		}

		return valid;
	}

	/**
	 * Validate default properties of MIRProjection.
	 * @param  object  The MIRProjection to be validated.
	 * @return true is projection is valid, false else.
	 */
	boolean validateMIRProjection( MIRProjection object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// For a relationship projection, this call still follows the presentation-element links.
		// The case 62 rule below does not match that object's type.
		boolean valid = validateMIRPresentationElement( object, minimalLevel, root );

		// Rules on element type.
		switch( object.getElementType() )
		{
			case 62 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 62 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 62 ), buildValidationName(object) );
				}
			}
		}

		return valid;
	}


	/**
	 * Validate default properties of MIRPrompt.
	 * @param  object  The MIRPrompt to be validated.
	 * @return true is prompt is valid, false else.
	 */
	boolean validateMIRPrompt( MIRPrompt object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Prompts apply the classifier checks plus their own parent-count rule, and follow no
		// extra links here.
		boolean valid = validateMIRClassifier( object, minimalLevel, root );
		
		// Rules on element type.
		switch( object.getElementType() )
		{
			case 148 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 148 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 148 ), buildValidationName(object) );
				}
			}
		}

		return valid;
	}

	
	/**
	 * Validate default properties of MIRPromptAnswer.
	 * @param  object  The MIRPromptAnswer to be validated.
	 * @return true is prompt answer is valid, false else.
	 */
	boolean validateMIRPromptAnswer( MIRPromptAnswer object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;

		boolean valid = validateMIRStructuralFeature( object, minimalLevel, root );

		// Rules on element type.
		switch( object.getElementType() )
		{
			case 149 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 149 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 149 ), buildValidationName(object) );
				}
			}
		}

		return valid;
	}

	
	/**
	 * Validate default properties of MIRPropertyElementTypeScope.
	 * @param  object  The MIRPropertyElementTypeScope to be validated.
	 * @return true is scope is valid, false else.
	 */
	boolean validateMIRPropertyElementTypeScope( MIRPropertyElementTypeScope object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		boolean valid = validateMIRObject( object, minimalLevel, root );

		// Rules on element type.
		switch( object.getElementType() )
		{
			case 69 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 69 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 69 ), buildValidationName(object) );
				}
			}
		}


		// The scope reaches its property types under VALID_RECURSIVE. Each property type reaches
		// back to its scope under VALID_ALL_LINKS.
		if( ( minimalLevel & MIRValidation.VALID_RECURSIVE ) != 0 )
		{
			MIRObject subobject = null;

			// PropertyType
			Iterator propertyTypeIterator = object.getPropertyTypeIterator( ); 
			while( propertyTypeIterator.hasNext() )
			{
				subobject = (MIRObject)propertyTypeIterator.next();
				valid &= validate( subobject, minimalLevel, false );
			}

		}
		
		if( ( minimalLevel & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{

			// Model
			if( object.getModel() != null )
				valid &= validate( object.getModel(), minimalLevel, false);

			// MappingModel
			if( object.getMappingModel() != null )
				valid &= validate( object.getMappingModel(), minimalLevel, false);

			// Directory
			if( object.getDirectory() != null )
				valid &= validate( object.getDirectory(), minimalLevel, false);
		}

		return valid;
	}

	/**
	 * Validate default properties of MIRPropertyType.
	 * @param  object  The MIRPropertyType to be validated.
	 * @return true is property type is valid, false else.
	 */
	boolean validateMIRPropertyType( MIRPropertyType object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		boolean valid = validateMIRDerivedType( object, minimalLevel, root );

		// Rules on element type.
		switch( object.getElementType() )
		{
			case 70 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 70 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 70 ), buildValidationName(object) );
				}
			}
		}

		// Under VALID_ALL_LINKS alone, a property type leads to its instantiated values and each
		// value leads back to its type. That loop is cut only by the check at the top.
		if( ( minimalLevel & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			MIRObject subobject = null;

			// PropertyElementTypeScope
			if( object.getPropertyElementTypeScope() != null )
				valid &= validate( object.getPropertyElementTypeScope(), minimalLevel, false);

			// InstanciatedPropertyValue
			Iterator instanciatedPropertyValueIterator = object.getInstanciatedPropertyValueIterator( ); 
			while( instanciatedPropertyValueIterator.hasNext() )
			{
				subobject = (MIRObject)instanciatedPropertyValueIterator.next();
				valid &= validate( subobject, minimalLevel, false );
			}

		}
		
		return valid;
	}

	/**
	 * Validate default properties of MIRPropertyValue.
	 * @param  object  The MIRPropertyValue to be validated.
	 * @return true is property value is valid, false else.
	 */
	boolean validateMIRPropertyValue( MIRPropertyValue object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		boolean valid = validateMIRObject( object, minimalLevel, root );

		// Rules on element type.
		switch( object.getElementType() )
		{
			case 71 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 71 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 71 ), buildValidationName(object) );
				}
			}
		}

		if( ( minimalLevel & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			// PropertyType
			if( object.getPropertyType() != null )
				valid &= validate( object.getPropertyType(), minimalLevel, false);
			
			// Element
			if( object.getElement() != null )
				valid &= validate( object.getElement(), minimalLevel, false);
			
		}
		
		return valid;
	}


	/**
	 * Validate default properties of MIRRealization.
	 * @param  object  The MIRRealization to be validated.
	 * @return true is realization is valid, false else.
	 */
	boolean validateMIRRealization( MIRRealization object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// The relationship step adds nothing beyond the model-element checks, so the rule below is
		// the only parent-count check a realization gets.
		boolean valid = validateMIRRelationship( object, minimalLevel, root );
		
		// Rules on element type.
		switch( object.getElementType() )
		{
			case 41 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 41 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 41 ), buildValidationName(object) );
				}
			}
		}

		// Both ends of the realization are validated independently. A missing end is skipped, not
		// treated as an error.
		if( ( minimalLevel & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			// Realization Class
			if( object.getRealizationClass() != null )
				valid &= validate( object.getRealizationClass(), minimalLevel, false);
			// Specification Class
			if( object.getSpecificationClass() != null )
				valid &= validate( object.getSpecificationClass(), minimalLevel, false);
			
		}
		
		return valid;
	}


	/**
	 * Validate default properties of MIRRecordFileSchema.
	 * @param  object  The MIRRecordFileSchema to be validated.
	 * @return true is Record File Schema is valid, false else.
	 */
	boolean validateMIRRecordFileSchema( MIRRecordFileSchema object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Only the data-package checks and this type's parent rule apply. No links specific to a
		// record file schema are followed.
		boolean valid = validateMIRDataPackage( object, minimalLevel, root );

		// Rules on element type.
		switch( object.getElementType() )
		{
			case 143 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 143 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 143 ), buildValidationName(object) );
				}
			}
		}

		return valid;
	}

	/**
	 * Validate default properties of MIRRelationship.
	 * @param  object  The MIRRelationship to be validated.
	 * @return true is relationship is valid, false else.
	 */
	boolean validateMIRRelationship( MIRRelationship object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// There is no element-type rule here. A relationship subtype must supply its own
		// parent-count check, as realization does.
		boolean valid = validateMIRModelElement( object, minimalLevel, root );

		return valid;
	}
	
	/**
	 * Validate default properties of MIRRelationshipProjection.
	 * @param  object  The MIRRelationshipProjection to be validated.
	 * @return true is relationship projection is valid, false else.
	 */
	boolean validateMIRRelationshipProjection( MIRRelationshipProjection object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// This runs the projection and presentation-element checks, including their link
		// traversal. The projection's parent rule does not match this object's type, so only the
		// rule below applies.
		boolean valid = validateMIRProjection( object, minimalLevel, root );

		// Rules on element type.
		switch( object.getElementType() )
		{
			case 63 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 63 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 63 ), buildValidationName(object) );
				}
			}
		}

		return valid;
	}

	/**
	 * Validate default properties of MIRReport.
	 * @param  object  The MIRReport to be validated.
	 * @return true is report is valid, false else.
	 */
	boolean validateMIRReport( MIRReport object, int minimalLevel, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		boolean valid = validateMIRModelElement( object, minimalLevel, root );

		// Rules on element type.
		switch( object.getElementType() )
		{
			case 119 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName( (short) 119 ), buildValidationName(object) );
				}
				else 
				if( ct>1 )
				{
					valid = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName( (short) 119 ), buildValidationName(object) );
				}
			}
		}

		// Report items and classifiers are both walked under VALID_RECURSIVE. No links of a report
		// are followed under VALID_ALL_LINKS alone.
		if( ( minimalLevel & MIRValidation.VALID_RECURSIVE ) != 0 )
		{
			MIRObject subobject = null;

			// ReportItem
			Iterator reportItemIterator = object.getReportItemIterator( ); 
			while( reportItemIterator.hasNext() )
			{
				subobject = (MIRObject)reportItemIterator.next();
				valid &= validate( subobject, minimalLevel, false );
			}

			// Classifier
			Iterator classifierIterator = object.getClassifierIterator( ); 
			while( classifierIterator.hasNext() )
			{
				subobject = (MIRObject)classifierIterator.next();
				valid &= validate( subobject, minimalLevel, false );
			}

		}
		
		return valid;
	}

}
