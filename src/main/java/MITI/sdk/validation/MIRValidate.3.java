package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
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
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRObject;

import java.util.HashSet;
import java.util.Iterator;

class MIRValidate extends MIRValidateObject {
   /**
    * Validates on a shallow, recursive or deep basis, MIRDataPackage object.
    * @param mirdp the MIRDataPackage object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDataPackage(MIRDataPackage mirdp, int validationFlags, boolean parentOptional) throws MIRException {
      // A package already in the validated set counts as valid, and none of the checks below run
      // for it.
      if (validatedObjects.contains(mirdp)) {
         return true;
      }
      // Package checks run first. This method has no parent-count rule of its own, so the catalog
      // and schema methods add theirs after calling it.
      boolean valid = validateMIRPackage(mirdp, validationFlags, parentOptional);
      // Model objects are followed only when links are requested; with the recursive flag alone
      // this method checks just the package itself.
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
         for (i = mirdp.getModelObjectIterator(); i.hasNext();) {
            // The non-short-circuit & keeps validating every remaining object after a failure, so
            // each problem gets logged; && would stop at the first invalid one. Objects reached
            // this way are checked with parentOptional false, so each must have a parent of its
            // own.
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
      boolean valid = validateMIRClassifier(mirds, validationFlags, parentOptional);
      // The parent rule applies only when the object's own element type is exactly this code, the
      // same one passed to MIRElementType.getName for the message. An object of another type that
      // comes here from a more specific method leaves the parent rule to that method.
      if (mirds.getElementType() == 106) {
         int parentCount = mirds.getParentCount();
         // A missing parent is an error unless the caller allowed it, but more than one parent is
         // an error either way. With parentOptional true, counts 0 and 1 pass and 2 fails; with it
         // false, only 1 passes.
         if (parentCount == 0 && !parentOptional) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName((short) 106), buildValidationName(mirds));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType.getName((short) 106), buildValidationName(mirds));
         }
      }
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         // The transformation is followed only under the links flag, and a data set without one is
         // not an error.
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
      // Reuses the data package checks, including its model object walk, then applies the
      // catalog's own parent rule. The set test inside that call repeats the one above.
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
      // Same order as for a catalog: data package checks first, then the parent rule for this
      // schema's element type.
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
      // Parser node checks come first; the delimiter's own parent rule and expression nodes are
      // added on top.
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
      // The recursive and links flags are tested separately, so either walk can run without the
      // other.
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
         // Client and supplier classes are both optional; each one that is set is validated with
         // the same flags.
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
      // Type values are walked under the recursive flag. The base type and the enumerated type
      // maps in both directions are followed only under the links flag.
      if ((validationFlags & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator i = null;
         for (i = mirt.getTypeValueIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
         // A derived type with no base type is not reported here; the base is only validated when
         // present.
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
      // All five child collections are walked in turn with the same flags. A failure in an earlier
      // collection does not stop the later ones.
      if ((validationFlags & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator i = null;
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
      // The default diagram and the imported objects are followed as links, not as children, so
      // the recursive flag alone does not reach them.
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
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
      // Diagrams get no parent-count rule in this method; only the model object checks and the two
      // walks apply.
      boolean valid = validateMIRModelObject(mird, validationFlags, parentOptional);
      if ((validationFlags & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator i = null;
         for (i = mird.getPresentationElementIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
         // Both the owning design package and the package that uses this diagram as its default
         // are followed when set; either may be null.
         if (mird.getDesignPackage() != null) {
            valid = valid & validate(mird.getDesignPackage(), validationFlags, false);
         }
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
      // Hierarchies and levels are walked as children under the recursive flag.
      if ((validationFlags & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator i = null;
         for (i = mird.getHierarchyIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
         for (i = mird.getLevelIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      // The default hierarchy, cube associations and joins are followed only under the links flag;
      // a missing default hierarchy is not an error.
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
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
    * @param miradia the MIRDimensionAttribute object
    * @param validationFlags Options for the next level of validation.
    * @param parentOptional whether a missing parent is accepted
    * @throws MIRException runtime error
    * @return returns true or false (valid/invalid)
    */

   boolean validateMIRDimensionAttribute(MIRDimensionAttribute miradia,
      int validationFlags, boolean parentOptional) throws MIRException {
      if (validatedObjects.contains(miradia)) {
         return true;
      }
      // Structural feature checks come first, then the parent rule for this attribute's element
      // type.
      boolean valid = validateMIRStructuralFeature(miradia, validationFlags,
            parentOptional);
      if (miradia.getElementType() == 88) {
         int parentCount = miradia.getParentCount();
         if (parentCount == 0 && !parentOptional) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_PARENT.log(log, MIRElementType.getName(
                  (short) 88), buildValidationName(
                  miradia));
         } else if (parentCount > 1) {
            valid = false;
            MIRC.OBJECT_MUST_HAVE_ONLY_ONE_PARENT.log(log, MIRElementType
                  .getName((short) 88),
                  buildValidationName(miradia));
         }
      }
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
         // The attribute this one is descriptive of is optional. The level attributes and the
         // descriptive attributes pointing back here are followed in both directions.
         if (miradia.getDescriptiveOfDimensionAttribute() != null) {
            valid = valid & validate(miradia
                  .getDescriptiveOfDimensionAttribute(), validationFlags, false);
         }
         for (i = miradia.getLevelAttributeIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags,
                  false);
         }
         for (i = miradia.getDescriptiveDimensionAttributeIterator(); i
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
      // Repository object checks come first, then the parent rule for this directory's element
      // type.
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
      // Products and property element type scopes are walked as children under the recursive flag.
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
      // Every level association is walked as a child under the recursive flag.
      if ((validationFlags & MIRValidation.VALID_RECURSIVE) != 0) {
         Iterator i = null;
         for (i = mirdp.getDrillPathLevelAssociationIterator(); i.hasNext();) {
            valid = valid & validate((MIRObject) i.next(), validationFlags, false);
         }
      }
      // The top and bottom associations are followed again under the links flag, so with both
      // flags set they may be visited twice unless the set above short-circuits them.
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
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
      // Only model object checks sit beneath this one, then the parent rule for this association's
      // element type.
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
      // All four single references are optional; each one that is set is validated, then every
      // linked level association.
      if ((validationFlags & MIRValidation.VALID_ALL_LINKS) != 0) {
         Iterator i = null;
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
    * Membership is tested at the top of every method below. An object found here is reported valid
    * at once, and none of its parent, child or link checks are run or logged.
    */
   private HashSet validatedObjects = new HashSet();
}
