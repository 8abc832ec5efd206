/*
 * Checks by reflection over R's nested classes that every public field id has top byte 0x7f,
 * shares its class's second byte, and is unique across all of R.
 */
package com.mycompany.parimart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsAUniqueAppIdWithItsClassTypeByte() throws IllegalAccessException {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                String name = "R." + type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " is not an app id", 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field sets the expected byte for its class: 0x7f020001 gives 0x02,
                    // because >> binds tighter than &.
                    typeByte = id >> 16 & 0xff;
                }
                assertEquals(name + " has another type byte", (int) typeByte, id >> 16 & 0xff);
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
    }
}
