/*
 * Tests check generated build constants and resource ids: the application id must equal R's
 * package, and every id in R's nested classes must be unique, with each class's ids sharing their
 * upper 16 bits.
 */
package com.mivitec.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class AppTest {
  @Test
  public void buildFactsMatchThePackageAndBuildType() {
    assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    // DEBUG must be false exactly when the build type is "release".
    assertEquals("release".equals(BuildConfig.BUILD_TYPE), !BuildConfig.DEBUG);
  }

  @Test
  public void idsAreDistinctAndShareTheirTypesHighHalf() throws Exception {
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> highs = new HashSet<>();
      for (Field f : type.getFields()) {
        int id = f.getInt(null);
        assertTrue(type.getSimpleName() + "." + f.getName(), ids.add(id));
        // The unsigned shift keeps the top 16 bits, so 0x7f010002 gives 0x7f01.
        highs.add(id >>> 16);
      }
      assertEquals(type.getSimpleName(), 1, highs.size());
    }
  }
}
