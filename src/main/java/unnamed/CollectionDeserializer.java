/*
 * Turns a JSON array, or one bare value, into a new ArrayList for a collection-typed field. The
 * list goes to the owning object or, when no object exists yet, into fieldValuesMap under the
 * field's name. The constructor fixes the declared element type once. readElements narrows a local
 * copy of it against the concrete field type, picks a deserializer and caches it on first use, and
 * walks the array tokens. parseField wraps that walk in a parse context naming this field and
 * restores the outer context afterwards.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.ParseContext;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.util.FieldInfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Reads a JSON array, or a single value, into a new ArrayList and stores it on the instance, or
 * under the field's name in fieldValuesMap when there is no instance yet.
 */
public class CollectionDeserializer extends FieldDeserializer {

    /**
     * The first type argument of the field's declared type, with a wildcard replaced by its single
     * upper bound, or Object for a raw field; readElements narrows only a local copy, never this
     * field.
     */
    public final Type elementType;

    /**
     * Cached by the first read that has no deserializer yet and reused by later calls; a
     * deserializer looked up for a resolved type variable stays local and is not cached here.
     */
    public ObjectDeserializer elementDeserializer;

    /**
     * Token hint passed to nextToken after the opening bracket and after each comma; it is set
     * only together with the cached deserializer, in the array branch.
     */
    public int fastMatchToken;

    public CollectionDeserializer(ParserConfig owner, Class<?> clazz, FieldInfo property) {
        super(clazz, property);
        Type genericType = property.fieldType;
        if (genericType instanceof ParameterizedType) {
            // Only the first argument is used, so List<? extends Number> gives Number through the
            // wildcard's single bound.
            Type type = ((ParameterizedType) genericType).getActualTypeArguments()[0];
            if (type instanceof WildcardType) {
                Type[] upperBounds = ((WildcardType) type).getUpperBounds();
                if (upperBounds.length == 1) {
                    type = upperBounds[0];
                }
            }
            this.elementType = type;
        } else {
            this.elementType = Object.class;
        }
    }

    @Override
    public void parseField(DefaultJSONParser parser, Object instance, Type fieldType, Map<String, Object> fieldValuesMap) {
        JSONLexer lexer = parser.lexer;
        // a null token or an empty string is stored as null
        if (lexer.token() == 8 || (lexer.token() == 4 && lexer.stringVal().length() == 0)) {
            if (instance == null) {
                fieldValuesMap.put(fieldInfo.name, null);
            } else {
                setValue(instance, null);
            }
            return;
        }
        // Each call builds a new list, so the field always receives a fresh collection.
        Collection list = new ArrayList();
        ParseContext objContext = parser.getContext();

        // Pushes a context for this instance and field while the elements are read; the call after
        // readElements puts the outer context back.
        parser.setContext(objContext, instance, fieldInfo.name);

        readElements(parser, fieldType, list);

        parser.setContext(objContext);

        if (instance == null) {
            fieldValuesMap.put(fieldInfo.name, list);
        } else {
            setValue(instance, list);
        }
    }

    /**
     * Fills list from the current token: an array is read element by element up to the closing
     * bracket, and any other value becomes the only element. A type-variable element type is first
     * resolved against fieldType, for example element type T with field type Box<String>, where
     * Box declares T, finds index 0 and reads String elements.
     */
    public final void readElements(DefaultJSONParser parser, Type fieldType, Collection list) {
        Type elementType = this.elementType;
        ObjectDeserializer deserializer = this.elementDeserializer;
        if (fieldType instanceof ParameterizedType) {
            if (elementType instanceof TypeVariable) {
                TypeVariable<?> typeVariable = (TypeVariable<?>) elementType;
                ParameterizedType type = (ParameterizedType) fieldType;

                Class<?> clazz = null;
                if (type.getRawType() instanceof Class<?>) {
                    clazz = (Class<?>) type.getRawType();
                }
                // Stays -1 when the raw type is not a class or no type parameter name matches,
                // which leaves the element type unresolved.
                int paramIndex = -1;
                if (clazz != null) {
                    for (int i = 0, length = clazz.getTypeParameters().length; i < length; ++i) {
                        if (clazz.getTypeParameters()[i].getName().equals(typeVariable.getName())) {
                            paramIndex = i;
                            break;
                        }
                    }
                }
                if (paramIndex != -1) {
                    Type actualType = type.getActualTypeArguments()[paramIndex];
                    elementType = actualType;
                    if (!actualType.equals(this.elementType)) {
                        deserializer = parser.getConfig().getDeserializer(actualType);
                    }
                }
            } else if (elementType instanceof ParameterizedType) {
                // A single variable argument such as T in List<T> is replaced by the field's
                // matching actual argument, and a new parameterized type is built with the same
                // owner and raw type.
                ParameterizedType parameterizedElementType = (ParameterizedType) elementType;
                Type[] actualTypes = parameterizedElementType.getActualTypeArguments();
                if (actualTypes.length == 1 && actualTypes[0] instanceof TypeVariable) {
                    TypeVariable<?> typeVariable = (TypeVariable<?>) actualTypes[0];

                    ParameterizedType type = (ParameterizedType) fieldType;

                    Class<?> clazz = null;
                    if (type.getRawType() instanceof Class<?>) {
                        clazz = (Class<?>) type.getRawType();
                    }

                    int paramIndex = -1;
                    if (clazz != null) {
                        for (int i = 0, length = clazz.getTypeParameters().length; i < length; ++i) {
                            if (clazz.getTypeParameters()[i].getName().equals(typeVariable.getName())) {
                                paramIndex = i;
                                break;
                            }
                        }
                    }

                    if (paramIndex != -1) {
                        Type actualType = type.getActualTypeArguments()[paramIndex];
                        actualTypes[0] = actualType;
                        elementType = new ParameterizedTypeImpl(actualTypes, parameterizedElementType.getOwnerType(),
                                parameterizedElementType.getRawType());
                    }
                }
            }
        } else {
            if (elementType instanceof TypeVariable) {
                if (fieldType instanceof Class<?>) {
                    Class<?> clazz = (Class<?>) fieldType;
                    TypeVariable<?> typeVariable = (TypeVariable<?>) elementType;
                    clazz.getTypeParameters();
                    // a type variable of a plain class resolves to its single bound
                    for (int i = 0, length = clazz.getTypeParameters().length; i < length; ++i) {
                        TypeVariable curr = clazz.getTypeParameters()[i];
                        if (curr.getName().equals(typeVariable.getName())) {
                            Type[] bounds = curr.getBounds();
                            if (bounds.length == 1) {
                                elementType = bounds[0];
                            }
                            break;
                        }
                    }
                }
            }
        }
        JSONLexer lexer = parser.lexer;
        // 14 opens an array, 15 closes it, 16 separates its elements
        if (lexer.token() == 14) {
            // The first array read looks up and caches the element deserializer and its fast-match
            // token.
            if (deserializer == null) {
                elementDeserializer = deserializer = parser.getConfig().getDeserializer(elementType);
                fastMatchToken = deserializer.getFastMatchToken();
            }
            lexer.nextToken(fastMatchToken);
            int index = 0;
            while (true) {
                // With AllowArbitraryCommas on, stray commas such as those in [1,,2] are skipped
                // before each element and before the closing bracket.
                if (lexer.isEnabled(Feature.AllowArbitraryCommas)) {
                    while (lexer.token() == 16) {
                        lexer.nextToken();
                    }
                }
                if (lexer.token() == 15) {
                    // Consumes the closing bracket, hinting that a comma may follow, and returns
                    // with every element added so far.
                    lexer.nextToken(16);
                    return;
                }
                // Passes the element's position as the field-name argument.
                Object deserialize = deserializer.deserialze(parser, elementType, index);
                list.add(deserialize);

                // Lets the parser attach any pending reference resolution to this list for the
                // element just added.
                parser.checkListResolve(list);

                // Any token other than a comma is left for the next pass, which checks it for the
                // closing bracket.
                if (lexer.token() == 16) {
                    lexer.nextToken(fastMatchToken);
                }
                ++index;
            }
        } else {
            // A non-array value gives a one-element list, so 5 for a List<Integer> field yields
            // [5].
            if (deserializer == null) {
                elementDeserializer = deserializer = parser.getConfig().getDeserializer(elementType);
            }
            Object deserialize = deserializer.deserialze(parser, elementType, 0);
            list.add(deserialize);
            parser.checkListResolve(list);
        }
    }

    @Override
    public int getFastMatchToken() {
        // Reports the array-opening token as the first token this field expects.
        return 14;
    }
}
