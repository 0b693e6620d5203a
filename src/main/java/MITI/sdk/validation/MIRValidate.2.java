package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassDiagram;
import MITI.sdk.MIRClassMap;
import MITI.sdk.MIRClassType;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRComponent;
import MITI.sdk.MIRConcreteType;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRConfigurationFormat;
import MITI.sdk.MIRConstantNode;
import MITI.sdk.MIRCube;
import MITI.sdk.MIRCubeDimensionAssociation;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataMovementFormat;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRObject;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Class for validating MIR Objects.
 */
class MIRValidate extends MIRValidateObject {


    /**
     * Contains the objects that have already been validated, so that objects reached again through circular
     * references are not validated over and over again.
     */
    private HashSet validatedObjects = new HashSet();


    /**
     * Make sure that the object is correct Validates this object as a MIRClass object, and all offspring and
     * linked objects.
     * 
     * @param obj MIRClass
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRClass(MIRClass obj, int iFlags, boolean checkBidirectional) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            // An object already in validatedObjects is not checked again. Returning true leaves a
            // caller's accumulated &= result as it was, so a revisit never turns the caller's
            // result false. This guard runs before the inherited checks, so a circular reference
            // back to this object stops here.
            return true;
        }
        // The inherited MIRClassifier rules run first, with the same flags and checkBidirectional.
        // Their result seeds bReturn, and the checks below can only lower it, never raise it.
        boolean bReturn = validateMIRClassifier( obj, iFlags, checkBidirectional);

        // Objects of exactly this element type (13) must have exactly one parent
        if(obj.getElementType() == 13) {
            // The test is on the exact element type reported by the object, not on its Java type.
            // An object of another element type passed in here skips this parent check.
            int iParentCount = obj.getParentCount();
            // A missing parent is excused only when checkBidirectional is true, but more than one
            // parent is rejected whatever the flag. Example: zero parents with the flag set
            // passes, and two parents fails either way.
            if(iParentCount == 0 && !checkBidirectional) {
                // A plain assignment is enough because any parent error makes the whole result
                // false. Validation still continues, so errors further down are logged as well.
                bReturn = false;

                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 13),
                    buildValidationName(obj));
            }
            else
                if(iParentCount > 1) {
                    bReturn = false;

                    MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 13),
                        buildValidationName(obj));
                }
        }

        //
        // Validate recursive properties only here
        //
        if((iFlags & MIRValidation.VALID_RECURSIVE) != 0) {
            // Make sure that the Grouping object is valid
            if(obj.getGrouping() != null) {
                // On booleans, &= evaluates its right side every time, unlike &&. Every grouping,
                // operation, argument, index and key is therefore validated and logged even after
                // an earlier one has failed. Children are passed checkBidirectional false, so a
                // nested object without a parent is reported even when this object's own missing
                // parent was excused.
                bReturn &= validate( obj.getGrouping(), iFlags, false);
            }

            // Iterate through the collection of Operation objects
            for(Iterator iter = obj.getOperationIterator(); iter.hasNext();) {
                // Each child receives the same iFlags, so the recursive and link checks apply at
                // every depth, not only at the top object.
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of Argument objects
            for(Iterator iter = obj.getArgumentIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of Index objects
            for(Iterator iter = obj.getIndexIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of Key objects
            for(Iterator iter = obj.getKeyIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Make sure that the PrimaryCandidateKey object is valid
            if(obj.getPrimaryCandidateKey() != null) {
                // The link checks depend only on the VALID_ALL_LINKS bit and are independent of
                // VALID_RECURSIVE. Either bit, both or neither may be set, and each block runs
                // only for its own bit. A single link that is null is skipped, not reported as an
                // error.
                bReturn &= validate( obj.getPrimaryCandidateKey(), iFlags, false);
            }

            // Make sure that the Association object is valid
            if(obj.getAssociation() != null) {
                bReturn &= validate( obj.getAssociation(), iFlags, false);
            }

            // Make sure that the ClassType object is valid
            if(obj.getClassType() != null) {
                bReturn &= validate( obj.getClassType(), iFlags, false);
            }

            // Make sure that the MappingModel object is valid
            if(obj.getMappingModel() != null) {
                bReturn &= validate( obj.getMappingModel(), iFlags, false);
            }

            // Iterate through the collection of SupertypeOfGeneralization objects
            for(Iterator iter = obj.getSupertypeOfGeneralizationIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of SubtypeOfGeneralization objects
            for(Iterator iter = obj.getSubtypeOfGeneralizationIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of AssociationRole objects
            for(Iterator iter = obj.getAssociationRoleIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of Realization objects
            for(Iterator iter = obj.getRealizationIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of Dependency objects
            for(Iterator iter = obj.getDependencyIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of SupplierOfDependency objects
            for(Iterator iter = obj.getSupplierOfDependencyIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of SpecificationOfRealization objects
            for(Iterator iter = obj.getSpecificationOfRealizationIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        // True only if the inherited checks, the parent count and every validated child and link
        // all passed.
        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRClassDiagram object, and all offspring and
     * linked objects.
     * 
     * @param obj MIRClassDiagram
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRClassDiagram(MIRClassDiagram obj, int iFlags, boolean checkBidirectional) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // A class diagram gets only the inherited diagram rules and the parent count. No children
        // or links are followed here, whatever the flags.
        boolean bReturn = validateMIRDiagram( obj, iFlags, checkBidirectional);

        // Objects of exactly this element type (11) must have exactly one parent
        if(obj.getElementType() == 11) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !checkBidirectional) {
                bReturn = false;

                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 11),
                    buildValidationName(obj));
            }
            else
                if(iParentCount > 1) {
                    bReturn = false;

                    MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType
                        .getName((short) 11), buildValidationName(obj));
                }
        }

        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRClassMap object, and all offspring and
     * linked objects.
     * 
     * @param obj MIRClassMap
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRClassMap(MIRClassMap obj, int iFlags, boolean checkBidirectional) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // The classifier-map rules run first, including its expression, feature maps,
        // transformation and classifier links. The class-map attribute links below are added on
        // top of those.
        boolean bReturn = validateMIRClassifierMap( obj, iFlags, checkBidirectional);

        // Objects of exactly this element type (42) must have exactly one parent
        if(obj.getElementType() == 42) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !checkBidirectional) {
                bReturn = false;

                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 42),
                    buildValidationName(obj));
            }
            else
                if(iParentCount > 1) {
                    bReturn = false;

                    MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 42),
                        buildValidationName(obj));
                }
        }

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Iterate through the collection of SourceAttribute objects
            for(Iterator iter = obj.getSourceAttributeIterator(); iter.hasNext();) {
                // Attribute links are passed checkBidirectional false like every other link, so a
                // linked attribute without a parent is reported.
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of DestinationAttribute objects
            for(Iterator iter = obj.getDestinationAttributeIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRClassType object, and all offspring and
     * linked objects.
     * 
     * @param obj MIRClassType
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRClassType(MIRClassType obj, int iFlags, boolean checkBidirectional) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Class types build on the MIRType rules, the same base that validateMIRConcreteType uses.
        boolean bReturn = validateMIRType( obj, iFlags, checkBidirectional);

        // Objects of exactly this element type (66) must have exactly one parent
        if(obj.getElementType() == 66) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !checkBidirectional) {
                bReturn = false;

                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 66),
                    buildValidationName(obj));
            }
            else
                if(iParentCount > 1) {
                    bReturn = false;

                    MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 66),
                        buildValidationName(obj));
                }
        }

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Make sure that the AssociatedClass object is valid
            if(obj.getAssociatedClass() != null) {
                // A class type links to its associated class, and a class links to its class type.
                // Following both can therefore revisit objects, and the validatedObjects check at
                // the top of each method is the only thing here that ends such a cycle.
                bReturn &= validate( obj.getAssociatedClass(), iFlags, false);
            }
        }

        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRClassifier object, and all offspring and
     * linked objects.
     * 
     * @param obj MIRClassifier
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRClassifier(MIRClassifier obj, int iFlags, boolean checkBidirectional) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // These classifier rules sit on top of the model element rules. Both validateMIRClass and
        // validateMIRCube call this first, so the Feature children and classifier links below are
        // checked for both.
        boolean bReturn = validateMIRModelElement( obj, iFlags, checkBidirectional);

        //
        // Validate recursive properties only here
        //
        if((iFlags & MIRValidation.VALID_RECURSIVE) != 0) {
            // Iterate through the collection of Feature objects
            for(Iterator iter = obj.getFeatureIterator(); iter.hasNext();) {
                // Features count as owned children and are followed only under VALID_RECURSIVE,
                // never under VALID_ALL_LINKS alone.
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Make sure that the Report object is valid
            if(obj.getReport() != null) {
                bReturn &= validate( obj.getReport(), iFlags, false);
            }

            // Iterate through the collection of SourceOfClassifierMap objects
            for(Iterator iter = obj.getSourceOfClassifierMapIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of DestinationOfClassifierMap objects
            for(Iterator iter = obj.getDestinationOfClassifierMapIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of SourceOfSQLViewAssociation objects
            for(Iterator iter = obj.getSourceOfSQLViewAssociationIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of AssociatedJoinRole objects
            for(Iterator iter = obj.getAssociatedJoinRoleIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRClassifierMap object, and all offspring and
     * linked objects.
     * 
     * @param obj MIRClassifierMap
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRClassifierMap(MIRClassifierMap obj, int iFlags, boolean checkBidirectional) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        boolean bReturn = validateMIRMappingObject( obj, iFlags, checkBidirectional);

        // Objects of exactly this element type (76) must have exactly one parent
        if(obj.getElementType() == 76) {
            // If the object reports element type 42, as validateMIRClassMap expects, this test is
            // false. A class map then gets its parent check only once, logged under its own type
            // name rather than twice.
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !checkBidirectional) {
                bReturn = false;

                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 76),
                    buildValidationName(obj));
            }
            else
                if(iParentCount > 1) {
                    bReturn = false;

                    MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType
                        .getName((short) 76), buildValidationName(obj));
                }
        }

        //
        // Validate recursive properties only here
        //
        if((iFlags & MIRValidation.VALID_RECURSIVE) != 0) {
            // Make sure that the Expression object is valid
            if(obj.getExpression() != null) {
                // The expression is optional. When it is null nothing is reported, and when
                // present it is validated as an owned child.
                bReturn &= validate( obj.getExpression(), iFlags, false);
            }

            // Iterate through the collection of FeatureMap objects
            for(Iterator iter = obj.getFeatureMapIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Make sure that the Transformation object is valid
            if(obj.getTransformation() != null) {
                // The transformation, source classifiers and destination classifiers are
                // references, so they are validated only when the link bit is set.
                bReturn &= validate( obj.getTransformation(), iFlags, false);
            }

            // Iterate through the collection of SourceClassifier objects
            for(Iterator iter = obj.getSourceClassifierIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of DestinationClassifier objects
            for(Iterator iter = obj.getDestinationClassifierIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRComponent object, and all offspring and
     * linked objects.
     * 
     * @param obj MIRComponent
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRComponent(MIRComponent obj, int iFlags, boolean checkBidirectional) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Components have no parent count rule here. Only the inherited repository-object rules
        // and the two component reference lists apply.
        boolean bReturn = validateMIRRepositoryObject( obj, iFlags, checkBidirectional);

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Iterate through the collection of ReferencedByComponent objects
            for(Iterator iter = obj.getReferencedByComponentIterator(); iter.hasNext();) {
                // Referenced and referencing components point at each other, so with links on each
                // one can reach the other. The validatedObjects check is what stops the walk from
                // looping.
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of ReferencedComponent objects
            for(Iterator iter = obj.getReferencedComponentIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRConcreteType object, and all offspring and
     * linked objects.
     * 
     * @param obj MIRConcreteType
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRConcreteType(MIRConcreteType obj, int iFlags, boolean checkBidirectional) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Concrete types share the MIRType base with class types but add no parent rule of their
        // own.
        boolean bReturn = validateMIRType( obj, iFlags, checkBidirectional);

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Iterate through the collection of DerivedType objects
            for(Iterator iter = obj.getDerivedTypeIterator(); iter.hasNext();) {
                // Derived types are followed as links, not owned children, so they are skipped
                // when only VALID_RECURSIVE is set.
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRCondition object, and all offspring and
     * linked objects.
     * 
     * @param obj MIRCondition
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRCondition(MIRCondition obj, int iFlags, boolean checkBidirectional) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Conditions build on the structural feature rules, the same base that
        // validateMIRDataAttribute uses.
        boolean bReturn = validateMIRStructuralFeature( obj, iFlags, checkBidirectional);

        // Objects of exactly this element type (84) must have exactly one parent
        if(obj.getElementType() == 84) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !checkBidirectional) {
                bReturn = false;

                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 84),
                    buildValidationName(obj));
            }
            else
                if(iParentCount > 1) {
                    bReturn = false;

                    MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 84),
                        buildValidationName(obj));
                }
        }

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Iterate through the collection of ReportItem objects
            for(Iterator iter = obj.getReportItemIterator(); iter.hasNext();) {
                // Report items are followed only as links, each with checkBidirectional false.
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRConfigurationFormat object, and all offspring
     * and linked objects.
     * 
     * @param obj MIRConfigurationFormat
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRConfigurationFormat(MIRConfigurationFormat obj, int iFlags, boolean checkBidirectional)
        throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Configuration formats build on the metadata format rules before their own parent check.
        boolean bReturn = validateMIRMetadataFormat( obj, iFlags, checkBidirectional);

        // Objects of exactly this element type (150) must have exactly one parent
        if(obj.getElementType() == 150) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !checkBidirectional) {
                bReturn = false;

                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 150),
                    buildValidationName(obj));
            }
            else
                if(iParentCount > 1) {
                    bReturn = false;

                    MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType
                        .getName((short) 150), buildValidationName(obj));
                }
        }

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Iterate through the collection of MetadataFormat objects
            for(Iterator iter = obj.getMetadataFormatIterator(); iter.hasNext();) {
                // The listed metadata formats are references, validated only under
                // VALID_ALL_LINKS.
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRConstantNode object, and all offspring and
     * linked objects.
     * 
     * @param obj MIRConstantNode
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRConstantNode(MIRConstantNode obj, int iFlags, boolean checkBidirectional) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Constant nodes add only a parent count check to the expression node rules and follow no
        // children or links.
        boolean bReturn = validateMIRExpressionNode( obj, iFlags, checkBidirectional);

        // Objects of exactly this element type (104) must have exactly one parent
        if(obj.getElementType() == 104) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !checkBidirectional) {
                bReturn = false;

                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 104),
                    buildValidationName(obj));
            }
            else
                if(iParentCount > 1) {
                    bReturn = false;

                    MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 104),
                        buildValidationName(obj));
                }
        }

        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRCube object, and all offspring and linked
     * objects.
     * 
     * @param obj MIRCube
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRCube(MIRCube obj, int iFlags, boolean checkBidirectional) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        boolean bReturn = validateMIRClassifier( obj, iFlags, checkBidirectional);

        // Objects of exactly this element type (85) must have exactly one parent
        if(obj.getElementType() == 85) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !checkBidirectional) {
                bReturn = false;

                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 85),
                    buildValidationName(obj));
            }
            else
                if(iParentCount > 1) {
                    bReturn = false;

                    MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 85),
                        buildValidationName(obj));
                }
        }

        //
        // Validate recursive properties only here
        //
        if((iFlags & MIRValidation.VALID_RECURSIVE) != 0) {
            // Iterate through the collection of CubeDimensionAssociation objects
            for(Iterator iter = obj.getCubeDimensionAssociationIterator(); iter.hasNext();) {
                // Cube dimension associations are owned by the cube and validated under
                // VALID_RECURSIVE. Each association's own Cube link back is followed only under
                // VALID_ALL_LINKS.
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Iterate through the collection of Filter objects
            for(Iterator iter = obj.getFilterIterator(); iter.hasNext();) {
                // Filters and joins are references and need the link bit. A cube validated only
                // recursively does not check them.
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of Join objects
            for(Iterator iter = obj.getJoinIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRCubeDimensionAssociation object, and all
     * offspring and linked objects.
     * 
     * @param obj MIRCubeDimensionAssociation
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRCubeDimensionAssociation(MIRCubeDimensionAssociation obj, int iFlags, boolean checkBidirectional)
        throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // The association builds directly on the model object rules, with no classifier rules in
        // between.
        boolean bReturn = validateMIRModelObject( obj, iFlags, checkBidirectional);

        // Objects of exactly this element type (86) must have exactly one parent
        if(obj.getElementType() == 86) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !checkBidirectional) {
                bReturn = false;

                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 86),
                    buildValidationName(obj));
            }
            else
                if(iParentCount > 1) {
                    bReturn = false;

                    MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType
                        .getName((short) 86), buildValidationName(obj));
                }
        }

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Make sure that the Cube object is valid
            if(obj.getCube() != null) {
                // With links on, this leads back to the owning cube, which already validates these
                // associations recursively. The validatedObjects check is what ends that round
                // trip.
                bReturn &= validate( obj.getCube(), iFlags, false);
            }

            // Make sure that the Dimension object is valid
            if(obj.getDimension() != null) {
                bReturn &= validate( obj.getDimension(), iFlags, false);
            }

            // Make sure that the Hierarchy object is valid
            if(obj.getHierarchy() != null) {
                bReturn &= validate( obj.getHierarchy(), iFlags, false);
            }

            // Iterate through the collection of AggregationRule objects
            for(Iterator iter = obj.getAggregationRuleIterator(); iter.hasNext();) {
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRDataAttribute object, and all offspring and
     * linked objects.
     * 
     * @param obj MIRDataAttribute
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRDataAttribute(MIRDataAttribute obj, int iFlags, boolean checkBidirectional) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Data attributes get only the structural feature rules and the parent count. No children
        // or links are followed here.
        boolean bReturn = validateMIRStructuralFeature( obj, iFlags, checkBidirectional);

        // Objects of exactly this element type (105) must have exactly one parent
        if(obj.getElementType() == 105) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !checkBidirectional) {
                bReturn = false;

                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 105),
                    buildValidationName(obj));
            }
            else
                if(iParentCount > 1) {
                    bReturn = false;

                    MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 105),
                        buildValidationName(obj));
                }
        }

        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRDataMovementFormat object, and all offspring
     * and linked objects.
     * 
     * @param obj MIRDataMovementFormat
     * @param iFlags The validation flags for this traversal
     * @param checkBidirectional If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRDataMovementFormat(MIRDataMovementFormat obj, int iFlags, boolean checkBidirectional)
        throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Data movement formats build on the mapping format rules and add only the parent count
        // check.
        boolean bReturn = validateMIRMappingFormat( obj, iFlags, checkBidirectional);

        // Objects of exactly this element type (37) must have exactly one parent
        if(obj.getElementType() == 37) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !checkBidirectional) {
                bReturn = false;

                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 37),
                    buildValidationName(obj));
            }
            else
                if(iParentCount > 1) {
                    bReturn = false;

                    MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType
                        .getName((short) 37), buildValidationName(obj));
                }
        }

        return bReturn;
    }
}
