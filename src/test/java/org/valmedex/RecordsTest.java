package org.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Vector;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Reflection-based checks that each record survives a JSON round trip and that reading ignores
 * keys it does not know.
 */
public class RecordsTest {
  /** The records the jobs read: the ad server's placements and the call-end config. */
  static final Class<?>[] RECORDS = {AdConfig.class, RouteConfig.class, CallEndConfig.class};

  /** Every field set (nested records too); lists filled, or empty when emptyLists. */
  static Persistable filled(Class<?> c, boolean emptyLists) throws Exception {
    // Each record needs a no-argument constructor, or reflection throws and the test fails.
    Persistable r = (Persistable) c.getDeclaredConstructor().newInstance();
    for (Field f : c.getDeclaredFields()) {
      // Static fields such as nameMeta are shared by all instances, so they are left alone.
      if (Modifier.isStatic(f.getModifiers())) continue;
      f.setAccessible(true);
      Class<?> t = f.getType();
      // Boolean arrays are filled in place, so they keep the length the constructor gave them. A
      // null array stays null.
      if (t == boolean[].class && f.get(r) != null) Arrays.fill((boolean[]) f.get(r), true);
      else if (t == Vector.class) f.set(r, emptyLists ? new Vector<>() : list(c));
      else if (Persistable.class.isAssignableFrom(t)) f.set(r, filled(t, emptyLists));
      else if (t != boolean[].class) f.set(r, t == String.class ? f.getName() : t == int.class ? 7 : t == long.class ? 8L
          : t == double.class ? 1.5 : t == boolean.class ? true : f.get(r));
    }
    return r;
  }

  static Vector<Object> list(Class<?> owner) throws Exception {
    Vector<Object> v = new Vector<>();
    if (owner == AdConfig.class) v.addAll(Arrays.asList("a", "b"));
    // A RouteConfig list holds lists of AdConfig: one with a filled record and one empty, so both
    // shapes are written.
    if (owner == RouteConfig.class) v.addAll(Arrays.asList(new Vector<>(Arrays.asList(filled(AdConfig.class, false))), new Vector<>()));
    return v;
  }

  /**
   * Takes the first public boolean method whose only parameter is the record's own class, not
   * equals(Object).
   */
  static boolean same(Object a, Object b) throws Exception {
    for (Method m : a.getClass().getMethods())
      if (m.getReturnType() == boolean.class && Arrays.equals(m.getParameterTypes(), new Class<?>[] {a.getClass()}))
        return (Boolean) m.invoke(a, b);
    throw new AssertionError("no equality in " + a.getClass());
  }

  static String json(Persistable r) throws Exception {
    JSONObject json = new JSONObject();
    r.writeJson(json);
    return json.toString();
  }

  @Test
  public void everyRecordReadsBackEqualFromJson() throws Exception {
    for (Class<?> c : RECORDS) {
      // Each record is tried three ways: fully set, with empty lists, and fresh from the
      // constructor.
      for (Persistable r : new Persistable[] {filled(c, false), filled(c, true), (Persistable) c.getDeclaredConstructor().newInstance()}) {
        String written = json(r);
        Persistable back = (Persistable) c.getDeclaredConstructor().newInstance();
        back.readJson(new JSONObject(written));
        assertTrue(c.getSimpleName(), same(r, back));
        // Writing the read-back record must give the same text, so key order and absent keys also
        // survive.
        assertEquals(c.getSimpleName(), written, json(back));
      }
    }
  }

  @Test
  public void unsetFieldsStayAbsentAndUnknownFieldsAreSkipped() throws Exception {
    assertFalse(new JSONObject(json(new AdConfig())).has(AdConfig.nameMeta.getName()));
    assertFalse(new JSONObject(json(new RouteConfig())).has(RouteConfig.HOST_FIELD.getName()));
    // A key the record does not know is skipped, and an absent key leaves the field as it was.
    for (Class<?> c : RECORDS) {
      Persistable kept = filled(c, false);
      kept.readJson(new JSONObject("{\"unknown\": [[1], {\"x\": 2}]}"));
      // filled builds equal values on every call, so a second one serves as the expected record.
      assertTrue(c.getSimpleName(), same(filled(c, false), kept));
      assertEquals(c.getSimpleName(), json(filled(c, false)), json(kept));
    }
  }
}
