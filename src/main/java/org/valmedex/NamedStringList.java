/*
 * Pairs a name with a growable list of strings, which starts empty and accepts duplicates.
 */
package org.valmedex;

import java.util.ArrayList;

class NamedStringList
{
  String name;
  ArrayList<String> items;

  public NamedStringList(String name)
  {
    items = new ArrayList<String>();
    this.name = name;
  }

  public void add(String value)
  {
    items.add(value);
  }
}
