/*
 * Checks that every static drawable id is distinct and has 0x7F07 as its upper 16 bits, and pins
 * four ids to fixed values.
 */
package com.android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class DrawableIdsTest {

    @Test
    public void idsAreUniqueDrawableIdsAndKeepTheirValues() throws IllegalAccessException {
        Set<Integer> ids = new HashSet<>();
        for (Field field : R$drawable.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                int id = field.getInt(null);
                // HashSet.add returns false on a repeat; for example, 2131165190 is 0x7F070006,
                // whose upper 16 bits are 0x7F07.
                assertTrue(field.getName(), ids.add(id) && id >>> 16 == 0x7F07);
            }
        }
        assertEquals(2131165190, R$drawable.abc_ab_share_pack_mtrl_alpha);
        assertEquals(2131166054, R$drawable.shadow);
        assertEquals(2131166055, R$drawable.shadow_left);
        assertEquals(2131166056, R$drawable.shadow_right);
    }
}
