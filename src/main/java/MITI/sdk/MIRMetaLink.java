/*
 * Parses the link table once, when the class is initialized, into pairs of role objects, one per
 * side of each row, and files every role in BY_ID under its number. The numbers that model classes
 * pass to getLinkedObject and getLinkedObjectIterator match these role ids, and MIRMetaClass scans
 * BY_ID to give each class the roles it holds. Each role knows its holder and target classes,
 * whether it reaches many objects, whether it owns them, and its opposite, the other side of the
 * same row. TABLE, BY_ID and the static block must stay in that order, since Java runs static
 * initializers top to bottom and the block needs both.
 */
package MITI.sdk;

/**
 * Meta data of a MIR link role: the class that holds it, the class of the objects it reaches, its
 * multiplicity, whether it owns them, and its opposite role.
 */
public class MIRMetaLink
{
    /**
     * The links of the model, one row a link: id, holding class, role name and multiplicity of the
     * left role, the same for the opposite role, and whether the left role owns its objects.
     */
    private static final String[] TABLE = {
        "1 AggregationRule CubeDimensionAssociation 1 2 CubeDimensionAssociation AggregationRule * no",
        "3 AliasType AliasOfType 1 4 Type AliasType * no",
        "5 Argument Type 1 6 Type Argument * no",
        "7 Association AssociatedClass 1 8 Class Association 1 no",
        "9 Association AssociationRole * 10 AssociationRole Association 1 yes",
        "11 AssociationRole AssociatedClass 1 12 Class AssociationRole * no",
        "13 AssociationRole ForeignKey 1 14 ForeignKey AssociationRole 1 no",
        "15 AssociationRole Grouping * 16 Grouping LeafAssociationRole 1 no",
        "17 AssociationRole QualifierAttribute * 18 Attribute QualifierOfAssociationRole 1 yes",
        "19 AssociationRoleNameMap DestinationAttribute 1 20 Attribute DestinationOfAssociationRoleNameMap * no",
        "21 AssociationRoleNameMap SourceAttribute 1 22 Attribute SourceOfAssociationRoleNameMap * no",
        "23 Attribute DestinationOfClassMap * 24 ClassMap DestinationAttribute * no",
        "25 Attribute DiscriminatorOfGeneralization * 26 Generalization DiscriminatorAttribute * no",
        "27 Attribute Grouping * 28 Grouping LeafAttribute 1 no",
        "29 Attribute IndexMember * 30 IndexMember Attribute 1 no",
        "31 Attribute Key * 32 Key Attribute * no",
        "33 Attribute SourceOfClassMap * 34 ClassMap SourceAttribute * no",
        "35 BranchingNode ConditionExpressionNode 1 36 ExpressionNode ConditionOfBranchingNode 1 yes",
        "37 BranchingNode ExpressionNode * 38 ExpressionNode BranchingNode 1 yes",
        "39 BusinessRule ModelObject * 40 ModelObject AssociatedBusinessRule * no",
        "41 BusinessRule TypeValue * 42 TypeValue BusinessRule 1 yes",
        "43 CandidateKey ForeignKey * 44 ForeignKey CandidateKey 1 no",
        "45 CandidateKey PrimaryOfClass 1 46 Class PrimaryCandidateKey 1 no",
        "47 Class Argument * 48 Argument ParameterizedClass 1 yes",
        "49 Class ClassType 1 50 ClassType AssociatedClass 1 no",
        "51 Class Dependency * 52 Dependency ClientClass 1 no",
        "53 Class Grouping 1 54 Grouping AssociatedClass 1 yes",
        "55 Class Index * 56 Index AssociatedClass 1 yes",
        "57 Class Key * 58 Key AssociatedClass 1 yes",
        "59 Class Operation * 60 Operation AssociatedClass 1 yes",
        "61 Class Realization * 62 Realization RealizationClass 1 no",
        "63 Class SpecificationOfRealization * 64 Realization SpecificationClass 1 no",
        "65 Class SubtypeOfGeneralization * 66 Generalization SubtypeClass * no",
        "67 Class SupertypeOfGeneralization * 68 Generalization SupertypeClass * no",
        "69 Class SupplierOfDependency * 70 Dependency SupplierClass 1 no",
        "71 Classifier AssociatedJoinRole * 72 JoinRole Classifier 1 no",
        "73 Classifier DestinationOfClassifierMap * 74 ClassifierMap DestinationClassifier * no",
        "75 Classifier Feature * 76 Feature Classifier 1 yes",
        "77 Classifier SourceOfClassifierMap * 78 ClassifierMap SourceClassifier * no",
        "79 Classifier SourceOfSQLViewAssociation * 80 SQLViewAssociation SourceClassifier 1 no",
        "81 ClassifierMap Expression 1 82 Expression ClassifierMap 1 yes",
        "83 ClassifierMap FeatureMap * 84 FeatureMap ClassifierMap 1 yes",
        "85 Component ReferencedByComponent * 86 Component ReferencedComponent * no",
        "87 ConcreteType DerivedType * 88 DerivedType DerivedFromConcreteType 1 no",
        "89 Condition ReportItem * 90 ReportItem Condition * no",
        "91 ConfigurationFormat MetadataFormat * 92 MetadataFormat ConfigurationFormat * no",
        "93 Cube CubeDimensionAssociation * 94 CubeDimensionAssociation Cube 1 yes",
        "95 Cube Filter * 96 Filter Cube * no",
        "97 Cube Join * 98 Join Cube * no",
        "99 CubeDimensionAssociation Dimension 1 100 Dimension CubeDimensionAssociation * no",
        "101 CubeDimensionAssociation Hierarchy 1 102 Hierarchy CubeDimensionAssociation * no",
        "103 DataPackage ModelObject * 104 ModelObject DataPackage 1 no",
        "105 DelimiterNode ExpressionNode * 106 ExpressionNode DelimiterNode 1 yes",
        "107 DerivedType DestinationOfEnumeratedTypeMap * 108 EnumeratedTypeMap DestinationDerivedType 1 no",
        "109 DerivedType SourceOfEnumeratedTypeMap * 110 EnumeratedTypeMap SourceDerivedType 1 no",
        "111 DerivedType TypeValue * 112 TypeValue DerivedType 1 yes",
        "113 DesignPackage DefaultDiagram 1 114 Diagram DefaultOfDesignPackage 1 no",
        "115 DesignPackage Diagram * 116 Diagram DesignPackage 1 yes",
        "117 DesignPackage ImportedModelObject * 118 ModelObject ImportedByDesignPackage * no",
        "119 DesignPackage ModelElement * 120 ModelElement DesignPackage 1 yes",
        "121 DesignPackage StoredProcedure * 122 StoredProcedure DesignPackage 1 yes",
        "123 DesignPackage TransformationActivity * 124 TransformationActivity DesignPackage 1 yes",
        "125 DesignPackage TransformationTask * 126 TransformationTask DesignPackage 1 yes",
        "127 Diagram ModelElement * 128 ModelElement Diagram * no",
        "129 Diagram PresentationElement * 130 PresentationElement Diagram 1 yes",
        "131 Dimension DefaultHierarchy 1 132 Hierarchy DefaultOfDimension 1 no",
        "133 Dimension Hierarchy * 134 Hierarchy Dimension 1 yes",
        "135 Dimension Join * 136 Join Dimension * no",
        "137 Dimension Level * 138 Level Dimension 1 yes",
        "139 DimensionAttribute DescriptiveDimensionAttribute * 140 DimensionAttribute DescriptiveOfDimensionAttribute 1 no",
        "141 DimensionAttribute LevelAttribute * 142 LevelAttribute DimensionAttribute 1 no",
        "143 Directory Product * 144 Product Directory 1 yes",
        "145 Directory PropertyElementTypeScope * 146 PropertyElementTypeScope Directory 1 yes",
        "147 DrillPath BottomDrillPathLevelAssociation * 148 DrillPathLevelAssociation BottomOfDrillPath 1 no",
        "149 DrillPath DrillPathLevelAssociation * 150 DrillPathLevelAssociation DrillPath 1 yes",
        "151 DrillPath TopDrillPathLevelAssociation * 152 DrillPathLevelAssociation TopOfDrillPath 1 no",
        "153 DrillPathLevelAssociation Level 1 154 Level DrillPathLevelAssociation * no",
        "155 DrillPathLevelAssociation LevelAssociation * 156 LevelAssociation DrillPathLevelAssociation * no",
        "157 Element ElementNode * 158 ElementNode Element 1 no",
        "159 Element Note * 160 Note Element 1 yes",
        "161 Element PropertyValue * 162 PropertyValue Element 1 yes",
        "163 Element ReferencedByElementNamePart * 164 ElementNamePart ReferencedElement * no",
        "165 ElementNode ElementNamePart * 166 ElementNamePart ElementNode 1 yes",
        "167 EnumeratedAttributeMap EnumeratedTypeMap 1 168 EnumeratedTypeMap EnumeratedAttributeMap * no",
        "169 Expression StatementNode * 170 StatementNode Expression 1 yes",
        "171 ExpressionNode NextExpressionNode 1 172 ExpressionNode PreviousExpressionNode 1 no",
        "173 ExpressionNode ReferencedByStatementNode 1 174 StatementNode ReferencedExpressionNode 1 no",
        "175 ExpressionNode Type 1 176 Type ExpressionNode * no",
        "177 Feature DestinationOfFeatureMap * 178 FeatureMap DestinationFeature * no",
        "179 Feature SourceOfFeatureMap * 180 FeatureMap SourceFeature * no",
        "181 Feature SourceOfSQLViewAttribute * 182 SQLViewAttribute SourceFeature 1 no",
        "183 Feature Type 1 184 Type Feature * no",
        "185 FeatureMap Expression 1 186 Expression FeatureMap 1 yes",
        "187 ForeignKey AssociationRoleNameMap * 188 AssociationRoleNameMap ForeignKey 1 yes",
        "189 ForeignKey Generalization 1 190 Generalization ForeignKey * no",
        "191 Format DefaultOfVersion 1 192 Version DefaultFormat 1 no",
        "193 Format OriginalOfVersion 1 194 Version OriginalFormat 1 no",
        "195 Grouping ChildGrouping * 196 Grouping ParentGrouping 1 yes",
        "197 Hierarchy BottomHierarchyLevelAssociation * 198 HierarchyLevelAssociation BottomOfHierarchy 1 no",
        "199 Hierarchy HierarchyLevelAssociation * 200 HierarchyLevelAssociation Hierarchy 1 yes",
        "201 Hierarchy TopHierarchyLevelAssociation 1 202 HierarchyLevelAssociation TopOfHierarchy 1 no",
        "203 HierarchyLevelAssociation Level 1 204 Level HierarchyLevelAssociation * no",
        "205 HierarchyLevelAssociation LevelAssociation * 206 LevelAssociation HierarchyLevelAssociation * no",
        "207 Index IndexMember * 208 IndexMember Index 1 yes",
        "209 Index Key 1 210 Key Index 1 no",
        "211 Join JoinRole * 212 JoinRole Join 1 yes",
        "213 Key DestinationOfKeyMap * 214 KeyMap DestinationKey 1 no",
        "215 KeyMap ChildKeyMap * 216 KeyMap ParentKeyMap * no",
        "217 KeyMap SourceModelObject * 218 ModelObject SourceOfKeyMap * no",
        "219 Level ChildOfLevelAssociation * 220 LevelAssociation ChildLevel 1 no",
        "221 Level DefaultLevelAttribute 1 222 LevelAttribute DefaultOfLevel 1 no",
        "223 Level LevelKey 1 224 LevelKey Level 1 yes",
        "225 Level ParentOfLevelAssociation * 226 LevelAssociation ParentLevel 1 yes",
        "227 LevelAttribute LevelKey 1 228 LevelKey LevelAttribute * no",
        "229 MappingFormat DestinationModelFormat * 230 ModelFormat DestinationOfMappingFormat * no",
        "231 MappingFormat MappingModel 1 232 MappingModel MappingFormat 1 yes",
        "233 MappingFormat SourceModelFormat * 234 ModelFormat SourceOfMappingFormat * no",
        "235 MappingModel MetadataOrigin 1 236 MetadataOrigin MappingModel 1 yes",
        "237 MappingModel PropertyElementTypeScope * 238 PropertyElementTypeScope MappingModel 1 yes",
        "239 MappingModel Transformation * 240 Transformation MappingModel 1 yes",
        "241 MappingModel Type * 242 Type MappingModel 1 yes",
        "243 MappingModel VariableClass 1 244 Class MappingModel 1 yes",
        "245 Measure AggregationRule * 246 AggregationRule Measure 1 yes",
        "247 Model BusinessRule * 248 BusinessRule Model 1 yes",
        "249 Model MetadataOrigin 1 250 MetadataOrigin Model 1 yes",
        "251 Model PhysicalTarget * 252 PhysicalTarget Model 1 yes",
        "253 Model PropertyElementTypeScope * 254 PropertyElementTypeScope Model 1 yes",
        "255 Model Type * 256 Type Model 1 yes",
        "257 ModelFormat Model 1 258 Model ModelFormat 1 yes",
        "259 ModelObject AssociatedPhysicalObject * 260 PhysicalObject ModelObject * no",
        "261 ModelObject PresentationPresentationElement * 262 PresentationElement SubjectModelObject 1 no",
        "263 ModelObject Synonym * 264 Synonym ModelObject 1 yes",
        "265 Operation Argument * 266 Argument Operation 1 yes",
        "267 Operation OperationNode * 268 OperationNode Operation 1 no",
        "269 Operation ReturnType 1 270 Type Operation * no",
        "271 OperationNode ExpressionNode * 272 ExpressionNode OperationNode 1 yes",
        "273 OperatorNode LeftExpressionNode 1 274 ExpressionNode LeftOfOperatorNode 1 yes",
        "275 OperatorNode RightExpressionNode 1 276 ExpressionNode RightOfOperatorNode 1 yes",
        "277 Package ChildPackage * 278 Package ParentPackage 1 yes",
        "279 PhysicalObject DestinationOfPhysicalRelationship * 280 PhysicalRelationship DestinationPhysicalObject 1 no",
        "281 PhysicalObject SourceOfPhysicalRelationship * 282 PhysicalRelationship SourcePhysicalObject 1 yes",
        "283 PhysicalTarget PhysicalObject * 284 PhysicalObject PhysicalTarget 1 yes",
        "285 PredicateNode ExpressionNode 1 286 ExpressionNode PredicateNode 1 yes",
        "287 PredicateNode Predicate * 288 Predicate PredicateNode 1 yes",
        "289 Product ChildProduct * 290 Product ParentProduct 1 yes",
        "291 Product DefaultVersion 1 292 Version DefaultOfProduct 1 no",
        "293 Product Version * 294 Version Product 1 yes",
        "295 PropertyElementTypeScope PropertyType * 296 PropertyType PropertyElementTypeScope 1 yes",
        "297 PropertyType InstanciatedPropertyValue * 298 PropertyValue PropertyType 1 no",
        "299 Report Classifier * 300 Classifier Report 1 yes",
        "301 Report ReportItem * 302 ReportItem Report 1 yes",
        "303 ReportAttribute ReportField * 304 ReportField ReportAttribute 1 no",
        "305 ReportItem ChildReportItem * 306 ReportItem ParentReportItem 1 yes",
        "307 ReportItem ReferencedByReportItem * 308 ReportItem ReferencedReportItem * no",
        "309 SQLViewAssociation DestinationSQLViewEntity 1 310 SQLViewEntity DestinationOfSQLViewAssociation * no",
        "311 SQLViewEntity Operation * 312 Operation AssociatedSQLViewEntity 1 yes",
        "313 StatementNode ExpressionNode * 314 ExpressionNode StatementNode 1 yes",
        "315 StepPrecedence DestinationTransformationStep * 316 TransformationStep DestinationOfStepPrecedence * no",
        "317 StepPrecedence SourceTransformationStep * 318 TransformationStep SourceOfStepPrecedence * no",
        "319 Transformation ClassifierMap * 320 ClassifierMap Transformation 1 yes",
        "321 Transformation DataSet * 322 DataSet Transformation 1 yes",
        "323 TransformationActivity StepPrecedence * 324 StepPrecedence TransformationActivity 1 yes",
        "325 TransformationActivity Transformation 1 326 Transformation TransformationActivity 1 yes",
        "327 TransformationActivity TransformationStep * 328 TransformationStep TransformationActivity 1 yes",
        "329 TransformationStep Transformation 1 330 Transformation TransformationStep 1 yes",
        "331 TransformationStep TransformationTask 1 332 TransformationTask TransformationStep * no",
        "333 TransformationTask Transformation * 334 Transformation TransformationTask 1 yes",
        "335 TypeValue DestinationOfTypeValueMap * 336 TypeValueMap DestinationTypeValue 1 no",
        "337 TypeValue SourceOfTypeValueMap * 338 TypeValueMap SourceTypeValue 1 no",
        "339 Version Format * 340 Format Version 1 yes",
        "341 Version PredecessorVersion * 342 Version SuccessorVersion * no",
    };

    /** Roles by id; the ids run from 1 to twice the number of links. */
    static final MIRMetaLink[] BY_ID = new MIRMetaLink[2 * TABLE.length + 1];

    /**
     * Row "93 Cube CubeDimensionAssociation * 94 CubeDimensionAssociation Cube 1 yes" yields role
     * 93, held by Cube, many-valued, owning and targeting CubeDimensionAssociation, and role 94,
     * held by CubeDimensionAssociation, single, not owning and targeting Cube; the two then become
     * each other's opposite.
     */
    static
    {
        // Each row fills only its own two slots, so row order matters only if two rows share an
        // id, in which case the later row's role replaces the earlier one in BY_ID.
        for (int i = 0; i < TABLE.length; i++)
        {
            // Columns are split on single spaces, so each row needs exactly nine tokens and names
            // may hold no spaces; a doubled space yields an empty token that shifts every later
            // column, and a row with fewer than nine tokens throws ArrayIndexOutOfBoundsException
            // at row[8], which makes class initialization fail with ExceptionInInitializerError.
            String[] row = TABLE[i].split(" ");
            // Column 8 is the only ownership flag and belongs to the left role; only the exact
            // text yes counts, so no, a misspelling or a different letter case all give false.
            MIRMetaLink left = new MIRMetaLink(row, 0, "yes".equals(row[8]));
            // Offset 4 reads columns 4 to 7 for the opposite role, which is always built
            // non-owning, so ownership runs one way per row; every left id in this table is odd,
            // so only odd-numbered roles can own.
            MIRMetaLink right = new MIRMetaLink(row, 4, false);
            // Opposites are wired only after both roles exist, because neither constructor can see
            // the other, which is why opposite is not final; the pairing is symmetric, so for
            // either role r, r.opposite.opposite is r.
            left.opposite = right;
            right.opposite = left;
        }
    }

    /**
     * The role number from column 0 or 4; it is both the BY_ID index and the value a model getter
     * passes, such as 212 in MIRJoinRole.getJoin, and short holds every id in the table.
     */
    final short         id;
    /**
     * Role name as written in the table; MIRMetaClass.findLink compares it with equals, so name
     * lookups are case-sensitive.
     */
    private final String name;
    /**
     * The class that declares the role; MIRMetaClass compares it with ==, so a role is listed only
     * in its holder's own meta class, and subclasses reach it by walking up the superclass chain.
     */
    final Class         holder;
    /**
     * The class of the objects the role reaches, which is the holder of the opposite role in the
     * same row.
     */
    final Class         target;
    /**
     * Model classes use iterator getters for many-valued roles and single-object getters for the
     * rest, as MIRLevel does with roles 225 and 223.
     */
    final boolean       many;
    /**
     * Set only for left roles whose row ends in yes; role 207, for example, lets an Index own its
     * IndexMember objects.
     */
    final boolean       owning;
    /**
     * Non-null once class initialization finishes, since every role is created as half of a pair.
     */
    MIRMetaLink         opposite;

    /**
     * side is 0 for the left role and 4 for the right, the only two values the static block
     * passes; columns side to side+3 give id, holder, name and multiplicity, and the target comes
     * from the other half.
     */
    private MIRMetaLink(String[] row, int side, boolean owning)
    {
        // Short.parseShort throws NumberFormatException on a non-numeric or out-of-range id, which
        // aborts class initialization.
        this.id = Short.parseShort(row[side]);
        // The holder name is passed in the table spelling, which lacks the three-letter prefix
        // that MIRMetaClass strips from Java class names.
        this.holder = MIRAllClasses.classOf(row[side + 1]);
        this.name = row[side + 2];
        // Only * counts as many, so 1 or any other text gives a single-valued role; row 7 makes
        // both sides single, so an Association has one AssociatedClass and a Class one
        // Association.
        this.many = "*".equals(row[side + 3]);
        // 5 - side picks the other half's holder column: side 0 reads column 5 and side 4 reads
        // column 1, so in row 1 role 1 targets CubeDimensionAssociation and role 2 targets
        // AggregationRule.
        this.target = MIRAllClasses.classOf(row[5 - side]);
        this.owning = owning;
        // Registers the role under its own id during construction; an id of BY_ID.length or more
        // throws ArrayIndexOutOfBoundsException, so no id may exceed twice the row count, and a
        // repeated id overwrites the earlier role in BY_ID, leaving that one reachable only
        // through its opposite.
        BY_ID[id] = this;
    }

    /**
     * MIRMetaClass.findLink matches getLinkByName against this; names repeat across holders, as
     * Grouping does for AssociationRole, Attribute and Class, so the meta class searched decides
     * which role is found.
     */
    public String getName()
    {
        return name;
    }
}
