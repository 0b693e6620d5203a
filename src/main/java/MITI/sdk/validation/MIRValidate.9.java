package MITI.sdk.validation;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRObject;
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

import java.util.HashSet;
import java.util.Iterator;

/**
 * Validation rules for a group of MIR element types. Each method applies the rules of the
 * element's super-type first. It then applies the single-parent rule for its own element type,
 * then follows the links picked by the mode bits. Every result goes into one flag, so all problems
 * are logged in one pass instead of stopping at the first.
 */
class MIRValidate extends MIRValidateObject
{
  /**
   * Objects already validated in this run. A hit makes the matching method return true at once.
   * Links here run both ways: a step lists its precedences, a precedence lists its steps, and
   * versions list both predecessors and successors. This set is what keeps the walk from looping,
   * so an object has to be in it before its links are followed. Membership uses the objects'
   * equals and hashCode.
   */
  private HashSet validatedObjects = new HashSet();

  boolean validateMIRStepPrecedence(
      MIRStepPrecedence mirStepPrecedence,
      int mode,
      boolean topValidation)
          throws MIRException
  {
    // Checked before the super-type rules, so an object reached a second time neither logs its
    // problems again nor walks its links again.
    if (validatedObjects.contains(mirStepPrecedence))
    {
      return true;
    }
    // The super-type result seeds the flag. The checks below can only clear it, never set it back
    // to true.
    boolean isValid = validateMIRMappingObject(mirStepPrecedence, mode, topValidation);

    // Compares the element type code, not the Java class. Only an object whose own element type
    // equals this value gets the parent check; an object of any other element type that passes
    // through here skips it.
    if (mirStepPrecedence.getElementType() == 145)
    {
      int parentCount = mirStepPrecedence.getParentCount();
      // A parent is required for every object except the one the validation started from
      // (topValidation true). Linked objects are always validated with false, so each of them must
      // have one. More than one parent is an error even for the top object, and zero parents at
      // the top passes both tests.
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

    // Runs only when the VALID_ALL_LINKS bit is set in mode. Each bit is tested on its own, so
    // other bits in mode do not change this.
    if ((mode & MIRValidation.VALID_ALL_LINKS) != 0)
    {
      MIRObject child;
      // Single links may be absent and are skipped when null. The iterators below are used without
      // a null check.
      if (mirStepPrecedence.getTransformationActivity() != null)
      {
        child = mirStepPrecedence.getTransformationActivity();
        // &= does not short-circuit, so every child is validated and logs its own problems even
        // after an earlier one failed. Writing && here would stop at the first failure and hide
        // the rest.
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
    // No rules of its own here: no parent check and no links. The result is whatever the feature
    // rules give.
    boolean isValid = validateMIRFeature(mirStructuralFeature, mode, topValidation);

    return isValid;
  }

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

    // VALID_RECURSIVE and VALID_ALL_LINKS are separate bits, and either block can run without the
    // other. With both set, the children listed here are validated before the linked objects
    // below.
    if ((mode & MIRValidation.VALID_RECURSIVE) != 0)
    {
      MIRObject child;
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

    // With VALID_RECURSIVE an activity validates its transformation, and a transformation
    // validates its activity under VALID_ALL_LINKS. With both bits set, each is reached again from
    // the other, and the early return on validatedObjects ends the repeat.
    if ((mode & MIRValidation.VALID_RECURSIVE) != 0)
    {
      MIRObject child;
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
      // Step precedences name this step as source or destination, and each precedence in turn
      // lists its steps. The walk comes back here, where the early return on validatedObjects
      // stops it.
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
    // Only the operation rules and the parent check apply. No links are followed, whatever the
    // mode.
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
    // No parent check here, unlike most types in this class. Only the model-object rules apply,
    // plus the links when VALID_ALL_LINKS is set.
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
      // A type value and a type value map refer to each other in both directions, so each is
      // reached again from the other. The early return on validatedObjects stops that repeat.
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

    // Formats are followed only with VALID_RECURSIVE. The default and original formats below are
    // followed only with VALID_ALL_LINKS, so a format may be reached by both paths and is then
    // validated once.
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
      // Predecessor and successor links point both ways between versions, so a chain of versions
      // is walked in both directions and each version is met again from its neighbour.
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
    // Only the data package rules and the parent check apply. No links are followed, whatever the
    // mode.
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

  boolean validateMIRObject(MIRObject mirObject, int mode, boolean topValidation) throws MIRException
  {
    // remember the object so that later validations of it are skipped
    validatedObjects.add(mirObject);
    // Always true, so this step never makes an object invalid by itself; all failures come from
    // the rules of the more specific types.
    return true;
  }

}
