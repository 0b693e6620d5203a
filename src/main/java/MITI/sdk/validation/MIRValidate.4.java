package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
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
import MITI.sdk.MIRObject;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Per-type validators. Each one first runs the validator of the type it extends, then its own
 * parent-count rule, then the related objects the mask selects. It returns false if any of these
 * failed.
 */
class MIRValidate extends MIRValidateObject {
	/**
	 * Every validator below returns true at once for an object already in this set, without
	 * checking or logging anything for it.
	 */
	private HashSet validatedObjects = new HashSet();

	/**
	 * Notes and property values are walked only under VALID_RECURSIVE. Name parts and element
	 * nodes that refer to this element are walked only under VALID_ALL_LINKS. The two bits are
	 * tested separately, so a mask with both set walks both groups.
	 */
	boolean validateMIRElement(MIRElement input, int mask, boolean ignoreParent) throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		boolean valid = validateMIRObject(input, mask, ignoreParent);

		if ((mask & MIRValidation.VALID_RECURSIVE) != 0) {
			MIRObject relationship = null;
			for (Iterator i = input.getNoteIterator(); i.hasNext();) {
				relationship = (MIRObject) i.next();
				// &= is used rather than &&, so validate still runs after an earlier failure and
				// every related object is still checked and logged. Related objects are always
				// checked with ignoreParent false, whatever this call was given.
				valid &= validate(relationship, mask, false);
			}
			for (Iterator i = input.getPropertyValueIterator(); i.hasNext();) {
				relationship = (MIRObject) i.next();
				valid &= validate(relationship, mask, false);
			}
		}

		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0) {
			MIRObject link = null;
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

	boolean validateMIRElementNamePart(MIRElementNamePart input, int mask, boolean ignoreParent) throws MIRException {
		if (validatedObjects.contains(input))
			return true;

		boolean valid = validateMIRObject(input, mask, ignoreParent);
		// The parent rule applies only when the element type is exactly this code. An object of a
		// subtype that passes through here on its way up the chain skips it and is held only to
		// the rule in its own validator. With ignoreParent true, zero parents passes but more than
		// one still fails: parents 0 passes, while parents 2 logs
		// OBJECT_MUST_HAVE_ONLY_ONE_PARENT.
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
			// A single link is null when absent, and only a present link is validated.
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
	 * Starts from the expression-node checks with the same mask, so all of those links are walked
	 * before the name parts here.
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
	 * Starts from the feature-map checks, then adds its own parent rule and, under
	 * VALID_ALL_LINKS, its enumerated type map.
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

		// The nested ifs have no braces. The null test belongs to the mask test, so the map is
		// reached only when VALID_ALL_LINKS is set and the map is present.
		if ((mask & MIRValidation.VALID_ALL_LINKS) != 0)
			if (input.getEnumeratedTypeMap() != null)
				valid &= validate(input.getEnumeratedTypeMap(), mask, false);

		return valid;
	}

	/**
	 * Starts from the classifier-map checks. The derived types are single links and may be absent;
	 * the attribute maps are a list.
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
	 * Statement nodes are walked under VALID_RECURSIVE. The classifier map and feature map are
	 * followed only under VALID_ALL_LINKS.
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
	 * There is no parent rule at this level, only the element checks and up to twelve single
	 * links. Each link is validated only when it is present.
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
	 * There is no parent rule at this level. The type, the classifier and three lists of referring
	 * objects are followed under VALID_ALL_LINKS.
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
	 * The expression is visited under VALID_RECURSIVE, not VALID_ALL_LINKS, unlike the classifier
	 * map and the source and destination features.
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
	 * Adds only the parent rule to the format checks. The mask selects nothing further at this
	 * level.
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
	 * Starts from the classifier checks. Cubes are followed only under VALID_ALL_LINKS.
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
	 * Association role name maps are walked under VALID_RECURSIVE. The role, candidate key and
	 * generalization are followed under VALID_ALL_LINKS when present.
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
	 * There is no parent rule at this level. Three version links are followed under
	 * VALID_ALL_LINKS, each only when present.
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
	 * Starts from the relationship checks. Foreign keys, supertype and subtype classes and
	 * discriminator attributes are all followed under VALID_ALL_LINKS.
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

}
