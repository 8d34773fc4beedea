package org.valmedex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Vector;

import org.json.JSONObject;
import org.junit.Test;

public class RecordsTest {
  static final Class<?>[] RECORDS = {AdConfig.class, RouteConfig.class, CallEndConfig.class, MediaInfo.class,
      MediaInfoList.class, Profile.class, Profile2.class, Envelope.class, Envelope2.class, Envelope3.class,
      Group.class, Catalog.class, Credential.class, Credentials.class, AppMetadata.class, ContactRecord.class,
      ContactDetails.class, Measurement.class, MetricsRecord.class, Report.class, Publication.class, Caption.class,
      LabelledRecord.class, NameRecord.class, TitleRecord.class, SettingsBundle.class};

  /** Every field set (nested records too); lists filled, or empty when emptyLists. */
  static Persistable filled(Class<?> c, boolean emptyLists) throws Exception {
    Persistable r = (Persistable) c.getDeclaredConstructor().newInstance();
    for (Field f : c.getDeclaredFields()) {
      if (Modifier.isStatic(f.getModifiers())) continue;
      f.setAccessible(true);
      Class<?> t = f.getType();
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
    if (owner == Group.class) v.add(filled(Envelope.class, false));
    if (owner == MediaInfoList.class) v.addAll(Arrays.asList(filled(MediaInfo.class, false), new MediaInfo()));
    if (owner == RouteConfig.class) v.addAll(Arrays.asList(new Vector<>(Arrays.asList(filled(AdConfig.class, false))), new Vector<>()));
    return v;
  }

  static boolean same(Object a, Object b) throws Exception {
    for (Method m : a.getClass().getMethods())
      if (m.getReturnType() == boolean.class && Arrays.equals(m.getParameterTypes(), new Class<?>[] {a.getClass()}))
        return (Boolean) m.invoke(a, b);
    throw new AssertionError("no equality in " + a.getClass());
  }

  static byte[] bytes(Persistable r) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    r.write(new BinaryProtocol(null, out));
    return out.toByteArray();
  }

  static Persistable fromBytes(Class<?> c, byte[] bytes) throws Exception {
    Persistable r = (Persistable) c.getDeclaredConstructor().newInstance();
    ByteArrayInputStream in = new ByteArrayInputStream(bytes);
    r.read(new BinaryProtocol(in, null));
    assertEquals(0, in.available());
    return r;
  }

  static String json(Persistable r) throws Exception {
    JSONObject json = new JSONObject();
    r.writeJson(json);
    return json.toString();
  }

  @Test
  public void everyRecordReadsBackEqualFromBinary() throws Exception {
    for (Class<?> c : RECORDS) {
      for (Persistable r : new Persistable[] {filled(c, false), filled(c, true), (Persistable) c.getDeclaredConstructor().newInstance()}) {
        byte[] written = bytes(r);
        Persistable back = fromBytes(c, written);
        assertTrue(c.getSimpleName(), same(r, back));
        assertArrayEquals(c.getSimpleName(), written, bytes(back));
      }
    }
  }

  @Test
  public void everyRecordReadsBackEqualFromJson() throws Exception {
    for (Class<?> c : RECORDS) {
      for (Persistable r : new Persistable[] {filled(c, false), filled(c, true), (Persistable) c.getDeclaredConstructor().newInstance()}) {
        String written = json(r);
        Persistable back = (Persistable) c.getDeclaredConstructor().newInstance();
        back.readJson(new JSONObject(written));
        assertTrue(c.getSimpleName(), same(r, back));
        assertEquals(c.getSimpleName(), written, json(back));
      }
    }
  }

  @Test
  public void unsetFieldsStayAbsentAndUnknownFieldsAreSkipped() throws Exception {
    assertArrayEquals(new byte[] {0}, bytes(new Caption()));
    assertEquals("{}", json(new Caption()));
    Caption kept = new Caption("x");
    kept.readJson(new JSONObject());
    assertTrue(kept.isEqualTo(new Caption("x")));

    // Unknown ids (struct, list of lists) and a known id with the wrong type come before the real value.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    BinaryProtocol p = new BinaryProtocol(null, out);
    p.writeFieldBegin(new FieldDesc("", (byte) 12, (short) 99, null));
    filled(Report.class, false).write(p);
    p.writeFieldBegin(new FieldDesc("", (byte) 15, (short) 98, null));
    p.writeListBegin(new ListHeader((byte) 15, 1));
    p.writeListBegin(new ListHeader((byte) 10, 2));
    p.writeI64(1);
    p.writeI64(2);
    p.writeFieldBegin(new FieldDesc("", (byte) 8, (short) 1, null));
    p.writeI32(5);
    p.writeFieldBegin(Caption.VALUE_FIELD);
    p.writeString("x");
    p.writeFieldStop();
    assertTrue(((Caption) fromBytes(Caption.class, out.toByteArray())).isEqualTo(new Caption("x")));
  }
}
