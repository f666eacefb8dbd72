/*
 * Checks R$drawable's id fields in four ways: as switch labels, which Java allows only for
 * constant expressions; as values read by another class's static initializer; as distinct values;
 * and as values ordered like their names. The last two checks share idFieldsByName to gather the
 * fields and id to read each one.
 */
package com.google.android.material;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class DrawableIdsTest {

    /** A caller that maps ids back to names, with the constant fields as case labels. */
    private static String nameOf(int id) {
        switch (id) {
            case R$drawable.abc_vector_test:
                return "abc_vector_test";
            case R$drawable.tooltip_frame_light:
                return "tooltip_frame_light";
            default:
                // Any unlabelled id gives null, as with the test's value one above
                // abc_vector_test's.
                return null;
        }
    }

    /** A caller whose own static initializer reads fields assigned in R$drawable's. */
    private static final class InitializerReader {
        static final int PASSWORD_EYE;
        static final int EMPTY_ICON;

        static {
            // This block runs when InitializerReader is first used, here by
            // anotherClassInitializerSeesAssignedIds.
            PASSWORD_EYE = R$drawable.design_password_eye;
            EMPTY_ICON = R$drawable.navigation_empty_icon;
        }
    }

    /** Every public static final int field, in the alphabetical order of the names. */
    private static List<Field> idFieldsByName() {
        // getDeclaredFields has no guaranteed order, so sorting by name is what lets
        // idsRiseWithNameOrder compare neighbours.
        return Arrays.stream(R$drawable.class.getDeclaredFields())
                .filter(f -> f.getType() == int.class)
                .filter(f -> Modifier.isPublic(f.getModifiers())
                        && Modifier.isStatic(f.getModifiers())
                        && Modifier.isFinal(f.getModifiers()))
                .sorted(Comparator.comparing(Field::getName))
                .collect(Collectors.toList());
    }

    private static int id(Field field) {
        try {
            return field.getInt(null);
        } catch (IllegalAccessException e) {
            // Wrapping the checked exception lets id serve as a stream mapper.
            throw new AssertionError(e);
        }
    }

    @Test
    void constantIdsServeAsSwitchLabels() {
        assertEquals("abc_vector_test", nameOf(2131165277));
        assertEquals("tooltip_frame_light", nameOf(2131165429));
        assertNull(nameOf(2131165278));
    }

    @Test
    void anotherClassInitializerSeesAssignedIds() {
        assertEquals(2131165298, InitializerReader.PASSWORD_EYE);
        assertEquals(2131165387, InitializerReader.EMPTY_ICON);
    }

    @Test
    void everyIdIsDistinct() {
        List<Field> fields = idFieldsByName();
        assertEquals(138, fields.size());
        // The distinct count reaches 138 only if no two fields share an id.
        assertEquals(138, fields.stream().mapToInt(DrawableIdsTest::id).distinct().count());
    }

    @Test
    void idsRiseWithNameOrder() {
        List<Field> fields = idFieldsByName();
        // Each field is compared with the one before it, so an equal or descending pair fails and
        // the message names both fields.
        for (int i = 1; i < fields.size(); i++) {
            assertTrue(id(fields.get(i - 1)) < id(fields.get(i)),
                    fields.get(i - 1).getName() + " is not below " + fields.get(i).getName());
        }
    }
}
