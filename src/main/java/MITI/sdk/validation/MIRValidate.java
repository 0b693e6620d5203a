/*
 * Checks a graph of metadata objects against structural rules and reports every broken rule
 * through the MIRC message log, returning one boolean for the whole walk. Each per-type method
 * first calls the validator of its supertype, so every chain ends in validateMIRObject, which
 * records the object in validatedObjects. It then applies the single-parent rule for its own
 * element type code and, depending on bits in the flags, passes contained objects
 * (VALID_RECURSIVE) and referenced objects (VALID_ALL_LINKS) to validate with noParentNecessary
 * false. Every method returns true at once for an object already recorded, which ends walks that
 * come back through back-references. Results are combined with & or &=, so one failure does not
 * stop the rest of the walk.
 */
package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRAggregationRule;
import MITI.sdk.MIRAliasClassifier;
import MITI.sdk.MIRAliasFeature;
import MITI.sdk.MIRAliasType;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRArtificialAttribute;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRAttributeMap;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBranchingNode;
import MITI.sdk.MIRBusinessRule;
import MITI.sdk.MIRCandidateKey;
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
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDelimiterNode;
import MITI.sdk.MIRDependency;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDiagram;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRDirectory;
import MITI.sdk.MIRDrillPath;
import MITI.sdk.MIRDrillPathLevelAssociation;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIREnumeratedAttributeMap;
import MITI.sdk.MIREnumeratedTypeMap;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFileFormat;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRFormat;
import MITI.sdk.MIRGeneralization;
import MITI.sdk.MIRGrouping;
import MITI.sdk.MIRHierarchy;
import MITI.sdk.MIRHierarchyLevelAssociation;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinRole;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRKeyMap;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRLevelAssociation;
import MITI.sdk.MIRLevelAttribute;
import MITI.sdk.MIRLevelKey;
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
import MITI.sdk.MIRStepPrecedence;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRStructuralFeature;
import MITI.sdk.MIRSynonym;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationActivity;
import MITI.sdk.MIRTransformationStep;
import MITI.sdk.MIRTransformationTask;
import MITI.sdk.MIRTrigger;
import MITI.sdk.MIRType;
import MITI.sdk.MIRTypeValue;
import MITI.sdk.MIRTypeValueMap;
import MITI.sdk.MIRVersion;
import MITI.sdk.MIRXmlSchema;
import MITI.util.log.MIRLogger;

import java.util.HashSet;
import java.util.Iterator;

class MIRValidate extends MIRValidateObject {
    /**
     * Holds every object that has reached validateMIRObject during this instance's life. Each
     * validator tests this set first and returns true for a member, which ends loops such as an
     * element whose note links back to the element. Nothing in this class removes entries. A
     * second walk with the same instance therefore returns true for every object the first walk
     * reached, and logs nothing for them.
     */
    private HashSet validatedObjects = new HashSet();

    /**
     * Passes the logger to MIRValidateObject. The log field that every MIRC message call below
     * writes to is not declared in this class.
     */
    MIRValidate(MIRLogger logger) {
        super(logger);
    }

    /**
     * Runs the model-object checks, then the parent rule for code 83, then, under VALID_ALL_LINKS,
     * the measure and the cube-dimension association when they are set. A null link is skipped and
     * is not counted as a failure. validateMIRMeasure walks its aggregation rules under
     * VALID_RECURSIVE, so a rule and its measure reach each other.
     */
    boolean validateMIRAggregationRule(MIRAggregationRule object, int filter, boolean noParentNecessary) throws MIRException {
        // A recorded object was already checked on an earlier visit, and any failure was folded
        // into that caller's result. Returning true here keeps the failure from being logged
        // twice.
        if (validatedObjects.contains(object))
            return true;
        boolean value = true;
        // This call goes first so that the object is recorded before any link is followed. If a
        // linked object points back here, its validator finds this one in the set and returns true
        // instead of recursing without end.
        value &= validateMIRModelObject(object, filter, noParentNecessary);
        // The exact code test confines the rule to objects of this one type. An object with any
        // other code skips the block, which leaves the rule to a more specific validator when one
        // calls this method as its base step.
        if (object.getElementType() == 83) {
            int count = object.getParentCount();
            // Worked cases: zero parents with noParentNecessary false fails and logs
            // OBJECT_MUST_HAVE_PARENT. Zero parents with the flag true passes. One parent passes.
            // Three parents fail and log OBJECT_MUST_HAVE_ONLY_ONE_PARENT whatever the flag says.
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 83),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 83),
                    buildValidationName(object));
            }
        }
        // The flag is tested as a bit, so a filter that also carries VALID_RECURSIVE still follows
        // these links. Each linked object is passed noParentNecessary false, so its own parent
        // rule applies in full.
        if ((filter & MIRValidation.VALID_ALL_LINKS) != 0) {
            if (object.getMeasure() != null)
                value &= validate(object.getMeasure(), filter, false);
            if (object.getCubeDimensionAssociation() != null)
                value &= validate(object.getCubeDimensionAssociation(), filter, false);
        }
        return value;
    }

    /**
     * Runs the classifier checks, which under the flags already cover features, the report,
     * classifier maps, SQL view associations and join roles. This method adds only the parent rule
     * for code 101.
     */
    boolean validateMIRAliasClassifier(MIRAliasClassifier object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRClassifier(object, filter, noParentNecessary);
        if (object.getElementType() == 101) {
            int count = object.getParentCount();
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 101),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 101),
                    buildValidationName(object));
            }
        }


        // no recursive validation or links

        return value;
    }

    /**
     * The type, classifier, feature-map and SQL-view-attribute links all come from
     * validateMIRFeature. This method adds only the parent rule for code 102.
     */
    boolean validateMIRAliasFeature(MIRAliasFeature object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRFeature(object, filter, noParentNecessary);
        if (object.getElementType() == 102) {
            int count = object.getParentCount();
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 102),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 102),
                    buildValidationName(object));
            }
        }

        // no recursive validation or links

        return value;
    }

    /**
     * Runs the type checks, then the parent rule for code 6, then the type this one is an alias
     * of.
     */
    boolean validateMIRAliasType(MIRAliasType object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRType(object, filter, noParentNecessary);
        if (object.getElementType() == 6) {
            int count = object.getParentCount();
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 6),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 6),
                    buildValidationName(object));
            }
        }
        // validateMIRType follows a type's alias types under the same bit, so an alias and its
        // target reach each other. Whichever is visited second finds the first already recorded
        // and returns true.
        if ((filter & MIRValidation.VALID_ALL_LINKS) != 0) {
            if (object.getAliasOfType() != null)
                value &= validate(object.getAliasOfType(), filter, false);
        }

        return value;
    }

    /**
     * Runs the model-object checks, then the parent rule for code 24, then, under VALID_ALL_LINKS,
     * the operation, the type and the parameterized class.
     */
    boolean validateMIRArgument(MIRArgument object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRModelObject(object, filter, noParentNecessary);
        if (object.getElementType() == 24) {
            int count = object.getParentCount();
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 24),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 24),
                    buildValidationName(object));
            }
        }
        // validateMIROperation walks its arguments under VALID_RECURSIVE. When a walk starts at an
        // operation with both bits set, the argument's link back to that operation returns true
        // from the set check.
        if ((filter & MIRValidation.VALID_ALL_LINKS) != 0) {
            if (object.getOperation() != null)
                value &= validate(object.getOperation(), filter, false);
            if (object.getType() != null)
                value &= validate(object.getType(), filter, false);
            if (object.getParameterizedClass() != null)
                value &= validate(object.getParameterizedClass(), filter, false);


        }
        return value;
    }

    /**
     * Adds only the parent rule for code 57 to the attribute checks. validateMIRAttribute keys its
     * own rule to code 14, so an object of code 57 skips that block and meets the rule only here.
     */
    boolean validateMIRArtificialAttribute(MIRArtificialAttribute object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRAttribute(object, filter, noParentNecessary);
        if (object.getElementType() == 57) {
            int count = object.getParentCount();
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 57),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 57),
                    buildValidationName(object));
            }
        }
        // nothing else to validate
        return value;
    }

    /**
     * Runs the relationship checks, which come from validateMIRModelElement, then the parent rule
     * for code 17. It walks the association roles under VALID_RECURSIVE and follows the associated
     * class under VALID_ALL_LINKS.
     */
    boolean validateMIRAssociation(MIRAssociation object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRRelationship(object, filter, noParentNecessary);
        if (object.getElementType() == 17) {
            int count = object.getParentCount();
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 17),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 17),
                    buildValidationName(object));
            }
        }

        // Each role is checked with noParentNecessary false, even when this association is the
        // starting object with the flag true. A role with no parent therefore fails, even though
        // the association itself was excused.
        if ((filter & MIRValidation.VALID_RECURSIVE) != 0) {
            MIRObject obj = null;
            for (Iterator iter = object.getAssociationRoleIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }

        // validate links
        if ((filter & MIRValidation.VALID_ALL_LINKS) != 0) {
            // The associated class leads through validateMIRClass to its own association, so this
            // link may come straight back here. The set check answers that return with true.
            if (object.getAssociatedClass() != null)
                value &= validate(object.getAssociatedClass(), filter, false);
        }

        return value;
    }

    /**
     * Runs the model-object checks and the parent rule for code 18. Qualifier attributes are
     * walked under VALID_RECURSIVE. The association, foreign key, associated class and groupings
     * are followed under VALID_ALL_LINKS.
     */
    boolean validateMIRAssociationRole(MIRAssociationRole object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRModelObject(object, filter, noParentNecessary);
        if (object.getElementType() == 18) {
            int count = object.getParentCount();
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 18),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 18),
                    buildValidationName(object));
            }
        }

        // validate recursive
        if ((filter & MIRValidation.VALID_RECURSIVE) != 0) {
            MIRObject obj = null;
            // Each qualifier attribute links back through getQualifierOfAssociationRole in
            // validateMIRAttribute. That return call finds this role recorded and returns true.
            for (Iterator iter = object.getQualifierAttributeIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }

        // validate links
        if ((filter & MIRValidation.VALID_ALL_LINKS) != 0) {
            MIRObject obj = null;
            // The owning association walks its roles as children, so a role reached from its
            // association finds the association recorded here and gets true back without a second
            // pass.
            if (object.getAssociation() != null)
                value &= validate(object.getAssociation(), filter, false);

            if (object.getForeignKey() != null)
                value &= validate(object.getForeignKey(), filter, false);

            if (object.getAssociatedClass() != null)
                value &= validate(object.getAssociatedClass(), filter, false);

            // Groupings name this role as their leaf role through getLeafAssociationRole. With
            // VALID_ALL_LINKS set, the role and each of its groupings reach each other.
            for (Iterator iter = object.getGroupingIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }
        return value;
    }

    /**
     * Follows only links: the foreign key and the destination and source attributes.
     * validateMIRForeignKey walks these maps under VALID_RECURSIVE, and validateMIRAttribute
     * follows them back from both sides. With both bits set, a foreign key, its maps and their
     * attributes all reach one another, each doing full work only once.
     */
    boolean validateMIRAssociationRoleNameMap(MIRAssociationRoleNameMap object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRModelObject(object, filter, noParentNecessary);
        if (object.getElementType() == 19) {
            int count = object.getParentCount();
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 19),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 19),
                    buildValidationName(object));
            }
        }

        // validate links
        if ((filter & MIRValidation.VALID_ALL_LINKS) != 0) {
            if (object.getForeignKey() != null)
                value &= validate(object.getForeignKey(), filter, false);

            if (object.getDestinationAttribute() != null)
                value &= validate(object.getDestinationAttribute(), filter, false);

            if (object.getSourceAttribute() != null)
                value &= validate(object.getSourceAttribute(), filter, false);
        }
        return value;
    }

    /**
     * Runs the structural-feature checks, which end in the feature and model-object walks, then
     * the parent rule for code 14. Under VALID_ALL_LINKS it follows eight groups of references:
     * the qualified role, role-name maps on both sides, index members, groupings, generalizations
     * this attribute discriminates, keys, and class maps on both sides. Nothing is walked under
     * VALID_RECURSIVE in this method.
     */
    boolean validateMIRAttribute(MIRAttribute object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRStructuralFeature(object, filter, noParentNecessary);
        if (object.getElementType() == 14) {
            int count = object.getParentCount();
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 14),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 14),
                    buildValidationName(object));
            }
        }

        // validate links
        if ((filter & MIRValidation.VALID_ALL_LINKS) != 0) {
            MIRObject obj = null;
            if (object.getQualifierOfAssociationRole() != null)
                value &= validate(object.getQualifierOfAssociationRole(), filter, false);

            // An empty iterator skips its loop and leaves the result unchanged. An attribute with
            // no maps, members or keys therefore passes on its base checks and parent rule alone.
            for (Iterator iter = object.getDestinationOfAssociationRoleNameMapIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }

            for (Iterator iter = object.getSourceOfAssociationRoleNameMapIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }

            for (Iterator iter = object.getIndexMemberIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }

            for (Iterator iter = object.getGroupingIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }

            // Generalizations list this attribute through getDiscriminatorAttributeIterator, and
            // keys through getAttributeIterator. Both return calls end at the set check.
            for (Iterator iter = object.getDiscriminatorOfGeneralizationIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }

            for (Iterator iter = object.getKeyIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }

            for (Iterator iter = object.getSourceOfClassMapIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }

            for (Iterator iter = object.getDestinationOfClassMapIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }
        return value;
    }


    /**
     * The feature-map checks cover the expression, the classifier map, and the source and
     * destination features. Their rule is keyed to code 78, so an attribute map of code 44 meets
     * only the parent rule below.
     */
    boolean validateMIRAttributeMap(MIRAttributeMap object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRFeatureMap(object, filter, noParentNecessary);
        if (object.getElementType() == 44) {
            int count = object.getParentCount();
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 44),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 44),
                    buildValidationName(object));
            }
        }


        return value;
    }

    /**
     * The concrete-type checks reach derived types and every type link in validateMIRType. This
     * method adds only the parent rule for code 4.
     */
    boolean validateMIRBaseType(MIRBaseType object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRConcreteType(object, filter, noParentNecessary);
        if (object.getElementType() == 4) {
            int count = object.getParentCount();
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 4),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 4),
                    buildValidationName(object));
            }
        }

        // no recursive calls or links
        return value;
    }

    /**
     * Runs the parser-node checks, which are the expression-node links, then the parent rule for
     * code 103. It walks the condition node and the expression nodes under VALID_RECURSIVE.
     */
    boolean validateMIRBranchingNode(MIRBranchingNode object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRParserNode(object, filter, noParentNecessary);
        if (object.getElementType() == 103) {
            int count = object.getParentCount();
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 103),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 103),
                    buildValidationName(object));
            }
        }

        // recursive validation
        if ((filter & MIRValidation.VALID_RECURSIVE) != 0) {
            MIRObject obj = null;
            
            // An expression node names its branching node through getConditionOfBranchingNode or
            // getBranchingNode in validateMIRExpressionNode. Those return links end at the set
            // check.
            if (object.getConditionExpressionNode() != null)
                value &= validate(object.getConditionExpressionNode(), filter, false);
            
            for (Iterator iter = object.getExpressionNodeIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }
        return value;
    }

    /**
     * Runs the model-object checks and the parent rule for code 100. Type values are walked under
     * VALID_RECURSIVE. The model and every model object listed by the rule are followed under
     * VALID_ALL_LINKS.
     */
    boolean validateMIRBusinessRule(MIRBusinessRule object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRModelObject(object, filter, noParentNecessary);
        if (object.getElementType() == 100) {
            int count = object.getParentCount();
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 100),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 100),
                    buildValidationName(object));
            }
        }

        // recursive validation
        if ((filter & MIRValidation.VALID_RECURSIVE) != 0) {
            MIRObject obj = null;
            
            for (Iterator iter = object.getTypeValueIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }

        // link validation
        if ((filter & MIRValidation.VALID_ALL_LINKS) != 0) {
            MIRObject obj = null;
            // validateMIRModel walks business rules as children, and validateMIRModelObject
            // follows associated business rules. A rule, its model and its model objects therefore
            // reach each other from any side.
            if (object.getModel() != null)
                value &= validate(object.getModel(), filter, false);
            
            for (Iterator iter = object.getModelObjectIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }
        return value;
    }

    /**
     * Runs the key checks (index, associated class, destination key maps and attributes), then the
     * parent rule for code 21. Under VALID_ALL_LINKS it follows the class this key is primary for
     * and the foreign keys listed by the key.
     */
    boolean validateMIRCandidateKey(MIRCandidateKey object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRKey(object, filter, noParentNecessary);
        if (object.getElementType() == 21) {
            int count = object.getParentCount();
            if (count == 0 && !noParentNecessary) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 21),
                    buildValidationName(object));
            }
            else if (count > 1) {
                value = false;
                MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 21),
                    buildValidationName(object));
            }

        }

        // link validation
        if ((filter & MIRValidation.VALID_ALL_LINKS) != 0) {
            MIRObject obj = null;
            
            // validateMIRClass follows getPrimaryCandidateKey, and validateMIRForeignKey follows
            // getCandidateKey. Both lead back here and stop at the set check.
            if (object.getPrimaryOfClass() != null)
                value &= validate(object.getPrimaryOfClass(), filter, false);

            for (Iterator iter = object.getForeignKeyIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }
        return value;
    }

    /*
     * Class for validating MIR Objects.
     */
    /**
     * Make sure that the object is correct Validates this object as a MIRClass object, and all offspring and
     * linked objects.
     * 
     * @param obj MIRClass
     * @param iFlags The validation flags for this traversal
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRClass(MIRClass obj, int iFlags, boolean noParentNecessary) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            // Returning before the classifier checks means a class that is already recorded adds
            // nothing more to the log.
            return true;
        }
        // The inherited MIRClassifier rules run first, with the same flags and noParentNecessary.
        // Their result seeds bReturn, and the checks below can only lower it, never raise it.
        boolean bReturn = validateMIRClassifier( obj, iFlags, noParentNecessary);

        // Objects of exactly this element type (13) must have exactly one parent
        if(obj.getElementType() == 13) {
            int iParentCount = obj.getParentCount();
            // A missing parent is excused only when noParentNecessary is true, but more than one
            // parent is rejected whatever the flag. Example: zero parents with the flag set
            // passes, and two parents fails either way.
            if(iParentCount == 0 && !noParentNecessary) {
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
                // an earlier one has failed. Children are passed noParentNecessary false, so a
                // nested object without a parent is reported even when this object's own missing
                // parent was excused.
                bReturn &= validate( obj.getGrouping(), iFlags, false);
            }

            // Iterate through the collection of Operation objects
            for(Iterator iter = obj.getOperationIterator(); iter.hasNext();) {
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
                // These links point elsewhere in the model: a primary key, an association, a class
                // type and a mapping model. With VALID_ALL_LINKS set, the walk can leave this
                // class and cover much of the surrounding model, while the set check keeps each
                // object to one full visit.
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
                // A generalization lists this class among its supertype or subtype classes.
                // Following either side leads back here, where the set check returns true.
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

        // The result is false if this class failed, or if any object first reached through this
        // class failed. Objects already recorded count as true here.
        return bReturn;
    }

    /**
     * Make sure that the object is correct Validates this object as a MIRClassDiagram object, and all offspring and
     * linked objects.
     * 
     * @param obj MIRClassDiagram
     * @param iFlags The validation flags for this traversal
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRClassDiagram(MIRClassDiagram obj, int iFlags, boolean noParentNecessary) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Runs the diagram checks: presentation elements under VALID_RECURSIVE, and the design
        // package, the default-of package and the model elements under VALID_ALL_LINKS. Only the
        // single-parent block below is added.
        boolean bReturn = validateMIRDiagram( obj, iFlags, noParentNecessary);

        // Objects of exactly this element type (11) must have exactly one parent
        if(obj.getElementType() == 11) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !noParentNecessary) {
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
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRClassMap(MIRClassMap obj, int iFlags, boolean noParentNecessary) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // The classifier-map checks cover the expression, the feature maps, the transformation and
        // both classifier lists. validateMIRClassifierMap keys its rule to code 76, so an object
        // of code 42 meets the rule only in the block below.
        boolean bReturn = validateMIRClassifierMap( obj, iFlags, noParentNecessary);

        // Objects of exactly this element type (42) must have exactly one parent
        if(obj.getElementType() == 42) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !noParentNecessary) {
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
                // Attribute links are passed noParentNecessary false like every other link, so a
                // linked attribute without a parent is reported.
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }

            // Iterate through the collection of DestinationAttribute objects
            for(Iterator iter = obj.getDestinationAttributeIterator(); iter.hasNext();) {
                // If the same attribute appears on both the source and destination side, the
                // second call finds it recorded and returns true.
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
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRClassType(MIRClassType obj, int iFlags, boolean noParentNecessary) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Runs the type checks, then the parent rule for code 66 and the associated-class link.
        boolean bReturn = validateMIRType( obj, iFlags, noParentNecessary);

        // Objects of exactly this element type (66) must have exactly one parent
        if(obj.getElementType() == 66) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !noParentNecessary) {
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
                // validateMIRClass follows getClassType, so a class and its class type each find
                // the other recorded when reached second.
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
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRClassifier(MIRClassifier obj, int iFlags, boolean noParentNecessary) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Holds the checks shared by every classifier and has no parent rule of its own. Each
        // concrete classifier validator adds its rule after calling this. The model-element checks
        // run first, features are walked under VALID_RECURSIVE, and the report, classifier maps,
        // SQL view associations and join roles are followed under VALID_ALL_LINKS.
        boolean bReturn = validateMIRModelElement( obj, iFlags, noParentNecessary);

        //
        // Validate recursive properties only here
        //
        if((iFlags & MIRValidation.VALID_RECURSIVE) != 0) {
            // Iterate through the collection of Feature objects
            for(Iterator iter = obj.getFeatureIterator(); iter.hasNext();) {
                // Each feature links back through getClassifier in validateMIRFeature. That return
                // call finds this classifier recorded and returns true.
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Make sure that the Report object is valid
            if(obj.getReport() != null) {
                // validateMIRReport walks its classifiers under VALID_RECURSIVE, so a report
                // reached from here, or one that reached this classifier, meets it on the return
                // through the set check.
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
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRClassifierMap(MIRClassifierMap obj, int iFlags, boolean noParentNecessary) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Starts with the mapping-object checks, which are the element walks. The rule keyed to
        // code 76 applies to plain classifier maps. validateMIRClassMap and
        // validateMIREnumeratedTypeMap call this method and test their own codes, 42 and 47.
        boolean bReturn = validateMIRMappingObject( obj, iFlags, noParentNecessary);

        // Objects of exactly this element type (76) must have exactly one parent
        if(obj.getElementType() == 76) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !noParentNecessary) {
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
                // The expression and the feature maps are walked only under VALID_RECURSIVE, while
                // the transformation and both classifier lists are followed only under
                // VALID_ALL_LINKS. A filter with only one bit set therefore reaches just one of
                // these two groups.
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
                // validateMIRTransformation walks its classifier maps under VALID_RECURSIVE. A map
                // reached that way finds its transformation recorded and gets true back.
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
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRComponent(MIRComponent obj, int iFlags, boolean noParentNecessary) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Runs the repository-object checks, then, under VALID_ALL_LINKS, the components on both
        // sides of the reference relation. There is no parent rule here. validateMIRProduct and
        // validateMIRVersion call this method and add their own.
        boolean bReturn = validateMIRRepositoryObject( obj, iFlags, noParentNecessary);

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Iterate through the collection of ReferencedByComponent objects
            for(Iterator iter = obj.getReferencedByComponentIterator(); iter.hasNext();) {
                // When two components reference each other, the second visit returns true from the
                // set check, so the loop ends after one round.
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
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRConcreteType(MIRConcreteType obj, int iFlags, boolean noParentNecessary) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Runs the type checks, plus the derived types under VALID_ALL_LINKS. A derived type links
        // back through getDerivedFromConcreteType, and that return call returns true from the set.
        // The base-type and derived-type validators add the parent rules.
        boolean bReturn = validateMIRType( obj, iFlags, noParentNecessary);

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Iterate through the collection of DerivedType objects
            for(Iterator iter = obj.getDerivedTypeIterator(); iter.hasNext();) {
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
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRCondition(MIRCondition obj, int iFlags, boolean noParentNecessary) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Runs the structural-feature checks, which cover the type, classifier, feature-map and
        // SQL-view-attribute links. validateMIRReportItem follows its conditions, so a report item
        // and its conditions reach each other.
        boolean bReturn = validateMIRStructuralFeature( obj, iFlags, noParentNecessary);

        // Objects of exactly this element type (84) must have exactly one parent
        if(obj.getElementType() == 84) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !noParentNecessary) {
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
                // Report items are followed only as links, each with noParentNecessary false.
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
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRConfigurationFormat(MIRConfigurationFormat obj, int iFlags, boolean noParentNecessary)
        throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // The metadata-format checks walk configuration formats under VALID_ALL_LINKS. This method
        // follows the metadata formats listed by getMetadataFormatIterator in the other direction,
        // so the two lists reach each other and the set check stops the return trip.
        boolean bReturn = validateMIRMetadataFormat( obj, iFlags, noParentNecessary);

        // Objects of exactly this element type (150) must have exactly one parent
        if(obj.getElementType() == 150) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !noParentNecessary) {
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
                // Example: a configuration format F lists metadata format M, and M lists F.
                // Starting at F records F, validates M in full, and M's call back to F returns
                // true.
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
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRConstantNode(MIRConstantNode obj, int iFlags, boolean noParentNecessary) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // The expression-node checks follow up to twelve single links under VALID_ALL_LINKS. This
        // method adds the parent rule for code 104 and walks no children.
        boolean bReturn = validateMIRExpressionNode( obj, iFlags, noParentNecessary);

        // Objects of exactly this element type (104) must have exactly one parent
        if(obj.getElementType() == 104) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !noParentNecessary) {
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
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRCube(MIRCube obj, int iFlags, boolean noParentNecessary) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Runs the classifier checks and the parent rule for code 85. Cube-dimension associations
        // are walked under VALID_RECURSIVE, and filters and joins are followed under
        // VALID_ALL_LINKS.
        boolean bReturn = validateMIRClassifier( obj, iFlags, noParentNecessary);

        // Objects of exactly this element type (85) must have exactly one parent
        if(obj.getElementType() == 85) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !noParentNecessary) {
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
                // Each association links back through getCube in
                // validateMIRCubeDimensionAssociation. That return call finds the cube recorded
                // and returns true.
                bReturn &= validate( (MIRObject) iter.next(), iFlags, false);
            }
        }

        //
        // Validate links only here
        //
        if((iFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
            // Iterate through the collection of Filter objects
            for(Iterator iter = obj.getFilterIterator(); iter.hasNext();) {
                // validateMIRFilter and validateMIRJoin follow their cube lists, so a cube and its
                // filters or joins reach each other from either end.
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
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRCubeDimensionAssociation(MIRCubeDimensionAssociation obj, int iFlags, boolean noParentNecessary)
        throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Runs the model-object checks, then the parent rule for code 86. Under VALID_ALL_LINKS it
        // follows the cube, the dimension, the hierarchy and the aggregation rules. Each of those
        // names this association again, and those return calls stop at the set check.
        boolean bReturn = validateMIRModelObject( obj, iFlags, noParentNecessary);

        // Objects of exactly this element type (86) must have exactly one parent
        if(obj.getElementType() == 86) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !noParentNecessary) {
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
                // Each aggregation rule also links to its measure, so a cube walk with
                // VALID_ALL_LINKS reaches measures through this loop.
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
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRDataAttribute(MIRDataAttribute obj, int iFlags, boolean noParentNecessary) throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // Adds only the parent rule for code 105 to the structural-feature checks. With neither
        // flag bit set, every base check in this chain returns true, so the result depends on the
        // parent rule alone.
        boolean bReturn = validateMIRStructuralFeature( obj, iFlags, noParentNecessary);

        // Objects of exactly this element type (105) must have exactly one parent
        if(obj.getElementType() == 105) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !noParentNecessary) {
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
     * @param noParentNecessary If true, an object without a parent is not reported as invalid.
     * @return boolean that represents whether the object is valid
     * @throws MIRException if a java exception occurs during validation.
     */
    boolean validateMIRDataMovementFormat(MIRDataMovementFormat obj, int iFlags, boolean noParentNecessary)
        throws MIRException {
        // make sure that the object has not already been validated
        if(validatedObjects.contains(obj)) {
            return true;
        }
        // The mapping-format checks walk the mapping model under VALID_RECURSIVE and follow the
        // source and destination model formats under VALID_ALL_LINKS. validateMIRMappingFormat
        // keys its rule to code 81, so an object of code 37 meets only the rule below.
        boolean bReturn = validateMIRMappingFormat( obj, iFlags, noParentNecessary);

        // Objects of exactly this element type (37) must have exactly one parent
        if(obj.getElementType() == 37) {
            int iParentCount = obj.getParentCount();
            if(iParentCount == 0 && !noParentNecessary) {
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

   /**
    * Validates on a shallow, recursive or deep basis, MIRDataPackage object.
    * @param mirdp the MIRDataPackage object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDataPackage(MIRDataPackage mirdp, int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(mirdp)) {
         return true;
      }
      // The package checks walk child packages under VALID_RECURSIVE and follow the parent package
      // under VALID_ALL_LINKS. There is no parent rule here. The catalog, schema, OLAP schema,
      // record-file schema and XML schema validators call this and add their own.
      boolean valid = validateMIRPackage(mirdp, validationFlags, parentOptional);
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
         for (i = mirdp.getModelObjectIterator(); i.hasNext();) {
            // validateMIRModelObject follows getDataPackage back to this package. The set check
            // answers that return with true, so each model object is checked once per walk.
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      return valid;
   }
   /**
    * Validates on a shallow, recursive or deep basis, MIRDataSet object.
    * @param mirds the MIRDataSet object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDataSet(MIRDataSet mirds, int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(mirds)) {
         return true;
      }
      // Runs the classifier checks, the parent rule for code 106, and the transformation link.
      // validateMIRTransformation walks its data sets under VALID_RECURSIVE, so a data set and its
      // transformation reach each other.
      boolean valid = validateMIRClassifier(mirds, validationFlags, parentOptional);
      if (mirds.getElementType() == 106) {
         int parentCount = mirds.getParentCount();
         // Example: a data set reached from its transformation is passed parentOptional false, so
         // zero parents fails and is logged. As the starting object with parentOptional true, zero
         // parents passes.
         if (parentCount == 0 && !parentOptional) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 106), buildValidationName(mirds));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 106), buildValidationName(mirds));
         }
      }
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         if (mirds.getTransformation() != null) {
            valid = valid & validate(mirds.getTransformation(), validationFlags, false);
         }
      }
      return valid;
   }
   /**
    * Validates on a shallow, recursive or deep basis, MIRDatabaseCatalog object.
    * @param mirdc the MIRDatabaseCatalog object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDatabaseCatalog(MIRDatabaseCatalog mirdc, int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(mirdc)) {
         return true;
      }
      // Runs the data-package checks, then the parent rule for code 74. Child packages come from
      // validateMIRPackage under VALID_RECURSIVE, and model objects from validateMIRDataPackage
      // under VALID_ALL_LINKS.
      boolean valid = validateMIRDataPackage(mirdc, validationFlags, parentOptional);
      if (mirdc.getElementType() == 74) {
         int parentCount = mirdc.getParentCount();
         if (parentCount == 0 && !parentOptional) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 74), buildValidationName(mirdc));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 74), buildValidationName(mirdc));
         }
      }
      return valid;
   }
   /**
    * Validates on a shallow, recursive or deep basis, MIRDatabaseSchema object.
    * @param mirds the MIRDatabaseSchema object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDatabaseSchema(MIRDatabaseSchema mirds, int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(mirds)) {
         return true;
      }
      // Runs the data-package checks, which reach child packages, the parent package and model
      // objects by flag, then the parent rule for code 72.
      boolean valid = validateMIRDataPackage(mirds, validationFlags, parentOptional);
      if (mirds.getElementType() == 72) {
         int parentCount = mirds.getParentCount();
         if (parentCount == 0 && !parentOptional) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 72), buildValidationName(mirds));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 72), buildValidationName(mirds));
         }
      }
      return valid;
   }
   /**
    * Validates on a shallow, recursive or deep basis, MIRDelimiterNode object.
    * @param mirdn the MIRDelimiterNode object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDelimiterNode(MIRDelimiterNode mirdn, int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(mirdn)) {
         return true;
      }
      // Runs the parser-node checks, the parent rule for code 107, and the expression nodes under
      // VALID_RECURSIVE. Those nodes link back through getDelimiterNode, which returns true from
      // the set check.
      boolean valid = validateMIRParserNode(mirdn, validationFlags, parentOptional);
      if (mirdn.getElementType() == 107) {
         int parentCount = mirdn.getParentCount();
         if (parentCount == 0 && !parentOptional) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 107), buildValidationName(mirdn));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 107), buildValidationName(mirdn));
         }
      }
      if ((validationFlags & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator i = null;
         for (i = mirdn.getExpressionNodeIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      return valid;
   }
   /**
    * Validates on a shallow, recursive or deep basis, MIRDependency object.
    * @param mird the MIRDependency object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDependency(MIRDependency mird, int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(mird)) {
         return true;
      }
      // Runs the relationship checks, the parent rule for code 40, and the client and supplier
      // classes under VALID_ALL_LINKS. validateMIRClass follows its dependencies and its
      // supplier-of dependencies, so both ends lead back here and stop at the set check.
      boolean valid = validateMIRRelationship(mird, validationFlags, parentOptional);
      if (mird.getElementType() == 40) {
         int parentCount = mird.getParentCount();
         if (parentCount == 0 && !parentOptional) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 40), buildValidationName(mird));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 40), buildValidationName(mird));
         }
      }
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         if (mird.getClientClass() != null) {
            valid = valid & validate(mird.getClientClass(), validationFlags, false);
         }
         if (mird.getSupplierClass() != null) {
            valid = valid & validate(mird.getSupplierClass(), validationFlags, false);
         }
      }
      return valid;
   }
   /**
    * Validates on a shallow, recursive or deep basis, MIRDerivedType object.
    * @param mirt the MIRDerivedType object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDerivedType(MIRDerivedType mirt, int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(mirt)) {
         return true;
      }
      // Runs the concrete-type checks and the parent rule for code 5. Type values are walked under
      // VALID_RECURSIVE. The concrete type it derives from and the enumerated type maps on both
      // sides are followed under VALID_ALL_LINKS. validateMIRPropertyType calls this first, and
      // for its code 70 it skips the code-5 block.
      boolean valid = validateMIRConcreteType(mirt, validationFlags, parentOptional);
      if (mirt.getElementType() == 5) {
         int parentCount = mirt.getParentCount();
         if (parentCount == 0 && !parentOptional) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 5), buildValidationName(mirt));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 5), buildValidationName(mirt));
         }
      }
      if ((validationFlags & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator i = null;
         // Each type value links back through getDerivedType in validateMIRTypeValue. That return
         // call finds this type recorded and returns true.
         for (i = mirt.getTypeValueIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
         // validateMIRConcreteType walks derived types from the other end, so a base type and the
         // types derived from it reach each other.
         if (mirt.getDerivedFromConcreteType() != null) {
            valid = valid & validate(mirt.getDerivedFromConcreteType(), validationFlags, false);
         }
         for (i = mirt.getSourceOfEnumeratedTypeMapIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
         for (i = mirt.getDestinationOfEnumeratedTypeMapIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      return valid;
   }
   /**
    * Validates on a shallow, recursive or deep basis, MIRDesignPackage object.
    * @param mirdp the MIRDesignPackage object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDesignPackage(MIRDesignPackage mirdp, int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(mirdp)) {
         return true;
      }
      // Runs the package checks and the parent rule for code 9. Under VALID_RECURSIVE it walks
      // five lists: diagrams, model elements, stored procedures, transformation tasks and
      // transformation activities. Under VALID_ALL_LINKS it follows the default diagram and the
      // imported model objects.
      boolean valid = validateMIRPackage(mirdp, validationFlags, parentOptional);
      if (mirdp.getElementType() == 9) {
         int parentCount = mirdp.getParentCount();
         if (parentCount == 0 && !parentOptional) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 9), buildValidationName(mirdp));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 9), buildValidationName(mirdp));
         }
      }
      if ((validationFlags & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator i = null;
         // Diagrams, model elements, stored procedures, tasks and activities link back through
         // getDesignPackage. Those return calls find this package recorded and return true.
         for (i = mirdp.getDiagramIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
         for (i = mirdp.getModelElementIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
         for (i = mirdp.getStoredProcedureIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
         for (i = mirdp.getTransformationTaskIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
         for (i = mirdp.getTransformationActivityIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
         // If the default diagram is also in the diagram list and VALID_RECURSIVE was set, this
         // call finds it recorded and returns true.
         if (mirdp.getDefaultDiagram() != null) {
            valid = valid & validate(mirdp.getDefaultDiagram(), validationFlags, false);
         }
         for (i = mirdp.getImportedModelObjectIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      return valid;
   }
   /**
    * Validates on a shallow, recursive or deep basis, MIRDiagram object.
    * @param mird the MIRDiagram object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDiagram(MIRDiagram mird, int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(mird)) {
         return true;
      }
      // Holds the checks shared by diagrams and has no parent rule; validateMIRClassDiagram adds
      // one. Presentation elements are walked under VALID_RECURSIVE, and the package links and
      // model elements under VALID_ALL_LINKS.
      boolean valid = validateMIRModelObject(mird, validationFlags, parentOptional);
      if ((validationFlags & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator i = null;
         for (i = mird.getPresentationElementIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
         if (mird.getDesignPackage() != null) {
            valid = valid & validate(mird.getDesignPackage(), validationFlags, false);
         }
         // getDesignPackage and getDefaultOfDesignPackage can name the same package. In that case
         // the second call returns true from the set check.
         if (mird.getDefaultOfDesignPackage() != null) {
            valid = valid & validate(mird.getDefaultOfDesignPackage(), validationFlags, false);
         }
         for (i = mird.getModelElementIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      return valid;
   }
   /**
    * Validates on a shallow, recursive or deep basis, MIRDimension object.
    * @param mird the MIRDimension object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDimension(MIRDimension mird, int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(mird)) {
         return true;
      }
      // Runs the classifier checks and the parent rule for code 87. Hierarchies and levels are
      // walked under VALID_RECURSIVE. The default hierarchy, the cube-dimension associations and
      // the joins are followed under VALID_ALL_LINKS.
      boolean valid = validateMIRClassifier(mird, validationFlags, parentOptional);
      if (mird.getElementType() == 87) {
         int parentCount = mird.getParentCount();
         if (parentCount == 0 && !parentOptional) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 87), buildValidationName(mird));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 87), buildValidationName(mird));
         }
      }
      if ((validationFlags & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator i = null;
         for (i = mird.getHierarchyIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
         for (i = mird.getLevelIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
         // With both bits set, a default hierarchy that is also in the hierarchy list has already
         // been recorded by the loop above, so this call returns true.
         if (mird.getDefaultHierarchy() != null) {
            valid = valid & validate(mird.getDefaultHierarchy(), validationFlags, false);
         }
         for (i = mird.getCubeDimensionAssociationIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
         for (i = mird.getJoinIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      return valid;
   }
   /**
    * Validates on a shallow, recursive or deep basis, MIRDimensionAttribute object.
    * @param mirda the MIRDimensionAttribute object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDimensionAttribute(MIRDimensionAttribute mirda,
      int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(mirda)) {
         return true;
      }
      // Runs the structural-feature checks, then the parent rule for code 88. Under
      // VALID_ALL_LINKS it follows the attribute this one describes, its level attributes, and the
      // attributes that describe it.
      boolean valid = validateMIRStructuralFeature(mirda, validationFlags,
            parentOptional);
      if (mirda.getElementType() == 88) {
         int parentCount = mirda.getParentCount();
         if (parentCount == 0 && !parentOptional) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName(
                  (short) 88), buildValidationName(
                  mirda));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType
                  .getName((short) 88),
                  buildValidationName(mirda));
         }
      }
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
         // The descriptive links run both ways: one attribute's getDescriptiveOfDimensionAttribute
         // names another whose descriptive list names the first. The set check stops the return.
         if (mirda.getDescriptiveOfDimensionAttribute() != null) {
            valid = valid & validate(mirda
                  .getDescriptiveOfDimensionAttribute(), validationFlags, false);
         }
         for (i = mirda.getLevelAttributeIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags,
                  false);
         }
         for (i = mirda.getDescriptiveDimensionAttributeIterator(); i
               .hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags,
                  false);
         }
      }
      return valid;
   }
   /**
    * Validates on a shallow, recursive or deep basis, MIRDirectory object.
    * @param mird the MIRDirectory object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDirectory(MIRDirectory mird, int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(mird)) {
         return true;
      }
      // Runs the repository-object checks, the parent rule for code 28, and the products and
      // property-element-type scopes under VALID_RECURSIVE. Both kinds of object link back through
      // getDirectory.
      boolean valid = validateMIRRepositoryObject(mird, validationFlags, parentOptional);
      if (mird.getElementType() == 28) {
         int parentCount = mird.getParentCount();
         if (parentCount == 0 && !parentOptional) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 28), buildValidationName(mird));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 28), buildValidationName(mird));
         }
      }
      if ((validationFlags & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator i = null;
         for (i = mird.getProductIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
         for (i = mird.getPropertyElementTypeScopeIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      return valid;
   }
   /**
    * Validates on a shallow, recursive or deep basis, MIRDrillPath object.
    * @param mirdp the MIRDrillPath object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDrillPath(MIRDrillPath mirdp, int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(mirdp)) {
         return true;
      }
      // Runs the model-element checks, the parent rule for code 108, and the drill-path level
      // associations under VALID_RECURSIVE. The top and bottom associations are followed under
      // VALID_ALL_LINKS.
      boolean valid = validateMIRModelElement(mirdp, validationFlags, parentOptional);
      if (mirdp.getElementType() == 108) {
         int parentCount = mirdp.getParentCount();
         if (parentCount == 0 && !parentOptional) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 108), buildValidationName(mirdp));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 108), buildValidationName(mirdp));
         }
      }
      if ((validationFlags & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator i = null;
         for (i = mirdp.getDrillPathLevelAssociationIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
         // A top or bottom association already reached in the recursive loop returns true here, so
         // with both bits set these loops add only associations missing from the main list.
         for (i = mirdp.getTopDrillPathLevelAssociationIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
         for (i = mirdp.getBottomDrillPathLevelAssociationIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      return valid;
   }
   /**
    * Validates on a shallow, recursive or deep basis, MIRDrillPathLevelAssociation object.
    * @param mirdpla the MIRDrillPathLevelAssociation object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDrillPathLevelAssociation(MIRDrillPathLevelAssociation mirdpla,
      int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(mirdpla)) {
         return true;
      }
      // Runs the model-object checks, the parent rule for code 109, and, under VALID_ALL_LINKS,
      // the drill path, the level, the drill paths it is top or bottom of, and the level
      // associations.
      boolean valid = validateMIRModelObject(mirdpla, validationFlags, parentOptional);
      if (mirdpla.getElementType() == 109) {
         int parentCount = mirdpla.getParentCount();
         if (parentCount == 0 && !parentOptional) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 109), buildValidationName(mirdpla));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 109), buildValidationName(mirdpla));
         }
      }
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
         // The drill-path, top-of and bottom-of links can all name the same drill path. Only the
         // first of these calls does work; the others return true from the set.
         if (mirdpla.getDrillPath() != null) {
            valid = valid & validate(mirdpla.getDrillPath(), validationFlags, false);
         }
         if (mirdpla.getLevel() != null) {
            valid = valid & validate(mirdpla.getLevel(), validationFlags, false);
         }
         if (mirdpla.getTopOfDrillPath() != null) {
            valid = valid & validate(mirdpla.getTopOfDrillPath(), validationFlags, false);
         }
         if (mirdpla.getBottomOfDrillPath() != null) {
            valid = valid & validate(mirdpla.getBottomOfDrillPath(), validationFlags, false);
         }
         for (i = mirdpla.getLevelAssociationIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      return valid;
   }

	/**
	 * Holds the checks common to all elements and has no parent rule. Notes and property values
	 * are walked under VALID_RECURSIVE. Name parts that reference this element and its element
	 * nodes are followed under VALID_ALL_LINKS. Most validators reach this method through their
	 * base chain.
	 */
	boolean validateMIRElement(MIRElement input, int mask, boolean ignoreParent) throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		// This is the deepest call, so the element is recorded before any note, property value or
		// name part is visited. When those objects link back to it, they get true.
		boolean valid = validateMIRObject(input, mask, ignoreParent);

		if ((mask & MIRValidation.VALID_RECURSIVE) != 0) {
			MIRObject relationship = null;
			for (Iterator i = input.getNoteIterator(); i.hasNext();) {
				relationship = (MIRObject) i.next();
				valid &= validate(relationship, mask, false);
			}
			for (Iterator i = input.getPropertyValueIterator(); i.hasNext();) {
				relationship = (MIRObject) i.next();
				valid &= validate(relationship, mask, false);
			}
		}

		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0) {
			MIRObject link = null;
			// validateMIRElementNamePart follows getReferencedElementIterator back here, and
			// validateMIRElementNode follows getElement. Both return calls stop at the set check.
			for (Iterator i = input.getReferencedByElementNamePartIterator(); i.hasNext();) {
				link = (MIRObject) i.next();
				valid &= validate(link, mask, false);
			}
			for (Iterator i = input.getElementNodeIterator(); i.hasNext();) {
				link = (MIRObject) i.next();
				valid &= validate(link, mask, false);
			}
		}

		return valid;
	}

	/**
	 * Starts at validateMIRObject rather than validateMIRElement, so none of the element walks for
	 * notes, property values or name parts apply to a name part. It then applies the parent rule
	 * for code 110 and follows the element node and the referenced elements.
	 */
	boolean validateMIRElementNamePart(MIRElementNamePart input, int mask, boolean ignoreParent) throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		// validateMIRObject only records the object and returns true, so valid here is true until
		// the parent rule or a link lowers it.
		boolean valid = validateMIRObject(input, mask, ignoreParent);
		if (input.getElementType() == 110) {
			int parents = input.getParentCount();
			if (parents == 0 && !ignoreParent) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 110), this
						.buildValidationName(input));
			} else if (parents > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType
						.getName((short) 110), this.buildValidationName(input));
			}
		}

		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (input.getElementNode() != null)
				valid &= validate(input.getElementNode(), mask, false);

			MIRObject link = null;
			for (Iterator i = input.getReferencedElementIterator(); i.hasNext();) {
				link = (MIRObject) i.next();
				valid &= validate(link, mask, false);
			}
		}

		return valid;
	}

	/**
	 * Runs the expression-node checks, the parent rule for code 111, the name parts under
	 * VALID_RECURSIVE, and the element under VALID_ALL_LINKS. validateMIRElement follows
	 * getElementNodeIterator back to this node.
	 */
	boolean validateMIRElementNode(MIRElementNode input, int mask, boolean ignoreParent) throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		boolean valid = validateMIRExpressionNode(input, mask, ignoreParent);
		if (input.getElementType() == 111) {
			int parents = input.getParentCount();
			if (parents == 0 && !ignoreParent) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 111), this
						.buildValidationName(input));
			} else if (parents > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 111), this
						.buildValidationName(input));
			}
		}

		if ((mask & MIRValidation.VALID_RECURSIVE) != 0) {
			MIRObject relationship = null;
			for (Iterator i = input.getElementNamePartIterator(); i.hasNext();) {
				relationship = (MIRObject) i.next();
				valid &= validate(relationship, mask, false);
			}
		}

		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (input.getElement() != null)
				valid &= validate(input.getElement(), mask, false);
		}

		return valid;
	}

	/**
	 * Runs the feature-map checks, the parent rule for code 46, and the enumerated type map.
	 * validateMIREnumeratedTypeMap lists its attribute maps, so the two reach each other.
	 */
	boolean validateMIREnumeratedAttributeMap(MIREnumeratedAttributeMap input, int mask, boolean ignoreParent)
			throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		boolean valid = validateMIRFeatureMap(input, mask, ignoreParent);
		if (input.getElementType() == 46) {
			int parents = input.getParentCount();
			if (parents == 0 && !ignoreParent) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType
						.getName((short) 46), this.buildValidationName(input));
			} else if (parents > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType
						.getName((short) 46), this.buildValidationName(input));
			}
		}

		// Without braces the inner if belongs to the outer one. The map is validated only when the
		// bit is set and the link is non-null.
		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0)
			if (input.getEnumeratedTypeMap() != null)
				valid &= validate(input.getEnumeratedTypeMap(), mask, false);

		return valid;
	}

	/**
	 * Runs the classifier-map checks, the parent rule for code 47, and, under VALID_ALL_LINKS, the
	 * source and destination derived types and the enumerated attribute maps.
	 */
	boolean validateMIREnumeratedTypeMap(MIREnumeratedTypeMap input, int mask, boolean ignoreParent)
			throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		boolean valid = validateMIRClassifierMap(input, mask, ignoreParent);
		if (input.getElementType() == 47) {
			int parents = input.getParentCount();
			if (parents == 0 && !ignoreParent) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 47), this
						.buildValidationName(input));
			} else if (parents > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType
						.getName((short) 47), this.buildValidationName(input));
			}
		}

		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0) {
			MIRObject link = null;

			// validateMIRDerivedType follows type maps from both sides. A map whose source and
			// destination are the same type validates that type once, and the second call returns
			// true.
			if (input.getSourceDerivedType() != null)
				valid &= validate(input.getSourceDerivedType(), mask, false);

			if (input.getDestinationDerivedType() != null)
				valid &= validate(input.getDestinationDerivedType(), mask, false);

			for (Iterator i = input.getEnumeratedAttributeMapIterator(); i.hasNext();) {
				link = (MIRObject) i.next();
				valid &= validate(link, mask, false);
			}
		}

		return valid;
	}

	/**
	 * Runs the element checks, the parent rule for code 112, and the statement nodes under
	 * VALID_RECURSIVE. The classifier map and the feature map are followed under VALID_ALL_LINKS.
	 * Both map validators walk their expression under VALID_RECURSIVE, so an expression and its
	 * map reach each other.
	 */
	boolean validateMIRExpression(MIRExpression input, int mask, boolean ignoreParent) throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		boolean valid = validateMIRElement(input, mask, ignoreParent);
		if (input.getElementType() == 112) {
			int parents = input.getParentCount();
			if (parents == 0 && !ignoreParent) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 112), this
						.buildValidationName(input));
			} else if (parents > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 112), this
						.buildValidationName(input));
			}
		}

		if ((mask & MIRValidation.VALID_RECURSIVE) != 0) {
			MIRObject relationship = null;
			for (Iterator i = input.getStatementNodeIterator(); i.hasNext();) {
				relationship = (MIRObject) i.next();
				valid &= validate(relationship, mask, false);
			}
		}

		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (input.getClassifierMap() != null)
				valid &= validate(input.getClassifierMap(), mask, false);

			if (input.getFeatureMap() != null)
				valid &= validate(input.getFeatureMap(), mask, false);
		}

		return valid;
	}

	/**
	 * Holds the checks shared by expression nodes and has no parent rule. Under VALID_ALL_LINKS it
	 * follows up to twelve single links, skipping each one that is null. Subtype validators for
	 * constant, element, operation and parser nodes call this first.
	 */
	boolean validateMIRExpressionNode(MIRExpressionNode input, int mask, boolean ignoreParent) throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		boolean valid = validateMIRElement(input, mask, ignoreParent);

		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (input.getType() != null)
				valid &= validate(input.getType(), mask, false);

			if (input.getOperationNode() != null)
				valid &= validate(input.getOperationNode(), mask, false);

			if (input.getPredicateNode() != null)
				valid &= validate(input.getPredicateNode(), mask, false);

			if (input.getLeftOfOperatorNode() != null)
				valid &= validate(input.getLeftOfOperatorNode(), mask, false);

			if (input.getRightOfOperatorNode() != null)
				valid &= validate(input.getRightOfOperatorNode(), mask, false);

			if (input.getConditionOfBranchingNode() != null)
				valid &= validate(input.getConditionOfBranchingNode(), mask, false);

			if (input.getBranchingNode() != null)
				valid &= validate(input.getBranchingNode(), mask, false);

			if (input.getDelimiterNode() != null)
				valid &= validate(input.getDelimiterNode(), mask, false);

			if (input.getStatementNode() != null)
				valid &= validate(input.getStatementNode(), mask, false);

			// The previous and next links chain the nodes. Example with A, B and C linked both
			// ways: starting at A records A and goes to B. B's previous link returns true, then B
			// goes on to C. One call can cover the whole chain.
			if (input.getPreviousExpressionNode() != null)
				valid &= validate(input.getPreviousExpressionNode(), mask, false);

			if (input.getNextExpressionNode() != null)
				valid &= validate(input.getNextExpressionNode(), mask, false);

			if (input.getReferencedByStatementNode() != null)
				valid &= validate(input.getReferencedByStatementNode(), mask, false);

		}

		return valid;
	}

	/**
	 * Holds the checks shared by features and has no parent rule. Under VALID_ALL_LINKS it follows
	 * the type, the classifier, feature maps on both sides, and the SQL view attributes sourced
	 * from this feature.
	 */
	boolean validateMIRFeature(MIRFeature input, int mask, boolean ignoreParent) throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		boolean valid = validateMIRModelObject(input, mask, ignoreParent);

		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (input.getType() != null)
				valid &= validate(input.getType(), mask, false);

			if (input.getClassifier() != null)
				valid &= validate(input.getClassifier(), mask, false);

			MIRObject link = null;
			for (Iterator i = input.getSourceOfFeatureMapIterator(); i.hasNext();) {
				link = (MIRObject) i.next();
				valid &= validate(link, mask, false);
			}
			for (Iterator i = input.getDestinationOfFeatureMapIterator(); i.hasNext();) {
				link = (MIRObject) i.next();
				valid &= validate(link, mask, false);
			}
			for (Iterator i = input.getSourceOfSQLViewAttributeIterator(); i.hasNext();) {
				link = (MIRObject) i.next();
				valid &= validate(link, mask, false);
			}
		}

		return valid;
	}

	/**
	 * Runs the mapping-object checks, the parent rule for code 78, and the expression under
	 * VALID_RECURSIVE. The classifier map and the source and destination features are followed
	 * under VALID_ALL_LINKS. The attribute, key, enumerated-attribute and type-value map
	 * validators call this first and test their own codes.
	 */
	boolean validateMIRFeatureMap(MIRFeatureMap input, int mask, boolean ignoreParent) throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		boolean valid = validateMIRMappingObject(input, mask, ignoreParent);

		if (input.getElementType() == 78) {
			int parents = input.getParentCount();
			if (parents == 0 && !ignoreParent) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 78), this
						.buildValidationName(input));
			} else if (parents > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 78), this
						.buildValidationName(input));
			}
		}

		if ((mask & MIRValidation.VALID_RECURSIVE) != 0) {
			if (input.getExpression() != null)
				valid &= validate(input.getExpression(), mask, false);
		}

		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0) {
			MIRObject link = null;

			if (input.getClassifierMap() != null)
				valid &= validate(input.getClassifierMap(), mask, false);

			for (Iterator i = input.getSourceFeatureIterator(); i.hasNext();) {
				link = (MIRObject) i.next();
				valid &= validate(link, mask, false);
			}
			for (Iterator i = input.getDestinationFeatureIterator(); i.hasNext();) {
				link = (MIRObject) i.next();
				valid &= validate(link, mask, false);
			}
		}

		return valid;
	}

	/**
	 * Adds the parent rule for code 34 to the format checks, which follow the version links.
	 */
	boolean validateMIRFileFormat(MIRFileFormat input, int mask, boolean ignoreParent) throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		boolean valid = validateMIRFormat(input, mask, ignoreParent);
		if (input.getElementType() == 34) {
			int parents = input.getParentCount();
			if (parents == 0 && !ignoreParent) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 34), this
						.buildValidationName(input));
			} else if (parents > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 34), this
						.buildValidationName(input));
			}
		}

		return valid;
	}

	/**
	 * Runs the classifier checks, the parent rule for code 89, and the cubes from getCubeIterator
	 * under VALID_ALL_LINKS. validateMIRCube follows its filters the other way.
	 */
	boolean validateMIRFilter(MIRFilter input, int mask, boolean ignoreParent) throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		boolean valid = validateMIRClassifier(input, mask, ignoreParent);
		if (input.getElementType() == 89) {
			int parents = input.getParentCount();
			if (parents == 0 && !ignoreParent) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 89), this
						.buildValidationName(input));
			} else if (parents > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 89), this
						.buildValidationName(input));
			}
		}

		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0) {
			MIRObject element = null;
			for (Iterator i = input.getCubeIterator(); i.hasNext();) {
				element = (MIRObject) i.next();
				valid &= validate(element, mask, false);
			}
		}

		return valid;
	}

	/**
	 * Runs the key checks, the parent rule for code 22, and the role-name maps under
	 * VALID_RECURSIVE. The association role, the candidate key and the generalization are followed
	 * under VALID_ALL_LINKS. The candidate key lists its foreign keys and the role names its
	 * foreign key, so these links return through the set check.
	 */
	boolean validateMIRForeignKey(MIRForeignKey input, int mask, boolean ignoreParent) throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		boolean valid = validateMIRKey(input, mask, ignoreParent);
		if (input.getElementType() == 22) {
			int parents = input.getParentCount();
			if (parents == 0 && !ignoreParent) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 22), this
						.buildValidationName(input));
			} else if (parents > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 22), this
						.buildValidationName(input));
			}
		}

		if ((mask & MIRValidation.VALID_RECURSIVE) != 0) {
			for (Iterator i = input.getAssociationRoleNameMapIterator(); i.hasNext();) {
				MIRObject association = (MIRObject) i.next();
				valid &= validate(association, mask, false);
			}
		}

		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (input.getAssociationRole() != null)
				valid &= validate(input.getAssociationRole(), mask, false);

			if (input.getCandidateKey() != null)
				valid &= validate(input.getCandidateKey(), mask, false);

			if (input.getGeneralization() != null)
				valid &= validate(input.getGeneralization(), mask, false);
		}

		return valid;
	}

	/**
	 * Holds the checks shared by formats and has no parent rule. Under VALID_ALL_LINKS it follows
	 * the version, default-of-version and original-of-version links. validateMIRVersion follows
	 * its default and original formats, so each pair reaches each other.
	 */
	boolean validateMIRFormat(MIRFormat input, int mask, boolean ignoreParent) throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		boolean valid = validateMIRRepositoryObject(input, mask, ignoreParent);

		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (input.getVersion() != null)
				valid &= validate(input.getVersion(), mask, false);

			if (input.getDefaultOfVersion() != null)
				valid &= validate(input.getDefaultOfVersion(), mask, false);

			if (input.getOriginalOfVersion() != null)
				valid &= validate(input.getOriginalOfVersion(), mask, false);
		}

		return valid;
	}

	/**
	 * Runs the relationship checks, the parent rule for code 16, and, under VALID_ALL_LINKS, the
	 * foreign keys, the supertype and subtype classes, and the discriminator attributes.
	 */
	boolean validateMIRGeneralization(MIRGeneralization input, int mask, boolean ignoreParent) throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		boolean valid = validateMIRRelationship(input, mask, ignoreParent);
		if (input.getElementType() == 16) {
			int parents = input.getParentCount();
			if (parents == 0 && !ignoreParent) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 16), this
						.buildValidationName(input));
			} else if (parents > 1) {
				valid = false;
				MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 16),
						this.buildValidationName(input));
			}
		}

		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0) {
			MIRObject link = null;

			for (Iterator i = input.getForeignKeyIterator(); i.hasNext();) {
				link = (MIRObject) i.next();
				valid &= validate(link, mask, false);
			}
			for (Iterator i = input.getSupertypeClassIterator(); i.hasNext();) {
				link = (MIRObject) i.next();
				valid &= validate(link, mask, false);
			}
			for (Iterator i = input.getSubtypeClassIterator(); i.hasNext();) {
				link = (MIRObject) i.next();
				valid &= validate(link, mask, false);
			}
			for (Iterator i = input.getDiscriminatorAttributeIterator(); i.hasNext();) {
				link = (MIRObject) i.next();
				valid &= validate(link, mask, false);
			}
		}

		return valid;
	}

	/**
	 * Checks the model-object rules, the single-parent rule, and then, by flags, child groupings
	 * and linked objects. With noParentNecessary true, zero recorded parents is accepted.
	 */
	boolean validateMIRGrouping(MIRGrouping gp, int flags, boolean noParentNecessary) throws MIRException {
		if (validatedObjects.contains(gp))
			return true;
		boolean rc = true;
		// rc is assigned rather than ANDed here, but because it starts true the result is the
		// same.
		rc = this.validateMIRModelObject(gp, flags, noParentNecessary);
			if (gp.getElementType() == 65) {
				int nParents = gp.getParentCount();
				// Zero parents fails only when noParentNecessary is false. Exactly one parent always
				// passes, and two or more always fail.
				if (nParents == 0) {
					if (!noParentNecessary) {
						rc = false;
						MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 65), 
															this.buildValidationName(gp));
					}
				} else if (nParents > 1) {
					rc = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 65), 
															this.buildValidationName(gp));
				}
			}
		
		// Recursive mode walks owned children. Each is passed noParentNecessary=false, so it must
		// show its own parent link.
		if ((flags & MIRValidation.VALID_RECURSIVE) != 0) {
			for (Iterator it = gp.getChildGroupingIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(),  flags, false);
			}
		}
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			// The parent grouping walks its child groupings under VALID_RECURSIVE, so a child
			// reached that way finds the parent recorded. The leaf role and leaf attribute also
			// list their groupings back.
			if (gp.getAssociatedClass() != null) {
				rc &= this.validate(gp.getAssociatedClass(), flags, false);
			}
			if (gp.getParentGrouping() != null) {
				rc &= this.validate(gp.getParentGrouping(), flags, false);
			}
			if (gp.getLeafAssociationRole() != null) {
				rc &= this.validate(gp.getLeafAssociationRole(), flags, false);
			}
			if (gp.getLeafAttribute() != null) {
				rc &= this.validate(gp.getLeafAttribute(), flags, false);
			}
		}
		return rc;
	}
	/**
	 * Runs the model-object checks and the parent rule for code 90. Hierarchy-level associations
	 * are walked under VALID_RECURSIVE. The dimension, the default-of dimension, the top
	 * association, the cube-dimension associations and the bottom associations are followed under
	 * VALID_ALL_LINKS.
	 */
	boolean validateMIRHierarchy(MIRHierarchy hierarchy, int flags, boolean noParentNecessary) throws MIRException {
		if (validatedObjects.contains(hierarchy))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(hierarchy, flags, noParentNecessary);
			if (hierarchy.getElementType() == 90) {
				int nParents = hierarchy.getParentCount();
				if (nParents == 0) {
					if (!noParentNecessary) {
						rc = false;
						MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 90), 
															this.buildValidationName(hierarchy));
					}
				} else if (nParents > 1) {
					rc = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 90), 
															this.buildValidationName(hierarchy));
				}
			}
		
		if ((flags & MIRValidation.VALID_RECURSIVE) != 0) {
			for (Iterator it = hierarchy.getHierarchyLevelAssociationIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(),  flags, false);
			}
		}
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (hierarchy.getDimension() != null) {
				rc &= this.validate(hierarchy.getDimension(), flags, false);
			}
			if (hierarchy.getDefaultOfDimension() != null) {
				rc &= this.validate(hierarchy.getDefaultOfDimension(), flags, false);
			}
			// With VALID_RECURSIVE also set, the top and bottom associations are usually already
			// recorded from the loop above and return true. Only ones missing from that list do
			// full work.
			if (hierarchy.getTopHierarchyLevelAssociation() != null) {
				rc &= this.validate(hierarchy.getTopHierarchyLevelAssociation(), flags, false);
			}
			for (Iterator it = hierarchy.getCubeDimensionAssociationIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
			for (Iterator it = hierarchy.getBottomHierarchyLevelAssociationIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
		}
		return rc;
	}
	/**
	 * Runs the model-object checks, the parent rule for code 91, and, under VALID_ALL_LINKS, the
	 * hierarchy, the level, the hierarchies it is top or bottom of, and the level associations.
	 * Nothing is walked under VALID_RECURSIVE.
	 */
	boolean validateMIRHierarchyLevelAssociation(MIRHierarchyLevelAssociation hla, int flags, boolean noParentNecessary) throws MIRException {
		if (validatedObjects.contains(hla))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(hla, flags, noParentNecessary);
			if (hla.getElementType() == 91) {
				int nParents = hla.getParentCount();
				if (nParents == 0) {
					if (!noParentNecessary) {
						rc = false;
						MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 91), 
															this.buildValidationName(hla));
					}
				} else if (nParents > 1) {
					rc = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 91), 
															this.buildValidationName(hla));
				}
			}
		
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (hla.getHierarchy() != null) {
				rc &= this.validate(hla.getHierarchy(), flags, false);
			}
			if (hla.getLevel() != null) {
				rc &= this.validate(hla.getLevel(), flags, false);
			}
			if (hla.getTopOfHierarchy() != null) {
				rc &= this.validate(hla.getTopOfHierarchy(), flags, false);
			}
			if (hla.getBottomOfHierarchy() != null) {
				rc &= this.validate(hla.getBottomOfHierarchy(), flags, false);
			}
			for (Iterator it = hla.getLevelAssociationIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
		}
		return rc;
	}
	/**
	 * Runs the model-object checks, the parent rule for code 51, and the index members under
	 * VALID_RECURSIVE. The associated class and the key are followed under VALID_ALL_LINKS.
	 * Members link back through getIndex and stop at the set check.
	 */
	boolean validateMIRIndex(MIRIndex i, int flags, boolean noParentNecessary) throws MIRException {
		if (validatedObjects.contains(i))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(i, flags, noParentNecessary);
			if (i.getElementType() == 51) {
				int nParents = i.getParentCount();
				if (nParents == 0) {
					if (!noParentNecessary) {
						rc = false;
						MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 51), 
															this.buildValidationName(i));
					}
				} else if (nParents > 1) {
					rc = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 51), 
															this.buildValidationName(i));
				}
			}
		
		if ((flags & MIRValidation.VALID_RECURSIVE) != 0) {
			for (Iterator it = i.getIndexMemberIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(),  flags, false);
			}
		}
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (i.getAssociatedClass() != null) {
				rc &= this.validate(i.getAssociatedClass(), flags, false);
			}
			if (i.getKey() != null) {
				rc &= this.validate(i.getKey(), flags, false);
			}
		}
		return rc;
	}
	/**
	 * Runs the model-object checks, the parent rule for code 52, and the attribute and index
	 * links. When the member is reached from its index, the index link returns true. The attribute
	 * lists its index members, which leads back here.
	 */
	boolean validateMIRIndexMember(MIRIndexMember im, int flags, boolean noParentNecessary) throws MIRException {
		if (validatedObjects.contains(im))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(im, flags, noParentNecessary);
			if (im.getElementType() == 52) {
				int nParents = im.getParentCount();
				if (nParents == 0) {
					if (!noParentNecessary) {
						rc = false;
						MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 52), 
															this.buildValidationName(im));
					}
				} else if (nParents > 1) {
					rc = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 52), 
															this.buildValidationName(im));
				}
			}
		
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (im.getAttribute() != null) {
				rc &= this.validate(im.getAttribute(), flags, false);
			}
			if (im.getIndex() != null) {
				rc &= this.validate(im.getIndex(), flags, false);
			}
		}
		return rc;
	}
	/**
	 * Runs the classifier checks, the parent rule for code 92, and the join roles under
	 * VALID_RECURSIVE. Cubes and dimensions are followed under VALID_ALL_LINKS, and both list
	 * their joins back.
	 */
	boolean validateMIRJoin(MIRJoin join, int flags, boolean noParentNecessary) throws MIRException {
		if (validatedObjects.contains(join))
			return true;
		boolean rc = true;
		rc = this.validateMIRClassifier(join, flags, noParentNecessary);
			if (join.getElementType() == 92) {
				int nParents = join.getParentCount();
				if (nParents == 0) {
					if (!noParentNecessary) {
						rc = false;
						MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 92), 
															this.buildValidationName(join));
					}
				} else if (nParents > 1) {
					rc = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 92), 
															this.buildValidationName(join));
				}
			}
		
		if ((flags & MIRValidation.VALID_RECURSIVE) != 0) {
			for (Iterator it = join.getJoinRoleIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(),  flags, false);
			}
		}
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			for (Iterator it = join.getCubeIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
			for (Iterator it = join.getDimensionIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
		}
		return rc;
	}
	/**
	 * Runs the model-object checks, the parent rule for code 93, and the join and classifier
	 * links. validateMIRClassifier follows associated join roles, so the classifier side also
	 * leads back here.
	 */
	boolean validateMIRJoinRole(MIRJoinRole jr, int flags, boolean noParentNecessary) throws MIRException {
		if (validatedObjects.contains(jr))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(jr, flags, noParentNecessary);
			if (jr.getElementType() == 93) {
				int nParents = jr.getParentCount();
				if (nParents == 0) {
					if (!noParentNecessary) {
						rc = false;
						MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 93), 
															this.buildValidationName(jr));
					}
				} else if (nParents > 1) {
					rc = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 93), 
															this.buildValidationName(jr));
				}
			}
		
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (jr.getJoin() != null) {
				rc &= this.validate(jr.getJoin(), flags, false);
			}
			if (jr.getClassifier() != null) {
				rc &= this.validate(jr.getClassifier(), flags, false);
			}
		}
		return rc;
	}
	/**
	 * Holds the checks shared by keys and has no parent rule; the candidate-key and foreign-key
	 * validators add theirs. Under VALID_ALL_LINKS it follows the index, the associated class, the
	 * key maps with this key as destination, and the key's attributes.
	 */
	boolean validateMIRKey(MIRKey key, int flags, boolean noParentNecessary) throws MIRException {
		if (validatedObjects.contains(key))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(key, flags, noParentNecessary);
		
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (key.getIndex() != null) {
				rc &= this.validate(key.getIndex(), flags, false);
			}
			if (key.getAssociatedClass() != null) {
				rc &= this.validate(key.getAssociatedClass(), flags, false);
			}
			for (Iterator it = key.getDestinationOfKeyMapIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
			for (Iterator it = key.getAttributeIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
		}
		return rc;
	}
	/**
	 * Runs the feature-map checks, the parent rule for code 43, and, under VALID_ALL_LINKS, the
	 * destination key, the child and parent key maps, and the source model objects.
	 */
	boolean validateMIRKeyMap(MIRKeyMap keymap, int flags, boolean noParentNecessary) throws MIRException {
		if (validatedObjects.contains(keymap))
			return true;
		boolean rc = true;
		rc = this.validateMIRFeatureMap(keymap, flags, noParentNecessary);
			if (keymap.getElementType() == 43) {
				int nParents = keymap.getParentCount();
				if (nParents == 0) {
					if (!noParentNecessary) {
						rc = false;
						MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 43), 
															this.buildValidationName(keymap));
					}
				} else if (nParents > 1) {
					rc = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 43), 
															this.buildValidationName(keymap));
				}
			}
		
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (keymap.getDestinationKey() != null) {
				rc &= this.validate(keymap.getDestinationKey(), flags, false);
			}
			// Parent and child key maps name each other, so maps linked this way can be walked
			// from any one of them, each doing full work only on its first visit.
			for (Iterator it = keymap.getChildKeyMapIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
			for (Iterator it = keymap.getParentKeyMapIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
			for (Iterator it = keymap.getSourceModelObjectIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
		}
		return rc;
	}
	/**
	 * Runs the classifier checks and the parent rule for code 94. The level key and the parent-of
	 * level associations are walked under VALID_RECURSIVE. The dimension, the default level
	 * attribute, the hierarchy-level associations, the child-of level associations and the
	 * drill-path level associations are followed under VALID_ALL_LINKS.
	 */
	boolean validateMIRLevel(MIRLevel level, int flags, boolean noParentNecessary) throws MIRException {
		if (validatedObjects.contains(level))
			return true;
		boolean rc = true;
		rc = this.validateMIRClassifier(level, flags, noParentNecessary);
			if (level.getElementType() == 94) {
				int nParents = level.getParentCount();
				if (nParents == 0) {
					if (!noParentNecessary) {
						rc = false;
						MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 94), 
															this.buildValidationName(level));
					}
				} else if (nParents > 1) {
					rc = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 94), 
															this.buildValidationName(level));
				}
			}
		
		if ((flags & MIRValidation.VALID_RECURSIVE) != 0) {
			// The level key links back through getLevel in validateMIRLevelKey, and that return
			// call finds this level recorded.
			if (level.getLevelKey() != null) {
				rc &= this.validate(level.getLevelKey(), flags, false);
			}
			for (Iterator it = level.getParentOfLevelAssociationIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(),  flags, false);
			}
		}
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (level.getDimension() != null) {
				rc &= this.validate(level.getDimension(), flags, false);
			}
			if (level.getDefaultLevelAttribute() != null) {
				rc &= this.validate(level.getDefaultLevelAttribute(), flags, false);
			}
			for (Iterator it = level.getHierarchyLevelAssociationIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
			for (Iterator it = level.getChildOfLevelAssociationIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
			for (Iterator it = level.getDrillPathLevelAssociationIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
		}
		return rc;
	}
	/**
	 * Runs the model-object checks, the parent rule for code 138, and, under VALID_ALL_LINKS, the
	 * parent and child levels and the hierarchy and drill-path level associations. A level walks
	 * its parent-of associations as children and follows its child-of ones as links, so both
	 * levels lead back here.
	 */
	boolean validateMIRLevelAssociation(MIRLevelAssociation la, int flags, boolean noParentNecessary) throws MIRException {
		if (validatedObjects.contains(la))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(la, flags, noParentNecessary);
			if (la.getElementType() == 138) {
				int nParents = la.getParentCount();
				if (nParents == 0) {
					if (!noParentNecessary) {
						rc = false;
						MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 138), 
															this.buildValidationName(la));
					}
				} else if (nParents > 1) {
					rc = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 138), 
															this.buildValidationName(la));
				}
			}
		
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (la.getParentLevel() != null) {
				rc &= this.validate(la.getParentLevel(), flags, false);
			}
			if (la.getChildLevel() != null) {
				rc &= this.validate(la.getChildLevel(), flags, false);
			}
			for (Iterator it = la.getHierarchyLevelAssociationIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
			for (Iterator it = la.getDrillPathLevelAssociationIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
		}
		return rc;
	}
	/**
	 * Runs the structural-feature checks, the parent rule for code 95, and, under VALID_ALL_LINKS,
	 * the level key, the dimension attribute, and the level this attribute is default for.
	 */
	boolean validateMIRLevelAttribute(MIRLevelAttribute la, int flags, boolean noParentNecessary) throws MIRException {
		if (validatedObjects.contains(la))
			return true;
		boolean rc = true;
		rc = this.validateMIRStructuralFeature(la, flags, noParentNecessary);
			if (la.getElementType() == 95) {
				int nParents = la.getParentCount();
				if (nParents == 0) {
					if (!noParentNecessary) {
						rc = false;
						MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 95), 
															this.buildValidationName(la));
					}
				} else if (nParents > 1) {
					rc = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 95), 
															this.buildValidationName(la));
				}
			}
		
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (la.getLevelKey() != null) {
				rc &= this.validate(la.getLevelKey(), flags, false);
			}
			if (la.getDimensionAttribute() != null) {
				rc &= this.validate(la.getDimensionAttribute(), flags, false);
			}
			if (la.getDefaultOfLevel() != null) {
				rc &= this.validate(la.getDefaultOfLevel(), flags, false);
			}
		}
		return rc;
	}
	/**
	 * Runs the model-object checks, the parent rule for code 96, and the level and level-attribute
	 * links. validateMIRLevel walks the key under VALID_RECURSIVE, and validateMIRLevelAttribute
	 * links to it.
	 */
	boolean validateMIRLevelKey(MIRLevelKey lk, int flags, boolean noParentNecessary) throws MIRException {
		if (validatedObjects.contains(lk))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(lk, flags, noParentNecessary);
			if (lk.getElementType() == 96) {
				int nParents = lk.getParentCount();
				if (nParents == 0) {
					if (!noParentNecessary) {
						rc = false;
						MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 96), 
															this.buildValidationName(lk));
					}
				} else if (nParents > 1) {
					rc = false;
					MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 96), 
															this.buildValidationName(lk));
				}
			}
		
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			if (lk.getLevel() != null) {
				rc &= this.validate(lk.getLevel(), flags, false);
			}
			for (Iterator it = lk.getLevelAttributeIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
		}
		return rc;
	}

	/**
	 * Runs the metadata-format checks, the parent rule for code 81, and the mapping model under
	 * VALID_RECURSIVE. The source and destination model formats are followed under
	 * VALID_ALL_LINKS. validateMIRDataMovementFormat calls this first.
	 */
	boolean validateMIRMappingFormat (MIRMappingFormat mirMappingFormat, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirMappingFormat)) {
			return true;
		}
		boolean succeded = validateMIRMetadataFormat(mirMappingFormat,options,allowObjectWithNoParent);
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
			if (null != mirMappingFormat.getMappingModel()) {
				succeded &= validate(mirMappingFormat.getMappingModel(), options, false);
			}
		}
		if (0 != (options & MIRValidation.VALID_ALL_LINKS)) {
			MIRObject mirObject = null;
			Iterator iterator = null;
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
	 * Runs the mapping-object checks and the parent rule for code 80. Under VALID_RECURSIVE it
	 * walks the variable class, the metadata origin, the transformations, the
	 * property-element-type scopes and the types. Under VALID_ALL_LINKS it follows the mapping
	 * format, which walks this model under VALID_RECURSIVE, so starting at either one reaches the
	 * other.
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
	 * Adds nothing to the element checks. It is the shared base call for the classifier-map,
	 * feature-map, mapping-model, step-precedence and transformation validators in this class.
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
	 * Runs the structural-feature checks, the parent rule for code 97, and the aggregation rules
	 * under VALID_RECURSIVE. Each rule links back through getMeasure and stops at the set check.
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
	 * Runs the format checks, plus the configuration formats under VALID_ALL_LINKS. There is no
	 * parent rule; the mapping-, model- and configuration-format validators add their own.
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
	 * Runs the element checks rather than the model-object checks, then the parent rule for code
	 * 98, then the model and the mapping model under VALID_ALL_LINKS. Both of those walk their
	 * metadata origin under VALID_RECURSIVE.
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
	 * Runs the package checks and the parent rule for code 2. Under VALID_RECURSIVE it walks the
	 * metadata origin, types, property-element-type scopes, physical targets and business rules.
	 * Under VALID_ALL_LINKS it follows the model format.
	 */
	boolean validateMIRModel (MIRModel mirModel, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirModel)) {
			return true;
		}
		boolean succeded = validateMIRPackage(mirModel,options,allowObjectWithNoParent);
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
			// Example: a model passed allowObjectWithNoParent true with zero parents passes its
			// own rule. Each type it walks here is passed false, so a type with no parent fails
			// and makes the model's result false.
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
	 * Runs the model-object checks, plus the design package and diagrams under VALID_ALL_LINKS.
	 * There is no parent rule. The classifier, drill-path, relationship and report validators call
	 * this first.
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
	 * Runs the metadata-format checks, the parent rule for code 36, and the model under
	 * VALID_RECURSIVE. Under VALID_ALL_LINKS it follows the mapping formats that name this format
	 * as source or destination.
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
	 * This is the base call for most validators in this class. It runs the element checks, walks
	 * synonyms under VALID_RECURSIVE, and, under VALID_ALL_LINKS, follows the data package, the
	 * key maps sourced here, the presentation elements, the associated physical objects and
	 * business rules, and the design packages that import this object. There is no parent rule.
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
			// The data package link makes VALID_ALL_LINKS walks wide. validateMIRDataPackage
			// follows that package's model objects, so one object can pull in every object of its
			// package.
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
	 * Starts at validateMIRObject, so a note gets none of the element walks. It then applies the
	 * parent rule for code 1 and follows getElement under VALID_ALL_LINKS. validateMIRElement
	 * walks notes under VALID_RECURSIVE, so a note reached from its element finds the element
	 * recorded.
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
	 * Adds only the parent rule for code 140 to the data-package checks.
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
	 * Runs the model-object checks, the parent rule for code 23, and the arguments under
	 * VALID_RECURSIVE. Under VALID_ALL_LINKS it follows the return type, the associated class, the
	 * associated SQL view entity and the operation nodes. The stored-procedure and trigger
	 * validators call this first and test their own codes.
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
	 * Runs the expression-node checks, the parent rule for code 114, and the expression nodes
	 * under VALID_RECURSIVE. The operation is followed under VALID_ALL_LINKS.
	 * validateMIRExpressionNode follows getOperationNode back here.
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
	 * Runs the parser-node checks, the parent rule for code 115, and the left and right expression
	 * nodes under VALID_RECURSIVE. Those nodes name this one through getLeftOfOperatorNode and
	 * getRightOfOperatorNode.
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
	 * Runs the model-object checks, child packages under VALID_RECURSIVE, and the parent package
	 * under VALID_ALL_LINKS. There is no parent rule. Parent and child packages name each other,
	 * and the set check stops the return.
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
	 * Adds nothing to the expression-node checks. It is the shared base call for the branching,
	 * delimiter, operator, predicate and statement node validators.
	 */
	boolean validateMIRParserNode (MIRParserNode mirParserNode, int options, boolean allowObjectWithNoParent) throws MIRException
	{
		if (validatedObjects.contains(mirParserNode)) {
			return true;
		}
		boolean succeded = validateMIRExpressionNode(mirParserNode,options,allowObjectWithNoParent);
		return succeded;
	}

    /*
     * Type-specific checks for physical, predicate, presentation, product, prompt, property,
     * realization, record-schema, relationship and report objects. Each method runs its supertype's
     * validator first. It then applies the parent-count rule for its own element type and, depending
     * on the bits in flags, validates linked objects. Every result is ANDed together, so false
     * means some rule or some reached object failed. A MIRException from any step propagates
     * unchanged.
     */
	/**
	 * Validate default properties of MIRPhysicalObject.
	 * @param  object  The MIRPhysicalObject to be validated.
	 * @return true is physical object is valid, false else.
	 */
	boolean validateMIRPhysicalObject( MIRPhysicalObject object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// The root parameter plays the part that noParentNecessary plays in the other validators:
		// it excuses only a count of zero.
		boolean valid = validateMIRModelObject( object, flags, root );
		
		// Rules on element type.
		switch( object.getElementType() )
		{
			// A switch with a single case works as an equality test. Any code other than 54
			// matches no case and skips the rule.
			case 54 :
			{
				int ct = object.getParentCount();
				if( ct==0 && !root )
				{
					valid = false;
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

		if( ( flags & MIRValidation.VALID_RECURSIVE ) != 0 )
		{
			MIRObject subobject = null;
			
			// SourceOfPhysicalRelationship
			Iterator sourceOfPhysicalRelationshipIterator = object.getSourceOfPhysicalRelationshipIterator( ); 
			while( sourceOfPhysicalRelationshipIterator.hasNext() )
			{
				subobject = (MIRObject)sourceOfPhysicalRelationshipIterator.next();
				valid &= validate( subobject, flags, false );
			}

		}

		if( ( flags & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			MIRObject subobject = null;

			//	Target Attachment
			if( object.getPhysicalTarget() != null )
				valid &= validate( object.getPhysicalTarget(), flags, false);

			// DestinationOfPhysicalRelationship
			Iterator destinationOfPhysicalRelationshipIterator = object.getDestinationOfPhysicalRelationshipIterator( ); 
			// Relationships with this object as source are walked under VALID_RECURSIVE. Those
			// with it as destination are followed only under VALID_ALL_LINKS, and both kinds name
			// this object again.
			while( destinationOfPhysicalRelationshipIterator.hasNext() )
			{
				subobject = (MIRObject)destinationOfPhysicalRelationshipIterator.next();
				valid &= validate( subobject, flags, false );
			}

			// Model Objects
			Iterator modelObjectIterator = object.getModelObjectIterator( ); 
			// validateMIRModelObject follows getAssociatedPhysicalObjectIterator back to this
			// object, and that return call stops at the set check.
			while( modelObjectIterator.hasNext() )
			{
				subobject = (MIRObject)modelObjectIterator.next();
				valid &= validate( subobject, flags,false);
			}

		}

		return valid;
	}
	
	/**
	 * Validate default properties of MIRPhysicalRelationship.
	 * @param  object  The MIRPhysicalRelationship to be validated.
	 * @return true is physical relationship is valid, false else.
	 */
	boolean validateMIRPhysicalRelationship( MIRPhysicalRelationship object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Starts at validateMIRObject, so no element walks apply. It then applies the parent rule
		// for code 56 and follows the destination and source physical objects under
		// VALID_ALL_LINKS.
		boolean valid = validateMIRObject( object, flags, root );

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

		if( ( flags & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			//	Destination
			if( object.getDestinationPhysicalObject() != null )
				valid &= validate( object.getDestinationPhysicalObject(), flags, false);
			//	Source
			if( object.getSourcePhysicalObject() != null )
				valid &= validate( object.getSourcePhysicalObject(), flags, false);
		}

		return valid;
	}

	/**
	 * Validate default properties of MIRPhysicalTarget.
	 * @param  object  The MIRPhysicalTarget to be validated.
	 * @return true is physical target is valid, false else.
	 */
	boolean validateMIRPhysicalTarget( MIRPhysicalTarget object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Runs the model-object checks, the parent rule for code 53, the physical objects under
		// VALID_RECURSIVE, and the model under VALID_ALL_LINKS. The model walks its physical
		// targets under VALID_RECURSIVE.
		boolean valid = validateMIRModelObject( object, flags, root );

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

		if( ( flags & MIRValidation.VALID_RECURSIVE ) != 0 )
		{
			MIRObject subobject = null;

			// PhysicalObject
			Iterator physicalObjectIterator = object.getPhysicalObjectIterator( ); 
			while( physicalObjectIterator.hasNext() )
			{
				subobject = (MIRObject)physicalObjectIterator.next();
				valid &= validate( subobject, flags, false );
			}
		}

		if( ( flags & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			// Model		
			if( object.getModel() != null )
				valid &= validate( object.getModel(), flags, false);
		}
		
		return valid;
	}

	/**
	 * Validate default properties of MIRPredicate.
	 * @param  object  The MIRPredicate to be validated.
	 * @return true is predicate is valid, false else.
	 */
	boolean validateMIRPredicate( MIRPredicate object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Starts at validateMIRObject, then applies the parent rule for code 117 and follows the
		// predicate node. validateMIRPredicateNode walks predicates under VALID_RECURSIVE, so the
		// two reach each other.
		boolean valid = validateMIRObject( object, flags, root );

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

		if( ( flags & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			// PredicateNode
			if( object.getPredicateNode() != null )
				valid &= validate( object.getPredicateNode(), flags, false);
		}
		
		return valid;
	}
	
	/**
	 * Validate default properties of MIRPredicateNode.
	 * @param  object  The MIRPredicateNode to be validated.
	 * @return true is predicate node is valid, false else.
	 */
	boolean validateMIRPredicateNode( MIRPredicateNode object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Runs the parser-node checks, the parent rule for code 118, and the expression node and
		// predicates under VALID_RECURSIVE. The links followed are only those from
		// validateMIRExpressionNode.
		boolean valid = validateMIRParserNode( object, flags, root );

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

		if( ( flags & MIRValidation.VALID_RECURSIVE ) != 0 )
		{
			MIRObject subobject = null;

			// ExpressionNode		
			if( object.getExpressionNode() != null )
				valid &= validate( object.getExpressionNode(), flags, false);

			// Predicate
			Iterator predicateIterator = object.getPredicateIterator( ); 
			while( predicateIterator.hasNext() )
			{
				subobject = (MIRObject)predicateIterator.next();
				valid &= validate( subobject, flags, false );
			}
		}
		
		return valid;
	}
	
	/**
	 * Validate default properties of MIRPresentationElement.
	 * @param  object  The MIRPresentationElement to be validated.
	 * @return true is presentation element is valid, false else.
	 */
	boolean validateMIRPresentationElement( MIRPresentationElement object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Starts at validateMIRObject and has no parent rule. Under VALID_ALL_LINKS it follows the
		// diagram and the subject model object. validateMIRProjection calls this first.
		boolean valid = validateMIRObject( object, flags, root );

		if( ( flags & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			// Diagram
			if( object.getDiagram() != null )
				valid &= validate( object.getDiagram() , flags, false);
			// SubjectModelObject
			if( object.getSubjectModelObject() != null )
				valid &= validate( object.getSubjectModelObject() , flags, false);
		}
		
		return valid;
	}
	

	/**
	 * Validate default properties of MIRProduct.
	 * @param  object  The MIRProduct to be validated.
	 * @return true is product is valid, false else.
	 */
	boolean validateMIRProduct( MIRProduct object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Runs the component checks and the parent rule for code 30. Versions and child products
		// are walked under VALID_RECURSIVE. The directory, the parent product and the default
		// version are followed under VALID_ALL_LINKS.
		boolean valid = validateMIRComponent( object, flags, root );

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


		if( ( flags & MIRValidation.VALID_RECURSIVE ) != 0 )
		{
			MIRObject subobject = null;

			// Version
			Iterator versionIterator = object.getVersionIterator( ); 
			while( versionIterator.hasNext() )
			{
				subobject = (MIRObject)versionIterator.next();
				valid &= validate( subobject, flags, false );
			}

			// ChildProduct
			Iterator childProductIterator = object.getChildProductIterator( ); 
			while( childProductIterator.hasNext() )
			{
				subobject = (MIRObject)childProductIterator.next();
				valid &= validate( subobject, flags, false );
			}

		}
		
		// With both bits set, a default version that is also in the version list was recorded
		// above and returns true here. The parent product walks its child products, so that link
		// also comes back.
		if( ( flags & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{

			// Directory
			if( object.getDirectory() != null )
				valid &= validate( object.getDirectory(), flags, false);
			
			// ParentProduct
			if( object.getParentProduct() != null )
				valid &= validate( object.getParentProduct(), flags, false);
			
			// DefaultVersion
			if( object.getDefaultVersion() != null )
				valid &= validate( object.getDefaultVersion(), flags, false);
		}

		return valid;
	}

	/**
	 * Validate default properties of MIRProjection.
	 * @param  object  The MIRProjection to be validated.
	 * @return true is projection is valid, false else.
	 */
	boolean validateMIRProjection( MIRProjection object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Adds the parent rule for code 62 to the presentation-element checks.
		// validateMIRRelationshipProjection calls this first, and for code 63 it skips this block.
		boolean valid = validateMIRPresentationElement( object, flags, root );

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
	boolean validateMIRPrompt( MIRPrompt object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Adds only the parent rule for code 148 to the classifier checks.
		boolean valid = validateMIRClassifier( object, flags, root );
		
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
	boolean validateMIRPromptAnswer( MIRPromptAnswer object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;

		// Adds only the parent rule for code 149 to the structural-feature checks.
		boolean valid = validateMIRStructuralFeature( object, flags, root );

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
	boolean validateMIRPropertyElementTypeScope( MIRPropertyElementTypeScope object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Starts at validateMIRObject, then applies the parent rule for code 69 and walks the
		// property types under VALID_RECURSIVE.
		boolean valid = validateMIRObject( object, flags, root );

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


		if( ( flags & MIRValidation.VALID_RECURSIVE ) != 0 )
		{
			MIRObject subobject = null;

			// PropertyType
			Iterator propertyTypeIterator = object.getPropertyTypeIterator( ); 
			while( propertyTypeIterator.hasNext() )
			{
				subobject = (MIRObject)propertyTypeIterator.next();
				valid &= validate( subobject, flags, false );
			}

		}
		
		// The model, the mapping model and the directory each walk their scopes under
		// VALID_RECURSIVE. Any of them reached here finds this scope recorded on the way back.
		if( ( flags & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{

			// Model
			if( object.getModel() != null )
				valid &= validate( object.getModel(), flags, false);

			// MappingModel
			if( object.getMappingModel() != null )
				valid &= validate( object.getMappingModel(), flags, false);

			// Directory
			if( object.getDirectory() != null )
				valid &= validate( object.getDirectory(), flags, false);
		}

		return valid;
	}

	/**
	 * Validate default properties of MIRPropertyType.
	 * @param  object  The MIRPropertyType to be validated.
	 * @return true is property type is valid, false else.
	 */
	boolean validateMIRPropertyType( MIRPropertyType object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Runs the derived-type checks, which cover type values, enumerated maps, the derived-from
		// type and the type links. Then it applies the parent rule for code 70.
		boolean valid = validateMIRDerivedType( object, flags, root );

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

		// Under VALID_ALL_LINKS it follows the scope and the property values from
		// getInstanciatedPropertyValueIterator. Each value links back through getPropertyType.
		if( ( flags & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			MIRObject subobject = null;

			// PropertyElementTypeScope
			if( object.getPropertyElementTypeScope() != null )
				valid &= validate( object.getPropertyElementTypeScope(), flags, false);

			// InstanciatedPropertyValue
			Iterator instanciatedPropertyValueIterator = object.getInstanciatedPropertyValueIterator( ); 
			while( instanciatedPropertyValueIterator.hasNext() )
			{
				subobject = (MIRObject)instanciatedPropertyValueIterator.next();
				valid &= validate( subobject, flags, false );
			}

		}
		
		return valid;
	}

	/**
	 * Validate default properties of MIRPropertyValue.
	 * @param  object  The MIRPropertyValue to be validated.
	 * @return true is property value is valid, false else.
	 */
	boolean validateMIRPropertyValue( MIRPropertyValue object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Starts at validateMIRObject, then applies the parent rule for code 71 and follows the
		// property type and the element. validateMIRElement walks property values under
		// VALID_RECURSIVE.
		boolean valid = validateMIRObject( object, flags, root );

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

		if( ( flags & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			// PropertyType
			if( object.getPropertyType() != null )
				valid &= validate( object.getPropertyType(), flags, false);
			
			// Element
			if( object.getElement() != null )
				valid &= validate( object.getElement(), flags, false);
			
		}
		
		return valid;
	}


	/**
	 * Validate default properties of MIRRealization.
	 * @param  object  The MIRRealization to be validated.
	 * @return true is realization is valid, false else.
	 */
	boolean validateMIRRealization( MIRRealization object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Runs the relationship checks, the parent rule for code 41, and the realization and
		// specification classes under VALID_ALL_LINKS. validateMIRClass follows both of its
		// realization lists back here.
		boolean valid = validateMIRRelationship( object, flags, root );
		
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

		if( ( flags & MIRValidation.VALID_ALL_LINKS ) != 0 )
		{
			// Realization Class
			if( object.getRealizationClass() != null )
				valid &= validate( object.getRealizationClass(), flags, false);
			// Specification Class
			if( object.getSpecificationClass() != null )
				valid &= validate( object.getSpecificationClass(), flags, false);
			
		}
		
		return valid;
	}


	/**
	 * Validate default properties of MIRRecordFileSchema.
	 * @param  object  The MIRRecordFileSchema to be validated.
	 * @return true is Record File Schema is valid, false else.
	 */
	boolean validateMIRRecordFileSchema( MIRRecordFileSchema object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Adds only the parent rule for code 143 to the data-package checks.
		boolean valid = validateMIRDataPackage( object, flags, root );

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
	boolean validateMIRRelationship( MIRRelationship object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Adds nothing to the model-element checks. The association, dependency, generalization,
		// realization and SQL view association validators call this first.
		boolean valid = validateMIRModelElement( object, flags, root );

		return valid;
	}
	
	/**
	 * Validate default properties of MIRRelationshipProjection.
	 * @param  object  The MIRRelationshipProjection to be validated.
	 * @return true is relationship projection is valid, false else.
	 */
	boolean validateMIRRelationshipProjection( MIRRelationshipProjection object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Adds the parent rule for code 63 to the projection checks. validateMIRProjection keys
		// its own block to code 62.
		boolean valid = validateMIRProjection( object, flags, root );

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
	boolean validateMIRReport( MIRReport object, int flags, boolean root )
			throws MIRException
	{
		if( validatedObjects.contains( object ) )
			return true;
		
		// Runs the model-element checks and the parent rule for code 119, then walks the report
		// items and classifiers under VALID_RECURSIVE. Report items and classifiers each link back
		// through getReport.
		boolean valid = validateMIRModelElement( object, flags, root );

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

		if( ( flags & MIRValidation.VALID_RECURSIVE ) != 0 )
		{
			MIRObject subobject = null;

			// ReportItem
			Iterator reportItemIterator = object.getReportItemIterator( ); 
			// Each item is checked as a child with noParentNecessary false. An item's own child
			// items are then walked by validateMIRReportItem.
			while( reportItemIterator.hasNext() )
			{
				subobject = (MIRObject)reportItemIterator.next();
				valid &= validate( subobject, flags, false );
			}

			// Classifier
			Iterator classifierIterator = object.getClassifierIterator( ); 
			while( classifierIterator.hasNext() )
			{
				subobject = (MIRObject)classifierIterator.next();
				valid &= validate( subobject, flags, false );
			}

		}
		
		return valid;
	}

    /*
     * Per-type validators for report, SQL view and statement-node objects. Each method runs the
     * validator of its supertype first, then its own checks, then follows owned children or links as
     * the flags ask. Every result is ANDed into one boolean, and each failure is logged rather
     * than thrown.
     */
	boolean validateMIRReportAttribute(MIRReportAttribute obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		// Runs the structural-feature checks first, so the attribute is recorded before its report
		// fields are visited.
		valid &= validateMIRStructuralFeature(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportAttribute objects here.
		if (obj.getElementType() == 120)
		{
			int countParents = obj.getParentCount();
			// Zero parents is an error unless noParentNecessary is true, as it is for the object the
			// validation starts from. More than one parent is an error in either case.
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 120), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 120), buildValidationName(obj)); }
		}

		// flags is a bit mask. VALID_ALL_LINKS follows references to other objects, and each is
		// validated with noParentNecessary false, so it must meet its own parent rule.
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0)
		{
			// Each field links back through getReportAttribute in validateMIRReportField, and that
			// return call returns true from the set.
			Iterator iter = obj.getReportFieldIterator();
			while (iter.hasNext())
				valid &= validate((MIRObject) iter.next(), flags, false);
		}

		return valid;	
	}

	/**
	 * Adds the parent rule for code 147 to the report-item checks.
	 */
	boolean validateMIRReportAxis(MIRReportAxis obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportAxis objects here.
		if (obj.getElementType() == 147)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 147), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 147), buildValidationName(obj)); }
		}

		return valid;	
	}

	/**
	 * Adds nothing to the report-item checks. The chart, list, matrix and table validators call it
	 * and test their own codes.
	 */
	boolean validateMIRReportBlock(MIRReportBlock obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportBlock objects here.

		return valid;	
	}

	/**
	 * Runs the block checks, which run the item checks, then the parent rule for code 121.
	 */
	boolean validateMIRReportChart(MIRReportChart obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportBlock(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportChart objects here.
		if (obj.getElementType() == 121)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 121), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 121), buildValidationName(obj)); }
		}

		return valid;	
	}

	/**
	 * Adds the parent rule for code 122 to the classifier checks.
	 */
	boolean validateMIRReportDataSet(MIRReportDataSet obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRClassifier(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportDataSet objects here.
		if (obj.getElementType() == 122)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 122), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 122), buildValidationName(obj)); }
		}

		return valid;	
	}

	/**
	 * Runs the report-item checks, the parent rule for code 123, and the report attribute.
	 */
	boolean validateMIRReportField(MIRReportField obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportField objects here.
		if (obj.getElementType() == 123)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 123), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 123), buildValidationName(obj)); }
		}

		// Both conditions sit in one test. && skips the getter when the bit is clear, and a null
		// attribute is skipped without failing.
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0 && (obj.getReportAttribute() != null)) valid &= validate(obj.getReportAttribute(), flags, false);

		return valid;	
	}

	/**
	 * Holds the checks shared by report items and has no parent rule. Child items are walked under
	 * VALID_RECURSIVE. The report, the parent item, the items on both sides of the reference
	 * relation, and the conditions are followed under VALID_ALL_LINKS.
	 */
	boolean validateMIRReportItem(MIRReportItem obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRModelObject(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportItem objects here.

		if ((flags & MIRValidation.VALID_RECURSIVE) != 0)
		{
			// Each child links back through getParentReportItem. That return call finds this item
			// recorded and returns true.
			Iterator iter = obj.getChildReportItemIterator();
			while (iter.hasNext())
				valid &= validate((MIRObject) iter.next(), flags, false);
		}

		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0)
		{
			if (obj.getReport() != null) { valid &= validate(obj.getReport(), flags, false); }
			// getReferencedByReportItemIterator and getReferencedReportItemIterator are two sides
			// of one relation. Two items that reference each other stop at the set check.
			if (obj.getParentReportItem() != null) { valid &= validate(obj.getParentReportItem(), flags, false); }

			Iterator referencedByIter = obj.getReferencedByReportItemIterator();
			while (referencedByIter.hasNext())
				valid &= validate((MIRObject)referencedByIter.next(), flags, false);
			Iterator referencedIter = obj.getReferencedReportItemIterator();
			while (referencedIter.hasNext())
				valid &= validate((MIRObject)referencedIter.next(), flags, false);
			Iterator conditionIter = obj.getConditionIterator();
			while (conditionIter.hasNext())
				valid &= validate((MIRObject)conditionIter.next(), flags, false);
		}

		return valid;	
	}

	/**
	 * Adds the parent rule for code 125 to the block checks.
	 */
	boolean validateMIRReportList(MIRReportList obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportBlock(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportList objects here.
		if (obj.getElementType() == 125)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 125), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 125), buildValidationName(obj)); }
		}

		return valid;	
	}

	/**
	 * Adds the parent rule for code 126 to the block checks.
	 */
	boolean validateMIRReportMatrix(MIRReportMatrix obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportBlock(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportMatrix objects here.
		if (obj.getElementType() == 126)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 126), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 126), buildValidationName(obj)); }
		}

		return valid;	
	}

	/**
	 * Adds the parent rule for code 127 to the report-item checks.
	 */
	boolean validateMIRReportPage(MIRReportPage obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportPage objects here.
		if (obj.getElementType() == 127)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 127), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 127), buildValidationName(obj)); }
		}

		return valid;	
	}

	/**
	 * Adds the parent rule for code 128 to the report-item checks.
	 */
	boolean validateMIRReportPageBody(MIRReportPageBody obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportPageBody objects here.
		if (obj.getElementType() == 128)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 128), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 128), buildValidationName(obj)); }
		}

		return valid;	
	}

	/**
	 * Adds the parent rule for code 129 to the report-item checks.
	 */
	boolean validateMIRReportPageFooter(MIRReportPageFooter obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportPageFooter objects here.
		if (obj.getElementType() == 129)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 129), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 129), buildValidationName(obj)); }
		}

		return valid;	
	}

	/**
	 * Adds the parent rule for code 130 to the report-item checks.
	 */
	boolean validateMIRReportPageHeader(MIRReportPageHeader obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportPageHeader objects here.
		if (obj.getElementType() == 130)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 130), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 130), buildValidationName(obj)); }
		}

		return valid;	
	}

	/**
	 * Adds the parent rule for code 131 to the report-item checks.
	 */
	boolean validateMIRReportRectangle(MIRReportRectangle obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportRectangle objects here.
		if (obj.getElementType() == 131)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 131), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 131), buildValidationName(obj)); }
		}

		return valid;	
	}

	/**
	 * Adds the parent rule for code 132 to the block checks.
	 */
	boolean validateMIRReportTable(MIRReportTable obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportBlock(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportTable objects here.
		if (obj.getElementType() == 132)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 132), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 132), buildValidationName(obj)); }
		}

		return valid;	
	}

	/**
	 * Adds the parent rule for code 133 to the report-item checks.
	 */
	boolean validateMIRReportText(MIRReportText obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRReportItem(obj, flags, noParentNecessary);

		//Add validation of properties on MIRReportText objects here.
		if (obj.getElementType() == 133)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 133), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 133), buildValidationName(obj)); }
		}

		return valid;	
	}

	/**
	 * Adds nothing to the element checks. The component, directory and format validators call it
	 * first.
	 */
	boolean validateMIRRepositoryObject(MIRRepositoryObject obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRElement(obj, flags, noParentNecessary);

		//Add validation of properties on MIRRepositoryObject objects here.

		return valid;	
	}

	/**
	 * Runs the relationship checks, the parent rule for code 27, and the two end links.
	 * validateMIRClassifier follows source-of SQL view associations, and validateMIRSQLViewEntity
	 * follows destination-of ones, so both ends lead back here.
	 */
	boolean validateMIRSQLViewAssociation(MIRSQLViewAssociation obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRRelationship(obj, flags, noParentNecessary);

		//Add validation of properties on MIRSQLViewAssociation objects here.
		if (obj.getElementType() == 27)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 27), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 27), buildValidationName(obj)); }
		}

		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0)
		{
			// Both association ends are optional. A missing end is skipped; a present one is
			// validated with noParentNecessary false.
			if (obj.getDestinationSQLViewEntity() != null) { valid &= validate(obj.getDestinationSQLViewEntity(), flags, false); }
			if (obj.getSourceClassifier() != null) { valid &= validate(obj.getSourceClassifier(), flags, false); }
		}

		return valid;	
	}

	/**
	 * Runs the structural-feature checks, the parent rule for code 26, and the source feature.
	 * validateMIRFeature follows the SQL view attributes sourced from a feature back to this one.
	 */
	boolean validateMIRSQLViewAttribute(MIRSQLViewAttribute obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRStructuralFeature(obj, flags, noParentNecessary);

		//Add validation of properties on MIRSQLViewAttribute objects here.
		if (obj.getElementType() == 26)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 26), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 26), buildValidationName(obj)); }
		}

		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0 && (obj.getSourceFeature() != null)) valid &= validate(obj.getSourceFeature(), flags, false);

		return valid;	
	}

	/**
	 * Runs the classifier checks and the parent rule for code 25. Operations are walked under
	 * VALID_RECURSIVE and the destination-of SQL view associations under VALID_ALL_LINKS.
	 * Operations link back through getAssociatedSQLViewEntity.
	 */
	boolean validateMIRSQLViewEntity(MIRSQLViewEntity obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRClassifier(obj, flags, noParentNecessary);

		//Add validation of properties on MIRSQLViewEntity objects here.
		if (obj.getElementType() == 25)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 25), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 25), buildValidationName(obj)); }
		}

		if ((flags & MIRValidation.VALID_RECURSIVE) != 0)
		{
			Iterator iter = obj.getOperationIterator();
			while (iter.hasNext())
				valid &= validate((MIRObject) iter.next(), flags, false);
		}

		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0)
		{
			Iterator iter = obj.getDestinationOfSQLViewAssociationIterator();
			while (iter.hasNext())
				valid &= validate((MIRObject) iter.next(), flags, false);
		}

		return valid;	
	}

	/**
	 * Runs the parser-node checks, the parent rule for code 134, and the expression nodes under
	 * VALID_RECURSIVE. The expression and the referenced expression node are followed under
	 * VALID_ALL_LINKS. validateMIRExpression walks statement nodes under VALID_RECURSIVE, so a
	 * statement and its expression reach each other.
	 */
	boolean validateMIRStatementNode(MIRStatementNode obj, int flags, boolean noParentNecessary) throws MIRException
	{
		//if previously validated then return true
		if (validatedObjects.contains(obj)) return true;
	
		boolean valid = true;
		
		valid &= validateMIRParserNode(obj, flags, noParentNecessary);

		//Add validation of properties on MIRStatementNode objects here.
		if (obj.getElementType() == 134)
		{
			int countParents = obj.getParentCount();
			if (countParents==0 && !noParentNecessary) { valid = false; MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 134), buildValidationName(obj)); }
			else if (countParents>1) { valid = false; MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 134), buildValidationName(obj)); }
		}

		if ((flags & MIRValidation.VALID_RECURSIVE) != 0)
		{
			Iterator iter = obj.getExpressionNodeIterator();
			while (iter.hasNext())
				valid &= validate((MIRObject) iter.next(), flags, false);
		}

		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0)
		{
			if (obj.getExpression() != null) { valid &= validate(obj.getExpression(), flags, false); }
			if (obj.getReferencedExpressionNode() != null) { valid &= validate(obj.getReferencedExpressionNode(), flags, false); }
		}

		return valid;	
	}

  /**
   * Runs the mapping-object checks and the parent rule for code 145, where topValidation excuses
   * zero parents as noParentNecessary does elsewhere. Under VALID_ALL_LINKS it follows the
   * activity and the source and destination steps, each of which lists precedences back.
   */
  boolean validateMIRStepPrecedence(
      MIRStepPrecedence mirStepPrecedence,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    if (validatedObjects.contains(mirStepPrecedence))
    {
      return true;
    }
    boolean isValid = validateMIRMappingObject(mirStepPrecedence, mode, topValidation);

    if (mirStepPrecedence.getElementType() == 145)
    {
      int parentCount = mirStepPrecedence.getParentCount();
      if (parentCount == 0 && !topValidation)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(
            log, MIRElementType.getName((short) 145),
            buildValidationName(mirStepPrecedence));
      }
      else if (parentCount > 1)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(
            log, MIRElementType.getName((short) 145),
            buildValidationName(mirStepPrecedence));
      }
    }

    if ((mode & MIRValidation.VALID_ALL_LINKS) != 0)
    {
      MIRObject child;
      if (mirStepPrecedence.getTransformationActivity() != null)
      {
        child = mirStepPrecedence.getTransformationActivity();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirStepPrecedence.getSourceTransformationStepIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirStepPrecedence.getDestinationTransformationStepIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
    }
    return isValid;
  }

  /**
   * Runs the operation checks, which cover the arguments, the return type, the associated class
   * and SQL view entity, and the operation nodes. Then it applies the parent rule for code 67 and
   * follows the design package.
   */
  boolean validateMIRStoredProcedure(
      MIRStoredProcedure mirStoredProcedure,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    if (validatedObjects.contains(mirStoredProcedure))
    {
      return true;
    }
    boolean isValid = validateMIROperation(mirStoredProcedure, mode, topValidation);

    if (mirStoredProcedure.getElementType() == 67)
    {
      int parentCount = mirStoredProcedure.getParentCount();
      if (parentCount == 0 && !topValidation)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(
            log, MIRElementType.getName((short) 67),
            buildValidationName(mirStoredProcedure));
      }
      else if (parentCount > 1)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(
            log, MIRElementType.getName((short) 67),
            buildValidationName(mirStoredProcedure));
      }
    }

    if ((mode & MIRValidation.VALID_ALL_LINKS) != 0)
    {
      MIRObject child;
      if (mirStoredProcedure.getDesignPackage() != null)
      {
        child = mirStoredProcedure.getDesignPackage();
        isValid &= validate(child, mode, false);
      }
    }
    return isValid;
  }

  /**
   * Adds nothing to the feature checks. The attribute, condition, data-attribute,
   * dimension-attribute, level-attribute, measure, prompt-answer, report-attribute and
   * SQL-view-attribute validators call it first.
   */
  boolean validateMIRStructuralFeature(
      MIRStructuralFeature mirStructuralFeature,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    if (validatedObjects.contains(mirStructuralFeature))
    {
      return true;
    }
    boolean isValid = validateMIRFeature(mirStructuralFeature, mode, topValidation);

    return isValid;
  }

  /**
   * Runs the model-object checks, the parent rule for code 49, and the model object.
   * validateMIRModelObject walks synonyms under VALID_RECURSIVE, so a synonym reached that way
   * finds its model object recorded.
   */
  boolean validateMIRSynonym(
      MIRSynonym mirSynonym,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    if (validatedObjects.contains(mirSynonym))
    {
      return true;
    }
    boolean isValid = validateMIRModelObject(mirSynonym, mode, topValidation);

    if (mirSynonym.getElementType() == 49)
    {
      int parentCount = mirSynonym.getParentCount();
      if (parentCount == 0 && !topValidation)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(
            log, MIRElementType.getName((short) 49),
            buildValidationName(mirSynonym));
      }
      else if (parentCount > 1)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(
            log, MIRElementType.getName((short) 49),
            buildValidationName(mirSynonym));
      }
    }

    if ((mode & MIRValidation.VALID_ALL_LINKS) != 0)
    {
      MIRObject child;
      if (mirSynonym.getModelObject() != null)
      {
        child = mirSynonym.getModelObject();
        isValid &= validate(child, mode, false);
      }
    }
    return isValid;
  }

  /**
   * Runs the mapping-object checks, the parent rule for code 79, and the classifier maps and data
   * sets under VALID_RECURSIVE. Under VALID_ALL_LINKS it follows the mapping model, the task, the
   * step and the activity.
   */
  boolean validateMIRTransformation(
      MIRTransformation mirTransformation,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    if (validatedObjects.contains(mirTransformation))
    {
      return true;
    }
    boolean isValid = validateMIRMappingObject(mirTransformation, mode, topValidation);

    if (mirTransformation.getElementType() == 79)
    {
      int parentCount = mirTransformation.getParentCount();
      if (parentCount == 0 && !topValidation)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(
            log, MIRElementType.getName((short) 79),
            buildValidationName(mirTransformation));
      }
      else if (parentCount > 1)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(
            log, MIRElementType.getName((short) 79),
            buildValidationName(mirTransformation));
      }
    }

    if ((mode & MIRValidation.VALID_RECURSIVE) != 0)
    {
      MIRObject child;
      // Classifier maps and data sets link back through getTransformation, and those return calls
      // find this transformation recorded.
      for (Iterator i = mirTransformation.getClassifierMapIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirTransformation.getDataSetIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
    }
    if ((mode & MIRValidation.VALID_ALL_LINKS) != 0)
    {
      if (mirTransformation.getMappingModel() != null)
      {
        isValid &= validate(mirTransformation.getMappingModel(), mode, false);
      }
      if (mirTransformation.getTransformationTask() != null)
      {
        isValid &= validate(mirTransformation.getTransformationTask(), mode, false);
      }
      if (mirTransformation.getTransformationStep() != null)
      {
        isValid &= validate(mirTransformation.getTransformationStep(), mode, false);
      }
      if (mirTransformation.getTransformationActivity() != null)
      {
        isValid &= validate(mirTransformation.getTransformationActivity(), mode, false);
      }
    }
    return isValid;
  }

  /**
   * Runs the mapping-object checks and the parent rule for code 135. Under VALID_RECURSIVE it
   * walks the transformation, the steps and the step precedences. Under VALID_ALL_LINKS it follows
   * the design package.
   */
  boolean validateMIRTransformationActivity(
      MIRTransformationActivity mirTransformationActivity,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    if (validatedObjects.contains(mirTransformationActivity))
    {
      return true;
    }
    boolean isValid = validateMIRMappingObject(mirTransformationActivity, mode, topValidation);

    if (mirTransformationActivity.getElementType() == 135)
    {
      int parentCount = mirTransformationActivity.getParentCount();
      if (parentCount == 0 && !topValidation)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(
            log, MIRElementType.getName((short) 135),
            buildValidationName(mirTransformationActivity));
      }
      else if (parentCount > 1)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(
            log, MIRElementType.getName((short) 135),
            buildValidationName(mirTransformationActivity));
      }
    }

    if ((mode & MIRValidation.VALID_RECURSIVE) != 0)
    {
      MIRObject child;
      // The transformation is walked as a child here while validateMIRTransformation follows the
      // activity as a link. Starting from either reaches the other, and the return stops at the
      // set check.
      if (mirTransformationActivity.getTransformation() != null)
      {
        child = mirTransformationActivity.getTransformation();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirTransformationActivity.getTransformationStepIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirTransformationActivity.getStepPrecedenceIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
    }
    if ((mode & MIRValidation.VALID_ALL_LINKS) != 0)
    {
      MIRObject child;
      if (mirTransformationActivity.getDesignPackage() != null)
      {
        child = mirTransformationActivity.getDesignPackage();
        isValid &= validate(child, mode, false);
      }
    }
    return isValid;
  }

  /**
   * Runs the mapping-object checks and the parent rule for code 136. The transformation is walked
   * under VALID_RECURSIVE. The task, the activity, and the precedences with this step as source or
   * destination are followed under VALID_ALL_LINKS.
   */
  boolean validateMIRTransformationStep(
      MIRTransformationStep mirTransformationStep,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    if (validatedObjects.contains(mirTransformationStep))
    {
      return true;
    }
    boolean isValid = validateMIRMappingObject(mirTransformationStep, mode, topValidation);

    if (mirTransformationStep.getElementType() == 136)
    {
      int parentCount = mirTransformationStep.getParentCount();
      if (parentCount == 0 && !topValidation)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(
            log, MIRElementType.getName((short) 136),
            buildValidationName(mirTransformationStep));
      }
      else if (parentCount > 1)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(
            log, MIRElementType.getName((short) 136),
            buildValidationName(mirTransformationStep));
      }
    }

    if ((mode & MIRValidation.VALID_RECURSIVE) != 0)
    {
      MIRObject child;
      if (mirTransformationStep.getTransformation() != null)
      {
        child = mirTransformationStep.getTransformation();
        isValid &= validate(child, mode, false);
      }
    }
    if ((mode & MIRValidation.VALID_ALL_LINKS) != 0)
    {
      MIRObject child;
      if (mirTransformationStep.getTransformationTask() != null)
      {
        child = mirTransformationStep.getTransformationTask();
        isValid &= validate(child, mode, false);
      }
      if (mirTransformationStep.getTransformationActivity() != null)
      {
        child = mirTransformationStep.getTransformationActivity();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirTransformationStep.getSourceOfStepPrecedenceIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirTransformationStep.getDestinationOfStepPrecedenceIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
    }
    return isValid;
  }

  /**
   * Runs the mapping-object checks and the parent rule for code 137. Transformations are walked
   * under VALID_RECURSIVE. The design package and the transformation steps are followed under
   * VALID_ALL_LINKS, and each step links back through getTransformationTask.
   */
  boolean validateMIRTransformationTask(
      MIRTransformationTask mirTransformationTask,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    if (validatedObjects.contains(mirTransformationTask))
    {
      return true;
    }
    boolean isValid = validateMIRMappingObject(mirTransformationTask, mode, topValidation);

    if (mirTransformationTask.getElementType() == 137)
    {
      int parentCount = mirTransformationTask.getParentCount();
      if (parentCount == 0 && !topValidation)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(
            log, MIRElementType.getName((short) 137),
            buildValidationName(mirTransformationTask));
      }
      else if (parentCount > 1)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(
            log, MIRElementType.getName((short) 137),
            buildValidationName(mirTransformationTask));
      }
    }

    if ((mode & MIRValidation.VALID_RECURSIVE) != 0)
    {
      MIRObject child;
      for (Iterator i = mirTransformationTask.getTransformationIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
    }
    if ((mode & MIRValidation.VALID_ALL_LINKS) != 0)
    {
      MIRObject child;
      if (mirTransformationTask.getDesignPackage() != null)
      {
        child = mirTransformationTask.getDesignPackage();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirTransformationTask.getTransformationStepIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
    }
    return isValid;
  }

  /**
   * Adds only the parent rule for code 68 to the operation checks.
   */
  boolean validateMIRTrigger(
      MIRTrigger mirTrigger,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    if (validatedObjects.contains(mirTrigger))
    {
      return true;
    }
    boolean isValid = validateMIROperation(mirTrigger, mode, topValidation);

    if (mirTrigger.getElementType() == 68)
    {
      int parentCount = mirTrigger.getParentCount();
      if (parentCount == 0 && !topValidation)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(
            log, MIRElementType.getName((short) 68),
            buildValidationName(mirTrigger));
      }
      else if (parentCount > 1)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(
            log, MIRElementType.getName((short) 68),
            buildValidationName(mirTrigger));
      }
    }

    return isValid;
  }

  /**
   * Holds the checks shared by types and has no parent rule. Under VALID_ALL_LINKS it follows the
   * model, the mapping model, and the arguments, operations, alias types, features and expression
   * nodes listed by this type. The alias, class, concrete and derived type validators build on it.
   */
  boolean validateMIRType(
      MIRType mirType,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    if (validatedObjects.contains(mirType))
    {
      return true;
    }
    boolean isValid = validateMIRModelObject(mirType, mode, topValidation);

    if ((mode & MIRValidation.VALID_ALL_LINKS) != 0)
    {
      MIRObject child;
      if (mirType.getModel() != null)
      {
        child = mirType.getModel();
        isValid &= validate(child, mode, false);
      }
      if (mirType.getMappingModel() != null)
      {
        child = mirType.getMappingModel();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirType.getArgumentIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirType.getOperationIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
      // Each alias type links back through getAliasOfType, and each feature through getType. Those
      // return calls find this type recorded.
      for (Iterator i = mirType.getAliasTypeIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirType.getFeatureIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirType.getExpressionNodeIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
    }
    return isValid;
  }

  /**
   * Runs the model-object checks, the parent rule for code 7, and, under VALID_ALL_LINKS, the
   * derived type, the business rule, and the type-value maps on both sides. The derived type and
   * the business rule each walk their type values under VALID_RECURSIVE.
   */
  boolean validateMIRTypeValue(
      MIRTypeValue mirTypeValue,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    if (validatedObjects.contains(mirTypeValue))
    {
      return true;
    }
    boolean isValid = validateMIRModelObject(mirTypeValue, mode, topValidation);

    if (mirTypeValue.getElementType() == 7)
    {
      int parentCount = mirTypeValue.getParentCount();
      if (parentCount == 0 && !topValidation)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(
            log, MIRElementType.getName((short) 7),
            buildValidationName(mirTypeValue));
      }
      else if (parentCount > 1)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(
            log, MIRElementType.getName((short) 7),
            buildValidationName(mirTypeValue));
      }
    }

    if ((mode & MIRValidation.VALID_ALL_LINKS) != 0)
    {
      MIRObject child;
      if (mirTypeValue.getDerivedType() != null)
      {
        child = mirTypeValue.getDerivedType();
        isValid &= validate(child, mode, false);
      }
      if (mirTypeValue.getBusinessRule() != null)
      {
        child = mirTypeValue.getBusinessRule();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirTypeValue.getSourceOfTypeValueMapIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirTypeValue.getDestinationOfTypeValueMapIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
    }
    return isValid;
  }

  /**
   * Runs the feature-map checks, the parent rule for code 48, and the source and destination type
   * values. Each type value lists the map back. A map with the same value on both sides validates
   * that value once.
   */
  boolean validateMIRTypeValueMap(
      MIRTypeValueMap mirTypeValueMap,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    if (validatedObjects.contains(mirTypeValueMap))
    {
      return true;
    }
    boolean isValid = validateMIRFeatureMap(mirTypeValueMap, mode, topValidation);

    if (mirTypeValueMap.getElementType() == 48)
    {
      int parentCount = mirTypeValueMap.getParentCount();
      if (parentCount == 0 && !topValidation)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(
            log, MIRElementType.getName((short) 48),
            buildValidationName(mirTypeValueMap));
      }
      else if (parentCount > 1)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(
            log, MIRElementType.getName((short) 48),
            buildValidationName(mirTypeValueMap));
      }
    }

    if ((mode & MIRValidation.VALID_ALL_LINKS) != 0)
    {
      MIRObject child;
      if (mirTypeValueMap.getSourceTypeValue() != null)
      {
        child = mirTypeValueMap.getSourceTypeValue();
        isValid &= validate(child, mode, false);
      }
      if (mirTypeValueMap.getDestinationTypeValue() != null)
      {
        child = mirTypeValueMap.getDestinationTypeValue();
        isValid &= validate(child, mode, false);
      }
    }
    return isValid;
  }

  /**
   * Runs the component checks, the parent rule for code 31, and the formats under VALID_RECURSIVE.
   * Under VALID_ALL_LINKS it follows the product, the default-of product, the default and original
   * formats, and the predecessor and successor versions.
   */
  boolean validateMIRVersion(
      MIRVersion mirVersion,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    if (validatedObjects.contains(mirVersion))
    {
      return true;
    }
    boolean isValid = validateMIRComponent(mirVersion, mode, topValidation);

    if (mirVersion.getElementType() == 31)
    {
      int parentCount = mirVersion.getParentCount();
      if (parentCount == 0 && !topValidation)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(
            log, MIRElementType.getName((short) 31),
            buildValidationName(mirVersion));
      }
      else if (parentCount > 1)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(
            log, MIRElementType.getName((short) 31),
            buildValidationName(mirVersion));
      }
    }

    if ((mode & MIRValidation.VALID_RECURSIVE) != 0)
    {
      MIRObject child;
      for (Iterator i = mirVersion.getFormatIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
    }
    if ((mode & MIRValidation.VALID_ALL_LINKS) != 0)
    {
      MIRObject child;
      if (mirVersion.getProduct() != null)
      {
        child = mirVersion.getProduct();
        isValid &= validate(child, mode, false);
      }
      if (mirVersion.getDefaultOfProduct() != null)
      {
        child = mirVersion.getDefaultOfProduct();
        isValid &= validate(child, mode, false);
      }
      if (mirVersion.getDefaultFormat() != null)
      {
        child = mirVersion.getDefaultFormat();
        isValid &= validate(child, mode, false);
      }
      if (mirVersion.getOriginalFormat() != null)
      {
        child = mirVersion.getOriginalFormat();
        isValid &= validate(child, mode, false);
      }
      // Predecessor and successor lists name each other, so a chain of versions is covered from
      // any one of them, each doing full work once.
      for (Iterator i = mirVersion.getPredecessorVersionIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
      for (Iterator i = mirVersion.getSuccessorVersionIterator(); i.hasNext(); )
      {
        child = (MIRObject) i.next();
        isValid &= validate(child, mode, false);
      }
    }
    return isValid;
  }

  boolean validateMIRXmlSchema(
      MIRXmlSchema mirXmlSchema,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    if (validatedObjects.contains(mirXmlSchema))
    {
      return true;
    }
    boolean isValid = validateMIRDataPackage(mirXmlSchema, mode, topValidation);

    if (mirXmlSchema.getElementType() == 142)
    {
      int parentCount = mirXmlSchema.getParentCount();
      if (parentCount == 0 && !topValidation)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_PARENT.log(
            log, MIRElementType.getName((short) 142),
            buildValidationName(mirXmlSchema));
      }
      else if (parentCount > 1)
      {
        isValid = false;
        MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(
            log, MIRElementType.getName((short) 142),
            buildValidationName(mirXmlSchema));
      }
    }

    return isValid;
  }

  /**
   * Every validation chain in this class ends here, and this is the only place the set grows. It
   * checks nothing and returns true, so the base of every result is true and only the rules and
   * links above can lower it. Because each validator makes its base call before any walk, an
   * object is recorded before its links are followed.
   */
  boolean validateMIRObject(MIRObject mirObject, int mode, boolean topValidation) throws MIRException
  {
    // remember the object so that later validations of it are skipped
    validatedObjects.add(mirObject);
    return true;
  }
}
