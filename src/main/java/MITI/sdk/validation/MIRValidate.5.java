package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRElementType;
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
import MITI.sdk.MIRObject;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Validators for grouping, hierarchy, index, join, key and level objects of the model. A broken
 * rule is logged and makes the method return false. Checks keep running after a failure, so one
 * pass reports every problem it meets.
 */
class MIRValidate extends MIRValidateObject {
	/**
	 * Every method below treats an object held here as already valid and returns true at once,
	 * with no checks and no messages.
	 */
	private HashSet validatedObjects = new HashSet();

	/**
	 * Checks the model-object rules, the single-parent rule, and then, by flags, child groupings
	 * and linked objects. A true parented means the caller already knows the object sits under a
	 * parent, so zero recorded parents is accepted.
	 */
	boolean validateMIRGrouping(MIRGrouping gp, int flags, boolean parented) throws MIRException {
		if (validatedObjects.contains(gp))
			return true;
		boolean rc = true;
		// The base checks run first and their result seeds rc. Every later step can only clear it,
		// never set it back to true.
		rc = this.validateMIRModelObject(gp, flags, parented);
			// The element type must match exactly. An object whose own type code differs, such as
			// a subtype, skips this parent-count check.
			if (gp.getElementType() == 65) {
				int nParents = gp.getParentCount();
				// Zero parents fails only when parented is false. Exactly one parent always
				// passes, and two or more always fail.
				if (nParents == 0) {
					if (!parented) {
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
		
		// Recursive mode walks owned children. Each is passed parented=false, so it must show its
		// own parent link.
		if ((flags & MIRValidation.VALID_RECURSIVE) != 0) {
			MIRGrouping tmp = null;
			for (Iterator it = gp.getChildGroupingIterator(); it.hasNext(); ) {
				// On booleans, &= is not short-circuit, so every child is validated and logs its
				// own messages. For example, if the base check leaves rc false, it stays false
				// even when all three children pass.
				rc &= this.validate((MIRObject)it.next(),  flags, false);
			}
		}
		// Link mode follows references to other objects. A null link counts as an absent optional
		// link and is skipped, not failed.
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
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
	 * Hierarchies follow the same pattern as groupings. Recursive mode covers their
	 * hierarchy-level associations. Link mode covers the dimension, the dimension it is default
	 * of, the top and bottom level associations, and cube-dimension associations.
	 */
	boolean validateMIRHierarchy(MIRHierarchy hierarchy, int flags, boolean parented) throws MIRException {
		if (validatedObjects.contains(hierarchy))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(hierarchy, flags, parented);
			if (hierarchy.getElementType() == 90) {
				int nParents = hierarchy.getParentCount();
				if (nParents == 0) {
					if (!parented) {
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
			MIRHierarchyLevelAssociation tmp = null;
			for (Iterator it = hierarchy.getHierarchyLevelAssociationIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(),  flags, false);
			}
		}
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			MIRHierarchyLevelAssociation hla = null;
			if (hierarchy.getDimension() != null) {
				rc &= this.validate(hierarchy.getDimension(), flags, false);
			}
			if (hierarchy.getDefaultOfDimension() != null) {
				rc &= this.validate(hierarchy.getDefaultOfDimension(), flags, false);
			}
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
	 * There is no recursive part here. The hierarchy, level, top and bottom ends and the level
	 * associations are reached only in link mode.
	 */
	boolean validateMIRHierarchyLevelAssociation(MIRHierarchyLevelAssociation hla, int flags, boolean parented) throws MIRException {
		if (validatedObjects.contains(hla))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(hla, flags, parented);
			if (hla.getElementType() == 91) {
				int nParents = hla.getParentCount();
				if (nParents == 0) {
					if (!parented) {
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
			MIRLevelAssociation tmp = null;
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
	 * Index members are owned children, checked in recursive mode. The class and key an index
	 * points to are checked only as links.
	 */
	boolean validateMIRIndex(MIRIndex i, int flags, boolean parented) throws MIRException {
		if (validatedObjects.contains(i))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(i, flags, parented);
			if (i.getElementType() == 51) {
				int nParents = i.getParentCount();
				if (nParents == 0) {
					if (!parented) {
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
			MIRIndexMember tmp = null;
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
	 * An index member has no children. Its attribute and owning index are followed only in link
	 * mode.
	 */
	boolean validateMIRIndexMember(MIRIndexMember im, int flags, boolean parented) throws MIRException {
		if (validatedObjects.contains(im))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(im, flags, parented);
			if (im.getElementType() == 52) {
				int nParents = im.getParentCount();
				if (nParents == 0) {
					if (!parented) {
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
	 * A join is checked against the classifier rules, not the plain model-object rules, before its
	 * own parent-count check. Join roles are owned, while cubes and dimensions are links.
	 */
	boolean validateMIRJoin(MIRJoin join, int flags, boolean parented) throws MIRException {
		if (validatedObjects.contains(join))
			return true;
		boolean rc = true;
		rc = this.validateMIRClassifier(join, flags, parented);
			if (join.getElementType() == 92) {
				int nParents = join.getParentCount();
				if (nParents == 0) {
					if (!parented) {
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
			MIRJoinRole tmp = null;
			for (Iterator it = join.getJoinRoleIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(),  flags, false);
			}
		}
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			Object o = null;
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
	 * A join role points back to its join and to one classifier. Both are followed only in link
	 * mode.
	 */
	boolean validateMIRJoinRole(MIRJoinRole jr, int flags, boolean parented) throws MIRException {
		if (validatedObjects.contains(jr))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(jr, flags, parented);
			if (jr.getElementType() == 93) {
				int nParents = jr.getParentCount();
				if (nParents == 0) {
					if (!parented) {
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
	 * A key has no parent-count check at all, so the base rules and the links are its only checks.
	 */
	boolean validateMIRKey(MIRKey key, int flags, boolean parented) throws MIRException {
		if (validatedObjects.contains(key))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(key, flags, parented);
		
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			MIRKeyMap tmp = null;
			if (key.getIndex() != null) {
				rc &= this.validate(key.getIndex(), flags, false);
			}
			if (key.getAssociatedClass() != null) {
				rc &= this.validate(key.getAssociatedClass(), flags, false);
			}
			// Key maps that target this key and the key's attributes are checked as links, not as
			// owned children.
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
	 * A key map is checked against the feature-map rules before its own parent-count check. Its
	 * child and parent key maps are both links, so neither is walked in recursive mode.
	 */
	boolean validateMIRKeyMap(MIRKeyMap keymap, int flags, boolean parented) throws MIRException {
		if (validatedObjects.contains(keymap))
			return true;
		boolean rc = true;
		rc = this.validateMIRFeatureMap(keymap, flags, parented);
			if (keymap.getElementType() == 43) {
				int nParents = keymap.getParentCount();
				if (nParents == 0) {
					if (!parented) {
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
			MIRKeyMap tmp = null;
			if (keymap.getDestinationKey() != null) {
				rc &= this.validate(keymap.getDestinationKey(), flags, false);
			}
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
	 * Levels use the classifier rules as their base. The level key and the level associations
	 * where this level is parent are treated as owned in recursive mode.
	 */
	boolean validateMIRLevel(MIRLevel level, int flags, boolean parented) throws MIRException {
		if (validatedObjects.contains(level))
			return true;
		boolean rc = true;
		rc = this.validateMIRClassifier(level, flags, parented);
			if (level.getElementType() == 94) {
				int nParents = level.getParentCount();
				if (nParents == 0) {
					if (!parented) {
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
			MIRLevelKey levelKey = null;
			if (level.getLevelKey() != null) {
				rc &= this.validate(level.getLevelKey(), flags, false);
			}
			for (Iterator it = level.getParentOfLevelAssociationIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(),  flags, false);
			}
		}
		// Associations where this level is child or drill-path member, and the hierarchy-level
		// associations, are links. They are checked only in link mode.
		if ((flags & MIRValidation.VALID_ALL_LINKS) != 0) {
			MIRLevelAttribute levelAttribute = null;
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
	 * A level association has no recursive part. Both of its levels and the associations that use
	 * it are followed only in link mode.
	 */
	boolean validateMIRLevelAssociation(MIRLevelAssociation la, int flags, boolean parented) throws MIRException {
		if (validatedObjects.contains(la))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(la, flags, parented);
			if (la.getElementType() == 138) {
				int nParents = la.getParentCount();
				if (nParents == 0) {
					if (!parented) {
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
			MIRHierarchyLevelAssociation hla = null;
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
	 * A level attribute is checked against the structural-feature rules before its own
	 * parent-count check.
	 */
	boolean validateMIRLevelAttribute(MIRLevelAttribute la, int flags, boolean parented) throws MIRException {
		if (validatedObjects.contains(la))
			return true;
		boolean rc = true;
		rc = this.validateMIRStructuralFeature(la, flags, parented);
			if (la.getElementType() == 95) {
				int nParents = la.getParentCount();
				if (nParents == 0) {
					if (!parented) {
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
	 * A level key points to its level and lists its level attributes. Both are followed only in
	 * link mode.
	 */
	boolean validateMIRLevelKey(MIRLevelKey lk, int flags, boolean parented) throws MIRException {
		if (validatedObjects.contains(lk))
			return true;
		boolean rc = true;
		rc = this.validateMIRModelObject(lk, flags, parented);
			if (lk.getElementType() == 96) {
				int nParents = lk.getParentCount();
				if (nParents == 0) {
					if (!parented) {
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
			MIRLevelAttribute levelAttribute = null;
			if (lk.getLevel() != null) {
				rc &= this.validate(lk.getLevel(), flags, false);
			}
			for (Iterator it = lk.getLevelAttributeIterator(); it.hasNext(); ) {
				rc &= this.validate((MIRObject)it.next(), flags, false);
			}
		}
		return rc;
	}
}
