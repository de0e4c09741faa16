/*
 * Checks through reflection that every constant in each nested class of R has package byte 0x7f,
 * that each class keeps one type byte no other class shares, and that no id repeats.
 */
package com.ralnerex.science13379;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowAndroidRules() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      int typeByte = -1;
      for (Field f : type.getFields()) {
        int id = f.getInt(null);
        String name = type.getSimpleName() + "." + f.getName();
        // Bits 16 to 23 hold the type byte, so 0x7f030001 gives 0x03.
        int idType = (id >> 16) & 0xff;
        assertEquals(name + " package byte", 0x7f, id >>> 24);
        // The first field sets this class's type byte, and every later field must match it.
        if (typeByte < 0) {
          typeByte = idType;
          assertTrue(name + " takes another class's type byte", types.add(typeByte));
        }
        assertEquals(name + " type byte", typeByte, idType);
        assertTrue(name + " repeats an id", ids.add(id));
      }
    }
    assertTrue(ids.contains(R.layout.activity_main));
  }
}
