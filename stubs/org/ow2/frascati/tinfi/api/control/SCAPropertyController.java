// Stand-in for the component runtime's property controller interface, which cannot be had here.
package org.ow2.frascati.tinfi.api.control;

public interface SCAPropertyController
{
  void setValue(String name, Object value);

  Object getValue(String name);
}
