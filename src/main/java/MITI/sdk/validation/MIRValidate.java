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
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRObject;
import MITI.util.log.MIRLogger;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Holds one validator per model element kind. Each one logs every rule it finds broken through
 * MIRC messages and returns false, instead of stopping at the first failure.
 */
class MIRValidate extends MIRValidateObject {
    /**
     * Objects in this set are treated as already checked. Each validator returns true for them at
     * once, without logging anything.
     */
    private HashSet validatedObjects = new HashSet();

    MIRValidate(MIRLogger logger) {
        super(logger);
    }

    /**
     * Checks one aggregation rule. The same steps repeat in every method below: return early for
     * an object already in the set, run the supertype's checks, check the parent count, then
     * follow owned children and links as the filter allows. The result is true only if every check
     * passed.
     */
    boolean validateMIRAggregationRule(MIRAggregationRule object, int filter, boolean noParentNecessary) throws MIRException {
        // A repeat visit reports valid here, so any earlier failure of this object counts only
        // once in the caller's result.
        if (validatedObjects.contains(object))
            return true;
        boolean value = true;
        // The non-short-circuit &= makes every later check run and log its message even after
        // value turns false. Switching to && would hide all but the first error.
        value &= validateMIRModelObject(object, filter, noParentNecessary);
        // The parent check runs only when the runtime type code equals this method's own code. A
        // subtype reaches this method through its own validator, which checks its own code after
        // this one has returned. That way a parent problem is logged once, under the subtype's
        // name.
        if (object.getElementType() == 83) {
            MIRAggregationRule back = object;
            int count = back.getParentCount();
            // The rule is exactly one parent. Zero parents is allowed only when the caller passes
            // noParentNecessary. More than one parent fails whatever the flag says.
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
        // Referenced objects are followed only when VALID_ALL_LINKS is set. Missing links are
        // skipped rather than reported. Linked objects are always validated with noParentNecessary
        // false, so each must have its own parent.
        if ((filter & MIRValidation.VALID_ALL_LINKS) != 0) {
            if (object.getMeasure() != null)
                value &= validate(object.getMeasure(), filter, false);
            if (object.getCubeDimensionAssociation() != null)
                value &= validate(object.getCubeDimensionAssociation(), filter, false);
        }
        return value;
    }

    boolean validateMIRAliasClassifier(MIRAliasClassifier object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRClassifier(object, filter, noParentNecessary);
        // As in every method here, only the exact type code triggers the parent check. Subtypes
        // are left to their own validators.
        if (object.getElementType() == 101) {
            MIRAliasClassifier back = object;
            int count = back.getParentCount();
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

    boolean validateMIRAliasFeature(MIRAliasFeature object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRFeature(object, filter, noParentNecessary);
        if (object.getElementType() == 102) {
            MIRAliasFeature back = object;
            int count = back.getParentCount();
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

    boolean validateMIRAliasType(MIRAliasType object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        // The supertype checks run first, so their messages come before the alias-type parent
        // message.
        value &= validateMIRType(object, filter, noParentNecessary);
        if (object.getElementType() == 6) {
            MIRAliasType back = object;
            int count = back.getParentCount();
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
        // The aliased type is checked only as a link. A null alias target is accepted without a
        // message.
        if ((filter & MIRValidation.VALID_ALL_LINKS) != 0) {
            if (object.getAliasOfType() != null)
                value &= validate(object.getAliasOfType(), filter, false);
        }

        return value;
    }

    boolean validateMIRArgument(MIRArgument object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRModelObject(object, filter, noParentNecessary);
        if (object.getElementType() == 24) {
            MIRArgument back = object;
            int count = back.getParentCount();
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
        // The operation, type and parameterized class are each optional. Each one present is
        // validated in full with the same filter.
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

    boolean validateMIRArtificialAttribute(MIRArtificialAttribute object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        // The attribute validator already follows all attribute links with this filter. Its own
        // code check skips the parent test for this subtype, which is then done below.
        value &= validateMIRAttribute(object, filter, noParentNecessary);
        if (object.getElementType() == 57) {
            MIRArtificialAttribute back = object;
            int count = back.getParentCount();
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

    boolean validateMIRAssociation(MIRAssociation object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRRelationship(object, filter, noParentNecessary);
        if (object.getElementType() == 17) {
            MIRAssociation back = object;
            int count = back.getParentCount();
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

        // Roles are owned children, so they are visited under VALID_RECURSIVE. A role then links
        // back to this association under VALID_ALL_LINKS. With both bits set, the walk can return
        // here, and a revisit ends early once the object is in the set.
        if ((filter & MIRValidation.VALID_RECURSIVE) != 0) {
            MIRObject obj = null;
            for (Iterator iter = object.getAssociationRoleIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }

        // validate links
        if ((filter & MIRValidation.VALID_ALL_LINKS) != 0) {
            if (object.getAssociatedClass() != null)
                value &= validate(object.getAssociatedClass(), filter, false);
        }

        return value;
    }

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
            // Qualifier attributes are treated as owned by the role. An attribute links back to
            // its role through getQualifierOfAssociationRole.
            for (Iterator iter = object.getQualifierAttributeIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }

        // validate links
        if ((filter & MIRValidation.VALID_ALL_LINKS) != 0) {
            MIRObject obj = null;
            // The association, foreign key and associated class may each be absent. The grouping
            // iterator is walked even when all three are null.
            if (object.getAssociation() != null)
                value &= validate(object.getAssociation(), filter, false);

            if (object.getForeignKey() != null)
                value &= validate(object.getForeignKey(), filter, false);

            if (object.getAssociatedClass() != null)
                value &= validate(object.getAssociatedClass(), filter, false);

            for (Iterator iter = object.getGroupingIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }
        return value;
    }

    boolean validateMIRAssociationRoleNameMap(MIRAssociationRoleNameMap object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRModelObject(object, filter, noParentNecessary);
        if (object.getElementType() == 19) {
            MIRAssociationRoleNameMap back = object;
            int count = back.getParentCount();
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
            // The source and destination attributes are optional links. Each attribute also links
            // back to this map through its own map iterators.
            if (object.getForeignKey() != null)
                value &= validate(object.getForeignKey(), filter, false);

            if (object.getDestinationAttribute() != null)
                value &= validate(object.getDestinationAttribute(), filter, false);

            if (object.getSourceAttribute() != null)
                value &= validate(object.getSourceAttribute(), filter, false);
        }
        return value;
    }

    boolean validateMIRAttribute(MIRAttribute object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        value &= validateMIRStructuralFeature(object, filter, noParentNecessary);
        // An artificial attribute has a different type code, so it skips this parent check and is
        // checked in its own validator instead.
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
            // An attribute has many back-references: maps, index members, groupings,
            // generalization discriminators, keys and class maps. Every element is validated. An
            // empty iterator adds nothing and leaves value unchanged.
            MIRObject obj = null;
            if (object.getQualifierOfAssociationRole() != null)
                value &= validate(object.getQualifierOfAssociationRole(), filter, false);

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


    boolean validateMIRAttributeMap(MIRAttributeMap object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        // The feature-map supertype check is the only rule besides the parent count. No children
        // or links are followed here, whatever the filter says.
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

    boolean validateMIRBranchingNode(MIRBranchingNode object, int filter, boolean noParentNecessary) throws MIRException {
        if (validatedObjects.contains(object)) {
            return true;
        }
        boolean value = true;
        // The parser-node supertype check runs before the branching node's own parent test.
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
            
            // The condition node is optional. The expression nodes are walked whether or not a
            // condition node is present.
            if (object.getConditionExpressionNode() != null)
                value &= validate(object.getConditionExpressionNode(), filter, false);
            
            for (Iterator iter = object.getExpressionNodeIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }
        return value;
    }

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
            
            // Type values are treated as owned children of the rule, so they are visited only
            // under VALID_RECURSIVE.
            for (Iterator iter = object.getTypeValueIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }

        // link validation
        if ((filter & MIRValidation.VALID_ALL_LINKS) != 0) {
            MIRObject obj = null;
            // The owning model is treated as a link, not as a parent. A rule with no model adds no
            // message here.
            if (object.getModel() != null)
                value &= validate(object.getModel(), filter, false);
            
            for (Iterator iter = object.getModelObjectIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }
        return value;
    }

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
            
            // The primary-of class is optional. Every foreign key that refers to this candidate
            // key is validated as well.
            if (object.getPrimaryOfClass() != null)
                value &= validate(object.getPrimaryOfClass(), filter, false);

            for (Iterator iter = object.getForeignKeyIterator(); iter.hasNext();) {
                obj = (MIRObject)iter.next();
                value &= validate(obj, filter, false);
            }
        }
        return value;
    }

}
