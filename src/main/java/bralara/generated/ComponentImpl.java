/*
 * Keeps a component's interfaces in a public name-keyed map that factories fill after
 * construction, starting with the component itself under "component" and "name-controller". Its
 * content and binding roles can be reached by name only if a factory also puts it under those
 * names. Every lookup, the binding methods' included, goes through getFcInterface, so an unknown
 * name throws NoSuchInterfaceException. Bindings are held by the interface objects: bindFc and
 * lookupFc replace or read the implementation of the ComponentInterface found under a name.
 */
package bralara.generated;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.NameController;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.ComponentInterface;

/**
 * Component made by the generated factories: its interfaces by name, its name, its subcomponents,
 * and the bindings of a composite's exported interfaces. It has no internal interfaces.
 */
public class ComponentImpl implements Component, NameController, ContentController, BindingController
{
  /**
   * A HashMap, so getFcInterfaces returns values in no set order, and this component appears there
   * once per name it was put under.
   */
  public final Map<String,Object> interfaces = new HashMap<String,Object>();
  private final List<Component> subComponents = new ArrayList<Component>();
  private final Type type;
  private String name;

  public ComponentImpl(Type type)
  {
    this.type = type;
    interfaces.put("component", this);
    interfaces.put("name-controller", this);
  }

  // Component
  // ###################

  public Type getFcType()
  {
    return type;
  }

  public Object[] getFcInterfaces()
  {
    return interfaces.values().toArray();
  }

  public Object getFcInterface(String itfName) throws NoSuchInterfaceException
  {
    Object itf = interfaces.get(itfName);
    if (itf == null)
    {
      throw new NoSuchInterfaceException(itfName);
    }
    return itf;
  }

  // NameController
  // ###################

  public String getFcName()
  {
    return name;
  }

  public void setFcName(String name)
  {
    this.name = name;
  }

  // ContentController
  // ###################

  public Object[] getFcInternalInterfaces()
  {
    return new Object[0];
  }

  public Object getFcInternalInterface(String itfName) throws NoSuchInterfaceException
  {
    throw new NoSuchInterfaceException(itfName);
  }

  public Component[] getFcSubComponents()
  {
    return subComponents.toArray(new Component[0]);
  }

  public void addFcSubComponent(Component subComponent)
  {
    subComponents.add(subComponent);
  }

  public void removeFcSubComponent(Component subComponent)
  {
    subComponents.remove(subComponent);
  }

  // BindingController
  // ###################

  public String[] listFc()
  {
    // Names come from the declared type, not the map, so control interfaces are never listed; the
    // membrane-generation composite gives ["membrane-generation"].
    InterfaceType[] itfTypes = ((ComponentType)type).getFcInterfaceTypes();
    String[] names = new String[itfTypes.length];
    for (int i = 0; i < itfTypes.length; i++)
    {
      names[i] = itfTypes[i].getFcItfName();
    }
    return names;
  }

  public Object lookupFc(String itfName) throws NoSuchInterfaceException
  {
    // Only ComponentInterface entries can be looked up: "component" maps to this object, which is
    // not one, so the cast throws ClassCastException.
    return ((ComponentInterface)getFcInterface(itfName)).getFcItfImpl();
  }

  public void bindFc(String itfName, Object server) throws NoSuchInterfaceException
  {
    ((ComponentInterface)getFcInterface(itfName)).setFcItfImpl(server);
  }

  public void unbindFc(String itfName) throws NoSuchInterfaceException
  {
    bindFc(itfName, null);
  }
}
