// Stand-in for the component runtime's base of generated interface objects, which cannot be had
// here: it keeps the object that calls are forwarded to.
package org.ow2.frascati.tinfi;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public abstract class TinfiComponentInterface<T> extends BasicComponentInterface
{
  // No initializer: Julia's constructor sets it through setFcItfImpl.
  protected Object impl;

  public TinfiComponentInterface()
  {
  }

  public TinfiComponentInterface(Component owner, String name, Type type, boolean isFcClientItf, Object impl)
  {
    super(owner, name, type, isFcClientItf, impl);
  }

  public Object getFcItfImpl()
  {
    return impl;
  }

  public void setFcItfImpl(Object impl)
  {
    this.impl = impl;
  }
}
