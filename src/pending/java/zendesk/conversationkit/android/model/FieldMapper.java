/*
 * Turns a message form field from the REST layer into a Field model: Text, Email or Select. The
 * method finds the FieldType whose getValue equals the incoming type string and maps its ordinal
 * to 1, 2 or 3 through the table in nested class a. It then builds the matching Field, filling
 * absent strings with "" and absent numbers with defaults. Class a builds its table once, when it
 * is first used.
 */
package zendesk.conversationkit.android.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionsKt2;
import unnamed.EmptyList;
import unnamed.Intrinsics;

import zendesk.conversationkit.android.internal.rest.model.MessageFieldDto;
import zendesk.conversationkit.android.internal.rest.model.MessageFieldOptionDto;

public final class FieldMapper {
    /**
     * Maps a field DTO to a Field by its type string. It returns null when the string matches no
     * FieldType constant.
     */
    public static final Field a(MessageFieldDto dto) {
        // The "<this>" label marks dto as an extension receiver, and a null dto throws before any
        // field is read.
        Intrinsics.checkNotNullParameter(dto, "<this>");
        FieldType.Companion.getClass();
        String value = dto.d;
        // The type string must be non-null, otherwise this throws.
        Intrinsics.checkNotNullParameter(value, "value");
        // look up the field type whose wire value matches
        FieldType[] fieldTypes = FieldType.values();
        int length = fieldTypes.length;
        int index = 0;
        Field field;
        FieldType fieldType;
        // Linear scan with exact, case-sensitive comparison, where the first match wins.
        while (true) {
            // Resetting field inside the loop makes it null on every exit, so any mapping outside
            // 1..3 returns null with no later assignment.
            field = null;
            if (index >= length) {
                fieldType = null;
                break;
            }
            fieldType = fieldTypes[index];
            if (Intrinsics.areEqual(fieldType.getValue(), value)) {
                break;
            }
            index++;
        }
        int mapping;
        if (fieldType == null) {
            // Example: a type string with no matching constant leaves index at length, fieldType
            // null and mapping -1, which skips all three branches.
            mapping = -1;
        } else {
            // Translates the ordinal to 1..3 so the branches below do not depend on declaration
            // order. A value of -1 means no match and leads to a null result.
            mapping = a.$SwitchMap$zendesk$conversationkit$android$model$FieldType[fieldType.ordinal()];
        }
        // Used as both the default minimum length for text and the default selection limit for
        // select.
        int defaultValue = 1;
        String placeholder = dto.f;
        // Mapping 1 builds Text in the outer else, 2 builds Email in the inner else, and 3 builds
        // Select. Any other value returns null.
        if (mapping != 1) {
            if (mapping != 2) {
                if (mapping == 3) {
                    String selectPlaceholder = placeholder == null ? "" : placeholder;
                    List<MessageFieldOptionDto> options = dto.k;
                    // Absent option lists become empty, so Select always receives non-null lists.
                    Iterable optionDtos = (Iterable) (options == null ? EmptyList.INSTANCE : options);
                    // The count only sizes the new ArrayList, and the loop adds every element
                    // whatever it returns.
                    int optionCount = CollectionsKt2.collectionSizeOrDefault(optionDtos, 10);
                    ArrayList<FieldOption> optionList = new ArrayList<>(optionCount);
                    // Options keep the DTO order and are not deduplicated, so a repeated entry
                    // appears twice.
                    for (MessageFieldOptionDto optionDto : (Iterable<MessageFieldOptionDto>) optionDtos) {
                        String optionName = optionDto.a;
                        String optionLabel = optionDto.b;
                        optionList.add(new FieldOption(optionName, optionLabel));
                    }
                    Integer maxSelections = dto.m;
                    // Defaults to 1 selection when the DTO gives no limit.
                    int selectionLimit = maxSelections != null ? maxSelections.intValue() : defaultValue;
                    // Chosen options are converted the same way but independently, and are not
                    // checked to be among the options list.
                    List<MessageFieldOptionDto> chosen = dto.l;
                    Iterable chosenDtos = (Iterable) (chosen == null ? EmptyList.INSTANCE : chosen);
                    int chosenCount = CollectionsKt2.collectionSizeOrDefault(chosenDtos, 10);
                    ArrayList<FieldOption> chosenList = new ArrayList<>(chosenCount);
                    for (MessageFieldOptionDto optionDto : (Iterable<MessageFieldOptionDto>) chosenDtos) {
                        String optionName = optionDto.a;
                        String optionLabel = optionDto.b;
                        chosenList.add(new FieldOption(optionName, optionLabel));
                    }
                    String label = dto.b;
                    String description = dto.c;
                    String id = dto.a;
                    // Arguments go in the constructor's order: id, label, description,
                    // placeholder, options, limit, chosen.
                    field = new Field.Select(id, label, description, selectPlaceholder, optionList, selectionLimit, chosenList);
                }
            } else {
                String emailPlaceholder = placeholder == null ? "" : placeholder;
                String pattern = dto.j;
                // Email fields fill in "" for both a missing placeholder and a missing dto.j.
                String emailText = pattern == null ? "" : pattern;
                String label = dto.b;
                String description = dto.c;
                String id = dto.a;
                field = new Field.Email(id, label, description, emailPlaceholder, emailText);
            }
        } else {
            String textPlaceholder = placeholder == null ? "" : placeholder;
            Integer minLength = dto.h;
            // Example: minLength 5 with no maxLength gives 5..128, while minLength 200 with no
            // maxLength gives a minimum above the maximum.
            int minSize = minLength != null ? minLength.intValue() : defaultValue;
            Integer maxLength = dto.i;
            // With neither bound present, a text field accepts lengths 1..128. The bounds are not
            // checked against each other.
            int maxSize = maxLength != null ? maxLength.intValue() : 128;
            String hint = dto.g;
            // A missing hint becomes "", as the placeholder does, so Text never receives null for
            // these two strings.
            String hintText = hint == null ? "" : hint;
            String label = dto.b;
            String description = dto.c;
            String id = dto.a;
            field = new Field.Text(id, label, description, textPlaceholder, minSize, maxSize, hintText);
        }
        return field;
    }

    public static final class a {
        public static final int[] $SwitchMap$zendesk$conversationkit$android$model$FieldType;

        static {
            // Each slot is filled in its own try so one missing constant cannot stop the others.
            // An unfilled slot stays 0, which matches no branch, so that type also maps to null.
            int[] mapping = new int[FieldType.values().length];
            try {
                mapping[FieldType.TEXT.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[FieldType.EMAIL.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[FieldType.SELECT.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            // The array is published only after all three slots are tried, so readers of the field
            // see the finished table.
            $SwitchMap$zendesk$conversationkit$android$model$FieldType = mapping;
        }
    }
}
