package bralara.generated;

import java.util.HashMap;
import java.util.Map;

import org.ow2.frascati.tinfi.api.control.SCAPropertyController;

/**
 * Keeps the SCA property values of a component by name.
 */
public class SCAPropertyControllerImpl implements SCAPropertyController
{
  private final Map<String,Object> values = new HashMap<String,Object>();

  public void setValue(String name, Object value)
  {
    values.put(name, value);
  }

  public Object getValue(String name)
  {
    return values.get(name);
  }
}
