/*
 * Translates between element type codes and MIR class names. A static block parses each TABLE row
 * into NAMES, an array indexed by code; getName reads it directly and getByName scans it.
 * MIRAllClasses turns a name from getName into the class MITI.sdk.MIR plus that name, so a row
 * whose name matches no class fails there, not here.
 */
package MITI.sdk;

/**
 * The element type codes of the concrete MIR classes.
 */
public class MIRElementType
{
    /** One row a concrete class: its code and its name (the Java class name without MIR). */
    private static final String[] TABLE = {
        "1 Note",
        "2 Model",
        "4 BaseType",
        "5 DerivedType",
        "6 AliasType",
        "7 TypeValue",
        "9 DesignPackage",
        "11 ClassDiagram",
        "13 Class",
        "14 Attribute",
        "16 Generalization",
        "17 Association",
        "18 AssociationRole",
        "19 AssociationRoleNameMap",
        "21 CandidateKey",
        "22 ForeignKey",
        "23 Operation",
        "24 Argument",
        "25 SQLViewEntity",
        "26 SQLViewAttribute",
        "27 SQLViewAssociation",
        "28 Directory",
        "30 Product",
        "31 Version",
        "34 FileFormat",
        "36 ModelFormat",
        "37 DataMovementFormat",
        "40 Dependency",
        "41 Realization",
        "42 ClassMap",
        "43 KeyMap",
        "44 AttributeMap",
        "46 EnumeratedAttributeMap",
        "47 EnumeratedTypeMap",
        "48 TypeValueMap",
        "49 Synonym",
        "51 Index",
        "52 IndexMember",
        "53 PhysicalTarget",
        "54 PhysicalObject",
        "56 PhysicalRelationship",
        "57 ArtificialAttribute",
        "62 Projection",
        "63 RelationshipProjection",
        "65 Grouping",
        "66 ClassType",
        "67 StoredProcedure",
        "68 Trigger",
        "69 PropertyElementTypeScope",
        "70 PropertyType",
        "71 PropertyValue",
        "72 DatabaseSchema",
        "74 DatabaseCatalog",
        "76 ClassifierMap",
        "78 FeatureMap",
        "79 Transformation",
        "80 MappingModel",
        "81 MappingFormat",
        "83 AggregationRule",
        "84 Condition",
        "85 Cube",
        "86 CubeDimensionAssociation",
        "87 Dimension",
        "88 DimensionAttribute",
        "89 Filter",
        "90 Hierarchy",
        "91 HierarchyLevelAssociation",
        "92 Join",
        "93 JoinRole",
        "94 Level",
        "95 LevelAttribute",
        "96 LevelKey",
        "97 Measure",
        "98 MetadataOrigin",
        "100 BusinessRule",
        "101 AliasClassifier",
        "102 AliasFeature",
        "103 BranchingNode",
        "104 ConstantNode",
        "105 DataAttribute",
        "106 DataSet",
        "107 DelimiterNode",
        "108 DrillPath",
        "109 DrillPathLevelAssociation",
        "110 ElementNamePart",
        "111 ElementNode",
        "112 Expression",
        "114 OperationNode",
        "115 OperatorNode",
        "117 Predicate",
        "118 PredicateNode",
        "119 Report",
        "120 ReportAttribute",
        "121 ReportChart",
        "122 ReportDataSet",
        "123 ReportField",
        "125 ReportList",
        "126 ReportMatrix",
        "127 ReportPage",
        "128 ReportPageBody",
        "129 ReportPageFooter",
        "130 ReportPageHeader",
        "131 ReportRectangle",
        "132 ReportTable",
        "133 ReportText",
        "134 StatementNode",
        "135 TransformationActivity",
        "136 TransformationStep",
        "137 TransformationTask",
        "138 LevelAssociation",
        "140 OlapSchema",
        "142 XmlSchema",
        "143 RecordFileSchema",
        "145 StepPrecedence",
        "147 ReportAxis",
        "148 Prompt",
        "149 PromptAnswer",
        "150 ConfigurationFormat",
    };

    /** Class names by code, null where a code names no class. */
    private static final String[] NAMES = new String[151];

    /**
     * Runs once when the class is initialized, before either lookup can be used; an exception
     * here, such as a code of 151 or more indexing past NAMES, makes the class fail to initialize.
     */
    static
    {
        // Codes absent from TABLE, such as 3 or 8, keep a null slot, and abstract classes such as
        // Classifier have no row at all.
        for (int i = 0; i < TABLE.length; i++)
        {
            // Splits on single spaces, so "13 Class" gives {"13", "Class"}; a name containing a
            // space would keep only its first word.
            String[] row = TABLE[i].split(" ");
            // A repeated code would overwrite the earlier name; the largest code, 150, is why
            // NAMES holds 151 slots.
            NAMES[Short.parseShort(row[0])] = row[1];
        }
    }

    /** @return the class name of the element type, e.g. 13 gives "Class"; null for an unknown code. */
    public static String getName(short type)
    {
        // The bounds check comes first so negative or too large codes give null instead of an
        // ArrayIndexOutOfBoundsException; 13 gives "Class", 3 gives null.
        return (type >= 0 && type < NAMES.length) ? NAMES[type] : null;
    }

    /** @return the element type of the concrete class with that name, or -1. */
    public static short getByName(String name)
    {
        // Linear scan over all 151 codes, in ascending order, returning the first whose name
        // matches; "Cube" gives 85.
        for (short type = 0; type < NAMES.length; type++)
        {
            // The null check skips empty slots; the match is exact and case sensitive, so "class"
            // finds nothing, and a null name never equals any entry.
            if (NAMES[type] != null && NAMES[type].equals(name))
                return type;
        }
        // Also returned for abstract class names such as "Classifier", since they have no row.
        return -1;
    }
}
